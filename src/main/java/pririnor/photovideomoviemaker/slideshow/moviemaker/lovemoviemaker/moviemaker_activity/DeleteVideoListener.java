/*
 * Handles Delete from the player's options: it removes the file at the player's videoUrl, shows a
 * dialog and queues the player's finishRunnable.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.app.ProgressDialog;
import android.view.View;

import java.io.File;

/**
 * Deletes the video file, then leaves the screen through finishRunnable.
 */
class DeleteVideoListener implements View.OnClickListener {

    final moviemaker_VideoViewActivity activity;

    DeleteVideoListener(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The delete result is not checked, so the dialog and finish step run whether or not the
        // file went.
        new File(activity.videoUrl).delete();
        activity.progressDialog = ProgressDialog.show(activity, null, "Deleting...");
        // Posting runs finishRunnable on the activity's handler after this click handler returns.
        activity.handler.post(activity.finishRunnable);
    }
}
