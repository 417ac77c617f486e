/*
 * Maps animation progress to two downward parabolic bumps, peaking at 0.6 when input is 0.125 and
 * at 0.3 when input is 0.625, and returns 0 elsewhere.
 */
package app.animation;

import android.view.animation.Interpolator;

public class DoubleBounceInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        if (input < 0.25f) {
            return (float) Math.pow((input - 0.125), 2) * -38.4f + 0.6f;
        } else if (input >= 0.5f && input < 0.75f) {
            return (float) Math.pow((input - 0.625), 2) * -19.2f + 0.3f;
        } else {
            return 0.0f;
        }
    }
}
