// Stand-in for the Google Mobile Ads service: ad events (clicked, closed, and the rest), none
// of which needs handling by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void E() {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
