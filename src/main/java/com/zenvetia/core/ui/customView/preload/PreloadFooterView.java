/*
 * A footer row for a preloading list that switches between a spinner with a loading message and a
 * plain text message, which may be clickable. The constructor inflates the footer layout once and
 * keeps its progress bar and text view. Each public method then sets the spinner's visibility, the
 * text and, in most of them, the footer's click listener, so the method called last decides what
 * the footer shows. Every method first hands the call to PatchProxy and returns at once when it
 * reports the call as supported, skipping the body below.
 */
package com.zenvetia.core.ui.customView.preload;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import resources.CoreId;
import resources.CoreLayout;
import resources.CoreString;

public class PreloadFooterView extends RelativeLayout {

    /**
     * Read by every PatchProxy.proxy call in this class; while it holds no redirect, each method
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * The inflated footer layout; it, not this view, is the click target in every method.
     */
    private View footerView;
    private ProgressBar progressBar;
    private TextView messageView;

    public PreloadFooterView(Context context) {
        this(context, null);
    }

    public PreloadFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreloadFooterView(Context context, AttributeSet attrs,
                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16048, new Class[0],
                        Void.TYPE).isSupported) {
            return;
        }
        // attachToRoot is false, so the inflated root itself is returned and its layout parameters
        // are resolved against this view; it is then added explicitly below.
        footerView = LayoutInflater.from(context).inflate(CoreLayout.footer_preloadlist, this,
                        false);
        progressBar = (ProgressBar)footerView.findViewById(CoreId.footer_postlist_pbar);
        messageView =
                        (TextView)footerView.findViewById(CoreId.footer_postlist_tv_note);
        addView(footerView);
    }

    /**
     * Shows a caller's message with the spinner hidden and installs listener on the whole footer;
     * a null listener removes any earlier click handler.
     */
    public void showMessage(String message, View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{message, listener}, this, changeQuickRedirect, false, 16051, new Class[]{String.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        progressBar.setVisibility(GONE);
        messageView.setText(message);
        footerView.setOnClickListener(listener);

    }

    /**
     * The only state with the spinner visible; the click handler is cleared so taps during a load
     * are not handled.
     */
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        progressBar.setVisibility(VISIBLE);
        messageView.setText(context.getString(CoreString.topic_list_loading));
        footerView.setOnClickListener(null);
    }

    /**
     * Idle state that shows the load-more string with the spinner hidden and installs listener, so
     * a tap on the footer can start the next load.
     */
    public void setClick(View.OnClickListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 16054, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        progressBar.setVisibility(GONE);
        messageView.setText(context.getString(CoreString.topic_list_loading_more));
        footerView.setOnClickListener(listener);
    }

    public void setContentText(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 16052, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty text returns before any change, so the footer keeps its previous spinner,
        // text and click handler.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        progressBar.setVisibility(GONE);
        messageView.setText(message);
        footerView.setOnClickListener(null);
    }

    /**
     * Unlike setContentText, this accepts null or empty text and so can blank the message; the
     * click handler is always cleared.
     */
    public void setEnd(String endStr) {
        if (PatchProxy.proxy(new Object[]{endStr}, this, changeQuickRedirect, false, 16050, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        progressBar.setVisibility(GONE);
        messageView.setText(endStr);
        footerView.setOnClickListener(null);
    }

    /**
     * Hides the spinner and replaces the text but leaves the click listener as it was, so a footer
     * set up by setClick stays clickable; null or empty text is ignored.
     */
    public void setText(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 16055, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        progressBar.setVisibility(GONE);
        messageView.setText(str);
    }
}
