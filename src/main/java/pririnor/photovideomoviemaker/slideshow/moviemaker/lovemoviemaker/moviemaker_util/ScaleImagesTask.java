/*
 * Decodes each original from SelectedImages.imagePathsCopy at full size, draws it scaled and
 * centred on a black 720 px square, and saves it as frame_i.jpg in the cache's frames folder.
 * Reading from the copy means a rerun in the other mode starts again from the originals, not from
 * earlier frames. On the main thread it then swaps the frame paths into imagePaths and calls the
 * callback, which must be set before the task finishes.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Makes one square video frame from each original photo in SelectedImages.imagePathsCopy, either
 * center-cropped to fill the frame or fitted whole inside it on black, and writes the frames into
 * the app's cache folder. SelectedImages.imagePaths then names the frames, in the same order.
 */
public class ScaleImagesTask extends AsyncTask<Void, Void, ArrayList<String>> {

    /** Width and height of every frame. It is even, as the video encoder needs. */
    public static final int FRAME_SIZE = 720;

    private final Context context;
    private final boolean crop;
    private Callback callback;

    public ScaleImagesTask(Context context, boolean crop) {
        this.context = context;
        this.crop = crop;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<String> doInBackground(Void... params) {
        ArrayList<String> frames = new ArrayList<>();
        File folder = new File(context.getCacheDir(), "frames");
        folder.mkdirs();
        for (int i = 0; i < SelectedImages.imagePathsCopy.size(); i++) {
            Bitmap photo = BitmapFactory.decodeFile(SelectedImages.imagePathsCopy.get(i));
            float scaleX = FRAME_SIZE / (float) photo.getWidth();
            float scaleY = FRAME_SIZE / (float) photo.getHeight();
            // Cropping takes the larger scale, so the photo covers the frame; center inside takes
            // the smaller, so all of it shows.
            float scale = crop ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Centres the scaled photo. In crop mode a 1440×960 photo gets scale 0.75, becoming
            // 1080×720 shifted left by 180, so 180 px is cut from each side. In fit mode it gets
            // 0.5, becoming 720×480 shifted down by 120, with black bands above and below.
            matrix.postTranslate((FRAME_SIZE - photo.getWidth() * scale) / 2, (FRAME_SIZE - photo.getHeight() * scale) / 2);
            // Each ARGB_8888 frame takes 720×720×4 bytes, about 2 MB.
            Bitmap frame = Bitmap.createBitmap(FRAME_SIZE, FRAME_SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(photo, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            // Names are fixed by index, so each run overwrites the frames of the previous one.
            File file = new File(folder, "frame_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            frames.add(file.getPath());
        }
        return frames;
    }

    @Override
    protected void onPostExecute(ArrayList<String> frames) {
        // Cleared and refilled in place, so the arrange adapter, which reads this list on every
        // call, sees the new frames.
        SelectedImages.imagePaths.clear();
        SelectedImages.imagePaths.addAll(frames);
        callback.onComplete();
    }

    public interface Callback {
        void onComplete();
    }
}
