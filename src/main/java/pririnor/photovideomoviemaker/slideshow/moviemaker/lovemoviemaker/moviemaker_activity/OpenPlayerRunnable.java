/*
 * Starts the player on the maker's outputPath and finishes the maker, so pressing back in the
 * player skips the render screen.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.content.Intent;

/**
 * Opens the player on the video just made, and closes the maker.
 */
class OpenPlayerRunnable implements Runnable {

    final moviemaker_ImageToVideoMakerActivity activity;

    OpenPlayerRunnable(moviemaker_ImageToVideoMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, moviemaker_VideoViewActivity.class);
        // Sends no fromList extra, unlike the list screen.
        intent.putExtra("videourl", activity.outputPath);
        activity.startActivity(intent);
        activity.finish();
    }
}
