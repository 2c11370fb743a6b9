/*
 * Tests the player screen on an empty mp4 in the maker's video folder: play, pause, seek and end,
 * sharing through a chooser, an installed app or a store page, deleting and where it then leads,
 * the result on back, and the native ad. open passes the videourl and fromList extras the list and
 * maker send.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * One fixed path for all tests, so open and the delete checks work on the same file.
     */
    private final File video = new File(moviemaker_ImageToVideoMakerActivity.videoFolder(RuntimeEnvironment.getApplication()), "video_1.mp4");

    private moviemaker_VideoViewActivity open(boolean fromList) throws Exception {
        video.getParentFile().mkdirs();
        video.createNewFile();
        Intent intent = new Intent().putExtra("videourl", video.getPath()).putExtra("fromList", fromList);
        return Robolectric.buildActivity(moviemaker_VideoViewActivity.class, intent).setup().get();
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playsPausesSeeksAndEnds() throws Exception {
        moviemaker_VideoViewActivity activity = open(false);
        ShadowVideoView videoView = shadowOf(activity.videoView);
        // Robolectric's MediaPlayer knows a source only after addMediaInfo; here it is 65000 ms
        // long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.getPath());
        player.prepare();
        // The VideoView is never prepared by itself here, so the prepared player is handed to the
        // screen's listener by hand.
        videoView.getOnPreparedListener().onPrepared(player);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(65000, activity.seekBar.getMax());
        // 65000 ms is 65 s, shown as minutes and seconds, 01:05.
        assertEquals("01:05", activity.totalTime.getText().toString());

        activity.btnPlayPause.performClick();
        assertTrue(activity.playing && activity.videoView.isPlaying());
        assertEquals(View.GONE, activity.thumbnail.getVisibility());
        activity.layoutPlayPause.performClick();
        assertFalse(activity.playing || activity.videoView.isPlaying());

        // setProgress alone does not move the video; onStopTrackingTouch does, and 30999 ms shows
        // as 00:31, so the time is rounded up rather than cut.
        activity.seekBar.setProgress(30999);
        activity.onStopTrackingTouch(activity.seekBar);
        assertEquals(30999, activity.videoView.getCurrentPosition());
        assertEquals("00:31", activity.currentTime.getText().toString());
        assertEquals("01:05", activity.totalTime.getText().toString());
        assertFalse(activity.videoView.isPlaying());

        activity.btnPlayPause.performClick();
        // Calling the completion listener by hand imitates reaching the end; the bar must go back
        // to 0 and the thumbnail show again.
        videoView.getOnCompletionListener().onCompletion(player);
        assertFalse(activity.playing);
        assertEquals(0, activity.seekBar.getProgress());
        assertEquals(View.VISIBLE, activity.thumbnail.getVisibility());
    }

    @Test
    public void sharesToChooserOrInstalledAppOrItsStorePage() throws Exception {
        moviemaker_VideoViewActivity activity = open(false);
        activity.btnShare.performClick();
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream is a content Uri with the app's provider
        // authority rather than a file path.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("pririnor.photovideomoviemaker.slideshow.moviemaker.provider", stream.getAuthority());

        // The package manager knows no apps until told, so a launcher entry for com.whatsapp makes
        // that app count as installed.
        ResolveInfo whatsApp = new ResolveInfo();
        whatsApp.activityInfo = new ActivityInfo();
        whatsApp.activityInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.name = "com.whatsapp.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp"), whatsApp);
        activity.findViewById(R.id.id_btnWhatsAppShare).performClick();
        Intent send = started(activity);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("video/*", send.getType());
        assertEquals(stream, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Nothing is registered for this button's app, so it must open the app's store page by
        // market Uri.
        activity.findViewById(R.id.id_btnInstagramShare).performClick();
        assertEquals("market://details?id=com.instagram.android", started(activity).getDataString());
    }

    @Test
    public void deleteExitsToTheListOrHome() throws Exception {
        // Each pass deletes through the second options menu item; from the list the screen goes
        // back to the list, otherwise to MainActivity.
        for (boolean fromList : new boolean[]{true, false}) {
            moviemaker_VideoViewActivity activity = open(fromList);
            activity.btnOptions.performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(video.exists());
            assertEquals(fromList ? "pririnor.jamsco.mycreation.myCreationtabActivity" : MainActivity.class.getName(),
                    started(activity).getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
        video.createNewFile();
        // With the Btn extra set to Delete, the back button deletes the file.
        Intent deleteMode = new Intent().putExtra("videourl", video.getPath()).putExtra("Btn", "Delete");
        Robolectric.buildActivity(moviemaker_VideoViewActivity.class, deleteMode).setup().get().btnBack.performClick();
        assertFalse(video.exists());
    }

    @Test
    public void backGivesOkAndRequest99LeadsHome() throws Exception {
        moviemaker_VideoViewActivity activity = open(false);
        activity.btnBack.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        activity = open(false);
        // Request code 99 leads to MainActivity whatever the result code and even with no data.
        activity.onActivityResult(99, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void nativeAdFillsContainerAndErrorHidesIt() throws Exception {
        moviemaker_VideoViewActivity activity = open(false);
        NativeAdLayout container = activity.findViewById(R.id.native_ad_container);
        // NativeAd's load is posted to the main looper, which setup has already run, so the title
        // shows the fixed "Test ad".
        assertEquals("Test ad", ((TextView) container.findViewById(R.id.fb_ad_title)).getText().toString());

        // The ad here never fails on its own, so the error path is called directly on a new
        // listener; the ad area must then hide.
        new NativeAdLoadListener(activity, activity, container).onError(activity.nativeAd, new AdError("no fill"));
        assertEquals(View.GONE, activity.layoutAd.getVisibility());
    }
}
