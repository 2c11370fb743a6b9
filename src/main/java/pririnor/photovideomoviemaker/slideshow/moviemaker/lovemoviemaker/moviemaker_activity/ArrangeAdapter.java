/*
 * Feeds the arrange grid straight from the shared SelectedImages.imagePaths, so the grid draws
 * whatever list ScaleImagesTask last put there once it is invalidated. Cells are squares a third
 * of the screen width wide, decoded at reduced size, with the scale type the activity last chose.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_activity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.CircularImageView;
import pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util.SelectedImages;

/**
 * The arrange grid's cells. Each call makes a new cell, so the scale type set last applies once
 * the grid is invalidated.
 */
class ArrangeAdapter extends BaseAdapter {

    final ImageArrangeGridActivity activity;

    /**
     * Stays CENTER_CROP until the activity calls setScaleType.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    ArrangeAdapter(ImageArrangeGridActivity activity) {
        this.activity = activity;
    }

    void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public int getCount() {
        // Read live on each call, so the count follows the shared list when it is refilled in
        // place.
        return SelectedImages.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return SelectedImages.imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CircularImageView cell = new CircularImageView(activity);
        // A third of the width, so three cells fill a row; a 1080 px screen gives 360 px squares.
        int size = SelectedImages.getScreenWidth() / 3;
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        cell.setScaleType(scaleType);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of each side, a sixteenth of the pixels: a 720 px frame becomes 180
        // px.
        options.inSampleSize = 4;
        cell.setImageBitmap(BitmapFactory.decodeFile(SelectedImages.imagePaths.get(position), options));
        return cell;
    }
}
