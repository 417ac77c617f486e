package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/** Background of the selected tab on the paid-course home page: a white rounded block. */
public class TabBackgroundDrawable extends GradientDrawable {

    public TabBackgroundDrawable(Context context) {
        setShape(RECTANGLE);
        setColor(Color.WHITE);
        setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
    }
}
