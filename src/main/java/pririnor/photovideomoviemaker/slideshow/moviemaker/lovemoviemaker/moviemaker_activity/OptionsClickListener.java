/*
 * Builds a two-item popup on each tap and forwards the picked item to the player's share or delete
 * listener, as if that button had been clicked.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Opens a menu with Share and Delete, which hand on to the activity's listeners.
 */
class OptionsClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    final moviemaker_VideoViewActivity activity;

    OptionsClickListener(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(activity, v);
        // Item id 0 is Share and 1 is Delete; the third argument sets their display order.
        popup.getMenu().add(0, 0, 0, "Share");
        popup.getMenu().add(0, 1, 1, "Delete");
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        (item.getItemId() == 0 ? activity.shareListener : activity.deleteListener).onClick(activity.btnOptions);
        // Returning true marks the click handled. Any id other than 0 goes to delete.
        return true;
    }
}
