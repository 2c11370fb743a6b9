package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;

class ShareVideoListener implements View.OnClickListener {

    final moviemaker_VideoViewActivity activity;

    ShareVideoListener(moviemaker_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The progress updater is removed together with the pause, so it stops updating the seek
        // bar while the chooser is open.
        if (activity.videoView != null && activity.videoView.isPlaying()) {
            activity.videoView.pause();
            activity.btnPlayPause.setImageResource(R.drawable.pause_icon);
            activity.playing = false;
            activity.handler.removeCallbacks(activity.progressUpdater);
        }
        File file = new File(activity.videoUrl);
        Uri videoUri;
        Intent share;
        // From API 23 (M), the file is sent as a content URI from the app's FileProvider; below
        // that, as a raw file URI. Apart from that and the chooser title, both branches build the
        // same intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_via_app) + " " + activity.getString(R.string.app_name) + " using this link and make beautiful video: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            videoUri = FileProvider.getUriForFile(activity, "pririnor.photovideomoviemaker.slideshow.moviemaker.provider", file);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, videoUri);
            activity.startActivity(Intent.createChooser(share, "Share video using"));
        } else {
            share = new Intent(Intent.ACTION_SEND);

            share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_via_app) + " " + activity.getString(R.string.app_name) + " using this link and make beautiful video: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            videoUri = Uri.fromFile(file);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, videoUri);
            activity.startActivity(Intent.createChooser(share, "Share image using"));
        }
    }
}
