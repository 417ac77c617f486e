/*
 * Provides a view binding for the province item layout, whose root view is itself the single
 * TextView. Both inflate overloads inflate the layout id and hand the result to bind. bind casts
 * the root once and stores the same object as both rootView and tvProvince. Each static entry
 * first asks PatchProxy, and a supported result is returned in place of the local work.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public final class ItemProvinceBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvProvince;

    private ItemProvinceBinding(@NonNull TextView rootView, @NonNull TextView tvProvince) {
        this.rootView = rootView;
        this.tvProvince = tvProvince;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8632, new Class[]{LayoutInflater.class}, ItemProvinceBinding.class);
        if (result.isSupported) {
            return (ItemProvinceBinding) result.result;
        }
        // Passes a null parent and false, so the view is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is carried in the proxy's argument array as a Byte holding 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8633, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemProvinceBinding.class);
        if (result.isSupported) {
            return (ItemProvinceBinding) result.result;
        }
        // Inflation never attaches the view itself. The view is added afterwards only on request,
        // so attachToParent true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(LayoutIds.item_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProvinceBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8634, new Class[]{View.class}, ItemProvinceBinding.class);
        if (result.isSupported) {
            return (ItemProvinceBinding) result.result;
        }
        // A null view fails here with the message "rootView" rather than at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a TextView.
        TextView tvProvince = (TextView) rootView;

        return new ItemProvinceBinding((TextView) rootView, tvProvince);
    }
}
