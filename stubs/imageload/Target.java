// Replacement for the image-loading library: what receives a loaded image.
package imageload;

import android.graphics.Bitmap;

public interface Target {
    void onBitmapReady(Bitmap bitmap, ResourceTransition<? super Bitmap> transition);
}
