/*
 * Binds the gift-list layout. Both inflate overloads lead to bind, which treats the root itself as
 * container and then requires three children: empty view, list and toolbar. The instance is
 * returned only when all three resolve; otherwise bind throws with the missing child's name. Each
 * static method first lets PatchProxy, using the shared changeQuickRedirect, supply a result in
 * its place.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityMyGiftBinding implements ViewBinding {
    /**
     * One static value consulted by every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Refers to the same object as rootView, not to a separate child.
     */
    @NonNull public final RelativeLayout container;

    @NonNull public final LinearLayout myGiftEmptyView;

    @NonNull public final ListView myGiftListView;

    @NonNull private final RelativeLayout rootView;

    @NonNull public final ToolbarBinding toolbar;

    private ActivityMyGiftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull LinearLayout myGiftEmptyView, @NonNull ListView myGiftListView,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.myGiftEmptyView = myGiftEmptyView;
        this.myGiftListView = myGiftListView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // If PatchProxy reports isSupported, its result is cast and returned, and the method body
        // is skipped.
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 537, new Class[]{LayoutInflater.class}, ActivityMyGiftBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyGiftBinding) inflate.result;
        }
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult inflate = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 538, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMyGiftBinding.class);
        if (inflate.isSupported) {
            return (ActivityMyGiftBinding) inflate.result;
        }
        // attachToRoot is false so the call yields the layout root, not parent. The root is added
        // to parent afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyGiftBinding bind(@NonNull View rootView) {
        PatchProxyResult bind = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 539, new Class[]{View.class}, ActivityMyGiftBinding.class);
        if (bind.isSupported) {
            return (ActivityMyGiftBinding) bind.result;
        }
        // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException even when every child is present.
        RelativeLayout container = (RelativeLayout) rootView;
        // id always holds the child currently being sought. If the list view is missing, id is
        // my_gift_listView when the exception is built.
        int id = R.ViewIds.my_gift_empty_view;
        LinearLayout myGiftEmptyView = ViewBindings.findChildViewById(rootView, R.ViewIds.my_gift_empty_view);
        if (myGiftEmptyView != null) {
            id = R.ViewIds.my_gift_listView;
            ListView myGiftListView = ViewBindings.findChildViewById(rootView, R.ViewIds.my_gift_listView);
            if (myGiftListView != null) {
                id = R.ViewIds.toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
                if (toolbar != null) {
                    // The toolbar field stores this ToolbarBinding rather than the view.
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                    return new ActivityMyGiftBinding((RelativeLayout) rootView, container, myGiftEmptyView, myGiftListView, toolbarBinding);
                }
            }
        }
        // Converts the last recorded id into its resource name and reports the missing view
        // through a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
