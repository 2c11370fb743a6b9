/*
 * Deletes each listed path, ignoring any that fail or don't exist, then clears the list, so the
 * list passed in must be mutable.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util;

import java.io.File;
import java.util.List;

public class CacheUtils {

    /**
     * Deletes the listed files and empties the list.
     */
    public static void clearCache(List<String> files) {
        for (String path : files) {
            new File(path).delete();
        }
        files.clear();
    }
}
