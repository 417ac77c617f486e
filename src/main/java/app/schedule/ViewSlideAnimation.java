/*
 * Moves a view vertically by a set number of pixels over 200 ms on a decelerating curve, setting
 * its Y directly on each frame.
 */
package app.schedule;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ViewSlideAnimation extends Animation {
    public static ChangeQuickRedirect changeQuickRedirect;

    private View view;

    private int distance;

    private float startY;

    public ViewSlideAnimation(View view, int distance) {
        this.view = view;
        this.distance = distance;
        setDuration(200);
        setInterpolator(new DecelerateInterpolator(1.5f));
        // The start Y is taken at construction, so a view moved before the animation starts jumps
        // back to this point.
        startY = view.getY();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        if (PatchProxy.proxy(new Object[]{new Float(interpolatedTime), t}, this, changeQuickRedirect, false, 24915, new Class[]{float.class, Transformation.class}, Void.TYPE).isSupported)
            return;
        super.applyTransformation(interpolatedTime, t);
        // With factor 1.5, interpolatedTime is 1-(1-t)^3. From Y 100 with distance -60, half the
        // duration gives 1-0.125=0.875, so Y is 100-52.5=47.5.
        view.setY(startY + interpolatedTime * distance);
    }
}
