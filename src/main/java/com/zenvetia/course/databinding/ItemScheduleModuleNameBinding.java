/*
 * View binding for a schedule row whose root LinearLayout holds one text view for a module name.
 * inflate creates the row unattached, adds it to the parent when asked, then calls bind, which
 * finds the text by id and builds the holder or throws if the text is absent. Each public static
 * method first offers the call to the Robust PatchProxy and returns the patch's result when one is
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemScheduleModuleNameBinding implements ViewBinding {
    /**
     * Patch redirect read by every static method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView itemScheduleModuleName;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only path to an instance.
     */
    private ItemScheduleModuleNameBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.itemScheduleModuleName = textView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemScheduleModuleNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19519, new Class[]{LayoutInflater.class}, ItemScheduleModuleNameBinding.class);
        // Falls back to no parent and no attach.
        return proxy.isSupported ? (ItemScheduleModuleNameBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemScheduleModuleNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        boolean z2 = z;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z2 ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 19520, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemScheduleModuleNameBinding.class);
        if (proxy.isSupported) {
            return (ItemScheduleModuleNameBinding) proxy.result;
        }
        // Inflating unattached returns the row root itself, which bind requires; a non-null
        // viewGroup still supplies layout params.
        View inflate = layoutInflater.inflate(LayoutIds.item_schedule_module_name, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z2) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemScheduleModuleNameBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 19521, new Class[]{View.class}, ItemScheduleModuleNameBinding.class);
        if (proxy.isSupported) {
            return (ItemScheduleModuleNameBinding) proxy.result;
        }
        // With a single lookup no id variable is tracked, and the search covers only the children
        // of the view.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, ViewIds.item_schedule_module_name);
        if (textView != null) {
            // The root is cast to LinearLayout only after the text is found.
            return new ItemScheduleModuleNameBinding((LinearLayout) view, textView);
        }
        // The message carries the text view's resource name, looked up again from the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.item_schedule_module_name)));
    }
}
