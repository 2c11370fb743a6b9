/*
 * Copies the shared picked paths, previews the first one with Glide, and on the make button writes
 * an ffmpeg concat list of the frames into the cache. It then runs ffmpeg to produce a new mp4 in
 * the app's movies folder. The render state is set in PreferenceManager before ffmpeg runs, and
 * the result goes to FfmpegCallbackHandler. The frames must already be in
 * SelectedImages.imagePaths, and the list must hold at least one path.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import ffmpeg.Ffmpeg;
import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.PreferenceManager;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

/**
 * Previews the first frame and renders the frames in SelectedImages.imagePaths into an mp4 with
 * ffmpeg. FfmpegCallbackHandler cleans up and opens the player when the render succeeds.
 */
public class moviemaker_ImageToVideoMakerActivity extends Activity implements View.OnClickListener {

    /** How long each frame shows, in seconds. */
    static final int FRAME_SECONDS = 2;

    Context context;
    Handler handler = new Handler();
    ProgressDialog progressDialog;
    ImageView previewImage;
    String basePath;
    /**
     * Set on each make click. OpenPlayerRunnable reads it to open the new video.
     */
    String outputPath;
    Project project = new Project();
    /**
     * A copy taken in onCreate, so later changes to the shared list don't alter it.
     */
    ArrayList<String> cacheList;
    Runnable completeRunnable = new OpenPlayerRunnable(this);

    /** The folder where the app keeps the videos it makes. */
    public static File videoFolder(Context context) {
        // A Movies subfolder under the app's external files; myCreationtabActivity lists the mp4
        // files found here.
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_maker);
        context = this;
        // init must come before setState in onClick, or the preferences handle is still null.
        PreferenceManager.init(this);
        previewImage = (ImageView) findViewById(R.id.previewImage);
        findViewById(R.id.btnMakeVideo).setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.making_video));
        progressDialog.setCancelable(false);
        // render sits in the cache and is only created on the make click, before the list is
        // written into it.
        basePath = new File(getCacheDir(), "render").getPath();
        project.sourceFile = new File(basePath, "list.txt");
        cacheList = new ArrayList<>(SelectedImages.imagePaths);
        // An empty imagePaths list throws here, because get(0) needs at least one path.
        Glide.with(this).asBitmap().load(SelectedImages.imagePaths.get(0)).into(new ImageBitmapTarget(this));
    }

    @Override
    public void onClick(View v) {
        progressDialog.show();
        new File(basePath).mkdirs();
        // The millisecond stamp gives each make a new file name, so earlier videos are kept.
        outputPath = new File(videoFolder(this), "video_" + System.currentTimeMillis() + ".mp4").getPath();
        // The concat demuxer applies the last duration only when the last file is listed again.
        StringBuilder list = new StringBuilder();
        for (String path : SelectedImages.imagePaths) {
            list.append("file '").append(path).append("'\nduration ").append(FRAME_SECONDS).append('\n');
        }
        // With three frames this writes a file and duration pair for each, then the third file
        // again: seven lines, and three 2 s durations make a 6 s video.
        list.append("file '").append(SelectedImages.imagePaths.get(SelectedImages.imagePaths.size() - 1)).append("'\n");
        try (FileWriter writer = new FileWriter(project.sourceFile)) {
            writer.write(list.toString());
        } catch (IOException e) {
            // A failed write stops here with an unchecked exception, so ffmpeg never runs on a
            // partial list.
            throw new RuntimeException(e);
        }
        // Marks a render as in progress before ffmpeg starts.
        PreferenceManager.setState(1);
        // -y overwrites an existing output, -safe 0 lets the list hold absolute paths, fps=25
        // turns each 2 s still into 50 frames, and yuv420p relies on the even frame size
        // ScaleImagesTask makes.
        Ffmpeg.execute(new String[]{"-y", "-f", "concat", "-safe", "0", "-i", project.sourceFile.getPath(),
                "-vf", "fps=25", "-pix_fmt", "yuv420p", outputPath}, new FfmpegCallbackHandler(this));
    }

    /** Deletes the file or folder, with all it holds. A missing one is no error. */
    void deleteFolder(String path) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        // Children go first because File.delete removes only empty folders, so render/list.txt is
        // deleted before render.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFolder(file.getPath());
            }
        }
        new File(path).delete();
    }

    /**
     * Does exactly what deleteFolder does, under another name.
     */
    void deleteMusicFolder(String path) {
        deleteFolder(path);
    }

    /**
     * Also just deleteFolder.
     */
    void deletePath(String path) {
        deleteFolder(path);
    }

    /**
     * Holds the concat list's file. It is set in onCreate and written on each make click.
     */
    static class Project {
        /** The ffmpeg concat list of the frames. */
        File sourceFile;
    }

    /**
     * Base for Glide bitmap targets inside this activity.
     */
    abstract class BitmapTarget extends SimpleTarget<Bitmap> {
    }
}
