/*
 * Builds a mini-kind thumbnail from the player's videoUrl on a background thread and sets it on
 * the player's thumbnail view.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;

/**
 * A video opened from the list has no thumbnail made for it yet: this makes one off the main
 * thread and shows it.
 */
class LoadFromListTask extends AsyncTask<Void, Void, Bitmap> {

    final moviemaker_VideoViewActivity activity;

    LoadFromListTask(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // Returns null for a file it can't read, and the thumbnail view is then left empty.
        return ThumbnailUtils.createVideoThumbnail(activity.videoUrl, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // onPostExecute runs on the main thread, where views may be touched.
        activity.thumbnail.setImageBitmap(bitmap);
    }
}
