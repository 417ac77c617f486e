/*
 * Holds a footer layout's root LinearLayout and its tips TextView as a view binding. inflate
 * creates the layout and hands the root to bind, which finds the tips view by ID and builds the
 * binding, or throws if the view is absent.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class GroupRankFooterviewBinding implements ViewBinding { public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView footerTipsView;

    /**
     * The constructor is private, so instances come only from bind, after it has checked that
     * footerTipsView exists.
     */
    private GroupRankFooterviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView footerTipsView) {
        this.rootView = rootView;
        this.footerTipsView = footerTipsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupRankFooterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 33708, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GroupRankFooterviewBinding.class);
        if (proxyResult.isSupported) {
            return (GroupRankFooterviewBinding) proxyResult.result;
        }
        // The layout is inflated without attaching, so parent only supplies layout parameters and
        // addView below does the attaching; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(LayoutRes2.group_rank_footerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupRankFooterviewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33709, new Class[]{View.class}, GroupRankFooterviewBinding.class);
        if (proxyResult.isSupported) {
            return (GroupRankFooterviewBinding) proxyResult.result;
        }
        int id;
        // A failed lookup breaks out of the labeled block to the shared error path below; on
        // success the method returns from inside the block.
        missingId: {
            id = IdRes2.tv_footerview_tips;
            TextView footerTipsView = ViewBindings.findChildViewById(rootView, id);
            if (footerTipsView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind must be given the footer layout's root
            // view.
            return new GroupRankFooterviewBinding((LinearLayout) rootView, footerTipsView);
        }
        // The error message names the missing view by the resource name of the ID whose lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
