// Stand-in for the Google Mobile Ads service: the video of a native ad. The test ads have none.
package com.google.android.gms.ads;

public class VideoController {
    /** The test ads have no video, so no event ever comes. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Whether the ad has a video. */
    public boolean hasVideoContent() {
        return false;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
