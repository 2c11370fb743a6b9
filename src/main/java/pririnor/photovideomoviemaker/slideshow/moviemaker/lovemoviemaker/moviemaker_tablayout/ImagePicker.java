/*
 * Scans the public Pictures and DCIM folders once, at construction, into a list of jpg, jpeg and
 * png files, and serves them as square grid cells. Picks are kept as file Uris in a separate list:
 * a tap adds the photo's Uri at the end or removes it, and the grid redraws so picked cells show a
 * frame. The scan runs on the calling thread, inside HomeTab.onCreate.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_tablayout;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

/**
 * The photo grid of the home screen. It shows the photos in the device's Pictures and DCIM
 * folders; a tap picks a photo or puts it back, and the picks keep their order.
 */
class ImagePicker extends BaseAdapter implements AdapterView.OnItemClickListener {

    final HomeTab tab;

    /**
     * Pictures first, then DCIM. Each folder's entries are sorted by name, and subfolders are
     * walked where they sort.
     */
    private final List<File> photos = new ArrayList<>();

    /**
     * Uri.fromFile gives equal Uris for the same file, so the equals-based contains and remove
     * find a pick again.
     */
    private final List<Uri> selected = new ArrayList<>();

    ImagePicker(HomeTab tab) {
        this.tab = tab;
        findPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        findPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
    }

    private void findPhotos(File folder) {
        // null for a missing or unreadable folder, which is then skipped.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                findPhotos(file);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                photos.add(file);
            }
        }
    }

    /** File Uris of the picked photos, in the order they were picked. */
    List<Uri> getSelectedUris() {
        // Returns the list itself, not a copy, so later taps change what a caller holds.
        return selected;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = new ImageView(tab);
        int size = SelectedImages.getScreenWidth() / 3;
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at an eighth of each side, so a 4000×3000 photo decodes at 500×375.
        options.inSampleSize = 8;
        cell.setImageBitmap(BitmapFactory.decodeFile(photos.get(position).getPath(), options));
        // A picked photo gets an orange frame.
        if (selected.contains(Uri.fromFile(photos.get(position)))) {
            // The 12 px padding lets the background show as an orange border around the image.
            cell.setPadding(12, 12, 12, 12);
            cell.setBackgroundColor(Color.rgb(255, 152, 0));
        }
        return cell;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Uri uri = Uri.fromFile(photos.get(position));
        // remove returns false when the Uri wasn't picked, and the Uri is then added at the end.
        // Taps on A, B, A leave [B]; tapping A again gives [B, A].
        if (!selected.remove(uri)) {
            selected.add(uri);
        }
        // Redraws the grid so cells gain or lose their frame.
        notifyDataSetChanged();
    }
}
