package com.zenvetia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal download bar of the version-update dialog (progress 0..100).
 */
public class NumberProgressBar extends ProgressBar {

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
        setMax(100);
    }
}
