/*
 * Clips a FrameLayout's children to a shape whose bottom edge is a quadratic curve, and fills the
 * area outside that shape with a fixed color. Attributes set the depth of the curve and whether it
 * bulges down or dips in. Whenever layout changes the bounds, updateOutline captures the measured
 * size, rebuilds arcPath and, on Lollipop and later, installs an ArcOutlineProvider. dispatchDraw
 * clips to that stored path, so drawing relies on updateOutline having run with a nonzero size.
 * The overridden getElevation and setElevation keep elevation in a field of their own.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.zenvetia.core.utils.DensityUtils;

public class ArcFrameLayout extends FrameLayout {

    Path arcPath;
   private float arcHeight;
    private boolean cropUp = true;
    private float elevationValue;
    private int measuredHeight = 0;
    private int measuredWidth = 0;

    public ArcFrameLayout(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public void loadAttributes(Context context, AttributeSet attrs) {

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.ArcFrameLayout, 0, 0);

        // When the attribute is absent, the depth defaults to 40dp in pixels, as it does for the
        // one-argument constructor, which passes null attributes.
        arcHeight = styledAttributes.getDimension(StyleableIds.ArcFrameLayout_arc_height, DensityUtils.dpToPx(context, 40.0F));
        int cropDirection = styledAttributes.getInt(StyleableIds.ArcFrameLayout_arc_cropDirection, 0);

        // Only the value 0 selects the bulging shape; any other value selects the dipping one.
        cropUp = cropDirection == 0;

        styledAttributes.recycle();

        setElevation(ViewCompat.getElevation(this));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Before API 18, hardware-accelerated canvases do not support path clipping, so older
            // devices draw this view in software.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * In the dipping case the sides run down to h and the control point sits at h - 2a, so the
     * middle of the curve rises to h - a; with h = 300 and a = 40, the centre of the bottom edge
     * lies at 260.
     */
    private Path buildArcPath() {
        Path arcPath = new Path();
        // In the bulging case the sides stop at h - a and the control point sits at h + a, so the
        // middle of the curve reaches exactly h; with h = 300 and a = 40, the sides end at 260 and
        // the centre touches 300.
        if (cropUp) {
            /* begin at top left */
            arcPath.moveTo(0, 0);
            /* line to bottom left */
            arcPath.lineTo(0, measuredHeight - arcHeight);
            /* arc to bottom right */
            arcPath.quadTo(
                    measuredWidth / 2, measuredHeight + arcHeight,
                    measuredWidth, measuredHeight - arcHeight);
            /* line to top right */
            arcPath.lineTo(measuredWidth, 0);
            /* line to top left to close the path */
            arcPath.close();
        } else {
            /* begin at top left */
            arcPath.moveTo(0, 0);
            /* line to bottom left */
            arcPath.lineTo(0, measuredHeight);
            /*arc to bottom right */
            arcPath.quadTo(
                    measuredWidth / 2, measuredHeight - (2 * arcHeight),
                    measuredWidth, measuredHeight
            );
            /* line to top right */
            arcPath.lineTo(measuredWidth, 0);
            /*line to top left to close the path */
            arcPath.close();
        }
        return arcPath;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // The fill is drawn before the clip, so it covers the whole view and shows wherever the
        // arc path leaves the bounds uncovered.
        canvas.drawColor(ContextCompat.getColor(getContext(), ColorIds.color_value_t0_ffffff));
        canvas.clipPath(arcPath);
        super.dispatchDraw(canvas);
        // Restoring drops the clip, so later drawing on the same canvas is unaffected.
        canvas.restore();
    }

    public float getArcHeight() {
        return arcHeight;
    }

    @Override
    public float getElevation() {
        return elevationValue;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The path depends only on the measured size, so it is rebuilt only when the bounds
        // change.
        if (changed) {
            updateOutline();
        }
    }

    @Override
    public void setElevation(float elevation) {
        // This only records the value; updateOutline later passes it to ViewCompat.setElevation.
        elevationValue = elevation;
    }

    private void updateOutline() {
        // The size is copied into fields because buildArcPath reads measuredWidth and
        // measuredHeight rather than calling the getters.
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();

        // A zero width or height skips the rebuild and leaves any earlier path and outline in
        // place.
        if (measuredWidth > 0 && measuredHeight > 0) {
            arcPath = buildArcPath();
            ViewCompat.setElevation(this, elevationValue);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.setElevation(this, getElevation());

                setOutlineProvider(new ArcOutlineProvider(this));
            }
        }
    }

    public ArcFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

}
