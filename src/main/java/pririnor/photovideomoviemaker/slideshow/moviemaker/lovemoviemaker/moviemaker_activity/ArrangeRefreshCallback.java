/*
 * Callback for an image-scaling task: when the task finishes, it tells the arrange screen's
 * adapter that its data is invalid, so the grid redraws with the rescaled images.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.ScaleImagesTask;

class ArrangeRefreshCallback implements ScaleImagesTask.Callback {

    final CenterInsideClickListener clickListener;

    ArrangeRefreshCallback(CenterInsideClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete() {
        clickListener.activity.adapter.notifyDataSetInvalidated();
    }
}
