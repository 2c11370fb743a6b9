/*
 * Runs once the video is ready: it sizes the seek bar to the duration, shows the total time and
 * queues seekRunnable on the player's handler.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.media.MediaPlayer;

/**
 * Sets the seek bar's range and the total time from the video's duration, then seeks to the
 * current position.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final moviemaker_VideoViewActivity activity;

    VideoPreparedListener(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Duration and positions are both in milliseconds, so a 6000 ms video gives a 0 to 6000
        // bar that getCurrentPosition fills directly.
        activity.seekBar.setMax(mp.getDuration());
        activity.totalTime.setText(moviemaker_VideoViewActivity.formatTime(mp.getDuration()));
        activity.handler.post(activity.seekRunnable);
    }
}
