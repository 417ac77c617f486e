/*
 * Turns a list of strings into padded TextViews laid out by FlowLayout and forwards each click to
 * one listener with the clicked view and its index in the list.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * A group of text tags that wraps onto new lines: one TextView per text, in the list's order;
 * a click on a tag reports the tag and its position.
 */
public class MultipleTextViewGroup extends FlowLayout {
    private OnMultipleTVItemClickListener listener;

    public MultipleTextViewGroup(Context context) {
        super(context);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextViews(List<String> texts) {
        // Each call replaces the previous tags; a null list leaves the group empty.
        removeAllViews();
        if (texts == null) {
            return;
        }
        // 8dp in pixels: tags get 8dp at the sides and half that above and below.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < texts.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(texts.get(i));
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            final int position = i;
            tv.setOnClickListener(v -> {
                // The listener is read at click time, so it may be set before or after
                // setTextViews; with none set, clicks do nothing.
                if (listener != null) {
                    listener.onMultipleTVItemClick(v, position);
                }
            });
            addView(tv);
        }
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(View view, int position);
    }
}
