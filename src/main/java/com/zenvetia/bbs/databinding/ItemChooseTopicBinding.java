/*
 * Binds the item_choose_topic layout, a RelativeLayout root holding a SimpleDraweeView and a
 * TextView, to a typed holder. inflate without a parent delegates to the three-argument form,
 * which inflates without attaching, adds the view itself when asked and passes the root to bind.
 * bind looks up both children in order and builds the holder only when both exist; otherwise it
 * throws naming the first missing ID. Each static method first offers the call to PatchProxy and
 * returns a supported patched result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

/**
 * ItemChooseTopicBinding is the View Binding class
 * to connect the layout (item_choose_topic.xml) and code.
 * <p>
 * This can be used with the ViewBinding feature of Android Jetpack
 * to write code that interacts with views.
 *
 */
public final class ItemChooseTopicBinding implements ViewBinding {
    // Robust hot-patch redirect; each method first defers to a loaded patch
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;
    /**
     * Both child fields are non-null after bind returns, since bind throws before building a
     * holder with either one missing.
     */
    @NonNull
    public final SimpleDraweeView itemChooseTopicIvIcon;
    @NonNull
    public final TextView itemChooseTopicTvTopic;

    private ItemChooseTopicBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleDraweeView itemChooseTopicIvIcon,
            @NonNull TextView itemChooseTopicTvTopic) {
        this.rootView = rootView;
        this.itemChooseTopicIvIcon = itemChooseTopicIvIcon;
        this.itemChooseTopicTvTopic = itemChooseTopicTvTopic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8402,
                new Class[]{LayoutInflater.class}, ItemChooseTopicBinding.class);
        if (result.isSupported) {
            return (ItemChooseTopicBinding) result.result;
        }
        // Delegates with a null parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8403,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChooseTopicBinding.class);
        if (result.isSupported) {
            return (ItemChooseTopicBinding) result.result;
        }
        // A null parent with attachToParent true fails at addView with NullPointerException, so
        // attaching needs a real parent.
        View root = inflater.inflate(LayoutIds.item_choose_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseTopicBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8404,
                new Class[]{View.class}, ItemChooseTopicBinding.class);
        if (result.isSupported) {
            return (ItemChooseTopicBinding) result.result;
        }

        // Holds the ID of the lookup in progress, so the thrown message names the view that was
        // not found.
        int id;
        missingId:
        {
            // The icon is checked first; when both children are absent, the message names the
            // icon's ID.
            id = ViewIds.item_choose_topic_iv_icon;
            SimpleDraweeView itemChooseTopicIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseTopicIvIcon == null) {
                break missingId;
            }

            // Example: the icon is found but the text view is missing, so id now equals
            // item_choose_topic_tv_topic, the break leaves it set, and the message carries that
            // name.
            id = ViewIds.item_choose_topic_tv_topic;
            TextView itemChooseTopicTvTopic = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseTopicTvTopic == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root of another type throws
            // ClassCastException.
            return new ItemChooseTopicBinding((RelativeLayout) rootView, itemChooseTopicIvIcon,
                    itemChooseTopicTvTopic);
        }
        // Reached only through a break; getResourceName resolves the ID against the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
