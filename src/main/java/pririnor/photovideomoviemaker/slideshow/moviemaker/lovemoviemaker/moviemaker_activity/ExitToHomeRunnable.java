/*
 * Leaves the video screen for a home screen. It dismisses the progress dialog and removes the
 * activity's pending finishRunnable from the handler. It then opens the creations list if the
 * video came from there, or the main screen otherwise, and finishes.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.annotation.SuppressLint;
import android.content.Intent;

import pririnor.jamsco.mycreation.myCreationtabActivity;

class ExitToHomeRunnable implements Runnable {

    final moviemaker_VideoViewActivity activity;

    ExitToHomeRunnable(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.handler.removeCallbacks(activity.finishRunnable);
        Intent intent;
        if (activity.fromList) {
            intent = new Intent(activity, myCreationtabActivity.class);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        // CLEAR_TOP closes any screens stacked above the target if the target is already running.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
