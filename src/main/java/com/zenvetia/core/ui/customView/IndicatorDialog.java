/*
 * Shows a sequence of full-screen image resources in a translucent dialog: one of the setters
 * fills images, show() checks the "indicator_dialog" preferences under tag, records it and
 * displays images[0], and each tap on the image calls showNext, which advances index until it runs
 * past the last image and dismisses.
 */
package com.zenvetia.core.ui.customView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * The first-use guide of a screen: full-screen images shown one after another, each tap moves to
 * the next and the last tap closes it. The guide of a tag (the screen's name) is shown once; after
 * it was shown, show() does nothing.
 */
public class IndicatorDialog extends Dialog {
    private static final String PREFS = "indicator_dialog";
    private final String tag;
    private final ImageView imageView;
    /**
     * Empty until a setter runs, so show() returns without displaying anything.
     */
    private int[] images = new int[0];
    private int index;

    public IndicatorDialog(Context context, String tag) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.tag = tag;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(v -> showNext());
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setIndicatorImage(int image) {
        images = new int[]{image};
    }

    public void setIndicatorImages(int... images) {
        this.images = images;
    }

    public void setImages(int... images) {
        this.images = images;
    }

    @Override
    public void show() {
        SharedPreferences prefs = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (images.length == 0 || prefs.getBoolean(tag, false)) return;
        Context context = getContext();
        // Nothing is recorded when the activity is finishing, so a later show() can still display
        // the guide.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        // The tag is written before the dialog appears, so leaving partway through still counts as
        // shown.
        prefs.edit().putBoolean(tag, true).apply();
        index = 0;
        imageView.setImageResource(images[0]);
        super.show();
    }

    private void showNext() {
        // With three images, taps raise index to 1, then 2, and the third tap makes it 3, which
        // dismisses.
        index++;
        if (index >= images.length) {
            dismiss();
        } else {
            imageView.setImageResource(images[index]);
        }
    }
}
