/*
 * Wraps the inflated dialog_report_share layout in a holder that exposes its RelativeLayout root
 * and ten child views: four ImageViews, four LinearLayouts, a TextView and a Fresco
 * SimpleDraweeView. inflate passes no parent to inflateWithParent, which inflates unattached, adds
 * the root to the parent only on request, and calls bind. bind resolves each child by id in a
 * fixed order and throws on the first one missing. Each static method first lets the Robust
 * PatchProxy take over the call when a patch supports it.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import app.router.IdRes2;
import app.router.LayoutRes2;

/**
 * 分享报告弹框
 */
public final class DialogReportShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Resolved in bind from IdRes2.dialog_share_iv_close; the field names differ from the id
     * names, so bind is where each pairing is defined.
     */
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final ImageView wechatImage;
    @NonNull
    public final ImageView wxtimelineImage;
    /**
     * Resolved from IdRes2.dialog_share_layout_items. The other three LinearLayouts come from the
     * dialog_share_ll_ ids with matching suffixes.
     */
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final LinearLayout saveLayout;
    @NonNull
    public final LinearLayout wechatLayout;
    @NonNull
    public final LinearLayout wxtimelineLayout;
    /**
     * Resolved from IdRes2.dialog_share_tv_save, the only TextView looked up.
     */
    @NonNull
    public final TextView saveText;
    /**
     * Resolved from IdRes2.iv_screenshot, the only id here without the dialog_share_ prefix; it is
     * looked up last.
     */
    @NonNull
    public final SimpleDraweeView screenshotView;

    /**
     * Private, so instances come only from bind after all ten lookups succeed; each argument is
     * stored one to one in the field of the same name.
     */
    private DialogReportShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage, @NonNull ImageView saveImage, @NonNull ImageView wechatImage, @NonNull ImageView wxtimelineImage, @NonNull LinearLayout itemsLayout, @NonNull LinearLayout saveLayout, @NonNull LinearLayout wechatLayout, @NonNull LinearLayout wxtimelineLayout, @NonNull TextView saveText, @NonNull SimpleDraweeView screenshotView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.saveImage = saveImage;
        this.wechatImage = wechatImage;
        this.wxtimelineImage = wxtimelineImage;
        this.itemsLayout = itemsLayout;
        this.saveLayout = saveLayout;
        this.wechatLayout = wechatLayout;
        this.wxtimelineLayout = wxtimelineLayout;
        this.saveText = saveText;
        this.screenshotView = screenshotView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Robust redirect read by all three static methods. It is declared between getRoot and inflate
     * but is one static field shared by the whole class.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static DialogReportShareBinding inflate(@NonNull LayoutInflater inflater) {
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13335, new Class[]{LayoutInflater.class}, DialogReportShareBinding.class);
        if (proxy.isSupported) {
            return (DialogReportShareBinding)proxy.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogReportShareBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // boolean.class is the same Class object as Boolean.TYPE; the flag itself travels boxed as
        // a Byte of 1 or 0.
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13336, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogReportShareBinding.class);
        if (proxy.isSupported) {
            return (DialogReportShareBinding)proxy.result;
        }
        // Inflating with false lets a non-null parent supply layout params without attaching the
        // view, so attaching happens only in the next step.
        View root = inflater.inflate(LayoutRes2.dialog_report_share, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportShareBinding bind(@NonNull View rootView) {
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13337, new Class[]{View.class}, DialogReportShareBinding.class);
        if (proxy.isSupported) {
            return (DialogReportShareBinding)proxy.result;
        }

        int id;
        // The id is assigned before each lookup, so a break leaves it holding the view that
        // failed. For example, if saveLayout is absent, the four ImageViews and itemsLayout were
        // already found, id is dialog_share_ll_save, and the last four lookups are skipped.
        missingId: {
            id = IdRes2.dialog_share_iv_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = IdRes2.dialog_share_iv_save;
            ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
            if (saveImage == null) {
                break missingId;
            }

            id = IdRes2.dialog_share_iv_wechat;
            ImageView wechatImage = ViewBindings.findChildViewById(rootView, id);
            if (wechatImage == null) {
                break missingId;
            }

            id = IdRes2.dialog_share_iv_wxtimeline;
            ImageView wxtimelineImage = ViewBindings.findChildViewById(rootView, id);
            if (wxtimelineImage == null) {
                break missingId;
            }

            id = IdRes2.dialog_share_layout_items;
            LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemsLayout == null) {
                break missingId;
            }

            id = IdRes2.dialog_share_ll_save;
            LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveLayout == null) {
                break missingId;
            }

            id = IdRes2.dialog_share_ll_wechat;
            LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
            if (wechatLayout == null) {
                break missingId;
            }

            id = IdRes2.dialog_share_ll_wxtimeline;
            LinearLayout wxtimelineLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxtimelineLayout == null) {
                break missingId;
            }

            id = IdRes2.dialog_share_tv_save;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = IdRes2.iv_screenshot;
            SimpleDraweeView screenshotView = ViewBindings.findChildViewById(rootView, id);
            if (screenshotView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a RelativeLayout; the
            // arguments follow the constructor's parameter order, not the lookup order.
            return new DialogReportShareBinding((RelativeLayout) rootView, closeImage, saveImage,
                    wechatImage, wxtimelineImage, itemsLayout, saveLayout, wechatLayout,
                    wxtimelineLayout, saveText, screenshotView);
        }
        // Reached only through a break; the missing id's resource name is appended to the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
