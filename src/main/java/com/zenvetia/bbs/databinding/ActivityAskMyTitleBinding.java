/*
 * Binds the title-bar layout to typed fields for a back image, a second image and a title text.
 * The inflate overloads inflate the layout resource and pass its root to bind, and
 * ActivityAskMainBinding also calls bind on the included toolbar view. bind finds all three
 * children or throws NullPointerException naming the first missing ID. Each public static method
 * first offers its call to PatchProxy.proxy with changeQuickRedirect and returns a supported
 * result in place of its own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

/**
 * Its private constructor leaves bind as the only factory, so each instance has all three views
 * set.
 */
public final class ActivityAskMyTitleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionBack;

    @NonNull
    public final ImageView myAsk;

    @NonNull
    public final TextView tvTitle;

    private ActivityAskMyTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView actionBack, @NonNull ImageView myAsk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.myAsk = myAsk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAskMyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7706,
                new Class[]{LayoutInflater.class}, ActivityAskMyTitleBinding.class);
        if (result.isSupported) {
            return (ActivityAskMyTitleBinding) result.result;
        }
        // The root is inflated without a parent and left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAskMyTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7707,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAskMyTitleBinding.class);
        if (result.isSupported) {
            return (ActivityAskMyTitleBinding) result.result;
        }
        // attachToRoot stays false so the layout's own root is returned for bind; when
        // attachToParent is true the root is added manually, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_ask_my_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAskMyTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7708,
                new Class[]{View.class}, ActivityAskMyTitleBinding.class);
        if (result.isSupported) {
            return (ActivityAskMyTitleBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // A failed lookup breaks out with id holding the failed ID; success returns inside, so the
        // error lines run only on failure.
        missingId: {
            id = ViewIds.action_back;
            ImageView actionBack = ViewBindings.findChildViewById(rootView, id);
            if (actionBack == null) {
                break missingId;
            }

            id = ViewIds.my_ask;
            ImageView myAsk = ViewBindings.findChildViewById(rootView, id);
            if (myAsk == null) {
                break missingId;
            }

            // Searched only below this binding's root, so when this bar is included in the
            // ask-main layout, tv_title elsewhere in that layout is not matched.
            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the title bar's root to be a ConstraintLayout, including when it
            // is reached through an include.
            return new ActivityAskMyTitleBinding((ConstraintLayout) rootView, actionBack, myAsk,
                    tvTitle);
        }
        // For example, if my_ask is missing, action_back is found first, id then holds
        // ViewIds.my_ask, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
