/*
 * A horizontal row, centered vertically, that puts a square icon before a text label in code. The
 * icon can come from a resource id or a URL, and the text from a string or a string resource.
 * Empty icon input hides the icon so the name moves to the start.
 */
package com.zenvetia.message.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bottom line of a chat card: a small icon (a resource or a URL) and the card's source name.
 */
public class ChatCardBottomView extends LinearLayout {
    private final SimpleDraweeView img;
    private final TextView name;

    public ChatCardBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The icon is 14 dp square, with pixels truncated by the cast: density 2.0 gives 28 px,
        // 1.5 gives 21, 3.0 gives 42.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        img = new SimpleDraweeView(context);
        addView(img, new LayoutParams(size, size));
        name = new TextView(context);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** 0 hides the icon. */
    public void setImgResourse(int resId) {
        img.setVisibility(resId == 0 ? GONE : VISIBLE);
        // Id 0 only hides the view; the image it showed before is left as it was.
        if (resId != 0) img.setActualImageResource(resId);
    }

    public void setImgUrl(String url) {
        // A null or empty URL hides the icon without loading anything.
        img.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(url)) img.setImageURI(url);
    }

    public void setName(String text) {
        name.setText(text);
    }

    /**
     * This overload takes a string resource id, not a number to display.
     */
    public void setName(int resId) {
        name.setText(resId);
    }
}
