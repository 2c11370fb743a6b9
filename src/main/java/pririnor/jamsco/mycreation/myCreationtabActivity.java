/*
 * Lists the .mp4 files in the maker's video folder by name and opens the player on the one tapped.
 * The videos array and the names shown share indexes, so a tap's position picks the file directly.
 */
package pririnor.jamsco.mycreation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity.moviemaker_ImageToVideoMakerActivity;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity.moviemaker_VideoViewActivity;

/**
 * Lists the videos the app has made; a tap plays one.
 */
public class myCreationtabActivity extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Sorted files whose indexes match the list rows; after onCreate it is empty when nothing is
     * found, never null.
     */
    private File[] videos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listFiles returns null when the folder is missing or unreadable, and the next check
        // turns that into an empty list.
        videos = moviemaker_ImageToVideoMakerActivity.videoFolder(this).listFiles((dir, name) -> name.endsWith(".mp4"));
        if (videos == null) {
            videos = new File[0];
        }
        // Files sort by path. The maker names them video_ plus a millisecond count, so names with
        // the same number of digits come out oldest first.
        Arrays.sort(videos);
        String[] names = new String[videos.length];
        for (int i = 0; i < videos.length; i++) {
            names[i] = videos[i].getName();
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, moviemaker_VideoViewActivity.class);
        intent.putExtra("videourl", videos[position].getPath());
        // fromList marks a video opened from this list. The maker's OpenPlayerRunnable passes only
        // videourl.
        intent.putExtra("fromList", true);
        startActivity(intent);
    }
}
