/*
 * Builds and shows an alert dialog with an optional title, an HTML-formatted message and up to two
 * buttons. Callers chain Builder setters, which only store values (resource ids are resolved to
 * strings at once with the builder's context), then call create(), whose private constructor
 * copies every setting into the dialog. Views exist only after onCreate inflates
 * DialogBaseBinding; bindViews then fills them and wires the button clicks. show() and dismiss()
 * do nothing when the context is null or is an Activity that is finishing or destroyed. Many
 * methods begin with a PatchProxy check: when it reports the call as supported, its result is
 * returned and the method body is skipped.
 */
package com.zenvetia.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.DialogBaseBinding;

import app.router.ColorRes2;
import app.router.StyleIds;

/**
 * 通用Dialog
 *
 * <p>标题+内容+确定，提示框
 * <p>标题+内容+取消+确定，提示框
 */
public class CommonDialog extends Dialog {

    /**
     * Passed to every PatchProxy.proxy call in the dialog's own methods; the Builder and each
     * anonymous listener declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 对话框按钮回调接口
     */
    public interface ButtonCallback {
        /**
         * 按钮点击事件
         *
         * @param dialog 对话框
         */
        void onButtonClick(Dialog dialog);
    }

    /**
     * 构建对话框
     */
    public static final class Builder {

        /**
         * Used by the Builder's resource-id setters and create().
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 上下文
         */
        private Context context;
        /**
         * 主题
         */
        private int themeRes;
        /**
         * 标题
         */
        private String title;
        /**
         * 标题最大行数
         */
        private int maxLines = 1;
        /**
         * 消息
         */
        private String message;
        /**
         * 消息对齐方式
         */
        private int messageGravity;
        /**
         * 按钮
         */
        private String positiveText;
        /**
         * Text for rightBtn. When it is empty, bindViews leaves rightBtn unchanged, unlike the
         * positive button, which is hidden.
         */
        private String negativeText;
        /**
         * 按钮监听
         */
        private View.OnClickListener positiveListener;
        /**
         * A set listener takes precedence over the matching ButtonCallback, and the dialog is
         * dismissed before the listener runs.
         */
        private View.OnClickListener negativeListener;
        /**
         * 对话框属性
         */
        private boolean cancelable = true;
        /**
         * Both default to true; bindViews applies them in an order that keeps a false cancelable
         * from being overridden.
         */
        private boolean canceledOnTouchOutside = true;
        /**
         * Handed to Dialog.setOnCancelListener in bindViews, so it fires on cancels such as back
         * press or an outside touch, not on button clicks, which call dismiss.
         */
        private DialogInterface.OnCancelListener cancelListener;

        /**
         * 按钮回调
         */
        private ButtonCallback positiveCallback;
        /**
         * Used only when the matching listener is null; on that path the dialog is not dismissed,
         * so the callback must dismiss it if needed.
         */
        private ButtonCallback negativeCallback;
        /**
         * A color resource id, not an ARGB value: bindViews resolves it with
         * ContextCompat.getColor and applies it only to the negative button's text.
         */
        private int buttonColor = ColorRes2.color_value_0577ff;

        /**
         * Falls back to StyleIds.commonDialogTheme as the dialog theme.
         */
        public Builder(Context context) {
            this(context, StyleIds.commonDialogTheme);
        }

        /**
         * The message starts centered until setMessageGravity changes it; maxLines keeps its
         * default of 1.
         */
        public Builder(Context context, int themeRes) {
            this.context = context;
            this.themeRes = themeRes;
            this.messageGravity = Gravity.CENTER;
        }

        /**
         * 设置按钮颜色
         *
         * @param buttonColor 按钮颜色
         * @return 构建器
         */
        public Builder setButtonColor(int buttonColor) {
            // Pass a color resource id such as ColorRes2.color_value_0577ff, since it is resolved
            // through ContextCompat.getColor.
            this.buttonColor = buttonColor;
            return this;
        }

        /**
         * 设置取消按钮回调
         *
         * @param negativeCallback 回调
         * @return 构建器
         */
        public Builder setNegativeCallback(ButtonCallback negativeCallback) {
            this.negativeCallback = negativeCallback;
            return this;
        }

        /**
         * 设置取消按钮监听器
         *
         * @param negativeListener 点击监听器
         * @return 构建器
         */
        public Builder setNegativeListener(View.OnClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        /**
         * 设置取消按钮文案
         *
         * @param negativeText 资源id
         * @return 构建器
         */
        public Builder setNegativeText(@StringRes int negativeText) {
            // When the PatchProxy result is supported, its Builder is returned and the setter body
            // is skipped; the same guard opens the other guarded methods.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{negativeText}, this, changeQuickRedirect, false, 17040, new Class[]{Integer.TYPE}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }

            // Resolved right away with the builder's context, so an unknown id throws
            // Resources.NotFoundException here rather than at show time.
            this.negativeText = context.getString(negativeText);
            return this;
        }

        /**
         * 设置取消按钮文案
         *
         * @param negativeText 文案
         * @return 构建器
         */
        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 资源id
         * @return 构建器
         */
        public Builder setTitle(@StringRes int title) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 17037, new Class[]{Integer.TYPE}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }

            // Both setTitle overloads write the same field, so whichever is called last wins.
            this.title = context.getString(title);
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 文案
         * @return 构建器
         */
        public Builder setTitle(String title) {
            // A null or empty title makes bindViews remove the title view and switch the message
            // text color.
            this.title = title;
            return this;
        }

        /**
         * 创建对话框
         *
         * @return 对话框
         */
        public CommonDialog create() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17041, new Class[0], CommonDialog.class);
            if (proxyResult.isSupported) {
                return (CommonDialog) proxyResult.result;
            }

            // Each call makes a new dialog from a snapshot of the current settings, so one builder
            // can produce several dialogs.
            return new CommonDialog(this);
        }

        /**
         * 设置是否可以返回
         *
         * @param cancelable 可否返回
         * @return 构建器
         */
        public Builder setCancelable2(boolean cancelable) {
            // Only stored; it takes effect in bindViews, where it is applied after
            // setCanceledOnTouchOutside.
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置返回监听器
         *
         * @param cancelListener 返回监听器
         * @return 构建器
         */
        public Builder setOnCancelListener2(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * 设置内容
         *
         * @param message 资源id
         * @return 构建器
         */
        public Builder setMessage(@StringRes int message) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 17038, new Class[]{Integer.TYPE}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }

            // The message is later parsed with Html.fromHtml, so markup such as <b> is rendered
            // and a literal < must be written as &lt;.
            this.message = context.getString(message);
            return this;
        }


        /**
         * 设置内容
         *
         * @param message 文案
         * @return 构建器
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置内容对齐方式
         *
         * @param gravity 对齐方式
         * @return 构建器
         */
        public Builder setMessageGravity(int gravity) {
            // Takes Gravity constants such as Gravity.START; applied to the content view only when
            // the message is non-empty.
            this.messageGravity = gravity;
            return this;
        }

        /**
         * 设置确认按钮监听器
         *
         * @param positiveListener 点击监听器
         * @return 构建器
         */
        public Builder setPositiveListener(View.OnClickListener positiveListener) {
            // When set, a click on leftBtn dismisses the dialog and then calls this listener with
            // the button view.
            this.positiveListener = positiveListener;
            return this;
        }

        /**
         * 设置确认按钮文案
         *
         * @param positiveText 资源id
         * @return 构建器
         */
        public Builder setPositiveText(@StringRes int positiveText) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{positiveText}, this, changeQuickRedirect, false, 17039, new Class[]{Integer.TYPE}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }

            this.positiveText = context.getString(positiveText);
            return this;
        }

        /**
         * 设置确认按钮文案
         *
         * @param positive 文案
         * @return 构建器
         */
        public Builder setPositiveText(String positive) {
            // A null or empty text hides leftBtn and the midLine divider, leaving only rightBtn.
            this.positiveText = positive;
            return this;
        }

        /**
         * 设置点击外部是否可以隐藏
         *
         * @param canceledOnTouch 外部点击是否生效
         * @return 构建器
         */
        public Builder setCanceledOnTouchOutside2(boolean canceledOnTouch) {
            this.canceledOnTouchOutside = canceledOnTouch;
            return this;
        }
    }

    /**
     * Copies every builder field, so later builder calls do not change this dialog; no views are
     * touched here because binding is still null until onCreate.
     */
    private CommonDialog(Builder builder) {
        super(builder.context, builder.themeRes);
        this.context = builder.context;
        this.title = builder.title;
        this.maxLines = builder.maxLines;
        this.message = builder.message;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.messageGravity = builder.messageGravity;
        this.positiveListener = builder.positiveListener;
        this.negativeListener = builder.negativeListener;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.cancelListener = builder.cancelListener;
        this.positiveCallback = builder.positiveCallback;
        this.negativeCallback = builder.negativeCallback;
        this.buttonColor = builder.buttonColor;
    }

    /**
     * Fills the inflated views from the copied settings and wires the clicks; it relies on binding
     * having been assigned in onCreate.
     */
    private void bindViews() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17032, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // With a title, the message uses ColorRes2.color_value_888888; without one, the title view
        // is set GONE and the message uses ColorRes2.color_value_323232.
        if (!TextUtils.isEmpty(title)) {
            binding.title.setMaxLines(maxLines);
            binding.title.setText(title);
            binding.content.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_888888));
        } else {
            binding.title.setVisibility(View.GONE);
            binding.content.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_323232));
        }
        // An empty message leaves the content view with its layout text and gravity.
        if (!TextUtils.isEmpty(message)) {
            binding.content.setGravity(messageGravity);
            binding.content.setText(Html.fromHtml(message));
        }
        // leftBtn is the positive button; without text it and midLine are set GONE.
        if (!TextUtils.isEmpty(positiveText)) {
            binding.leftBtn.setText(positiveText);
        } else {
            binding.leftBtn.setVisibility(View.GONE);
            binding.midLine.setVisibility(View.GONE);
        }
        // buttonColor reaches only rightBtn, and only when negative text exists.
        if (!TextUtils.isEmpty(negativeText)) {
            binding.rightBtn.setText(negativeText);
            binding.rightBtn.setTextColor(ContextCompat.getColor(context, buttonColor));
        }
        // Dialog.setCanceledOnTouchOutside(true) also turns cancelable on, so setCancelable must
        // come after it: with cancelable=false and the default outside-touch true, the dialog
        // still ends up non-cancelable.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        bindClickListeners();
    }

    /**
     * 上下文为空或所在Activity已结束/销毁
     */
    private boolean isContextGone() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17031, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // A non-Activity context counts as present; only an Activity is checked for finishing or
        // destroyed.
        boolean contextGone = this.context == null;
        if (!contextGone && this.context instanceof Activity) {
            contextGone = ((Activity) this.context).isFinishing() ||
                    ((Activity) this.context).isDestroyed();
        }
        return contextGone;
    }

    /**
     * Each button takes exactly one path: the listener (dismiss, then notify), else the callback
     * (no dismiss), else a plain dismiss.
     */
    private void bindClickListeners() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17034, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        binding.leftBtn.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17035, new Class[]{View.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                if (positiveListener != null) {
                    // Dismiss runs first; if the context is gone, dismiss returns early but the
                    // listener still runs.
                    CommonDialog.this.dismiss();
                    // The listener receives the button view, not the dialog.
                    positiveListener.onClick(binding.leftBtn);
                } else if (positiveCallback != null) {
                    // The callback receives the dialog and decides itself whether to dismiss it.
                    positiveCallback.onButtonClick(CommonDialog.this);
                } else {
                    CommonDialog.this.dismiss();
                }
            }

        });
        binding.rightBtn.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17036, new Class[]{View.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                // Uses the same precedence as leftBtn, but with the negative listener and
                // callback.
                if (negativeListener != null) {
                    CommonDialog.this.dismiss();
                    negativeListener.onClick(binding.rightBtn);
                } else if (negativeCallback != null) {
                    negativeCallback.onButtonClick(CommonDialog.this);
                } else {
                    CommonDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17030, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Dismissing against a finishing or destroyed Activity window can throw, so the call is
        // dropped.
        if (isContextGone()) {
            return;
        }
        super.dismiss();
    }

    /**
     * binding is null until onCreate runs, so call this only after the dialog has been shown; it
     * makes secTitle visible even when extra is empty.
     */
    public void setExtraText(String extra){

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{extra}, this, changeQuickRedirect, false, 17033, new Class[]{String.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        binding.secTitle.setVisibility(View.VISIBLE);
        binding.secTitle.setText(extra);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17028, new Class[]{Bundle.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // Inflated from getContext(), the dialog's themed context, rather than the stored builder
        // context, so the themeRes styles apply to the views.
        binding = DialogBaseBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            if (layoutParams != null) {
                // Sets the width to the value DensityUtils.dpToPx returns for 280 dp; the height
                // keeps the window's existing setting.
                layoutParams.width = (int) DensityUtils.dpToPx(context, 280.0F);
                getWindow().setAttributes(layoutParams);
            }
        }
        // Runs after setContentView so that every binding view is already in place.
        bindViews();
    }

    @Override
    public void show() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17029, new Class[0], Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        // Same guard as dismiss: when the context is gone, super.show() is skipped, so onCreate
        // and bindViews never run for that dialog.
        if (isContextGone()) {
            return;
        }
        super.show();
    }

    /**
     * Copies of the builder settings, assigned once in the constructor.
     */
    private Context context;
    private String title;
    private int maxLines;
    private String message;
    private String positiveText;
    private String negativeText;
    private int messageGravity;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    private DialogInterface.OnCancelListener cancelListener;
    private ButtonCallback positiveCallback;
    private ButtonCallback negativeCallback;
    private int buttonColor;


    /**
     * Assigned in onCreate and null before that, which is why bindViews and setExtraText depend on
     * the dialog having been created.
     */
    private DialogBaseBinding binding;
}
