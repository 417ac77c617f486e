/*
 * Clips this FrameLayout's children to a rounded rectangle whose four corners can each be switched
 * on or off. The three-argument constructor reads the radius and corner flags from XML attributes
 * and puts the view on a software layer. dispatchDraw then builds a fresh rounded path on every
 * draw, clips the canvas to it and draws the children inside that clip. setRadius changes the
 * radius at runtime and invalidates, so the next dispatchDraw picks it up.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.router.ResStyleables;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RoundCornerLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean topLeftEnabled = true;
    private boolean topRightEnabled = true;
    private boolean bottomLeftEnabled = true;
    private boolean bottomRightEnabled = true;

    /**
     * This default lasts only until setupAttributes runs, which overwrites it with the XML
     * dimension or with 0 when cornerRadius is absent, so a layout without that attribute draws
     * square corners.
     */
    private float radius = 10f;

    public RoundCornerLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        setupAttributes(attrs);
        // Renders this view through a software layer, so the path clip set up in dispatchDraw is
        // rasterized in software rather than by the hardware renderer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private void setupAttributes(AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 15369, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResStyleables.RoundCornerLayout);
        radius = typedArray.getDimension(ResStyleables.RoundCornerLayout_cornerRadius, 0);

        // A combined topEnabled value, when present, sets both top corners and overrides the
        // per-corner flags; only without it are topLeftEnabled and topRightEnabled read, each
        // defaulting to true.
        if (typedArray.hasValue(ResStyleables.RoundCornerLayout_topEnabled)) {
            boolean value = typedArray.getBoolean(ResStyleables.RoundCornerLayout_topEnabled, true);
            topRightEnabled = topLeftEnabled = value;
        } else {
            topLeftEnabled = typedArray.getBoolean(ResStyleables.RoundCornerLayout_topLeftEnabled, true);
            topRightEnabled = typedArray.getBoolean(ResStyleables.RoundCornerLayout_topRightEnabled, true);
        }

        // The bottom pair follows the same precedence: bottomEnabled wins over the individual
        // bottom-corner flags.
        if (typedArray.hasValue(ResStyleables.RoundCornerLayout_bottomEnabled)) {
            boolean value = typedArray.getBoolean(ResStyleables.RoundCornerLayout_bottomEnabled, true);
            bottomRightEnabled = bottomLeftEnabled = value;
        } else {
            bottomLeftEnabled = typedArray.getBoolean(ResStyleables.RoundCornerLayout_bottomLeftEnabled, true);
            bottomRightEnabled = typedArray.getBoolean(ResStyleables.RoundCornerLayout_bottomRightEnabled, true);
        }

        typedArray.recycle();
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 15366, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int save = canvas.save();
        Path path = new Path();
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // addRoundRect takes x/y radius pairs clockwise from the top-left: 0-1 top-left, 2-3
        // top-right, 4-5 bottom-right, 6-7 bottom-left. A disabled corner keeps 0 and stays
        // square; for example, radius 10 with only the top corners on gives {10,10,10,10,0,0,0,0}.
        float[] radii = {0, 0, 0, 0, 0, 0, 0, 0};

        if (topLeftEnabled) {
            radii[0] = radii[1] = radius;
        }

        if (topRightEnabled) {
            radii[2] = radii[3] = radius;
        }

        if (bottomRightEnabled) {
            radii[4] = radii[5] = radius;
        }

        if (bottomLeftEnabled) {
            radii[6] = radii[7] = radius;
        }

        path.addRoundRect(rect, radii, Path.Direction.CW);

        // The clip is applied after save(), so restoreToCount below removes it and drawing after
        // this view's children is not clipped.
        canvas.clipPath(path);

        super.dispatchDraw(canvas);

        canvas.restoreToCount(save);
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        if (PatchProxy.proxy(new Object[]{radius}, this, changeQuickRedirect, false, 15367, new Class[]{float.class}, Void.TYPE).isSupported) {
            return;
        }
        this.radius = radius;
        invalidate();
    }
}
