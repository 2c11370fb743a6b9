/*
 * Shows a short toast when the player's MediaPlayer reports an error.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.media.MediaPlayer;
import android.widget.Toast;

/**
 * Tells the user that the video can't be played, instead of the system's dialog.
 */
class VideoErrorListener implements MediaPlayer.OnErrorListener {

    final moviemaker_VideoViewActivity activity;

    VideoErrorListener(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(activity, "This video can't be played", Toast.LENGTH_SHORT).show();
        // Returning true marks the error handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
