/*
 * A progress dialog with the app's loading message that back and outside taps can't close, so only
 * code dismisses it.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_splash;

import android.app.ProgressDialog;
import android.content.Context;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;

/**
 * A small dialog that says something is loading.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.loading));
        setCancelable(false);
    }
}
