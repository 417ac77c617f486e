/*
 * Rotates a view almost one full turn around its horizontal axis over one second, slowing toward
 * the end. initialize records the view's center and sets the timing. applyTransformation then
 * builds each frame's matrix from a 3D camera rotation, shifted so the turn pivots on that center
 * rather than the top-left corner.
 */
package com.zenvetia.app.ui.signin;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Animation that flips a view
 */
public class FlipAnimation extends Animation {
    /**
     * One camera serves every frame. The save and restore calls around each use stop rotations
     * from adding up across frames.
     */
    private Camera camera;

    private int pivotX;
    private int pivotY;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FlipAnimation() {
        camera = new Camera();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        // When the patch redirect reports this call as supported, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), new Integer(parentWidth), new Integer(parentHeight)}, this, changeQuickRedirect, false, 6438, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.initialize(width, height, parentWidth, parentHeight);
        // Integer halves, so a view 101 pixels wide pivots at x = 50.
        pivotX = width / 2;
        pivotY = height / 2;

        setDuration(1000);
        setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        if (PatchProxy.proxy(new Object[]{new Float(interpolatedTime), transformation}, this, changeQuickRedirect, false, 6439, new Class[]{Float.TYPE, Transformation.class}, Void.TYPE).isSupported) {
            return;
        }
        final Matrix matrix = transformation.getMatrix();
        camera.save();
        // At interpolatedTime 0.5 the camera turns 179.5 degrees, and at 1.0 it reaches 359.
        camera.rotateX(359 * interpolatedTime);
        camera.getMatrix(matrix);
        // The translations move the center to the origin before the rotation and back after it, so
        // the view flips in place.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        camera.restore();
    }
}
