// Replacement for the image-loading library: decodes an image file off the main thread and
// hands the bitmap to the target on the main thread.
package imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public class ImageLoader {

    public static void load(String path, Target target) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            main.post(() -> target.onBitmapReady(bitmap, null));
        }).start();
    }
}
