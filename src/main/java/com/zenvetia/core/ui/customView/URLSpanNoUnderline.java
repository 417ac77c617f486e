/*
 * Renders a link span without an underline and, on click, routes the span's URL through ARouter to
 * /app/ZenvetiaWebActivity, with a dontAppend flag of true, instead of URLSpan's default handling.
 * The constructor stores the context and URL that onClick later checks, and updateDrawState
 * adjusts only how the link text is painted.
 */
package com.zenvetia.core.ui.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * URLSpan normally draws an underlined link; this subclass draws it without the underline and
 * changes what a click does.
 */
@SuppressLint("ParcelCreator")
public class URLSpanNoUnderline extends URLSpan {
    /**
     * When a patch sets this redirect, the PatchProxy checks below hand the call to it and the
     * method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String url;
    private Context context;

    public URLSpanNoUnderline(Context context, String url) {
        super(url);
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 15883, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.e("url", "cur url: " + url);
        // A null context or a null or empty URL makes the click do nothing; the context is only
        // checked here and is not passed to navigation.
        if (context != null && !TextUtils.isEmpty(url)) {
            ARouter.getInstance()
                    .build("/app/ZenvetiaWebActivity")
                    .withString("url", url)
                    .withBoolean("dontAppend", true)
                    .navigation();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 15882, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // Applies URLSpan's default link styling, then turns off the underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
