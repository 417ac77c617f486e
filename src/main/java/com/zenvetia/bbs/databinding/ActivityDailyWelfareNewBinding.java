/*
 * Binds the views of the activity_daily_welfare_new layout into one object whose public fields
 * give typed access to each child, so callers skip repeated lookups. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up all twenty child ids under that root
 * and builds the binding only if every one is found; otherwise it throws, naming the first missing
 * id. Each static entry first asks the Robust patch hook whether a patch replaces it, and returns
 * the patched result when one does.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ActivityDailyWelfareNewBinding implements ViewBinding {
    /**
     * Robust patch hook shared by every static entry of this class; each one passes it to
     * PatchProxy.proxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clCard1;
    @NonNull
    public final ConstraintLayout clCard2;
    @NonNull
    public final ConstraintLayout clCard3;
    @NonNull
    public final ConstraintLayout clCash;
    @NonNull
    public final ConstraintLayout clIntegral;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final CardView cvCardExchange;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCash10;
    @NonNull
    public final ImageView ivCash2;
    @NonNull
    public final ImageView ivCash5;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Private so callers reach it only through getRoot; typed as CoordinatorLayout because bind
     * casts the passed view to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView tvCash;
    @NonNull
    public final TextView tvCash10;
    @NonNull
    public final TextView tvCash2;
    @NonNull
    public final TextView tvCash5;
    @NonNull
    public final TextView tvCashNum;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvIntegralNum;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance. Every field can therefore be non-null,
     * because bind calls this only after all twenty lookups have succeeded.
     */
    private ActivityDailyWelfareNewBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clCard1, @NonNull ConstraintLayout clCard2, @NonNull ConstraintLayout clCard3, @NonNull ConstraintLayout clCash, @NonNull ConstraintLayout clIntegral, @NonNull ConstraintLayout clTitle, @NonNull CardView cvCardExchange, @NonNull ImageView ivBack, @NonNull ImageView ivCash10, @NonNull ImageView ivCash2, @NonNull ImageView ivCash5, @NonNull RecyclerView rvList, @NonNull TextView tvCash, @NonNull TextView tvCash10, @NonNull TextView tvCash2, @NonNull TextView tvCash5, @NonNull TextView tvCashNum, @NonNull TextView tvIntegral, @NonNull TextView tvIntegralNum, @NonNull TextView tvTitle) {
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
        this.tvCash = tvCash;
        this.tvCash10 = tvCash10;
        this.tvCash2 = tvCash2;
        this.tvCash5 = tvCash5;
        this.tvCashNum = tvCashNum;
        this.tvIntegral = tvIntegral;
        this.tvIntegralNum = tvIntegralNum;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityDailyWelfareNewBinding bind(@NonNull View view) {
        // When the patch result reports isSupported, its value is returned as is and none of the
        // lookups below run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7754, new Class[]{View.class}, ActivityDailyWelfareNewBinding.class);
        if (result.isSupported) {
            return (ActivityDailyWelfareNewBinding) result.result;
        }
        // id holds the view id that was looked up last, so a missing view can be reported by name
        int id;
        // The labeled block is the failure path. Any null lookup breaks out to the throw below
        // with id still holding the failed id, while a full pass returns from inside the block.
        // Lookups run in field order, so only the first missing view is reported: if both iv_back
        // and rv_list are absent, the message names iv_back.
        missingId: {
            id = ViewIds.cl_card_1;
            // findChildViewById searches under the given view, so each id must sit inside the
            // layout passed to bind.
            ConstraintLayout clCard1 = ViewBindings.findChildViewById(view, id);
            if (clCard1 == null) {
                break missingId;
            }
            id = ViewIds.cl_card_2;
            ConstraintLayout clCard2 = ViewBindings.findChildViewById(view, id);
            if (clCard2 == null) {
                break missingId;
            }
            id = ViewIds.cl_card_3;
            ConstraintLayout clCard3 = ViewBindings.findChildViewById(view, id);
            if (clCard3 == null) {
                break missingId;
            }
            id = ViewIds.cl_cash;
            ConstraintLayout clCash = ViewBindings.findChildViewById(view, id);
            if (clCash == null) {
                break missingId;
            }
            id = ViewIds.cl_integral;
            ConstraintLayout clIntegral = ViewBindings.findChildViewById(view, id);
            if (clIntegral == null) {
                break missingId;
            }
            id = ViewIds.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(view, id);
            if (clTitle == null) {
                break missingId;
            }
            id = ViewIds.cv_card_exchange;
            CardView cvCardExchange = ViewBindings.findChildViewById(view, id);
            if (cvCardExchange == null) {
                break missingId;
            }
            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = ViewIds.iv_cash_10;
            ImageView ivCash10 = ViewBindings.findChildViewById(view, id);
            if (ivCash10 == null) {
                break missingId;
            }
            id = ViewIds.iv_cash_2;
            ImageView ivCash2 = ViewBindings.findChildViewById(view, id);
            if (ivCash2 == null) {
                break missingId;
            }
            id = ViewIds.iv_cash_5;
            ImageView ivCash5 = ViewBindings.findChildViewById(view, id);
            if (ivCash5 == null) {
                break missingId;
            }
            id = ViewIds.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(view, id);
            if (rvList == null) {
                break missingId;
            }
            id = ViewIds.tv_cash;
            TextView tvCash = ViewBindings.findChildViewById(view, id);
            if (tvCash == null) {
                break missingId;
            }
            id = ViewIds.tv_cash_10;
            TextView tvCash10 = ViewBindings.findChildViewById(view, id);
            if (tvCash10 == null) {
                break missingId;
            }
            id = ViewIds.tv_cash_2;
            TextView tvCash2 = ViewBindings.findChildViewById(view, id);
            if (tvCash2 == null) {
                break missingId;
            }
            id = ViewIds.tv_cash_5;
            TextView tvCash5 = ViewBindings.findChildViewById(view, id);
            if (tvCash5 == null) {
                break missingId;
            }
            id = ViewIds.tv_cash_num;
            TextView tvCashNum = ViewBindings.findChildViewById(view, id);
            if (tvCashNum == null) {
                break missingId;
            }
            id = ViewIds.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(view, id);
            if (tvIntegral == null) {
                break missingId;
            }
            id = ViewIds.tv_integral_num;
            TextView tvIntegralNum = ViewBindings.findChildViewById(view, id);
            if (tvIntegralNum == null) {
                break missingId;
            }
            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast assumes the bound view is the layout's CoordinatorLayout root. Binding a
            // view of another type throws ClassCastException, even though all lookups passed.
            return new ActivityDailyWelfareNewBinding((CoordinatorLayout) view, clCard1, clCard2, clCard3, clCash, clIntegral, clTitle, cvCardExchange, ivBack, ivCash10, ivCash2, ivCash5, rvList, tvCash, tvCash10, tvCash2, tvCash5, tvCashNum, tvIntegral, tvIntegralNum, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, and the NullPointerException marks a layout that lacks a required
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityDailyWelfareNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7752, new Class[]{LayoutInflater.class}, ActivityDailyWelfareNewBinding.class);
        if (result.isSupported) {
            return (ActivityDailyWelfareNewBinding) result.result;
        }
        // Delegates with no parent and no attach, so the inflated root gets no parent and no
        // layout params derived from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyWelfareNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes into the argument array as a byte, 1 for true and 0 for false, while
        // the type array still names the primitive boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7753, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityDailyWelfareNewBinding.class);
        if (result.isSupported) {
            return (ActivityDailyWelfareNewBinding) result.result;
        }
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is the view bind must receive. Attaching is then done by hand below,
        // and parent still supplies layout params.
        View root = inflater.inflate(LayoutIds.activity_daily_welfare_new, parent, false);
        if (attachToParent) {
            // parent is nullable. With attachToParent true and a null parent, this call fails with
            // a NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return The root view for this binding.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // The same view that bind received and cast; never null, since the constructor only runs
        // after a successful bind.
        return rootView;
    }
}
