/*
 * View binding for the activity_country_code layout, holding its ConstraintLayout root, a back
 * ImageView and a RecyclerView. The one-argument inflate calls the three-argument one with no
 * parent. That one inflates without attaching, adds the root to the parent only on request, and
 * passes it to bind. bind looks up both children by id and either builds the binding through the
 * private constructor or throws with the name of the first id it could not find.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityCountryCodeBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Each static entry point first asks PatchProxy, and a supported result is returned as it
        // is, skipping the normal path.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 434, new Class[]{LayoutInflater.class}, ActivityCountryCodeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCountryCodeBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, to fit the proxy's Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 435, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCountryCodeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCountryCodeBinding) proxyResult.result;
        }
        // Inflation never attaches directly; when attachToParent is true the root is added
        // afterwards, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 436, new Class[]{View.class}, ActivityCountryCodeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityCountryCodeBinding) proxyResult.result;
        }
        // id of the view being looked up, reported if it is missing
        int missingId = R.ViewIds.iv_back;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.iv_back);
        if (backImage != null) {
            // missingId is moved forward before each lookup, so on failure it names the view that
            // was absent: if iv_back is found but rv is not, it holds rv.
            missingId = R.ViewIds.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.ViewIds.rv);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout, so a root of another type fails here with
                // a ClassCastException instead of the missing-view error.
                return new ActivityCountryCodeBinding((ConstraintLayout) rootView, backImage, recyclerView);
            }
        }
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
