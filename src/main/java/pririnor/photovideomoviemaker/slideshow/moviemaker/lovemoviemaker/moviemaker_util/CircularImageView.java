/*
 * Image view that draws its picture clipped to a rounded rectangle filling the view, with a corner
 * radius tied to the screen width.
 */
package pririnor.photovideomoviemaker.slideshow.moviemaker.lovemoviemaker.moviemaker_util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CircularImageView extends AppCompatImageView {

    private Path path;
    private RectF bounds;
    /**
     * This is set before any constructor body runs; on a 1080-pixel-wide screen it comes to about
     * 20 pixels.
     */
    private float cornerRadius= SelectedImages.getScreenWidth()/52;

    public CircularImageView(Context context) {
        super(context);
        initPath();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public CircularImageView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initPath();
        // Only this three-argument constructor sets center-crop scaling.
        setScaleType(ScaleType.CENTER_CROP);
    }

    private void initPath() { this.path = new Path();
    }

    // Clips the drawing to a rounded rectangle covering the whole view.
    @Override
    public void onDraw (Canvas canvas) {
        this.bounds = new RectF(0.0f,0.0f,this.getWidth(),this.getHeight());

        this.path.reset();
        this.path.addRoundRect(this.bounds,this.cornerRadius,this.cornerRadius, Path.Direction.CW);

        // Clipping before the superclass draws means image pixels outside the rounded corners are
        // never painted.
        canvas.clipPath(this.path);

        super.onDraw(canvas);
    }
}
