/*
 * Static state that lives as long as the process, so every screen and every test in one run sees
 * the same lists until something clears them.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util;

import android.content.res.Resources;

import java.util.ArrayList;

/**
 * The photos picked for the video, shared across the screens. imagePathsCopy keeps the originals;
 * imagePaths holds the frames made from them once they are scaled.
 */
public class SelectedImages {

    public static ArrayList<String> imagePaths = new ArrayList<>();

    public static ArrayList<String> imagePathsCopy = new ArrayList<>();

    public static int cropMode;

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
