/*
 * View binding for the plain mall home layout, whose root is a LinearLayout containing a
 * RecyclerView. Both inflate overloads end in bind. bind looks up gridMall by id and throws a
 * NullPointerException naming that id's resource when it is absent. With attachToParent, the root
 * is added to the parent after inflation rather than by the inflater.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class LayoutHomeMallBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView gridMall;

    private LayoutHomeMallBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gridMall) {
        this.rootView = rootView;
        this.gridMall = gridMall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 31504, new Class[]{LayoutInflater.class}, LayoutHomeMallBinding.class);
        if (result.isSupported) {
            return (LayoutHomeMallBinding) result.result;
        }
        // Equivalent to passing a null parent and false, so the root has no parent layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeMallBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31505, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeMallBinding.class);
        if (result.isSupported) {
            return (LayoutHomeMallBinding) result.result;
        }
        // attachToRoot is false, so inflate returns this layout's own root rather than the parent,
        // which bind needs.
        View root = inflater.inflate(LayoutIds.layout_home_mall, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeMallBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31506, new Class[]{View.class}, LayoutHomeMallBinding.class);
        if (result.isSupported) {
            return (LayoutHomeMallBinding) result.result;
        }


        int id;
        // Each required lookup stores its id first and breaks out of this block when the view is
        // missing, so the code after the block knows which id failed.
        missingId:
        {
            id = ViewIds.gridMall;
            RecyclerView gridMall = ViewBindings.findChildViewById(rootView, id);
            if (gridMall == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutHomeMallBinding((LinearLayout) rootView, gridMall);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name for the message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
