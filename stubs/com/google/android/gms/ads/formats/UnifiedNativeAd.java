// Stand-in for the Google Mobile Ads service: a loaded native ad. a() advertiser, b() body,
// c() call to action, d() headline, e() icon, f() images, g() price, h() stars, i() store,
// j() video controller.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd extends NativeAd {
    private final String headline, body, callToAction;
    private final Drawable image;
    private final VideoController videoController = new VideoController();

    public UnifiedNativeAd(String headline, String body, String callToAction, Drawable image) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.image = image;
    }

    public String a() {
        return null;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public Image e() {
        return null;
    }

    public List<Image> f() {
        return Collections.singletonList(new Image() {
            @Override
            public Drawable a() {
                return image;
            }
        });
    }

    public String g() {
        return null;
    }

    public Double h() {
        return null;
    }

    public String i() {
        return null;
    }

    public VideoController j() {
        return videoController;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
