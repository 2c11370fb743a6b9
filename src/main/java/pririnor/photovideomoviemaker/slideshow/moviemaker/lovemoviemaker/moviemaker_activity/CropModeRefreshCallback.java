/*
 * Invalidates the arrange grid's adapter, reached through the click listener's activity, when
 * ScaleImagesTask reports that its frames are ready.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.ScaleImagesTask;

/**
 * Redraws the arrange grid once a crop rescale finishes.
 */
class CropModeRefreshCallback implements ScaleImagesTask.Callback {

    final CropModeClickListener clickListener;

    CropModeRefreshCallback(CropModeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete() {
        // Invalidating makes the grid build every cell anew, so getView decodes the new frame
        // files.
        clickListener.activity.adapter.notifyDataSetInvalidated();
    }
}
