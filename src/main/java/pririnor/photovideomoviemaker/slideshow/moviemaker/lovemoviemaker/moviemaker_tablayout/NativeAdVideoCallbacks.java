/*
 * Receives the video events of the home screen's native ad. Only the end is handled: it calls the
 * base method, then writes an error-level log line.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of the home screen's native ad, which are only logged.
 */
class NativeAdVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    final NativeAdLoadedListener listener;

    NativeAdVideoCallbacks(NativeAdLoadedListener listener){
        this.listener=listener;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
        Log.e("Tm's","native video ended");
    }
}
