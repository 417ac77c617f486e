/*
 * Defines a text view subclass that holds a duration of 2000 and an accelerate-decelerate
 * interpolator. Its one- and two-argument constructors chain to the three-argument one, passing
 * null attributes and default style 0.
 */
package com.zenvetia.app.ui.signin;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;

public class NumberScrollTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int duration = 2000;
    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public NumberScrollTextView(Context context) {
        this(context, null);
    }

    public NumberScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
