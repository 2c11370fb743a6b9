// Stand-in for the Google Mobile Ads service: its set-up, which has nothing to prepare here.
package com.google.android.gms.ads;

import android.content.Context;

public class j_2 {
    public static void a(Context context, String appId) {
    }
}
