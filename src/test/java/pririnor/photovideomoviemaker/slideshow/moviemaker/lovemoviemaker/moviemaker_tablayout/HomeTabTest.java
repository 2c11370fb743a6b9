/*
 * Tests the photo picking screen over two empty files in the public Pictures folder: which taps
 * and Next open the arrange screen and in what order the paths go, and the native ad slot.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity.ImageArrangeGridActivity;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    private HomeTab tab;

    @Before
    public void setUp() throws Exception {
        pictures.mkdirs();
        new File(pictures, "a.jpg").createNewFile();
        new File(pictures, "b.png").createNewFile();
        // The files exist before setup, so the grid finds them when the screen is built.
        tab = Robolectric.buildActivity(HomeTab.class).setup().get();
    }

    private void pickAndNext(int... positions) {
        GridView grid = tab.findViewById(R.id.gridPhotos);
        for (int position : positions) {
            grid.performItemClick(null, position, position);
        }
        tab.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextWithTwoPicksOpensArrangeInPickOrder() {
        // Taps b, a, a, a: the second tap on a unpicks it and the third picks it again, so taps
        // toggle and the paths keep the order of picking; a.jpg is position 0.
        pickAndNext(1, 0, 0, 0);
        String b = pictures + "/b.png", a = pictures + "/a.jpg";
        assertEquals(Arrays.asList(b, a), SelectedImages.imagePaths);
        assertEquals(Arrays.asList(b, a), SelectedImages.imagePathsCopy);
        ShadowActivity.IntentForResult started = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(111, started.requestCode);
        assertEquals(ImageArrangeGridActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void nextWithOnePickOnlyWarns() {
        // Taps a, b, b: the second tap on b unpicks it, leaving one photo, fewer than the two
        // needed.
        pickAndNext(0, 1, 1);
        assertEquals("Select At Least 2 Images ...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tab).getNextStartedActivity());
    }

    @Test
    public void nativeAdFillsContainerAndFailureHidesSpinner() {
        LinearLayout container = tab.findViewById(R.id.nativeAdContainer);
        // AdLoader's ad is posted to the main looper and setup has run it, so one ad view fills
        // the container and the spinner is hidden.
        assertEquals(1, container.getChildCount());
        assertEquals("Test ad", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, tab.nativeAdProgressBar.getVisibility());

        tab.nativeAdProgressBar.setVisibility(View.VISIBLE);
        // The loader never fails here, so the failure is raised by hand with error code 3.
        new NativeAdEventListener(tab).onAdFailedToLoad(3);
        assertEquals(View.GONE, tab.nativeAdProgressBar.getVisibility());
    }
}
