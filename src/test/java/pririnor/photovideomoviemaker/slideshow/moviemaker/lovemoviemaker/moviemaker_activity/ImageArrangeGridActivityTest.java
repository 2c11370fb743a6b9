/*
 * Checks both scale modes of the arrange screen end to end: it writes a wide red and a tall blue
 * photo, opens the screen, and after each mode tap reads the rebuilt frame files back to see where
 * the colour lies.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pririnor.photovideomoviemaker.slideshow.moviemaker.StartTest.await;

import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.ScaleImagesTask;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageArrangeGridActivityTest {

    /** Writes a photo of one colour and returns its path. */
    static String photo(String name, int width, int height, int color) throws Exception {
        // PNG at quality 100 is lossless, so the file holds one exact colour whatever ending the
        // name has; MakerTest passes .jpg names to it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static int pixel(int frame, int x, int y) {
        // Every frame must be a FRAME_SIZE square; the pixel positions used below, 360 in the
        // middle and 719 at the far edge, take that size to be 720.
        Bitmap bitmap = BitmapFactory.decodeFile(SelectedImages.imagePaths.get(frame));
        assertEquals(ScaleImagesTask.FRAME_SIZE, bitmap.getWidth());
        assertEquals(ScaleImagesTask.FRAME_SIZE, bitmap.getHeight());
        return bitmap.getPixel(x, y);
    }

    /** Whether the colour is near the expected one (the frames are JPEG). */
    private static boolean near(int expected, int actual) {
        // Adds the three channel differences and passes under 40, so red read back as (250, 6, 3)
        // gives 5 + 6 + 3 = 14 and counts as red.
        return Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    @Test
    public void cropAndCenterInsideRescaleFramesAndRefreshGrid() throws Exception {
        // The lists are static and outlive each activity, so they are reset; imagePaths starts as
        // the originals and is replaced by frame paths.
        SelectedImages.imagePathsCopy.clear();
        SelectedImages.imagePathsCopy.add(photo("wide.png", 400, 200, Color.RED));
        SelectedImages.imagePathsCopy.add(photo("tall.png", 200, 400, Color.BLUE));
        SelectedImages.imagePaths.clear();
        SelectedImages.imagePaths.addAll(SelectedImages.imagePathsCopy);
        SelectedImages.cropMode = 1;
        ImageArrangeGridActivity activity = Robolectric.buildActivity(ImageArrangeGridActivity.class).setup().get();
        AtomicInteger refreshes = new AtomicInteger();
        // Only onInvalidated is counted, so the awaits below finish only if the screen calls
        // notifyDataSetInvalidated rather than notifyDataSetChanged.
        activity.adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onInvalidated() {
                refreshes.incrementAndGet();
            }
        });
        // Opening applies the current mode; tapping it again rebuilds the frames and the grid.
        await(() -> SelectedImages.imagePaths.get(0).contains("frame_"));
        activity.imgCrop.performClick();
        await(() -> refreshes.get() == 1);
        // getCreatedFromResId gives the drawable resource each button now shows: crop gets its
        // selected image and center-inside its plain one.
        assertEquals(R.drawable.crop_select, shadowOf(activity.imgCrop.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.center_inside, shadowOf(activity.imgCenterInside.getDrawable()).getCreatedFromResId());
        // Cropped: the photo reaches every edge of the frame.
        assertEquals(true, near(Color.RED, pixel(0, 0, 0)) && near(Color.BLUE, pixel(1, 719, 719)));

        activity.imgCenterInside.performClick();
        await(() -> refreshes.get() == 2);
        assertEquals(0, ImageArrangeGridActivity.cropMode);
        assertEquals(R.drawable.size_select, shadowOf(activity.imgCrop.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.center_inside_select, shadowOf(activity.imgCenterInside.getDrawable()).getCreatedFromResId());
        // getView with no old view and a null parent must build an ImageView whose scale type
        // follows the mode.
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, ((ImageView) activity.adapter.getView(0, null, null)).getScaleType());
        // Fitted inside: the whole photo in the middle, black bands beside it.
        assertEquals(true, near(Color.RED, pixel(0, 360, 360)) && near(Color.BLACK, pixel(0, 0, 0)));
        // The tall photo's bands are left and right, so the left edge halfway down is black; the
        // wide photo's are top and bottom, so its corner is.
        assertEquals(true, near(Color.BLUE, pixel(1, 360, 360)) && near(Color.BLACK, pixel(1, 0, 360)));
    }
}
