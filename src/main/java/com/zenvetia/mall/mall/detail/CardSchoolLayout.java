/*
 * Builds a horizontal, vertically centered row of a small arrow image followed by a white text
 * label, and lets callers replace only the label's text. The children are created once in the
 * constructor, so the image is child 0 and the label child 1 unless other code adds views.
 */
package com.zenvetia.mall.mall.detail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

import app.res3.DrawableIds;

public final class CardSchoolLayout extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CardSchoolLayout(Context context) {
        // Each shorter constructor delegates with null attributes and a zero default style, so
        // every path reaches the three-argument constructor and builds the children there.
        this(context, null);
    }

    public CardSchoolLayout(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public CardSchoolLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        initChildViews(context);
    }

    private void initChildViews(Context context){
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32626, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        /*图片*/{
            ImageView imageView = new AppCompatImageView(context);
            imageView.setImageResource(DrawableIds.mall_exam_school_arrow);
            // dp sizes are converted to pixels and truncated by the int cast, e.g. 7.5dp at
            // density 2 gives 15 px.
            addView(imageView, new LayoutParams((int)DensityUtils.dpToPx(context, 7.5f), (int)DensityUtils.dpToPx(context, 8.5f)));
        }

        /*文本*/{
            AppCompatTextView textView = new AppCompatTextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14);

            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            // The start margin leaves a 4.5dp gap between arrow and label and follows the layout
            // direction.
            params.setMarginStart((int) DensityUtils.dpToPx(context, 4.5f));
            addView(textView, params);
        }
    }

    public void setText(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 32627, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // Counts down to index 1 and stops before 0, so the arrow at index 0 is never checked;
        // with the two built children only the label is updated.
        for (int i = getChildCount() - 1; i > 0; --i) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText(text);
            }
        }
    }
}
