/*
 * Layout-attribute adapters for TextView: compound drawables from resource ids, emoticon-converted
 * text, and a bold or normal typeface chosen by a string.
 */
package com.zenvetia.bbs.bindadapter;

import android.content.Context;
import android.content.res.Resources;
import androidx.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.widget.TextView;

import emoticon.EmoticonHelper;

public class TextviewBindingAdapter {

    @BindingAdapter(requireAll = false, value = {"android:drawableTop", "android:drawableBottom", "android:drawableLeft", "android:drawableRight"})
    public static void setDrawable(TextView view, @DrawableRes int top, @DrawableRes int bottom, @DrawableRes int left, @DrawableRes int right) {
        Context context = view.getContext();
        Drawable topDrawable = null;
        Drawable bottomDrawable = null;
        Drawable leftDrawable = null;
        Drawable rightDrawable = null;
        Resources resources = context.getResources();
        // Ids above 0 are loaded; 0, the value an omitted attribute gets, leaves that side null.
        if (top > 0) {
            topDrawable = ResourcesCompat.getDrawable(resources, top, null);
        }
        if (bottom > 0) {
            bottomDrawable = ResourcesCompat.getDrawable(resources, bottom, null);
        }
        if (left > 0) {
            leftDrawable = ResourcesCompat.getDrawable(resources, left, null);
        }
        if (right > 0) {
            rightDrawable = ResourcesCompat.getDrawable(resources, right, null);
        }

        // All four sides are set on every call in left, top, right, bottom order, so binding only
        // drawableTop clears any other compound drawables; each drawable uses its intrinsic size
        // as bounds.
        view.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }


    @BindingAdapter("emojiText")
    public static void setEmojiText(TextView textView, String text) {
        // Null or empty text returns early and keeps the text already shown.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(EmoticonHelper.toSpannableForView(textView, text));
        }
    }

    @BindingAdapter("android:typeface")
    public static void setTypeface(TextView v, String s) {
        // Only "bold" gives bold; any other string falls back to normal, and the null family keeps
        // the default typeface family.
        switch (s) {
            case "bold":
                v.setTypeface(null, Typeface.BOLD);
                break;
            default:
                v.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }
}
