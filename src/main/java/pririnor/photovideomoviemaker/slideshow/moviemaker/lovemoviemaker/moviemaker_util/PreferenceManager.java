/*
 * Stores one int under the key state in the private moviemaker preferences file. init sets the
 * static handle that setState uses.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the render state (1 while a video is being made, 0 after) in the app's shared
 * preferences. init must run before setState.
 */
public class PreferenceManager {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("moviemaker", Context.MODE_PRIVATE);
    }

    public static void setState(int state) {
        // apply writes to disk in the background and reports no failure.
        preferences.edit().putInt("state", state).apply();
    }
}
