/*
 * Builds a bottom-anchored, full-width dialog made of text rows plus one bottom button. Callers
 * chain addItem and setConfirmButton or setCancelButton before showing it, and these calls only
 * record texts, listeners and button state. When the dialog is first created, onCreate inflates
 * the DialogSelectBinding layout, hands the dialog to the binding and docks the window at the
 * bottom. populateItems then turns the recorded pairs into TextViews and wires the button
 * listener. Items recorded after onCreate has run are not added to the layout.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.DialogSelectBinding;
import com.zenvetia.core.utils.AppUtils2;

import java.util.ArrayList;
import java.util.List;

import app.router.ColorRes2;
import app.router.StringRes2;
import app.router.StyleIds;

/**
 * 通用底部弹窗选择
 */
public class ActionSheetDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parallel lists that addItem keeps the same length, so the text at index i belongs to the
     * listener at index i.
     */
    private List<String> itemTexts = new ArrayList<>();
    private List<ItemClickListener> itemListeners = new ArrayList<>();
    /**
     * Starts false, and only setConfirmButton changes it, setting it to true.
     */
    private ObservableBoolean showConfirm = new ObservableBoolean();
    /**
     * The constructor fills this with the register_dialog_cancel string, so the button keeps a
     * label when setConfirmButton gets an empty text.
     */
    private ObservableField<String> confirmText = new ObservableField<>();
    /**
     * Attached to cancelText in populateItems; while it is null, populateItems attaches nothing.
     */
    private View.OnClickListener confirmListener;
    private Context context;
    private DialogSelectBinding binding;

    public ActionSheetDialog(@NonNull Context context) {
        super(context, StyleIds.shareDialogTheme);
        this.context = context;
        confirmText.set(context.getString(StringRes2.register_dialog_cancel));
    }

    private View createItemView(String itemText, final ItemClickListener listener) {
        // When PatchProxy reports the call as supported, its result is returned in place of the
        // normal body; the same check opens the other methods.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{itemText, listener}, this, changeQuickRedirect, false, 15849, new Class[]{String.class, ItemClickListener.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Each row is full width with centered text, 10 units of vertical padding from
        // AppUtils2.dip2px and a fixed text color.
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(lp);
        textView.setPadding(0, (int) AppUtils2.dip2px(context, 10), 0, (int) AppUtils2.dip2px(context, 10));
        textView.setText(itemText);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ResourcesCompat.getColor(context.getResources(), ColorRes2.color_value_323232, null));
        textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15853, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The click passes the dialog itself and does not dismiss it, so the listener must
                // call dismiss or cancel if the sheet should close.
                listener.onItemClick(ActionSheetDialog.this);
            }
        });
        return textView;
    }

    private void populateItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no items, these early returns also skip attaching confirmListener, so the bottom
        // button gets no listener here.
        if (itemTexts == null || itemTexts.isEmpty()) return;
        if (itemListeners == null || itemListeners.isEmpty()) return;
        if (itemTexts.size() != itemListeners.size()) return;

        // Old rows are removed first, so running this again does not stack duplicate rows.
        binding.itemsLayout.removeAllViews();
        for (int i = 0, total = itemTexts.size(); i < total; i++) {
            binding.itemsLayout.addView(createItemView(itemTexts.get(i), itemListeners.get(i)));
        }
        if (confirmListener != null) {
            binding.cancelText.setOnClickListener(confirmListener);
        }
    }

    /**
     * Returns the dialog for chaining; it only takes effect before the first show, since
     * populateItems runs from onCreate.
     */
    public ActionSheetDialog addItem(String text, ItemClickListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, listener}, this, changeQuickRedirect, false, 15850, new Class[]{String.class, ItemClickListener.class}, ActionSheetDialog.class);
        if (result.isSupported) {
            return (ActionSheetDialog) result.result;
        }
        itemTexts.add(text);
        itemListeners.add(listener);
        return this;
    }

    /**
     * Sets up a button that keeps its default or given label and simply cancels the dialog when
     * clicked.
     */
    public ActionSheetDialog setCancelButton(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 15851, new Class[]{String.class}, ActionSheetDialog.class);
        if (result.isSupported) {
            return (ActionSheetDialog) result.result;
        }
        return setConfirmButton(text, new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15854, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                cancel();
            }
        });
    }

    public ActionSheetDialog setConfirmButton(String text, View.OnClickListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, listener}, this, changeQuickRedirect, false, 15852, new Class[]{String.class, View.OnClickListener.class}, ActionSheetDialog.class);
        if (result.isSupported) {
            return (ActionSheetDialog) result.result;
        }
        showConfirm.set(true);
        // An empty or null text leaves the current label, for example the default cancel text, in
        // place.
        if (!TextUtils.isEmpty(text)) {
            confirmText.set(text);
        }
        confirmListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15847, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding must exist before populateItems runs, because that method writes into
        // itemsLayout and cancelText.
        binding = DialogSelectBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.setSelection(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity and MATCH_PARENT width make the sheet sit on the bottom edge and stretch
        // across the window.
        window.setGravity(Gravity.BOTTOM);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        super.onCreate(savedInstanceState);

        populateItems();
    }

    /**
     * Receives the clicked dialog so the handler can dismiss it.
     */
    public interface ItemClickListener {
        void onItemClick(ActionSheetDialog dialog);
    }
}
