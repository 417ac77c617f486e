/*
 * Binds the large consult notify item, a LinearLayout root holding a nested LinearLayout and six
 * TextViews for title, time and item name, phone, date and time. inflate creates the tree from its
 * layout and hands it to bind. bind fetches the seven children by ID in a fixed order and
 * constructs the binding, or throws for the first one missing. Both static methods first let the
 * Robust patch proxy answer the call.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * 通知信息列表条目
 */
public final class ItemNotifyListConsultLargeBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class; never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout notifyGotoDetail;

    @NonNull
    public final TextView notifyItemDate;

    @NonNull
    public final TextView notifyItemName;

    @NonNull
    public final TextView notifyItemPhone;

    @NonNull
    public final TextView notifyItemTime;

    @NonNull
    public final TextView notifyTime;

    @NonNull
    public final TextView notifyTitle;

    /**
     * Private; bind is the only caller and supplies a found view for every parameter.
     */
    private ItemNotifyListConsultLargeBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout notifyGotoDetail, @NonNull TextView notifyItemDate,
                                              @NonNull TextView notifyItemName, @NonNull TextView notifyItemPhone,
                                              @NonNull TextView notifyItemTime, @NonNull TextView notifyTime,
                                              @NonNull TextView notifyTitle) {
        this.rootView = rootView;
        this.notifyGotoDetail = notifyGotoDetail;
        this.notifyItemDate = notifyItemDate;
        this.notifyItemName = notifyItemName;
        this.notifyItemPhone = notifyItemPhone;
        this.notifyItemTime = notifyItemTime;
        this.notifyTime = notifyTime;
        this.notifyTitle = notifyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyListConsultLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 to match the Boolean.TYPE signature entry; a
        // supported proxy result is returned unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33827, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNotifyListConsultLargeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyListConsultLargeBinding) proxyResult.result;
        }
        // Inflated detached and added by hand below, so asking to attach with a null parent fails
        // at addView.
        View root = inflater.inflate(LayoutRes2.item_notify_list_consult_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because the view is added first, a bind failure still leaves it inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemNotifyListConsultLargeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33828, new Class[]{View.class}, ItemNotifyListConsultLargeBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyListConsultLargeBinding) proxyResult.result;
        }
        int id;
        // Each step sets id before its lookup, so breaking out of this labeled block carries the
        // ID of the view that was not found.
        missingId:
        {
            id = IdRes2.notify_goto_detail;
            // Only descendants of rootView are searched; a root that is not a ViewGroup returns
            // null and so ends in the exception.
            LinearLayout notifyGotoDetail = ViewBindings.findChildViewById(rootView, id);
            if (notifyGotoDetail == null) {
                break missingId;
            }

            id = IdRes2.notify_item_date;
            TextView notifyItemDate = ViewBindings.findChildViewById(rootView, id);
            if (notifyItemDate == null) {
                break missingId;
            }

            id = IdRes2.notify_item_name;
            TextView notifyItemName = ViewBindings.findChildViewById(rootView, id);
            if (notifyItemName == null) {
                break missingId;
            }

            id = IdRes2.notify_item_phone;
            TextView notifyItemPhone = ViewBindings.findChildViewById(rootView, id);
            if (notifyItemPhone == null) {
                break missingId;
            }

            id = IdRes2.notify_item_time;
            TextView notifyItemTime = ViewBindings.findChildViewById(rootView, id);
            if (notifyItemTime == null) {
                break missingId;
            }

            // notify_time and notify_title are also bound by ItemNotifyListBinding; the IDs do not
            // clash because each lookup is confined to its own root.
            id = IdRes2.notify_time;
            TextView notifyTime = ViewBindings.findChildViewById(rootView, id);
            if (notifyTime == null) {
                break missingId;
            }

            id = IdRes2.notify_title;
            TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (notifyTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new ItemNotifyListConsultLargeBinding((LinearLayout) rootView, notifyGotoDetail,
                    notifyItemDate, notifyItemName, notifyItemPhone, notifyItemTime, notifyTime,
                    notifyTitle);
        }
        // Example: if notify_item_phone is absent, the first three lookups succeed, id holds
        // IdRes2.notify_item_phone, and the message names it; the last three views are never
        // checked.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
