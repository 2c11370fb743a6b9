/*
 * Plays a finished video and offers ways to share it or leave the screen. onCreate finds the
 * views, loads a native ad, and starts a list-loading task when the screen is opened from the
 * creations list. It hands VideoView errors, preparation and completion to separate listener
 * classes. Playback state lives in package-private fields those helpers share: playing, handler,
 * progressUpdater, seekBar and the time labels. The four per-app share methods each build a SEND
 * intent for one app and open that app's store page when it has no launch intent. shareWithChooser
 * lets the user pick any app.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_splash.AdIds;

public class moviemaker_VideoViewActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {


    VideoView videoView;
    ImageView btnPlayPause, thumbnail, btnOptions;
    RelativeLayout layoutPlayPause, layoutAd;
    SeekBar seekBar;
    TextView totalTime, currentTime;
    int position = 0;
    private ImageView btnFacebook;
    private ImageView btnInstagram;
    private ImageView btnTwitter;
    private ImageView btnWhatsApp;
    private ImageView btnShareWith;
    ImageView btnBack, btnShare;
    /**
     * Set from the "fromList" extra. It decides whether LoadFromListTask runs and which screen
     * ExitToHomeRunnable opens.
     */
    boolean fromList = false;
    /**
     * Holds the URI built by the most recent share call; each share method overwrites it before
     * using it.
     */
    private Uri contentUri;
    /**
     * Whether playback should be running. onStopTrackingTouch reads it to decide whether to pause
     * again after a seek, and ShareVideoListener sets it to false.
     */
    boolean playing = false;
    /**
     * Static, so the value survives after this screen finishes; onBackPressed sets it to true.
     */
    public static boolean backPressed;
    RelativeLayout layoutBottom;

    NativeAd nativeAd;

    /**
     * Built while the activity is constructed on the main thread, so runnables posted to it, such
     * as progressUpdater and finishRunnable, run on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * ShareVideoListener removes this runnable from the handler when it pauses playback for
     * sharing.
     */
    public Runnable progressUpdater = new VideoProgressRunnable(this);

    /**
     * These helpers are created in field initializers, so they exist before onCreate runs. Each
     * holds this activity and reads its fields directly.
     */
    View.OnClickListener deleteListener = new DeleteVideoListener(this);

    View.OnClickListener playPauseListener = new PlayPauseListener(this);

    View.OnClickListener shareListener = new ShareVideoListener(this);
    /**
     * Starts as null. ExitToHomeRunnable calls dismiss on it, so it must be set before that
     * runnable runs.
     */
    ProgressDialog progressDialog = null;
    Runnable finishRunnable = new ExitToHomeRunnable(this);

    Runnable seekRunnable = new VideoSeekRunnable(this);
    /**
     * Path of the video file, read from the "videourl" extra in onCreate. Playback, the thumbnail
     * and every share method use it. It is empty until onCreate runs and becomes null if the extra
     * is missing.
     */
    String videoUrl = "";


    /**
     * Formats milliseconds as minutes:seconds, each shown with at least two digits. It takes the
     * whole minutes, then the seconds left after removing them. Example: 125500 ms gives 2 minutes
     * and 125 - 120 = 5 seconds, so "02:05". Minutes are never folded into hours, so 3720000 ms
     * prints "62:00".
     */
    @SuppressLint("DefaultLocale")
    public static String formatTime(long millis) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * Builds a content URI or file URI for the video depending on API level. If the target app has
     * a launch intent, the method lists every activity that accepts the SEND intent and starts the
     * first one whose class name contains "twitter". If none matches, nothing starts and nothing
     * is shown. Without a launch intent, it opens the app's store page instead. An
     * ActivityNotFoundException from either start becomes a toast.
     */
    @SuppressLint("WrongConstant")
    private void shareOnTwitter(String videoUrl) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The authority is built by concatenation but equals the literal used elsewhere in
                // this screen. It must match the authority the app's FileProvider declares, or
                // getUriForFile throws.
                contentUri = FileProvider.getUriForFile(this, "pririnor.photovideomoviemaker.slideshow.moviemaker" + ".provider", new File(videoUrl));

            } else {
                contentUri = Uri.fromFile(new File(videoUrl));
            }
            if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.twitter.android") != null) {

                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                sendIntent.setType("video/*");
                final PackageManager packageManager = getPackageManager();
                // MATCH_DEFAULT_ONLY keeps only activities that declare the DEFAULT category,
                // which are the ones startActivity can reach.
                List<ResolveInfo> resInfos = packageManager.queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (final ResolveInfo resInfo : resInfos) {
                    final String activityName = resInfo.activityInfo.name;
                    if (activityName.contains("twitter")) {
                        sendIntent.setClassName(resInfo.activityInfo.packageName, activityName);
                        // setClassName makes the intent explicit, so the matched activity receives
                        // it without a chooser. setFlags replaces any earlier flags.
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(sendIntent);
                        break;
                    }
                }
            } else {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=com.twitter.android"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "You don't seem to have twitter installed on this device", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Creates a native ad with the placement id from AdIds and starts loading it.
     * NativeAdLoadListener receives the given context and layout to handle the load result.
     */
    public void loadNativeAd(final Context context, NativeAdLayout nativeAdLayout) {
        nativeAd = new NativeAd(this, AdIds.fbNativeAdId);

        NativeAdListener nativeAdListener = new NativeAdLoadListener(this, context, nativeAdLayout);

        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();



    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        // Initialises the mobile ads SDK with the app id from AdIds before the rest of the screen
        // is set up.
        com.google.android.gms.ads.MobileAds.initialize(this, AdIds.adsAppId);
        layoutAd = (RelativeLayout)findViewById(R.id.id_layoutAd);

        NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        loadNativeAd(this,nativeAdLayout);

        // Keeps the display awake while this screen is shown; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final Intent intent = getIntent();
        btnBack = (ImageView) findViewById(R.id.id_btnBackForAdd);
        btnShare = (ImageView) findViewById(R.id.id_btnShareForAdd);
        layoutBottom = (RelativeLayout) findViewById(R.id.id_layoutBottom);
        // The "Btn" extra selects a special role. "Share" attaches shareListener to the share
        // button, and "Delete" attaches deleteListener to the back button. Any other value, or no
        // value, changes nothing here. The null check comes first because calling equals on a
        // missing extra would throw.
        if (intent.getStringExtra("Btn") != null) {
            if (intent.getStringExtra("Btn").equals("Share")) {
                btnShare.setOnClickListener(shareListener);
            } else if (intent.getStringExtra("Btn").equals("Delete")) {
                btnBack.setOnClickListener(deleteListener);
            }
        }
        videoUrl = intent.getStringExtra("videourl");

        btnShareWith = (ImageView) findViewById(R.id.id_btnShareWith);
        btnShareWith.setOnClickListener(this);
        btnWhatsApp = (ImageView) findViewById(R.id.id_btnWhatsAppShare);
        btnWhatsApp.setOnClickListener(this);
        btnFacebook = (ImageView) findViewById(R.id.id_btnFaceBookShare);
        btnFacebook.setOnClickListener(this);
        btnInstagram = (ImageView) findViewById(R.id.id_btnInstagramShare);
        btnInstagram.setOnClickListener(this);
        btnTwitter = (ImageView) findViewById(R.id.id_btnTwitterShare);
        btnTwitter.setOnClickListener(this);

        fromList = intent.getBooleanExtra("fromList", false);
        // LoadFromListTask runs only when fromList is true. execute() queues it on AsyncTask's
        // default serial executor.
        if (fromList) {
            new LoadFromListTask(this).execute();
        }

        videoView = (VideoView) findViewById(R.id.videoView);
        thumbnail = (ImageView) findViewById(R.id.id_thumbnail);
        btnOptions = (ImageView)findViewById(R.id.id_btnOptions);
        seekBar = (SeekBar) findViewById(R.id.id_seekbarVideoView);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = (TextView) findViewById(R.id.id_textViewTotalTime);
        currentTime = (TextView) findViewById(R.id.id_textViewCurrentTime);
        videoView.setVideoPath(videoUrl);

        // Error, prepared and completion events go to three listener classes, each of which
        // receives this activity.
        videoView.setOnErrorListener(new VideoErrorListener(this));

        videoView.setOnPreparedListener(new VideoPreparedListener(this));


        videoView.setOnCompletionListener(new VideoCompletionListener(this));


        // The thumbnail is decoded from the video file on the main thread at MINI_KIND size. If
        // decoding fails, createVideoThumbnail returns null and the image is left empty.
        thumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Images.Thumbnails.MINI_KIND));


        btnPlayPause = (ImageView) findViewById(R.id.id_btnPlayPause);
        // These lookups return the same views found earlier, so listeners already set on them stay
        // in place unless they are replaced below.
        btnBack = (ImageView) findViewById(R.id.id_btnBackForAdd);
        btnShare = (ImageView) findViewById(R.id.id_btnShareForAdd);

        layoutPlayPause = (RelativeLayout) findViewById(R.id.id_layoutPlayPause);

        // The button and its surrounding layout share one listener, so a tap anywhere in the
        // layout toggles playback.
        btnPlayPause.setOnClickListener(playPauseListener);
        layoutPlayPause.setOnClickListener(playPauseListener);

        // In delete mode, the back button keeps the delete listener set above.
        if (!"Delete".equals(intent.getStringExtra("Btn"))) {
            btnBack.setOnClickListener(new BackClickListener(this));
        }
        // The share button gets shareListener whatever the "Btn" extra says.
        btnShare.setOnClickListener(shareListener);
        btnOptions.setOnClickListener(new OptionsClickListener(this));

        // Runs last, after every view it resizes has been found.
        layoutViews();


    }

    // Sizes are scaled from a 1080x1920 reference layout.
    public void layoutViews() {

        // Example: on a 720x1280 screen, the options button becomes 720*150/1080 = 100 by
        // 1280*150/1920 = 100 pixels. Integer division rounds each size down.
        RelativeLayout.LayoutParams optionsParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 150 / 1080, getResources().getDisplayMetrics().heightPixels * 150 / 1920);
        optionsParams.addRule(RelativeLayout.CENTER_VERTICAL);
        btnOptions.setLayoutParams(optionsParams);

        LinearLayout.LayoutParams shareParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 140 / 1080, getResources().getDisplayMetrics().heightPixels * 200 / 1920);

        shareParams.gravity = Gravity.CENTER_VERTICAL;
        // This margin is 80 raw pixels; unlike the sizes, it is not scaled to the screen.
        shareParams.rightMargin = 80;
        LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 140 / 1080, getResources().getDisplayMetrics().heightPixels * 200 / 1920);
        deleteParams.gravity = Gravity.CENTER_VERTICAL;
        // The back and share buttons are made square, with both sides taken from screen width. For
        // example, 648*110/1080 = 66 pixels on a 648-pixel-wide screen.
        btnBack.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels * 110 / 1080;
        btnBack.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels * 110 / 1080;
        btnShare.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels * 110 / 1080;
        btnShare.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels * 110 / 1080;

        // The bottom bar takes the full width and 159/1920 of the height. These LinearLayout
        // params require the bar's parent to be a LinearLayout.
        layoutBottom.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080, getResources().getDisplayMetrics().heightPixels * 159 / 1920));


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 99, whatever resultCode is, opens the main screen with
        // CLEAR_TOP and finishes this screen. Other request codes are ignored.
        if (requestCode == 99) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Playback is paused before finishing. backPressed and RESULT_OK are set so the screen
        // that started this one can tell it was left through back.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        backPressed = true;
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    public void onDestroy() {


        // Removes the keep-screen-on flag added in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Seeks once the user lets go of the bar, using the bar's value as milliseconds.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        videoView.seekTo(progress);
        try {
            // The new position goes into the current time. The +1 moves 59999 ms up to 60000, shown
            // as "01:00".
            currentTime.setText("" + formatTime(progress + 1));
        } catch (android.net.ParseException e) {

        }
        // start() always runs. If playing is false, the video is paused again at once and the icon
        // is reset, so a seek made while paused does not resume playback.
        videoView.start();
        if (playing == false) {
            videoView.pause();
            btnPlayPause.setImageResource(R.drawable.pause_icon);
            playing = false;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Each share case sits in its own try, so any
        // exception becomes a toast instead of a crash. One example is getUriForFile throwing when
        // the path lies outside the provider's configured folders.
        switch (v.getId()) {
            case R.id.id_btnBackForAdd:
                onBackPressed();
                break;
            case R.id.id_btnShareWith:

                try {

                    shareWithChooser(videoUrl);

                } catch (Exception e) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.id_btnWhatsAppShare:


                try {
                    shareOnWhatsApp(videoUrl);
                } catch (Exception e) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.id_btnFaceBookShare:
                try {
                    shareOnFacebook(videoUrl);
                } catch (Exception e) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.id_btnInstagramShare:
                try {
                    shareOnInstagram(videoUrl);
                } catch (Exception e) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.id_btnTwitterShare:
                try {
                    shareOnTwitter(videoUrl);
                } catch (Exception e) {
                    Toast.makeText(this, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds the video URI by API level first. If the app has a launch intent, a SEND intent
     * restricted to that package is wrapped in a chooser. Otherwise a VIEW intent opens the app's
     * store page. The package is set on shareIntent before the check, but shareIntent is only
     * started in the installed branch.
     */
    public void shareOnFacebook(String videoUrl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentUri = FileProvider.getUriForFile(this, "pririnor.photovideomoviemaker.slideshow.moviemaker" + ".provider", new File(videoUrl));

        } else {
            contentUri = Uri.fromFile(new File(videoUrl));
        }
        Intent shareIntent = new Intent();

        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setPackage("com.facebook.katana");
        Intent localIntent;
        if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {
            localIntent = shareIntent;
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setType("video/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // localIntent and shareIntent are the same object at this point, so the extras added
            // after the assignment are inside the wrapped intent.
            localIntent = Intent.createChooser(localIntent, "Share Gif.");

        } else {


            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.facebook.katana"));
            localIntent = intent;

        }
        startActivity(localIntent);
    }

    /**
     * Follows the same check as the Facebook method but starts the SEND intent directly, without a
     * chooser. Here the URI is built only in the installed branch.
     */
    public void shareOnInstagram(String videoUrl) {

        Intent instagramIntent;
        if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentUri = FileProvider.getUriForFile(this, "pririnor.photovideomoviemaker.slideshow.moviemaker" + ".provider", new File(videoUrl));

            } else {
                contentUri = Uri.fromFile(new File(videoUrl));
            }
            instagramIntent = new Intent();
            instagramIntent.setAction(Intent.ACTION_SEND);

            instagramIntent.setType("video/*");
            instagramIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
            instagramIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            instagramIntent.setPackage("com.instagram.android");
            instagramIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            instagramIntent = new Intent(Intent.ACTION_VIEW);
            instagramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            instagramIntent.setData(Uri.parse("market://details?id=com.instagram.android"));
        }
        startActivity(instagramIntent);

    }
    /**
     * Checks the standard app first, then the business variant, and targets whichever has a launch
     * intent. When both are installed, the standard one wins. If neither is installed, the method
     * opens the standard app's store page and returns early, skipping the share start at the end.
     * The two share branches differ only in the package they set.
     */
    public void shareOnWhatsApp(String videoUrl) {
        PackageManager pm = getApplicationContext().getPackageManager();
        Intent whatsAppIntent = pm.getLaunchIntentForPackage("com.whatsapp");
        Intent whatsAppIntentW4B = pm.getLaunchIntentForPackage("com.whatsapp.w4b");

        Intent shareIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentUri = FileProvider.getUriForFile(this, "pririnor.photovideomoviemaker.slideshow.moviemaker" + ".provider", new File(videoUrl));


        } else {
            contentUri = Uri.fromFile(new File(videoUrl));
        }

        if (whatsAppIntent != null) {

            shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            shareIntent.setPackage("com.whatsapp");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        } else if (whatsAppIntentW4B != null) {
            shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setPackage("com.whatsapp.w4b");

        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.whatsapp"));
            startActivity(intent);
            return;
        }

        startActivity(shareIntent);
    }


    /**
     * Sends the video to any app the user picks from the chooser, with the same promo text and
     * stream as the per-app methods.
     */
    public void shareWithChooser(String videoUrl) {
        File file = new File(moviemaker_VideoViewActivity.this.videoUrl);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentUri = FileProvider.getUriForFile(this, "pririnor.photovideomoviemaker.slideshow.moviemaker.provider", file);
        } else {
            // String.valueOf(file) gives the same path string back, so this URI points at the same
            // file.
            contentUri = Uri.fromFile(new File(String.valueOf(file)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with"));
    }
}
