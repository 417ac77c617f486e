/*
 * Binds the ask-detail layout's inflated view tree to typed fields, so callers reach each view
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout
 * resource and passes its root to bind, or call bind directly on a root they already hold. bind
 * looks up fourteen child views and builds the binding only when all of them are present;
 * otherwise it throws with the first missing ID. Each public static method first offers its call
 * to PatchProxy.proxy with the shared changeQuickRedirect field, and returns the proxy's result in
 * place of its own body when that result reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * Holds the root ConstraintLayout and one final field per required child view; because the
 * constructor is private, instances come only from bind, which checks every field first.
 */
public final class ActivityAskDetailBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; it is public, static and non-final, so
     * code outside the class can assign it, and each method reads it afresh on every call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed through getRoot, so callers get the root view but cannot replace
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final SimpleDraweeView ivSelect;

    @NonNull
    public final ZenvetiaNoNetworkLayout noNetwork;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlEdit;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final PostRecyclerView rvDetail;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    private ActivityAskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
            @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivHome,
            @NonNull ImageView ivImage, @NonNull ImageView ivMore,
            @NonNull SimpleDraweeView ivSelect, @NonNull ZenvetiaNoNetworkLayout noNetwork,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlEdit,
            @NonNull RelativeLayout rlToolbar, @NonNull PostRecyclerView rvDetail,
            @NonNull TextView tvSend, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivHome = ivHome;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
        this.noNetwork = noNetwork;
        this.rlBottom = rlBottom;
        this.rlEdit = rlEdit;
        this.rlToolbar = rlToolbar;
        this.rvDetail = rvDetail;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The argument array and the Class array list the parameters in the same order; when the
        // result is supported, its result object is cast and returned and the normal path is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7700,
                new Class[]{LayoutInflater.class}, ActivityAskDetailBinding.class);
        if (result.isSupported) {
            return (ActivityAskDetailBinding) result.result;
        }
        // With a null parent and no attaching, the root receives no layout params from a parent,
        // and the caller must place it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The primitive boolean cannot go into an Object array directly, so it is boxed as a Byte
        // of 1 or 0 while boolean.class still records its declared type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7701,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAskDetailBinding.class);
        if (result.isSupported) {
            return (ActivityAskDetailBinding) result.result;
        }
        // attachToRoot is always false here, because with true LayoutInflater returns the parent
        // instead of the layout's root and bind would search the wrong view; the parent still
        // supplies layout params.
        View root = inflater.inflate(LayoutIds.activity_ask_detail, parent, false);
        // parent must be non-null when attachToParent is true, or addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the inflated layout lacks any required view, so a returned binding always has
        // every field set.
        return bind(root);
    }

    @NonNull
    public static ActivityAskDetailBinding bind(@NonNull View rootView) {
        // Same proxy check as the inflate overloads; a supported result bypasses every lookup
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7702,
                new Class[]{View.class}, ActivityAskDetailBinding.class);
        if (result.isSupported) {
            return (ActivityAskDetailBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // Each failed check breaks out of this labeled block with id still holding the ID that
        // failed; the success path returns from inside, so the lines after the block run only on
        // failure.
        missingId: {
            id = ViewIds.editText;
            // findChildViewById searches below rootView, not rootView itself, and the result is
            // cast to the variable's type, so a view of the wrong class throws ClassCastException
            // here instead of returning null.
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = ViewIds.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = ViewIds.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = ViewIds.iv_select;
            SimpleDraweeView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = ViewIds.no_network;
            ZenvetiaNoNetworkLayout noNetwork = ViewBindings.findChildViewById(rootView, id);
            if (noNetwork == null) {
                break missingId;
            }

            id = ViewIds.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = ViewIds.rl_edit;
            RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
            if (rlEdit == null) {
                break missingId;
            }

            id = ViewIds.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = ViewIds.rv_detail;
            PostRecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; the views are passed in
            // the constructor's parameter order.
            return new ActivityAskDetailBinding((ConstraintLayout) rootView, editText, ivBack,
                    ivClose, ivHome, ivImage, ivMore, ivSelect, noNetwork, rlBottom, rlEdit,
                    rlToolbar, rvDetail, tvSend, tvTitle);
        }
        // For example, if iv_close is absent, editText and ivBack are found first, id then holds
        // ViewIds.iv_close, and the message ends with the full resource name of iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
