/*
 * A dialog with a message and two buttons, configured through its nested Builder. The Builder
 * collects text, listeners and a theme, and build passes it to the private constructor. The
 * constructor copies the values, so later Builder changes do not reach a dialog already built. The
 * view binding is inflated only in onCreate, which then calls setupViews, so the views exist only
 * once the dialog is created or first shown. Each method and click listener first defers to
 * PatchProxy.proxy through its own class's static changeQuickRedirect.
 */
package com.zenvetia.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.DialogBaseTwoBtnBinding;

public class TwoButtonDialog extends Dialog{
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private String title;
        private String positiveText;
        private View.OnClickListener positiveListener;
        private String negativeText;
        private View.OnClickListener negativeListener;

        /**
         * No setter exists for these two flags, so every dialog built here is cancelable and
         * closes on an outside touch.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        private int themeResId;

        /**
         * context and themeResId are needed up front; every text and listener may stay null.
         */
        public Builder(Context context, int themeResId){
            this.context = context;
            this.themeResId = themeResId;
        }

        public TwoButtonDialog build(){
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17058, new Class[0], TwoButtonDialog.class);
            if (result.isSupported) {
                return (TwoButtonDialog) result.result;
            }
            return new TwoButtonDialog(this);
        }

        /**
         * The title is shown in the baseContent view, not in a separate title view.
         */
        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        /**
         * The positive action is wired to the left button and the negative one to the right.
         */
        public Builder setPositiveListener(View.OnClickListener positiveListener){
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveText(String positiveText){
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener negativeListener){
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setNegativeText(String negativeText){
            this.negativeText = negativeText;
            return this;
        }
    }

    private Context context;
    private String title;
    private String positiveText;
    private View.OnClickListener positiveListener;
    private String negativeText;
    private View.OnClickListener negativeListener;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    /**
     * This stays null until onCreate inflates the layout, and setupViews depends on it.
     */
    private DialogBaseTwoBtnBinding binding;


    private TwoButtonDialog(Builder builder){
        super(builder.context, builder.themeResId);
        this.context = builder.context;
        this.title = builder.title;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.positiveListener = builder.positiveListener;
        this.negativeListener = builder.negativeListener;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Empty or null texts leave whatever text the layout already has.
        if(!TextUtils.isEmpty(title)){
            binding.baseContent.setText(title);
        }
        if(!TextUtils.isEmpty(positiveText)){
            binding.baseLeftBtn.setText(positiveText);
        }
        if(!TextUtils.isEmpty(negativeText)){
            binding.baseRightBtn.setText(negativeText);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        binding.baseLeftBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17053, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // dismiss is requested before the listener runs; with no listener the button only
                // closes the dialog.
                dismiss();
                if (positiveListener != null) {
                    // The listener receives the button itself, which is the same view that was
                    // clicked.
                    positiveListener.onClick(binding.baseLeftBtn);
                }
            }
        });
        binding.baseRightBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17054, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(binding.baseRightBtn);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17051, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Inflated with the dialog's own context, so the theme given to the Builder applies to the
        // layout.
        binding = DialogBaseTwoBtnBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setupViews();
    }
}
