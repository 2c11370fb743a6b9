// Stand-in for the Facebook Audience Network ad service: why an ad failed.
package com.facebook.ads;

public class AdError {
    private final String message;

    /**
     * Holds only a message in this stub; the real class also carries an error code, read with
     * getErrorCode.
     */
    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
