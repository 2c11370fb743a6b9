/*
 * Builds the arrange grid over the shared picked paths and wires the two mode buttons and Next. On
 * start it reads the saved mode and taps the matching button itself, so that button's listener
 * runs as if the user had chosen it. Next opens the maker, which renders whatever
 * SelectedImages.imagePaths names.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

/**
 * Shows the picked photos in a grid and lets the user choose how they fill the video frame:
 * cropped (cropMode 1) or fitted inside (cropMode 0).
 */
public class ImageArrangeGridActivity extends Activity implements View.OnClickListener {

    /**
     * Static, so it outlives this screen; it is seeded from SelectedImages.cropMode on each
     * create.
     */
    static int cropMode;

    ImageView imgCrop, imgIndex, imgCenterInside;

    /**
     * Package-private so CropModeRefreshCallback can invalidate it once new frames are written.
     */
    ArrangeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_arrange);
        adapter = new ArrangeAdapter(this);
        ((GridView) findViewById(R.id.gridImages)).setAdapter(adapter);
        imgCrop = (ImageView) findViewById(R.id.imgCrop);
        imgIndex = (ImageView) findViewById(R.id.imgIndex);
        imgCenterInside = (ImageView) findViewById(R.id.imgCenterInside);
        imgCrop.setOnClickListener(new CropModeClickListener(this));
        imgCenterInside.setOnClickListener(new CenterInsideClickListener(this));
        findViewById(R.id.btnNext).setOnClickListener(this);

        // The current mode is applied at once, so the frames exist before the user goes on.
        cropMode = SelectedImages.cropMode;
        (cropMode == 1 ? imgCrop : imgCenterInside).performClick();
    }

    /**
     * Only btnNext is registered with this listener, so any click here opens the maker.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, moviemaker_ImageToVideoMakerActivity.class));
    }
}
