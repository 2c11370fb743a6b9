/*
 * Does the same as the center-inside listener, but for crop mode. It stores mode 1 in both static
 * mode fields, swaps the icons and sets the adapter to CENTER_CROP. It then runs the scaling task
 * with true instead of false; when the task ends, CropModeRefreshCallback refreshes the view.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.ScaleImagesTask;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

class CropModeClickListener implements View.OnClickListener {


    final ImageArrangeGridActivity activity;

    CropModeClickListener(ImageArrangeGridActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        SelectedImages.cropMode = 1;

        activity.imgCrop.setImageResource(R.drawable.crop_select);
        activity.imgIndex.setImageResource(R.drawable.index_select);
        activity.imgCenterInside.setImageResource(R.drawable.center_inside);

        ImageArrangeGridActivity.cropMode = 1;

        // CENTER_CROP scales each image to fill its cell and trims what overflows. CENTER_INSIDE
        // fits the whole image inside the cell.
        activity.adapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ScaleImagesTask asyncTask = new ScaleImagesTask(activity, true);
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        asyncTask.setCallback(new CropModeRefreshCallback(this));
    }
}
