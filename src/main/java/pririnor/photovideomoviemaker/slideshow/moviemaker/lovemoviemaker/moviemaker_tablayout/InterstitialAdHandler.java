/*
 * Reacts to a Facebook interstitial ad that is shown before images are arranged. Once the ad loads
 * it is shown; when it is dismissed or fails, the picker's selected URIs are copied into the
 * shared SelectedImages path lists and the arrangement screen is opened. The loading dialog is
 * dismissed on each event that ends the wait, so the user is not left on it whether the ad plays
 * or not.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity.ImageArrangeGridActivity;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_splash.LoadingDialog;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

class InterstitialAdHandler implements InterstitialAdListener {
    final HomeTab tab;
    final LoadingDialog dialog;
    final InterstitialAd interstitialAd;

    InterstitialAdHandler(HomeTab tab, LoadingDialog dialog, InterstitialAd interstitialAd){
        this.tab=tab;
        this.dialog=dialog;
        this.interstitialAd=interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Both lists are refilled from the picker, so they hold the same paths in the same order; with
     * two picked URIs, each list ends with two paths.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        dialog.dismiss();
        List<Uri> selected = tab.imagePicker.getSelectedUris();

        SelectedImages.imagePaths.clear();
        SelectedImages.imagePathsCopy.clear();

        for (Uri uri: selected) {
            SelectedImages.imagePaths.add(uri.getPath());
            SelectedImages.imagePathsCopy.add(uri.getPath());
        }

        int count = SelectedImages.imagePaths.size();
        // Fewer than two images cannot form a slideshow: with one selected, a toast is shown and
        // no activity starts.
        if (count == 0 || count == 1) {
            Toast.makeText(tab.getApplicationContext(), "Select At Least 2 Images ...", Toast.LENGTH_SHORT).show();
            return;
        }
        tab.startActivityForResult(new Intent(tab, ImageArrangeGridActivity.class), 111);
    }

    /**
     * A load failure takes the same steps as a dismissal, so the user still reaches the
     * arrangement screen without seeing an ad.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        Log.d("=======>>>>>>>", "onError: "+error);
        dialog.dismiss();
        List<Uri> selected = tab.imagePicker.getSelectedUris();

        SelectedImages.imagePaths.clear();
        SelectedImages.imagePathsCopy.clear();

        for (Uri uri: selected) {
            SelectedImages.imagePaths.add(uri.getPath());
            SelectedImages.imagePathsCopy.add(uri.getPath());
        }

        int count = SelectedImages.imagePaths.size();
        if (count == 0 || count == 1) {
            Toast.makeText(tab.getApplicationContext(), "Select At Least 2 Images ...", Toast.LENGTH_SHORT).show();
            return;
        }
        tab.startActivityForResult(new Intent(tab, ImageArrangeGridActivity.class), 111);
    }

    @Override
    public void onAdLoaded(Ad ad) {

        dialog.dismiss();
        // Within this class the ad is shown only here, after loading has finished.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        dialog.dismiss();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        dialog.dismiss();
    }
}
