/*
 * Calls the player's onBackPressed on a tap, so any back handling the player adds also runs for
 * this button.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.view.View;

/**
 * The back button leaves the screen as the system back key does.
 */
class BackClickListener implements View.OnClickListener {

    final moviemaker_VideoViewActivity activity;

    BackClickListener(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
