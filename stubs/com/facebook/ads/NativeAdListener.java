// Stand-in for the Facebook Audience Network ad service: events of a native ad.
package com.facebook.ads;

/**
 * Lacks onMediaDownloaded and onLoggingImpression, which the real listener declares.
 */
public interface NativeAdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
