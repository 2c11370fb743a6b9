// Stand-in for the Google Mobile Ads service: asks for a native ad, and always delivers a test
// ad (headline, body, call to action, one image, no video) on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    /**
     * Ignores context, ad unit ID and adListener, so no failure is ever reported.
     */
    public AdLoader(Context context, String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener, AdListener adListener) {
        this.listener = listener;
    }

    public void loadAd() {
        UnifiedNativeAd ad = new UnifiedNativeAd("Test ad", "This is a test ad.", "Install", new ColorDrawable(Color.rgb(255, 193, 7)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnifiedNativeAdLoaded(ad));
    }
}
