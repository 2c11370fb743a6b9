/*
 * Opens the photo picker (HomeTab) or the list of videos already made, depending on which of the
 * two buttons was tapped.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import pririnor.jamsco.mycreation.myCreationtabActivity;
import pririnor.photovideomoviemaker.slideshow.moviemaker.R;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout.HomeTab;

/**
 * The home screen: make a new video, or see the videos made.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnCreateVideo).setOnClickListener(this);
        findViewById(R.id.btnMyCreation).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons are registered, so any id other than btnCreateVideo means
        // btnMyCreation and opens the list.
        startActivity(new Intent(this, v.getId() == R.id.btnCreateVideo ? HomeTab.class : myCreationtabActivity.class));
    }
}
