// Stand-in for the Facebook Audience Network ad service: a native ad whose load always gives a
// test ad, reported on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    /**
     * Fixed texts in this stub; the real ad returns those of the ad served.
     */
    public String getAdHeadline() {
        return "Test ad";
    }

    public String getAdBodyText() {
        return "This is a test ad.";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> listener.onAdClicked(this));
    }
}
