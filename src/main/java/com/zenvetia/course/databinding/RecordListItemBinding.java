/*
 * View binding for record_list_item, whose LinearLayout root holds four text views: tv_count,
 * tv_date, tv_record_name and tv_time. inflate with just an inflater uses no parent, and both
 * inflate overloads pass the inflated view to bind. bind finds each child by id in a fixed order
 * and builds the binding. If any child is absent, it throws NullPointerException naming the first
 * missing id. Every static method first gives PatchProxy the call and returns its result when it
 * is marked supported.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class RecordListItemBinding implements ViewBinding {

    /**
     * Hook passed to PatchProxy by the three static methods; the normal path runs only when the
     * result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root view, which is returned by getRoot. bind casts the given view to LinearLayout only
     * after all four children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvRecordName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so bind is the only way to obtain an instance, and every field it receives is
     * non-null.
     */
    private RecordListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
            @NonNull TextView tvDate, @NonNull TextView tvRecordName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvRecordName = tvRecordName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                true, 19956, new Class[]{LayoutInflater.class}, RecordListItemBinding.class);
        if (proxyResult.isSupported) {
            return (RecordListItemBinding) proxyResult.result;
        } else {
            // Without a parent the view is neither attached nor given parent layout params; the
            // caller adds getRoot() itself.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 19957, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, RecordListItemBinding.class);
        if (proxyResult.isSupported) {
            return (RecordListItemBinding) proxyResult.result;
        } else {
            // Inflates with attachToRoot false so the returned view is the item root, not the
            // parent. parent is still passed so its layout params apply. When attachToParent is
            // true, parent must be non-null for addView.
            View root = inflater.inflate(LayoutIds.record_list_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static RecordListItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                true, 19958, new Class[]{View.class}, RecordListItemBinding.class);
        if (proxyResult.isSupported) {
            return (RecordListItemBinding) proxyResult.result;
        } else {
            int id;
            // Children are checked in the order tv_count, tv_date, tv_record_name, tv_time. id is
            // set before each search, so after a break it holds the first missing one. For
            // example, if tv_date is absent, id holds tv_date and the last two are never searched.
            missingId: {
                id = ViewIds.tv_count;
                TextView tvCount = ViewBindings.findChildViewById(rootView, id);
                if (tvCount == null) {
                    break missingId;
                }

                id = ViewIds.tv_date;
                TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                if (tvDate == null) {
                    break missingId;
                }

                id = ViewIds.tv_record_name;
                TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
                if (tvRecordName == null) {
                    break missingId;
                }

                id = ViewIds.tv_time;
                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                if (tvTime == null) {
                    break missingId;
                }

                // Reached only when all four lookups succeed.
                return new RecordListItemBinding((LinearLayout) rootView, tvCount, tvDate, tvRecordName,
                        tvTime);
            }
            // The id is turned into its resource name so the exception message shows which view is
            // absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
