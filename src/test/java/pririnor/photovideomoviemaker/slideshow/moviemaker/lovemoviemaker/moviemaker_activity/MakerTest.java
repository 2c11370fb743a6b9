/*
 * Drives the video maker from a filled frame list to a finished file: render puts the given paths
 * in SelectedImages.imagePaths, opens the maker and presses make. One test checks a real mp4 with
 * ffprobe and the clean-up after it; the other checks a failed render.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pririnor.photovideomoviemaker.slideshow.moviemaker.StartTest.await;

import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakerTest {

    private moviemaker_ImageToVideoMakerActivity render(String... frames) throws Exception {
        SelectedImages.imagePaths.clear();
        SelectedImages.imagePaths.addAll(Arrays.asList(frames));
        moviemaker_ImageToVideoMakerActivity activity = Robolectric.buildActivity(moviemaker_ImageToVideoMakerActivity.class).setup().get();
        activity.findViewById(R.id.btnMakeVideo).performClick();
        return activity;
    }

    private static int state(moviemaker_ImageToVideoMakerActivity activity) {
        // Reads the saved state from the "moviemaker" preferences: -1 if it was never written, 0
        // expected after success and 1 after failure.
        return activity.getSharedPreferences("moviemaker", 0).getInt("state", -1);
    }

    @Test
    public void twoFramesMakeAPlayableMp4AndOpenThePlayer() throws Exception {
        String first = ImageArrangeGridActivityTest.photo("f0.jpg", 64, 64, Color.RED);
        String second = ImageArrangeGridActivityTest.photo("f1.jpg", 64, 64, Color.GREEN);
        moviemaker_ImageToVideoMakerActivity activity = render(first, second);
        // The player being started is the sign that the render has finished.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // Needs the ffprobe tool on the PATH; it prints one CSV line per stream, such as
        // video,yuv420p,4.040000.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,pix_fmt,duration", "-of", "csv=p=0", activity.outputPath).start();
        String streams = new String(probe.getInputStream().readAllBytes()).trim();
        // Two frames lasting 4.04 s means about 2.02 s each; the pattern allows any number of
        // trailing zeros.
        assertTrue(streams, streams.matches("video,yuv420p,4\\.040*"));
        // After success the working folder, both input frames and the project's source file must
        // all be gone.
        assertFalse(new File(activity.basePath).exists() || new File(first).exists() || new File(second).exists() || activity.project.sourceFile.exists());
        assertEquals(0, state(activity));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(activity.outputPath));
        assertNotNull(activity.previewImage.getDrawable());
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(moviemaker_VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(activity.outputPath, player.getStringExtra("videourl"));
    }

    @Test
    public void failedRenderKeepsTheWorkAndSaysSo() throws Exception {
        String first = ImageArrangeGridActivityTest.photo("f0.jpg", 64, 64, Color.RED);
        // The first path names no file, so the render must fail, and the second, real frame must
        // then be kept.
        moviemaker_ImageToVideoMakerActivity activity = render(first + ".missing", first);
        // A log entry under the tag "FFMPEG Failed :" marks that the failure was handled.
        await(() -> !ShadowLog.getLogsForTag("FFMPEG Failed :").isEmpty());
        assertTrue(new File(first).exists() && activity.project.sourceFile.exists());
        assertEquals(1, state(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Video could not be made", ShadowToast.getTextOfLatestToast());
    }
}
