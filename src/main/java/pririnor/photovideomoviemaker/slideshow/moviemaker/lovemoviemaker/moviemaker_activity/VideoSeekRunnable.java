/*
 * Seeks the player's video to its stored position in milliseconds and writes that time to the
 * current-time label. VideoPreparedListener posts it once the video is ready.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

/**
 * Moves the video to the activity's position and shows that position.
 */
class VideoSeekRunnable implements Runnable {

    final moviemaker_VideoViewActivity activity;

    VideoSeekRunnable(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.videoView.seekTo(activity.position);
        activity.currentTime.setText(moviemaker_VideoViewActivity.formatTime(activity.position));
    }
}
