/*
 * Robolectric test of the creations list: it puts two empty mp4 files in the folder the maker
 * writes to, opens the list, and checks both rows and what a tap starts.
 */
package pririnor.jamsco.mycreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity.moviemaker_ImageToVideoMakerActivity;

@RunWith(RobolectricTestRunner.class)
public class myCreationtabActivityTest {

    @Test
    public void listsTheVideosAndATapPlaysOne() throws Exception {
        File folder = moviemaker_ImageToVideoMakerActivity.videoFolder(RuntimeEnvironment.getApplication());
        folder.mkdirs();
        new File(folder, "video_1.mp4").createNewFile();
        new File(folder, "video_2.mp4").createNewFile();
        myCreationtabActivity activity = Robolectric.buildActivity(myCreationtabActivity.class).setup().get();
        // The list is found as the first child of the content frame, so the screen must set its
        // ListView as the root view.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());

        // Row 1 is the second row, which must be video_2.mp4; fromList tells the player it was
        // opened from this list.
        list.performItemClick(null, 1, 1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(new File(folder, "video_2.mp4").getPath(), player.getStringExtra("videourl"));
        assertTrue(player.getBooleanExtra("fromList", false));
    }
}
