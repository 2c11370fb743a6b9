/*
 * Starts the app as the launcher would, saves its first screen to target/home.png, and checks
 * where its two buttons lead; it also holds await, which other tests use to wait for work on other
 * threads.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import pririnor.jamsco.mycreation.myCreationtabActivity;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout.HomeTab;

/** The start: launches the manifest's launcher activity as Android does, and saves the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsHomeWhichLeadsOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Taking the launch intent from the package manager means the test follows whatever
        // activity the manifest marks as launcher, not a fixed class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View screen = home.getWindow().getDecorView();
        // The decor view has its size only once setup() has laid the window out; a zero size would
        // make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        home.findViewById(R.id.btnCreateVideo).performClick();
        assertEquals(HomeTab.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btnMyCreation).performClick();
        assertEquals(myCreationtabActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the main thread's tasks, up to now and then some, until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 600 rounds, each sleeping 50 ms so other threads can run and then advancing the
        // main looper clock 100 ms, so about 30 s of real time before the final assert fails.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(true, done.getAsBoolean());
    }
}
