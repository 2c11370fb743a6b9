// Stand-in for the Google Mobile Ads service: its set-up, which has nothing to prepare here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
