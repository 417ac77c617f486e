/*
 * Pads a scrolling child under an AppBarLayout at the bottom by however much of the app bar's
 * scroll range is still showing. Whenever the app bar moves, onDependentViewChanged lets the base
 * behavior position the child first. It then takes the padding from computeFooterOffset and
 * re-lays out the child only when that value changed. Both methods first consult PatchProxy and
 * return its result when it reports isSupported.
 */
package com.zenvetia.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String label = null;

    /**
     * Taken from the first dependency seen and reused after that; the cast assumes that dependency
     * is an AppBarLayout.
     */
    private AppBarLayout appBar;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: a scroll range of 300 with the bar fully expanded (top 0) gives 300, and fully
     * collapsed (top -300) gives 0.
     */
    private int computeFooterOffset(AppBarLayout abl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{abl}, this, changeQuickRedirect, false, 37240, new Class[]{AppBarLayout.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return abl.getTotalScrollRange() + abl.getTop();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                          View dependency) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, child, dependency}, this, changeQuickRedirect, false, 37239, new Class[]{CoordinatorLayout.class, View.class, View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (appBar == null) appBar = (AppBarLayout) dependency;
        boolean r = super.onDependentViewChanged(parent, child, dependency);
        int footerOffset = computeFooterOffset(appBar);
        // Comparing first avoids a setPadding and requestLayout on every scroll step when the
        // value has not changed.
        boolean needBottomPadding = footerOffset != child.getPaddingBottom();
        if (needBottomPadding) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), footerOffset);
            child.requestLayout();
        }
        // Reports a change if the base behavior moved the child or if its padding was updated.
        return needBottomPadding || r;
    }

}
