/*
 * Binds the question detail layout: a RelativeLayout root plus fourteen child views, covering the
 * list, the answer controls, an empty-state group, the toolbar and a no-network view. inflate
 * inflates the layout detached, optionally adds it to the parent, and hands the root to bind. bind
 * finds every child by id in a fixed order and, at the first one missing, throws with that id's
 * resource name. Only when all fourteen are found does it call the private constructor. Each
 * static entry point lets the patch proxy answer first and runs its own body only when the proxy
 * declines.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityQuestionDetailBinding implements ViewBinding {
    /**
     * Read by each PatchProxy.proxy call below to decide whether a replacement covers the method
     * being called.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is final and assigned once in the constructor, so a binding always
     * holds the views that existed when bind ran.
     */
    @NonNull
    public final Button activityQuestionDetailBtnBackToTop;

    @NonNull
    public final ImageView activityQuestionDetailIvAnswer;

    @NonNull
    public final PostRecyclerView activityQuestionDetailListview;

    @NonNull
    public final RelativeLayout activityQuestionDetailMain;

    @NonNull
    public final LinearLayout activityQuestionDetailNull;

    @NonNull
    public final ImageView activityQuestionDetailNullIv;

    @NonNull
    public final RelativeLayout activityQuestionDetailRlAnswer;

    @NonNull
    public final TextView activityQuestionDetailTvAnswer;

    /**
     * The nice topic list binding uses the same layout_toolbar id. Lookups stay scoped to each
     * binding's own root, so the two never clash.
     */
    @NonNull
    public final RelativeLayout layoutToolbar;

    @NonNull
    public final ImageView toolbarQuestionDetailDelete;

    @NonNull
    public final ImageView toolbarQuestionDetailIvBack;

    @NonNull
    public final ImageView toolbarQuestionDetailShare;

    @NonNull
    public final TextView toolbarQuestionDetailTvTitle;

    /**
     * Last in lookup order, so a layout missing both this view and an earlier one reports only the
     * earlier id.
     */
    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoNetwork;

    /**
     * Private, so instances come only from bind, which has checked that every argument was found.
     */
    private ActivityQuestionDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull Button activityQuestionDetailBtnBackToTop,
            @NonNull ImageView activityQuestionDetailIvAnswer,
            @NonNull PostRecyclerView activityQuestionDetailListview,
            @NonNull RelativeLayout activityQuestionDetailMain,
            @NonNull LinearLayout activityQuestionDetailNull,
            @NonNull ImageView activityQuestionDetailNullIv,
            @NonNull RelativeLayout activityQuestionDetailRlAnswer,
            @NonNull TextView activityQuestionDetailTvAnswer,
            @NonNull RelativeLayout layoutToolbar, @NonNull ImageView toolbarQuestionDetailDelete,
            @NonNull ImageView toolbarQuestionDetailIvBack,
            @NonNull ImageView toolbarQuestionDetailShare,
            @NonNull TextView toolbarQuestionDetailTvTitle,
            @NonNull ZenvetiaNoNetworkLayout viewNoNetwork) {
        this.rootView = rootView;
        this.activityQuestionDetailBtnBackToTop = activityQuestionDetailBtnBackToTop;
        this.activityQuestionDetailIvAnswer = activityQuestionDetailIvAnswer;
        this.activityQuestionDetailListview = activityQuestionDetailListview;
        this.activityQuestionDetailMain = activityQuestionDetailMain;
        this.activityQuestionDetailNull = activityQuestionDetailNull;
        this.activityQuestionDetailNullIv = activityQuestionDetailNullIv;
        this.activityQuestionDetailRlAnswer = activityQuestionDetailRlAnswer;
        this.activityQuestionDetailTvAnswer = activityQuestionDetailTvAnswer;
        this.layoutToolbar = layoutToolbar;
        this.toolbarQuestionDetailDelete = toolbarQuestionDetailDelete;
        this.toolbarQuestionDetailIvBack = toolbarQuestionDetailIvBack;
        this.toolbarQuestionDetailShare = toolbarQuestionDetailShare;
        this.toolbarQuestionDetailTvTitle = toolbarQuestionDetailTvTitle;
        this.viewNoNetwork = viewNoNetwork;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7824, new Class[]{LayoutInflater.class}, ActivityQuestionDetailBinding.class);
        if (result.isSupported) {
            return (ActivityQuestionDetailBinding) result.result;
        }
        // No parent and no attach, so the caller is left to place the binding's root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7825, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityQuestionDetailBinding.class);
        if (result.isSupported) {
            return (ActivityQuestionDetailBinding) result.result;
        }
        // false keeps the inflater from attaching, so root is the layout's own root. The attach
        // step below adds it when requested.
        View root = inflater.inflate(LayoutIds.activity_question_detail, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7826, new Class[]{View.class}, ActivityQuestionDetailBinding.class);
        if (result.isSupported) {
            return (ActivityQuestionDetailBinding) result.result;
        }
        // id keeps the last looked-up view id for the error message
        int id;
        // Lookups run in field order, and the first null one breaks to the throw. The error
        // therefore names only the earliest missing view, even if later ones are missing too.
        missingId: {
            id = ViewIds.activity_question_detail_btn_backToTop;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            Button activityQuestionDetailBtnBackToTop = ViewBindings.findChildViewById(rootView, id);
            if (activityQuestionDetailBtnBackToTop == null) {
                break missingId;
            }

            id = ViewIds.activity_question_detail_iv_answer;
            ImageView activityQuestionDetailIvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (activityQuestionDetailIvAnswer == null) {
                break missingId;
            }

            id = ViewIds.activity_question_detail_listview;
            PostRecyclerView activityQuestionDetailListview = ViewBindings.findChildViewById(rootView, id);
            if (activityQuestionDetailListview == null) {
                break missingId;
            }

            id = ViewIds.activity_question_detail_main;
            RelativeLayout activityQuestionDetailMain = ViewBindings.findChildViewById(rootView, id);
            if (activityQuestionDetailMain == null) {
                break missingId;
            }

            id = ViewIds.activity_question_detail_null;
            LinearLayout activityQuestionDetailNull = ViewBindings.findChildViewById(rootView, id);
            if (activityQuestionDetailNull == null) {
                break missingId;
            }

            id = ViewIds.activity_question_detail_null_iv;
            ImageView activityQuestionDetailNullIv = ViewBindings.findChildViewById(rootView, id);
            if (activityQuestionDetailNullIv == null) {
                break missingId;
            }

            id = ViewIds.activity_question_detail_rl_answer;
            RelativeLayout activityQuestionDetailRlAnswer = ViewBindings.findChildViewById(rootView, id);
            if (activityQuestionDetailRlAnswer == null) {
                break missingId;
            }

            id = ViewIds.activity_question_detail_tv_answer;
            TextView activityQuestionDetailTvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (activityQuestionDetailTvAnswer == null) {
                break missingId;
            }

            // layout_toolbar is only the container. Its back, delete, share and title children are
            // looked up separately below by their own ids.
            id = ViewIds.layout_toolbar;
            RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = ViewIds.toolbar_question_detail_delete;
            ImageView toolbarQuestionDetailDelete = ViewBindings.findChildViewById(rootView, id);
            if (toolbarQuestionDetailDelete == null) {
                break missingId;
            }

            id = ViewIds.toolbar_question_detail_iv_back;
            ImageView toolbarQuestionDetailIvBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarQuestionDetailIvBack == null) {
                break missingId;
            }

            id = ViewIds.toolbar_question_detail_share;
            ImageView toolbarQuestionDetailShare = ViewBindings.findChildViewById(rootView, id);
            if (toolbarQuestionDetailShare == null) {
                break missingId;
            }

            id = ViewIds.toolbar_question_detail_tv_title;
            TextView toolbarQuestionDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarQuestionDetailTvTitle == null) {
                break missingId;
            }

            id = ViewIds.view_no_network;
            ZenvetiaNoNetworkLayout viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (viewNoNetwork == null) {
                break missingId;
            }

            // Casts the root, so a layout whose root is not a RelativeLayout throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivityQuestionDetailBinding((RelativeLayout) rootView,
                    activityQuestionDetailBtnBackToTop, activityQuestionDetailIvAnswer,
                    activityQuestionDetailListview, activityQuestionDetailMain,
                    activityQuestionDetailNull, activityQuestionDetailNullIv,
                    activityQuestionDetailRlAnswer, activityQuestionDetailTvAnswer, layoutToolbar,
                    toolbarQuestionDetailDelete, toolbarQuestionDetailIvBack,
                    toolbarQuestionDetailShare, toolbarQuestionDetailTvTitle, viewNoNetwork);
        }
        // Example: if activity_question_detail_null_iv is missing, the first five lookups succeed
        // and id holds that view's id when the break happens. getResourceName then turns it into
        // the package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
