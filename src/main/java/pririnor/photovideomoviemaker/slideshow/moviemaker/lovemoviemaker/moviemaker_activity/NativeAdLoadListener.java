/*
 * Fills the player's ad area with a native ad view built from the ad's headline, body and
 * call-to-action text, or hides the area if loading fails. It reads the ad through the player's
 * nativeAd field, not the callback argument.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;

/**
 * Shows the player's native ad in its layout once it loads, and hides the ad area when it fails.
 */
class NativeAdLoadListener implements NativeAdListener {

    final moviemaker_VideoViewActivity activity;
    final Context context;
    final NativeAdLayout nativeAdLayout;

    NativeAdLoadListener(moviemaker_VideoViewActivity activity, Context context, NativeAdLayout nativeAdLayout) {
        this.activity = activity;
        this.context = context;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // attachToRoot false returns the inflated view itself, so it can be registered first and
        // then added once below.
        View adView = LayoutInflater.from(context).inflate(R.layout.fb_native_ad, nativeAdLayout, false);
        ((TextView) adView.findViewById(R.id.fb_ad_title)).setText(activity.nativeAd.getAdHeadline());
        ((TextView) adView.findViewById(R.id.fb_ad_body)).setText(activity.nativeAd.getAdBodyText());
        ((Button) adView.findViewById(R.id.fb_ad_call_to_action)).setText(activity.nativeAd.getAdCallToAction());
        // Registering makes taps on the view count as ad clicks. It happens before the view is
        // shown.
        activity.nativeAd.registerViewForInteraction(adView);
        // Clears earlier content so a repeat load never stacks two ad views.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // GONE also frees the space, unlike INVISIBLE.
        activity.layoutAd.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
