/*
 * Toggles playback on the player's playing flag, which this class and VideoCompletionListener keep
 * in step with the video, and starts or stops the progress loop with it.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.view.View;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;

/**
 * Starts a paused video or pauses a playing one, for the play button and the play area.
 */
class PlayPauseListener implements View.OnClickListener {

    final moviemaker_VideoViewActivity activity;

    PlayPauseListener(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.playing) {
            activity.videoView.pause();
            activity.btnPlayPause.setImageResource(R.drawable.pause_icon);
            activity.playing = false;
            // Removing the queued updater keeps the seek bar still while paused.
            activity.handler.removeCallbacks(activity.progressUpdater);
        } else {
            // The thumbnail covers the video until play starts, so it is hidden first.
            activity.thumbnail.setVisibility(View.GONE);
            activity.videoView.start();
            activity.btnPlayPause.setImageResource(R.drawable.play_icon);
            activity.playing = true;
            // Posting starts the progress loop, which reschedules itself while playing is true.
            activity.handler.post(activity.progressUpdater);
        }
    }
}
