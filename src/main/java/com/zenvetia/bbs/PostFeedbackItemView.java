/*
 * A text view that routes its own clicks through itself so that a single click can be swallowed
 * before the caller's listener sees it. setOnClickListener keeps the caller's listener and
 * registers this view as the real one, and onClick then decides whether to forward the click.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PostFeedbackItemView extends AppCompatTextView implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * When true, the next click is dropped and the flag is reset, so exactly one click is skipped.
     */
    private boolean skipNextClick;
    private View.OnClickListener clickListener;

    public PostFeedbackItemView(Context context) {
        this(context, null);
    }

    public PostFeedbackItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostFeedbackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Passing null still registers this view, so it stays clickable; onClick then ignores the null
     * listener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 7089,
                new Class[]{View.OnClickListener.class}, void.class).isSupported) {
            return;
        }
        this.clickListener = l;
        super.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7090, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (skipNextClick) {
            skipNextClick = false;
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
