/*
 * Logs clicks, closes and load failures of an AdMob native ad on the home tab. On failure it also
 * hides the tab's progress bar, because the loaded-ad listener, which otherwise hides it, is not
 * called.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class NativeAdEventListener extends AdListener {
    final HomeTab tab;

    NativeAdEventListener(HomeTab tab){
        this.tab=tab;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("Tm's","native click : ");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("Tm's","native closed : ");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // No ad will arrive, so the spinner is hidden here instead.
        tab.nativeAdProgressBar.setVisibility(View.GONE);
        Log.e("Tm's","Failed to load native: "+errorCode);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
