/*
 * A vertical LinearLayout that stores its context and tags itself, set up the same way by both
 * constructors through init.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PostFeedbackView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    Context context;

    public PostFeedbackView(Context context) {
        super(context);
        init(context);
    }

    public PostFeedbackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 7092, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        this.context = context;
        setOrientation(VERTICAL);
        // After this, getTag() on this view returns the view itself.
        setTag(this);
    }
}
