package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

/**
 * Fills a newly inflated native ad view from the loaded ad and puts it into the container,
 * replacing whatever the container showed before.
 */
class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final HomeTab tab;

    final LinearLayout container;

    NativeAdLoadedListener(HomeTab tab, LinearLayout container){
        this.tab=tab;
        this.container=container;
        }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The spinner is hidden first. NativeAdEventListener hides it on failure, so it never
        // stays up once a load attempt ends.
        tab.nativeAdProgressBar.setVisibility(View.GONE);
        // Inflated with a null parent, so the layout params of the resource's root only take
        // effect once addView attaches it below.
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) tab.getLayoutInflater()
                        .inflate(2131427371, null);

        VideoController vc = nativeAd.j();

        // The video callbacks get this listener, so tab and container stay reachable from video
        // events.
        vc.setVideoLifecycleCallbacks(new NativeAdVideoCallbacks(this));

        MediaView mediaView = adView.findViewById(2131230759);
        ImageView mainImageView = adView.findViewById(2131230758);

        // Show the video when there is one, otherwise the first image.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);

        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeAd.f();
            mainImageView.setImageDrawable(images.get(0).a());
        }

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(2131230757));
        adView.setBodyView(adView.findViewById(2131230754));
        adView.setCallToActionView(adView.findViewById(2131230755));
        adView.setIconView(adView.findViewById(2131230753));
        adView.setPriceView(adView.findViewById(2131230760));
        adView.setStarRatingView(adView.findViewById(2131230761));
        adView.setStoreView(adView.findViewById(2131230762));
        adView.setAdvertiserView(adView.findViewById(2131230752));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        ((TextView) adView.getBodyView()).setText(nativeAd.b());

        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Missing optional fields use INVISIBLE, not GONE, so their space stays reserved and the
        // layout does not shift. Only the icon collapses with GONE.
        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is bound only after every asset view has been registered and filled, so the SDK
        // tracks clicks and impressions on those views. The view joins the container only after
        // that.
        adView.setNativeAd(nativeAd);

        // Clearing first keeps a single ad view in the container when loads repeat.
        container.removeAllViews();
        container.addView(adView);
    }
}
