/*
 * View binding for record_term_item, whose LinearLayout root holds a RecyclerView (rv_record) and
 * a text view (tv_record_order). Both inflate overloads hand the inflated root to bind. bind finds
 * each required child by id and builds the binding, or throws when one is missing. Each static
 * method first asks PatchProxy to handle the call and returns its result when it is marked
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class RecordTermItemBinding implements ViewBinding {

    /**
     * Hook passed to PatchProxy by the three static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root returned by getRoot. bind casts the given view to LinearLayout, so any other root type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final TextView tvRecordOrder;

    /**
     * Private, so instances come only from bind once both children are found.
     */
    private RecordTermItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecord,
            @NonNull TextView tvRecordOrder) {
        this.rootView = rootView;
        this.rvRecord = rvRecord;
        this.tvRecordOrder = tvRecordOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordTermItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 19959, new Class[]{LayoutInflater.class}, RecordTermItemBinding.class);
        if (proxyResult.isSupported) {
            return (RecordTermItemBinding) proxyResult.result;
        } else {
            // No parent is given, so the root is not attached and the caller must add getRoot()
            // itself.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static RecordTermItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 19960, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, RecordTermItemBinding.class);
        if (proxyResult.isSupported) {
            return (RecordTermItemBinding) proxyResult.result;
        } else {
            // The parent supplies layout params, but attachToRoot stays false so inflate returns
            // the item root. When requested it is added afterwards, and attachToParent true then
            // needs a non-null parent.
            View root = inflater.inflate(LayoutIds.record_term_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static RecordTermItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                true, 19961, new Class[]{View.class}, RecordTermItemBinding.class);
        if (proxyResult.isSupported) {
            return (RecordTermItemBinding) proxyResult.result;
        } else {
            int id;
            // Labeled block: rv_record is searched first, then tv_record_order. id is set before
            // each search, so after a break it holds the first missing one. For example, a layout
            // without rv_record reports rv_record, and tv_record_order is never searched.
            missingId: {
                id = ViewIds.rv_record;
                RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
                if (rvRecord == null) {
                    break missingId;
                }

                id = ViewIds.tv_record_order;
                TextView tvRecordOrder = ViewBindings.findChildViewById(rootView, id);
                if (tvRecordOrder == null) {
                    break missingId;
                }

                // Reached only when both children were found.
                return new RecordTermItemBinding((LinearLayout) rootView, rvRecord, tvRecordOrder);
            }
            // Resolves the missing id to its resource name so the message identifies the absent
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
