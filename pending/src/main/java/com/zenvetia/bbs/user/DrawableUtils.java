package com.zenvetia.bbs.user;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zenvetia.core.ui.span.IconImageSpan;

import span.CenteredImageSpan;

/**
 * Icons put in front of the titles of a user's dynamics (post, question, answer, medal ...), drawn
 * at their own size and centred on the text line.
 */
public class DrawableUtils {

    private static Drawable loadIcon(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static CenteredImageSpan createImageSpan(Context context, int resId) {
        return new CenteredImageSpan(loadIcon(context, resId));
    }

    public static IconImageSpan createIconSpan(Context context, int resId) {
        return new IconImageSpan(loadIcon(context, resId));
    }
}
