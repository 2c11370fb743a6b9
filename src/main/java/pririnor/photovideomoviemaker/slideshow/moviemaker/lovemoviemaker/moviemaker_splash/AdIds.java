/*
 * Static, mutable ad unit names. HomeTab reads googleNativeId for its native ad and
 * fbInterstitialId for the interstitial behind Next.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_splash;

/**
 * Ad unit names of the app's screens. They are placeholders for the stand-in ad services.
 */
public class AdIds {

    public static String adsAppId = "test-app";

    public static String fbNativeAdId = "test-fb-native";

    public static String fbInterstitialId = "test-fb-interstitial";

    public static String googleNativeId = "test-google-native";
}
