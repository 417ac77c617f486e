package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A full-screen guide picture over a page, shown once per key: showing it records the key in the
 * "guide" preferences, and a tap on the picture closes it.
 */
public class GuideDialog extends Dialog {
    public static final String PREFS = "guide";

    private final String key;
    private final ImageView image;

    public GuideDialog(Context context, String key) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.key = key;
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setOnClickListener(v -> dismiss());
        setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setGuideImage(int resId) {
        image.setImageResource(resId);
    }

    @Override
    public void show() {
        super.show();
        getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
    }
}
