/*
 * Switches the arrange screen to center-inside mode on click. It records mode 0 in two static
 * fields, swaps the three toolbar icons and sets the adapter's scale type. It then starts a
 * background scaling task on the thread pool; when that task ends, ArrangeRefreshCallback
 * refreshes the grid.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.ScaleImagesTask;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

class CenterInsideClickListener implements View.OnClickListener {


    final ImageArrangeGridActivity activity;


    CenterInsideClickListener(ImageArrangeGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Mode 0 is written both here and to ImageArrangeGridActivity.cropMode below, so code that
        // reads either static field sees the same mode.
        SelectedImages.cropMode = 0;

        activity.imgCrop.setImageResource(R.drawable.size_select);
        activity.imgIndex.setImageResource(R.drawable.index_select);
        activity.imgCenterInside.setImageResource(R.drawable.center_inside_select);

        ImageArrangeGridActivity.cropMode = 0;

        activity.adapter.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The second argument is false here; the crop-mode listener passes true.
        ScaleImagesTask asyncTask = new ScaleImagesTask(activity, false);
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        asyncTask.setCallback(new ArrangeRefreshCallback(this));

    }
}
