/*
 * View binding for the ask-topic title bar layout, holding a back image, two text views and a
 * plain warning view. inflate inflates LayoutIds.activity_ask_topic_title and hands the root to
 * bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first one that is absent. The static methods first offer the call to the changeQuickRedirect
 * hook and return its result when it is marked supported.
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

public final class ActivityAskTopicTitleBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionBack;
    @NonNull
    public final TextView myAsk;
    /**
     * Typed only as View, so any view class under ViewIds.my_ask_warn is accepted.
     */
    @NonNull
    public final View myAskWarn;
    @NonNull
    public final TextView tvTitle;

    private ActivityAskTopicTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView actionBack, @NonNull TextView myAsk, @NonNull View myAskWarn,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.myAsk = myAsk;
        this.myAskWarn = myAskWarn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAskTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7722, new Class[]{LayoutInflater.class}, ActivityAskTopicTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityAskTopicTitleBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAskTopicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7723, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityAskTopicTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityAskTopicTitleBinding) proxyResult.result;
        }
        // Inflated detached with the parent's layout params. It is attached by hand when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_ask_topic_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAskTopicTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7724, new Class[]{View.class}, ActivityAskTopicTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityAskTopicTitleBinding) proxyResult.result;
        }
        // Records the id being looked up, so a failure can report which view was missing.
        int id;
        missingId:
        {
            id = ViewIds.action_back;
            ImageView actionBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionBack == null) {
                break missingId;
            }
            id = ViewIds.my_ask;
            TextView myAsk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myAsk == null) {
                break missingId;
            }
            id = ViewIds.my_ask_warn;
            // No cast here, unlike the other lookups, so this one fails only when the view is
            // absent.
            View myAskWarn = ViewBindings.findChildViewById(rootView, id);
            if (myAskWarn == null) {
                break missingId;
            }
            id = ViewIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast needs the layout's root
            // to be a ConstraintLayout.
            return new ActivityAskTopicTitleBinding((ConstraintLayout) rootView,
                    actionBack, myAsk, myAskWarn, tvTitle);
        }
        // Resolves the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
