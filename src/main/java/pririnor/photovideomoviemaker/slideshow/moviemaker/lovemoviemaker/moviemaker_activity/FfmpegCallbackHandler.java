/*
 * Handles the ffmpeg run that renders the chosen images into a video. On success it deletes the
 * working folders, the cached files, the music copies and the project source file, and resets the
 * saved state to 0. It then registers the output file with the media scanner, posts the activity's
 * completeRunnable and dismisses the dialog. Progress messages are only logged; start and finish
 * do nothing.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.media.MediaScannerConnection;
import android.util.Log;
import android.widget.Toast;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;

import java.io.File;

import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.CacheUtils;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.PreferenceManager;

/**
 * Receives ffmpeg results for the image-to-video render. A failure closes the dialog and says so;
 * the working folders are removed only on success.
 */
class FfmpegCallbackHandler extends ExecuteBinaryResponseHandler {

    /**
     * The render screen; its fields supply the paths, cache list, dialog and handler used below.
     */
    final moviemaker_ImageToVideoMakerActivity activity;

    FfmpegCallbackHandler(moviemaker_ImageToVideoMakerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onProgress(String s) {
        Log.e(" FFMPEG onProgress :", s);
    }

    @Override
    public void onFailure(String s) {
        Log.e("FFMPEG Failed :", s);
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Video could not be made", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String s) {
        activity.deleteFolder(activity.basePath);
        activity.deleteFolder(activity.basePath + "/temp");
        activity.deleteFolder(activity.basePath + "/edittmpzoom");
        CacheUtils.clearCache(activity.cacheList);
        activity.deleteMusicFolder(activity.basePath + "/music/");

        // The project's source file is removed too, passed by its path string.
        activity.deletePath(activity.project.sourceFile.toString());
        PreferenceManager.setState(0);
        File videoFile = new File(activity.outputPath);
        // The scan with type video/mp4 adds the new file to the media store so gallery apps can
        // list it. The null listener means nothing waits for the scan to end.
        MediaScannerConnection.scanFile(activity.context, new String[]{videoFile.getAbsolutePath()}, new String[]{"video/mp4"}, null);
        // completeRunnable runs about 500 ms later on the handler's thread, after the dialog
        // dismissed on the next line is gone.
        activity.handler.postDelayed(activity.completeRunnable, 500);
        activity.progressDialog.dismiss();
    }
}
