/*
 * Static slots share the home tab's listener and the view pager across classes.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout;

import android.support.v4.view.ViewPager;

public class TabHolder {

    public static HomeTab.TabListener tabListener;

    public static ViewPager viewPager;

}
