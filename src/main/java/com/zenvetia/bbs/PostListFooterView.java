/*
 * Footer at the end of a list of posts that switches between a loading spinner, an end-of-list
 * note between two side lines, a tap-to-load-more prompt and plain text. initViews inflates the
 * layout once in the constructor and keeps references to its parts, and each setter then sets the
 * spinner, side lines, note text and tap listener together. No state field is kept: isLoading
 * reads the spinner's visibility, so any method that hides it also ends loading. Each method but
 * the constructors and endLoading returns early when PatchProxy.proxy reports isSupported.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

public class PostListFooterView extends RelativeLayout {
    private final Context context;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ProgressBar pBar;
    private TextView tvNote;
    private View mainView;
    private LinearLayout llContent;
    private View line_left;
    private View line_right;

    public PostListFooterView(Context context) {
        this(context, null);
    }

    public PostListFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostListFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated with attachToRoot false and added by hand afterwards, so the lookups below go
        // through mainView.
        this.mainView = LayoutInflater.from(this.context).inflate(LayoutIds.footer_postlist_bbs, this, false);
        this.pBar = this.mainView.findViewById(ViewIds.footer_postlist_pbar);
        this.tvNote = this.mainView.findViewById(ViewIds.footer_postlist_tv_note);
        this.llContent = this.mainView.findViewById(ViewIds.footer_ll_content);
        this.line_left = this.mainView.findViewById(ViewIds.line_left);
        this.line_right = this.mainView.findViewById(ViewIds.line_right);
        addView(this.mainView);
    }

    /**
     * Clearing the listener means taps during loading do nothing; isLoading reports true until
     * another method hides the spinner.
     */
    public void setLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7115, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.pBar.setVisibility(View.VISIBLE);
        this.line_left.setVisibility(View.GONE);
        this.line_right.setVisibility(View.GONE);
        this.tvNote.setText("加载中...");
        this.mainView.setOnClickListener(null);
    }

    /**
     * The end state is the only one that shows the two side lines, and its tap listener is removed
     * so taps do nothing.
     */
    public void setEnd(String tips) {
        if (PatchProxy.proxy(new Object[]{tips}, this, changeQuickRedirect, false, 7112, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.pBar.setVisibility(View.GONE);
        this.tvNote.setText(tips);
        this.line_left.setVisibility(View.VISIBLE);
        this.line_right.setVisibility(View.VISIBLE);
        this.mainView.setOnClickListener(null);
    }

    /**
     * Leaves the loading state: the progress bar stops (the caller hides or re-labels the footer).
     */
    public void endLoading() {
        this.pBar.setVisibility(View.GONE);
    }

    public void setEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Default end text, used when the caller gives none.
        setEnd("帖子已展示完，去别处看看吧");
    }

    public void setText(String text) {
        // Ignores null or empty text; unlike setContentText it leaves any tap listener in place.
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 7118, new Class[]{String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(text)) {
            return;
        }
        this.pBar.setVisibility(View.GONE);
        this.line_left.setVisibility(View.GONE);
        this.line_right.setVisibility(View.GONE);
        this.tvNote.setText(text);
    }

    /**
     * Same display as setText, but it also removes the tap listener.
     */
    public void setContentText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 7114, new Class[]{String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(text)) {
            return;
        }
        this.pBar.setVisibility(View.GONE);
        this.tvNote.setText(text);
        this.line_left.setVisibility(View.GONE);
        this.line_right.setVisibility(View.GONE);
        this.mainView.setOnClickListener(null);
    }

    /**
     * The listener goes on the whole inflated layout, so a tap anywhere in the footer fires it
     * until setLoading, setEnd or setContentText clears it.
     */
    public void setClick(View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 7117, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.pBar.setVisibility(View.GONE);
        this.tvNote.setText("点击加载更多");
        this.line_left.setVisibility(View.GONE);
        this.line_right.setVisibility(View.GONE);
        this.mainView.setOnClickListener(listener);
    }

    public boolean isLoading() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7113, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Derived from the spinner only, so endLoading, setEnd, setText, setContentText and
        // setClick all make this false.
        return this.pBar.getVisibility() == View.VISIBLE;
    }

    public void setHintTextMargin(int margin) {
        if (PatchProxy.proxy(new Object[]{new Integer(margin)}, this, changeQuickRedirect, false, 7119, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.llContent.getLayoutParams();
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT; dropping it lets the start margin, given in
        // dp, push the content from the start edge instead of centering it.
        layoutParams.removeRule(13);
        layoutParams.setMarginStart((int) DensityUtils.dp2px(this.context, margin));
        this.llContent.setLayoutParams(layoutParams);
    }

    public void removeTextMargin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7120, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.llContent.getLayoutParams();
        // Undoes setHintTextMargin: the content is centered again and the start margin goes back
        // to zero.
        layoutParams.addRule(13);
        layoutParams.setMarginStart((int) DensityUtils.dp2px(this.context, 0));
        this.llContent.setLayoutParams(layoutParams);
    }
}
