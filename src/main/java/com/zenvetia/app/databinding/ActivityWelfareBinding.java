/*
 * Inflates or binds the welfare layout, whose root is a LinearLayout, and keeps typed references
 * to its empty-state view, image and list. Both inflate overloads end in bind. bind looks up each
 * required child by id and either returns a new binding or throws when one is missing. Each static
 * entry first asks PatchProxy whether to supply the result itself.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityWelfareBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Same view object as the root: bind passes the cast root view as both rootLayout and
     * container.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;

    private ActivityWelfareBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout container, @NonNull RelativeLayout emptyView,
            @NonNull ImageView image, @NonNull RecyclerView list) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.emptyView = emptyView;
        this.image = image;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,740,new Class[]{LayoutInflater.class},ActivityWelfareBinding.class);
        if (result.isSupported){
            return (ActivityWelfareBinding) result.result;
        }
        // Inflates without a parent, so the new view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null,changeQuickRedirect,true,741,new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},ActivityWelfareBinding.class);
        if (result.isSupported){
            return (ActivityWelfareBinding) result.result;
        }
        // Inflation itself never attaches. The parent, when given, only supplies layout params,
        // and adding is left to the next step. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelfareBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,742,new Class[]{View.class},ActivityWelfareBinding.class);
        if (result.isSupported){
            return (ActivityWelfareBinding) result.result;
        }
        int id;
        // Each lookup stores its id before searching. When a view is absent, the break leaves id
        // naming that view for the error message below.
        missingId: {
            // The cast fails with ClassCastException if the root is not a LinearLayout, before any
            // child is looked up.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.emptyView;
            RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new ActivityWelfareBinding((LinearLayout) rootView, root, emptyView, image,
                    list);
        }
        // Example: if R.id.image is absent, the lookups stop there, list is never searched, and
        // the exception names the image resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
