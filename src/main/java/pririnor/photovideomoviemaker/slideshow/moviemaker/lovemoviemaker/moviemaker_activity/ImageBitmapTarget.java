package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/**
 * BitmapTarget is an inner class of the activity. That is why the constructor must call super
 * through the enclosing instance.
 */
class ImageBitmapTarget extends moviemaker_ImageToVideoMakerActivity.BitmapTarget {

    final moviemaker_ImageToVideoMakerActivity activity;

    ImageBitmapTarget(moviemaker_ImageToVideoMakerActivity activity) {
        activity.super();

        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // FIT_XY stretches the bitmap to the view bounds and ignores its aspect ratio.
        activity.previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
        activity.previewImage.setImageBitmap(bitmap);
    }
}
