/*
 * A confirm dialog with a title, a message, an optional left cancel button and an always-present
 * right confirm button, configured through a fluent Builder that only stores settings. The dialog
 * keeps a reference to that Builder and reads it in onCreate to fill the dialog_base layout; both
 * buttons route to onButton. Many setters are aliases that forward to one field setter, so the
 * last call for a field wins. Cancelability is applied in the constructor, while texts and
 * listeners are read only when the dialog is first created, so Builder changes made after create()
 * but before the first show still appear.
 */
package com.zenvetia.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvetia.core.databinding.DialogBaseBinding;

import app.router.StyleIds;

/**
 * 提示框（布局 dialog_base）：标题、内容、左侧取消键与右侧确定键。
 *
 * <p>The right (positive, confirm) button is always shown; the left (negative, cancel) button only
 * when a text or a listener is given for it. A View.OnClickListener or IOnClickListener runs after
 * the dialog is dismissed; a BaseDialog.OnClickListener gets the dialog and dismisses it itself.
 */
public class BaseDialog extends Dialog {

    /** A button listener that decides itself whether to dismiss the dialog. */
    public interface OnClickListener {
        void onClick(Dialog dialog, View v);
    }

    /** Both buttons in one listener. */
    public interface IOnClickListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Each create() or build() call makes a new BaseDialog that shares this Builder instance, so
     * later setter calls affect every dialog built from it that has not yet run onCreate.
     */
    public static final class Builder {
        private final Context context;
        private String title;
        private String message;
        private int messageGravity = Gravity.CENTER;
        private String positiveText;
        private String negativeText;
        /**
         * Decides whether the left button and its divider are shown. Any negative text or listener
         * setter sets it and nothing clears it, so it becomes true even for an empty text or a
         * null listener.
         */
        private boolean negativeShown;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        /**
         * For the same button, a dialog-aware listener takes precedence over the plain View
         * listener and the combined IOnClickListener; when it is set, onButton neither dismisses
         * nor calls the others.
         */
        private OnClickListener positiveDialogListener;
        private OnClickListener negativeDialogListener;
        private IOnClickListener clickListener;
        /**
         * Applied in the constructor to both back-press cancelling and cancelling on an outside
         * touch.
         */
        private boolean cancelable = true;
        private int theme = StyleIds.commonDialogTheme;

        public Builder(Context context) {
            this.context = context;
        }

        /** With the dialog theme the caller names (e.g. the draft dialogs' style). */
        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The string resource is resolved at once with the Builder's context, so an unknown id
         * throws here rather than when the dialog is shown.
         */
        public Builder setTitle(int title) {
            return setTitle(context.getString(title));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getString(message));
        }

        public Builder setContent(String content) {
            return setMessage(content);
        }

        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public Builder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setPositiveText(int text) {
            return setPositiveText(context.getString(text));
        }

        public Builder setPositiveButton(String text) {
            return setPositiveText(text);
        }

        public Builder setPositiveButtonText(String text) {
            return setPositiveText(text);
        }

        public Builder setConfirmText(String text) {
            return setPositiveText(text);
        }

        public Builder setRightButtonText(String text) {
            return setPositiveText(text);
        }

        /**
         * Also turns the left button on; an empty or null text still shows it, labelled 取消.
         */
        public Builder setNegativeText(String text) {
            this.negativeText = text;
            this.negativeShown = true;
            return this;
        }

        public Builder setNegativeText(int text) {
            return setNegativeText(context.getString(text));
        }

        public Builder setCancelText(String text) {
            return setNegativeText(text);
        }

        public Builder setLeftButtonText(String text) {
            return setNegativeText(text);
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveListener(OnClickListener listener) {
            this.positiveDialogListener = listener;
            return this;
        }

        public Builder setPositiveClick(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setRightButtonClickListener(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        /**
         * Even a null listener marks the left button as shown.
         */
        public Builder setNegativeListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            this.negativeShown = true;
            return this;
        }

        public Builder setNegativeListener(OnClickListener listener) {
            this.negativeDialogListener = listener;
            this.negativeShown = true;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            return setNegativeListener(listener);
        }

        public Builder setLeftButtonClickListener(View.OnClickListener listener) {
            return setNegativeListener(listener);
        }

        /**
         * Called after dismissal and after any plain View listener for the same button; it is
         * skipped for a button that has a dialog-aware listener.
         */
        public Builder setClickListener(IOnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The layout is not inflated here; that waits until onCreate, which runs on the first
         * show.
         */
        public BaseDialog create() {
            return new BaseDialog(this);
        }

        public BaseDialog build() {
            return create();
        }
    }

    private final Builder builder;
    private DialogBaseBinding binding;

    private BaseDialog(Builder builder) {
        super(builder.context, builder.theme);
        this.builder = builder;
        setCancelable(builder.cancelable);
        // Outside-touch cancelling follows the same flag, so a non-cancelable dialog also ignores
        // taps outside it.
        setCanceledOnTouchOutside(builder.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating from getContext() uses the themed context of the dialog, so the views pick up
        // the Builder's theme.
        binding = DialogBaseBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Builder b = builder;
        if (TextUtils.isEmpty(b.title)) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setText(b.title);
        }
        // The secondary title is always hidden; no Builder field controls it.
        binding.secTitle.setVisibility(View.GONE);
        // With an empty message the content view keeps whatever text and gravity the layout gives
        // it.
        if (!TextUtils.isEmpty(b.message)) {
            binding.content.setGravity(b.messageGravity);
            // The message may carry simple HTML such as <br>.
            binding.content.setText(Html.fromHtml(b.message));
        }
        // An empty text keeps the usual label.
        binding.rightBtn.setText(TextUtils.isEmpty(b.positiveText) ? "确定" : b.positiveText);
        // Without negativeShown the divider is hidden with the left button, so the right button
        // appears alone.
        if (b.negativeShown) {
            binding.leftBtn.setText(TextUtils.isEmpty(b.negativeText) ? "取消" : b.negativeText);
        } else {
            binding.leftBtn.setVisibility(View.GONE);
            binding.midLine.setVisibility(View.GONE);
        }
        // Both buttons share one handler; the boolean picks which set of listeners applies.
        binding.rightBtn.setOnClickListener(v -> onButton(v, true));
        binding.leftBtn.setOnClickListener(v -> onButton(v, false));
    }

    /**
     * Lookup order: dialog-aware listener first, which takes over completely; otherwise the dialog
     * is dismissed, then the plain View listener runs, then the combined listener's onConfirm or
     * onCancel.
     */
    private void onButton(View v, boolean positive) {
        OnClickListener dialogListener = positive ? builder.positiveDialogListener : builder.negativeDialogListener;
        if (dialogListener != null) {
            dialogListener.onClick(this, v);
            return;
        }
        // Dismissing before the callbacks means the listeners run with the dialog already closed,
        // so one that shows another dialog does not stack it on top of this one.
        dismiss();
        View.OnClickListener listener = positive ? builder.positiveListener : builder.negativeListener;
        if (listener != null) {
            listener.onClick(v);
        }
        if (builder.clickListener != null) {
            if (positive) {
                builder.clickListener.onConfirm();
            } else {
                builder.clickListener.onCancel();
            }
        }
    }

    /** A finishing or destroyed Activity has no window to show on: the call is dropped. */
    @Override
    public void show() {
        Context context = builder.context;
        // Both the finishing and the destroyed state are checked, because either can be true while
        // the Activity object is still referenced by the Builder.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        super.show();
    }
}
