/*
 * Binds the notify list row, a RelativeLayout root with two divider views, three TextViews, an
 * image and an ImageView. inflate creates the tree from its layout and passes it to bind. bind
 * resolves all seven children in a fixed order and either builds the binding or throws on the
 * first one it cannot find. Both static methods yield to the Robust patch proxy when it reports
 * the call as supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * 通知首页的通知列表
 */
public final class ItemNotifyHomeNotifyBinding implements ViewBinding {
    /**
     * Static patch hook read by both static methods; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divisionLong;

    @NonNull
    public final View divisionShort;

    @NonNull
    public final TextView notifyContent;

    @NonNull
    public final TextView notifyCount;

    @NonNull
    public final SimpleDraweeView notifyImage;

    @NonNull
    public final TextView notifyName;

    @NonNull
    public final ImageView notifySkip;

    /**
     * Reached only from bind, which passes a found view for every parameter.
     */
    private ItemNotifyHomeNotifyBinding(@NonNull RelativeLayout rootView,
                                        @NonNull View divisionLong, @NonNull View divisionShort, @NonNull TextView notifyContent,
                                        @NonNull TextView notifyCount, @NonNull SimpleDraweeView notifyImage,
                                        @NonNull TextView notifyName, @NonNull ImageView notifySkip) {
        this.rootView = rootView;
        this.divisionLong = divisionLong;
        this.divisionShort = divisionShort;
        this.notifyContent = notifyContent;
        this.notifyCount = notifyCount;
        this.notifyImage = notifyImage;
        this.notifyName = notifyName;
        this.notifySkip = notifySkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyHomeNotifyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte of 1 or 0, matching the Boolean.TYPE entry
        // in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33821, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNotifyHomeNotifyBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyHomeNotifyBinding) proxyResult.result;
        }
        // Inflated without attaching so that attachment happens only through addView below;
        // requesting attachment with a null parent fails there.
        View root = inflater.inflate(LayoutRes2.item_notify_home_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyHomeNotifyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33822, new Class[]{View.class}, ItemNotifyHomeNotifyBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyHomeNotifyBinding) proxyResult.result;
        }
        int id;
        // Every lookup records its ID in id before searching, so breaking out of this block leaves
        // the failing ID for the message.
        missingId:
        {
            id = IdRes2.division_long;
            // Both dividers are typed as plain View, so any view class carrying these IDs is
            // accepted; the other lookups also require their declared class.
            View divisionLong = ViewBindings.findChildViewById(rootView, id);
            if (divisionLong == null) {
                break missingId;
            }

            id = IdRes2.division_short;
            View divisionShort = ViewBindings.findChildViewById(rootView, id);
            if (divisionShort == null) {
                break missingId;
            }

            id = IdRes2.notify_content;
            TextView notifyContent = ViewBindings.findChildViewById(rootView, id);
            if (notifyContent == null) {
                break missingId;
            }

            id = IdRes2.notify_count;
            TextView notifyCount = ViewBindings.findChildViewById(rootView, id);
            if (notifyCount == null) {
                break missingId;
            }

            id = IdRes2.notify_image;
            // The generic lookup casts to the target type, so a view with this ID that is not a
            // SimpleDraweeView throws ClassCastException here.
            SimpleDraweeView notifyImage = ViewBindings.findChildViewById(rootView, id);
            if (notifyImage == null) {
                break missingId;
            }

            id = IdRes2.notify_name;
            TextView notifyName = ViewBindings.findChildViewById(rootView, id);
            if (notifyName == null) {
                break missingId;
            }

            id = IdRes2.notify_skip;
            ImageView notifySkip = ViewBindings.findChildViewById(rootView, id);
            if (notifySkip == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws.
            return new ItemNotifyHomeNotifyBinding((RelativeLayout) rootView, divisionLong, divisionShort,
                    notifyContent, notifyCount, notifyImage, notifyName, notifySkip);
        }
        // Example: with division_short missing, the search stops after division_long and the
        // message names division_short; later views are not checked.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
