/*
 * Fills a grid with the device's photos through ImagePicker, which is both the adapter and the tap
 * listener, and starts loading a native ad into the container below. Next puts up a loading dialog
 * and loads an interstitial, then hands the dialog and the ad to InterstitialAdHandler, which
 * takes over from there.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_splash.AdIds;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_splash.LoadingDialog;

/**
 * Lets the user pick the photos for a video. Next shows an interstitial ad, after which
 * InterstitialAdHandler opens the arrange screen. A native ad loads below the grid.
 */
public class HomeTab extends Activity implements View.OnClickListener {

    /**
     * Holds the picks in tap order; it is package-private so classes here that are given the
     * activity can read them.
     */
    ImagePicker imagePicker;

    /**
     * Found once in onCreate; package-private so classes in this package that get the activity can
     * reach it.
     */
    ProgressBar nativeAdProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tab);
        imagePicker = new ImagePicker(this);
        GridView grid = (GridView) findViewById(R.id.gridPhotos);
        grid.setAdapter(imagePicker);
        grid.setOnItemClickListener(imagePicker);
        findViewById(R.id.btnNext).setOnClickListener(this);

        nativeAdProgressBar = (ProgressBar) findViewById(R.id.nativeAdProgressBar);
        LinearLayout container = (LinearLayout) findViewById(R.id.nativeAdContainer);
        new AdLoader(this, AdIds.googleNativeId, new NativeAdLoadedListener(this, container), new NativeAdEventListener(this)).loadAd();
    }

    @Override
    public void onClick(View v) {
        // Each Next tap makes a new dialog and a new ad. The dialog stays up until code dismisses
        // it.
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        InterstitialAd interstitialAd = new InterstitialAd(this, AdIds.fbInterstitialId);
        interstitialAd.setAdListener(new InterstitialAdHandler(this, dialog, interstitialAd));
        interstitialAd.loadAd();
    }

    /**
     * Listens to the home screen's tabs.
     */
    public interface TabListener {
    }
}
