/*
 * Binds a notify list item, a LinearLayout root holding a title, content text, time, an image and
 * a nested LinearLayout. inflate builds the tree from its layout and delegates to bind. bind finds
 * the five children by ID in order and builds the binding, or throws naming the first one absent.
 * The Robust patch proxy runs first in both static methods and may return a result in their place.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemNotifyListBinding implements ViewBinding {
    /**
     * Static hook passed to both PatchProxy.proxy calls; left unassigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notifyContent;

    @NonNull
    public final LinearLayout notifyGotoDetail;

    @NonNull
    public final SimpleDraweeView notifyImage;

    @NonNull
    public final TextView notifyTime;

    @NonNull
    public final TextView notifyTitle;

    /**
     * Only bind constructs instances, once all five children are found.
     */
    private ItemNotifyListBinding(@NonNull LinearLayout rootView, @NonNull TextView notifyContent,
                                  @NonNull LinearLayout notifyGotoDetail, @NonNull SimpleDraweeView notifyImage,
                                  @NonNull TextView notifyTime, @NonNull TextView notifyTitle) {
        this.rootView = rootView;
        this.notifyContent = notifyContent;
        this.notifyGotoDetail = notifyGotoDetail;
        this.notifyImage = notifyImage;
        this.notifyTime = notifyTime;
        this.notifyTitle = notifyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33824, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNotifyListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyListBinding) proxyResult.result;
        }
        // Inflation never attaches; the view is added below only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.item_notify_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the view has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemNotifyListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33825, new Class[]{View.class}, ItemNotifyListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNotifyListBinding) proxyResult.result;
        }
        int id;
        // A null lookup breaks out of this block with id still naming that view, leading to the
        // exception below.
        missingId:
        {
            id = IdRes2.notify_content;
            TextView notifyContent = ViewBindings.findChildViewById(rootView, id);
            if (notifyContent == null) {
                break missingId;
            }

            id = IdRes2.notify_goto_detail;
            // notify_goto_detail must be a LinearLayout in the layout, or this assignment throws
            // ClassCastException instead of the missing-view message.
            LinearLayout notifyGotoDetail = ViewBindings.findChildViewById(rootView, id);
            if (notifyGotoDetail == null) {
                break missingId;
            }

            id = IdRes2.notify_image;
            // notify_content and notify_image also appear in ItemNotifyHomeNotifyBinding, but each
            // binding searches only beneath its own root.
            SimpleDraweeView notifyImage = ViewBindings.findChildViewById(rootView, id);
            if (notifyImage == null) {
                break missingId;
            }

            id = IdRes2.notify_time;
            TextView notifyTime = ViewBindings.findChildViewById(rootView, id);
            if (notifyTime == null) {
                break missingId;
            }

            id = IdRes2.notify_title;
            TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (notifyTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemNotifyListBinding((LinearLayout) rootView, notifyContent, notifyGotoDetail,
                    notifyImage, notifyTime, notifyTitle);
        }
        // Example: if notify_time is absent, id holds IdRes2.notify_time and its resource name
        // ends the message; notify_title is then never looked up.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
