/*
 * Resets the player when playback ends: it clears the playing flag, stops the progress loop,
 * returns the seek bar and current time to zero and shows the thumbnail again.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.media.MediaPlayer;
import android.view.View;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;

/**
 * Returns the screen to its start once the video ends.
 */
class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    final moviemaker_VideoViewActivity activity;

    VideoCompletionListener(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.playing = false;
        activity.btnPlayPause.setImageResource(R.drawable.pause_icon);
        // The loop would also stop by itself once playing is false; removing it here drops an
        // already queued run at once.
        activity.handler.removeCallbacks(activity.progressUpdater);
        activity.seekBar.setProgress(0);
        activity.currentTime.setText(moviemaker_VideoViewActivity.formatTime(0));
        activity.thumbnail.setVisibility(View.VISIBLE);
    }
}
