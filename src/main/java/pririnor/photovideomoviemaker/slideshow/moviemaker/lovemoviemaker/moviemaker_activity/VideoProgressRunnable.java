/*
 * A loop on the player's handler that reschedules itself and copies the video position to the seek
 * bar and the time label.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

/**
 * While the video plays, shows its position on the seek bar and in the current time, every
 * tenth of a second.
 */
class VideoProgressRunnable implements Runnable {

    final moviemaker_VideoViewActivity activity;

    VideoProgressRunnable(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.playing) {
            int position = activity.videoView.getCurrentPosition();
            activity.seekBar.setProgress(position);
            activity.currentTime.setText(moviemaker_VideoViewActivity.formatTime(position));
            // Reposts only while playing, so clearing the flag ends the loop; 6 s of playback runs
            // it about 60 times.
            activity.handler.postDelayed(this, 100);
        }
    }
}
