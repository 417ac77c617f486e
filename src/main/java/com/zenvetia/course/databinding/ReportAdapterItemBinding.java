/*
 * Binds the report_adapter_item layout: it inflates the layout or takes an already inflated root,
 * looks up four TextView children by id, and holds them with the RelativeLayout root in final
 * fields. Both inflate overloads end in bind, which is the only caller of the private constructor,
 * so a built instance has every view present. Each static method first offers its call to
 * PatchProxy.proxy with the shared changeQuickRedirect field; a supported result is returned as is
 * and the rest of the method is skipped.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class ReportAdapterItemBinding implements ViewBinding {
    /**
     * Passed as the redirect argument to PatchProxy.proxy by all three static methods; nothing in
     * this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView reportBottom;

    @NonNull
    public final TextView reportItemDonecount;

    @NonNull
    public final TextView reportItemName;

    @NonNull
    public final TextView reportItemTime;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * child lookup has succeeded.
     */
    private ReportAdapterItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView reportBottom,
            @NonNull TextView reportItemDonecount, @NonNull TextView reportItemName,
            @NonNull TextView reportItemTime) {
        this.rootView = rootView;
        this.reportBottom = reportBottom;
        this.reportItemDonecount = reportItemDonecount;
        this.reportItemName = reportItemName;
        this.reportItemTime = reportItemTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19962, new Class[]{LayoutInflater.class}, ReportAdapterItemBinding.class);
        if(proxyResult.isSupported){
            return (ReportAdapterItemBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the root is inflated without layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 to fit the Object array, while boolean.class
        // in the type array keeps the declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19963, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ReportAdapterItemBinding.class);
        if(proxyResult.isSupported){
            return (ReportAdapterItemBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs; parent still supplies layout parameters. Attaching happens
        // next by hand, and a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(LayoutIds.report_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportAdapterItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19964, new Class[]{View.class}, ReportAdapterItemBinding.class);
        if(proxyResult.isSupported){
            return (ReportAdapterItemBinding) proxyResult.result;
        }
        // Any missing child view breaks out to the exception below, naming its id.
        int id;
        missingId: {
            id = ViewIds.report_bottom;
            TextView reportBottom = ViewBindings.findChildViewById(rootView, id);
            if (reportBottom == null) {
                break missingId;
            }

            id = ViewIds.report_item_donecount;
            TextView reportItemDonecount = ViewBindings.findChildViewById(rootView, id);
            if (reportItemDonecount == null) {
                break missingId;
            }

            id = ViewIds.report_item_name;
            TextView reportItemName = ViewBindings.findChildViewById(rootView, id);
            if (reportItemName == null) {
                break missingId;
            }

            id = ViewIds.report_item_time;
            TextView reportItemTime = ViewBindings.findChildViewById(rootView, id);
            if (reportItemTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ReportAdapterItemBinding((RelativeLayout) rootView, reportBottom,
                    reportItemDonecount, reportItemName, reportItemTime);
        }
        // Reached only by a break, with id holding the first lookup that failed; for example, with
        // report_bottom found but report_item_donecount missing, the message names
        // report_item_donecount and the last two ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
