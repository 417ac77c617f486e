/*
 * Wraps the daily-welfare layout's views in one immutable holder so callers reach them as fields.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required view by id in a fixed order, and the first one that cannot be found
 * aborts the whole binding with a NullPointerException naming that id. When every lookup succeeds,
 * the root is cast to ConstraintLayout and all views are given to the private constructor, so no
 * field of a built instance is null. Each public static method first lets PatchProxy supply the
 * result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

/**
 * Final and built only by bind, so every instance comes from a layout that held all twenty-one
 * views.
 */
public final class ActivityDailyWelfareBinding implements ViewBinding {
    /**
     * Kept privately and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * The three card containers are found by the ids cl_card_1, cl_card_2 and cl_card_3, in that
     * order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCard1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCard2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCard3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCash;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIntegral;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    /**
     * Looked up in bind right after cl_title; a layout without it stops bind before any later view
     * is searched.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvCardExchange;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCash10;
    @NonNull
    public final android.widget.ImageView ivCash2;
    @NonNull
    public final android.widget.ImageView ivCash5;
    /**
     * Found by rv_list; bind checks only that it exists and sets no adapter or layout manager
     * here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    /**
     * The text fields are looked up last, from tv_cash through tv_title, so one missing among them
     * is reported only if every earlier view was found.
     */
    @NonNull
    public final android.widget.TextView tvCash;
    @NonNull
    public final android.widget.TextView tvCash10;
    @NonNull
    public final android.widget.TextView tvCash2;
    @NonNull
    public final android.widget.TextView tvCash5;
    @NonNull
    public final android.widget.TextView tvCashNum;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvIntegralNum;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Private so that every instance passes through bind's checks; arguments are stored as given,
     * without further checks.
     */
    private ActivityDailyWelfareBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clCard1,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clCard2,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clCard3,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clCash,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clIntegral,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clTitle,
            @NonNull androidx.cardview.widget.CardView cvCardExchange, @NonNull android.widget.ImageView ivBack,
            @NonNull android.widget.ImageView ivCash10, @NonNull android.widget.ImageView ivCash2,
            @NonNull android.widget.ImageView ivCash5,
            @NonNull androidx.recyclerview.widget.RecyclerView rvList,
            @NonNull androidx.core.widget.NestedScrollView scroll, @NonNull android.widget.TextView tvCash,
            @NonNull android.widget.TextView tvCash10, @NonNull android.widget.TextView tvCash2,
            @NonNull android.widget.TextView tvCash5, @NonNull android.widget.TextView tvCashNum,
            @NonNull android.widget.TextView tvIntegral, @NonNull android.widget.TextView tvIntegralNum,
            @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.clCard1 = clCard1;
        this.clCard2 = clCard2;
        this.clCard3 = clCard3;
        this.clCash = clCash;
        this.clIntegral = clIntegral;
        this.clTitle = clTitle;
        this.cvCardExchange = cvCardExchange;
        this.ivBack = ivBack;
        this.ivCash10 = ivCash10;
        this.ivCash2 = ivCash2;
        this.ivCash5 = ivCash5;
        this.rvList = rvList;
        this.scroll = scroll;
        this.tvCash = tvCash;
        this.tvCash10 = tvCash10;
        this.tvCash2 = tvCash2;
        this.tvCash5 = tvCash5;
        this.tvCashNum = tvCashNum;
        this.tvIntegral = tvIntegral;
        this.tvIntegralNum = tvIntegralNum;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root view that bind received, cast once in bind.
     */
    @Override @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Matches the standard ViewBinding entry point: inflates with no parent and does not attach.
     */
    @NonNull
    public static ActivityDailyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7749, new Class[]{LayoutInflater.class }, ActivityDailyWelfareBinding.class);
        if (result.isSupported) {
            return (ActivityDailyWelfareBinding) result.result;
        }
        // Passing false with a null parent is the only combination that avoids calling addView on
        // null.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityDailyWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7750, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityDailyWelfareBinding.class);
        if (result.isSupported) {
            return (ActivityDailyWelfareBinding) result.result;
        }
        // Inflates with attach false even when attaching, so the returned view is the layout root
        // itself and not the parent, which bind needs for its ConstraintLayout cast.
        View root = inflater.inflate(LayoutIds.activity_daily_welfare, parent, false);
        if (attachToParent) {
            // Adding after inflation attaches the view with the layout params that inflate built
            // from the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyWelfareBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7751, new Class[]{View.class }, ActivityDailyWelfareBinding.class);
        if (result.isSupported) {
            return (ActivityDailyWelfareBinding) result.result;
        }
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Any null lookup jumps past the constructor call to the error code after the block; a
        // successful pass never leaves by falling through, only by the return.
        missingId: {
            id = com.zenvetia.bbs.ViewIds.cl_card_1;
            // ViewBindings.findChildViewById searches the views below rootView, so an id on the
            // root itself would not be found.
            androidx.constraintlayout.widget.ConstraintLayout clCard1 = ViewBindings.findChildViewById(rootView, id);
            if (clCard1 == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.cl_card_2;
            androidx.constraintlayout.widget.ConstraintLayout clCard2 = ViewBindings.findChildViewById(rootView, id);
            if (clCard2 == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.cl_card_3;
            androidx.constraintlayout.widget.ConstraintLayout clCard3 = ViewBindings.findChildViewById(rootView, id);
            if (clCard3 == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.cl_cash;
            androidx.constraintlayout.widget.ConstraintLayout clCash = ViewBindings.findChildViewById(rootView, id);
            if (clCash == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.cl_integral;
            androidx.constraintlayout.widget.ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
            if (clIntegral == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.cl_title;
            androidx.constraintlayout.widget.ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.cv_card_exchange;
            androidx.cardview.widget.CardView cvCardExchange = ViewBindings.findChildViewById(rootView, id);
            if (cvCardExchange == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.iv_back;
            android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.iv_cash_10;
            android.widget.ImageView ivCash10 = ViewBindings.findChildViewById(rootView, id);
            if (ivCash10 == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.iv_cash_2;
            android.widget.ImageView ivCash2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCash2 == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.iv_cash_5;
            android.widget.ImageView ivCash5 = ViewBindings.findChildViewById(rootView, id);
            if (ivCash5 == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.rv_list;
            androidx.recyclerview.widget.RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.scroll;
            androidx.core.widget.NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.tv_cash;
            android.widget.TextView tvCash = ViewBindings.findChildViewById(rootView, id);
            if (tvCash == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.tv_cash_10;
            android.widget.TextView tvCash10 = ViewBindings.findChildViewById(rootView, id);
            if (tvCash10 == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.tv_cash_2;
            android.widget.TextView tvCash2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCash2 == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.tv_cash_5;
            android.widget.TextView tvCash5 = ViewBindings.findChildViewById(rootView, id);
            if (tvCash5 == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.tv_cash_num;
            android.widget.TextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCashNum == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.tv_integral;
            android.widget.TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.tv_integral_num;
            android.widget.TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralNum == null) {
                break missingId;
            }

            id = com.zenvetia.bbs.ViewIds.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even
            // though all child lookups succeeded.
            return new ActivityDailyWelfareBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clCard1, clCard2, clCard3, clCash, clIntegral, clTitle, cvCardExchange, ivBack, ivCash10, ivCash2,
                    ivCash5, rvList, scroll, tvCash, tvCash10, tvCash2, tvCash5, tvCashNum, tvIntegral, tvIntegralNum,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message; an id with
        // no such resource would itself throw here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
