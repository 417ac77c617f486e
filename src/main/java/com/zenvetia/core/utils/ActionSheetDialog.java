/*
 * Builds a bottom-anchored, full-width action sheet dialog from a Builder. The Builder collects
 * the context, theme, title, item labels, listener and flags, and build() passes itself to the
 * private constructor, which copies them into fields. The views are created only in onCreate, so
 * the content and click handlers exist once the dialog is first shown. Each item becomes a
 * centered TextView with thin dividers between items, and a tap reports the item index to
 * ActionSheetListener, while the tvCancel view dismisses the dialog and reports onDismiss.
 */
package com.zenvetia.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvetia.core.databinding.DialogActionSheetBinding;

import app.router.ColorRes2;
import app.router.StyleIds;

/**
 * ActionSheet弹窗
 */
public class ActionSheetDialog extends Dialog {
    private String title;
    private String[] items;
    private Context context;
    private ActionSheetListener listener;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    private boolean dismissOnItemClick;
    private DialogActionSheetBinding binding;

    /**
     * Private, so instances come only from Builder.build(); cancelable is taken from the Builder,
     * where it starts as true.
     */
    private ActionSheetDialog(Builder builder) {
        super(builder.context, builder.themeResId);
        this.context = builder.context;
        this.title = builder.title;
        this.items = builder.items;
        this.listener = builder.listener;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.dismissOnItemClick = builder.dismissOnItemClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here rather than in the constructor, so binding stays null until the dialog is
        // created, and setupViews relies on it being set.
        binding = DialogActionSheetBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        configureWindow();
        setupViews();
    }

    /**
     * Pins the dialog to the bottom of the screen at full width, with its height following the
     * content, so the sheet grows with the number of items.
     */
    private void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void setupViews() {
        // A non-empty title replaces the text of tvCancel, the same view that acts as the cancel
        // control below; a null or empty title leaves the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            binding.tvCancel.setText(title);
        }

        // Each item row is 50dp tall, and 0.5dp dividers are placed only between rows: three items
        // give row, divider, row, divider, row, so two dividers and none after the last.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                TextView itemView = createItemView(i);
                binding.llButtons.addView(
                        itemView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtils.dipToPx(context, 50.0F))
                );
                if (i != items.length - 1) {
                    View divider = createDivider();
                    binding.llButtons.addView(
                            divider,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtils.dipToPx(context, 0.5f))
                    );
                }
            }
        }

        // Applied from the Builder values once the views exist.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);

        // Cancel dismisses regardless of dismissOnItemClick and then reports onDismiss; within
        // this class only this handler calls onDismiss, so closing by back press or outside touch
        // does not raise it.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * Builds the label for items[index]; the click handler captures index, so the listener
     * receives the position in the items array, e.g. the second label reports 1.
     */
    private TextView createItemView(int index) {
        TextView buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setTextSize(15);
        buttonView.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_323232));
        buttonView.setText(items[index]);

        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With dismissOnItemClick true (the Builder default) the dialog closes before the
                // listener runs; with false it stays open, so several items can be tapped in one
                // showing.
                if (dismissOnItemClick) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });

        return buttonView;
    }

    private View createDivider() {
        View view = new View(context);
        view.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.color_value_e5e5e5));
        return view;
    }

    /**
     * Callback for item taps, which receive the zero-based item position, and for taps on the
     * cancel view.
     */
    public interface ActionSheetListener {
        void onItemClick(int index);

        void onDismiss();
    }

    public static final class Builder {
        private Context context;
        private int themeResId;
        private String title;
        private String[] items;
        private ActionSheetListener listener;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean dismissOnItemClick = true;

        /**
         * Uses StyleIds.shareDialogTheme as the theme.
         */
        public Builder(Context context) {
            this(context, StyleIds.shareDialogTheme);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public ActionSheetDialog build() {
            return new ActionSheetDialog(this);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The array is stored as passed; null or empty leaves the sheet with only the cancel view.
         */
        public Builder setItems(String... items) {
            this.items = items;
            return this;
        }

        public Builder setDismissOnItemClick(boolean dismissOnItemClick) {
            this.dismissOnItemClick = dismissOnItemClick;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
