package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.ScaleImagesTask;

/**
 * Redraws the arrange grid once a crop rescale finishes.
 */
class CropModeRefreshCallback implements ScaleImagesTask.Callback {

    final CropModeClickListener clickListener;

    CropModeRefreshCallback(CropModeClickListener i) {
        this.clickListener = i;
    }

    @Override
    public void onComplete() {
        clickListener.activity.adapter.notifyDataSetInvalidated();
    }
}
