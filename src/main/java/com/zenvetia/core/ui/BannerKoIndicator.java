/*
 * Draws a page indicator for a banner as a row of normal slots with one selected bar laid over it,
 * moved by its start margin. setCount builds the children and stores the count, and moveIndicator
 * needs both: the count bounds its position clamp, and the selected view must exist for a move to
 * have any effect. moveIndicator turns a page position plus a scroll fraction into a pixel margin,
 * so it can take live pager scroll values. Both drawables come from the BannerV styleable, with
 * defaults when unset.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

import app.router.DrawableResources;
import app.router.ResStyleables;

public final class BannerKoIndicator extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Field initializers run after FrameLayout's constructor has stored the context, so
     * getContext() works here; sizes are in pixels, e.g. 11 dp is 22 px at density 2.
     */
    private int itemWidth = (int) DensityUtils.dpToPx(getContext(), 11.0F);
    private int itemHeight = (int) DensityUtils.dpToPx(getContext(), 3.0F);
    private int itemSpacing = (int) DensityUtils.dpToPx(getContext(), 5.0F);
    /**
     * Number of slots last passed to setCount; moveIndicator clamps positions to 0..count-1.
     */
    private int count = 1;
    private int selectedRes = DrawableResources.shape_15_corner_005df1;
    private int normalRes = DrawableResources.shape_home_ko_circle_indicator;

    private View createNormalIndicator() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15004, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        Context context = getContext();
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(normalRes);
        return imageView;
    }

    private View createSelectedIndicator() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15005, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        Context context = getContext();
        View view = new View(context);
        view.setBackgroundResource(selectedRes);
        return view;
    }

    private void loadAttributes(Context context, @Nullable AttributeSet attributeSet) {
        if (PatchProxy.proxy(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, 15001, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Falls back to the same drawables as the field initializers when an attribute is missing;
        // the TypedArray is recycled once both ids are read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResStyleables.BannerV);
        normalRes = obtainStyledAttributes.getResourceId(ResStyleables.BannerV_indicator_normal, DrawableResources.shape_home_ko_circle_indicator);
        selectedRes = obtainStyledAttributes.getResourceId(ResStyleables.BannerV_indicator_select, DrawableResources.shape_15_corner_005df1);
        obtainStyledAttributes.recycle();
    }

    public BannerKoIndicator(Context context) {
        this(context, (AttributeSet) null);
    }

    public BannerKoIndicator(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        loadAttributes(context, attributeSet);
    }

    public BannerKoIndicator(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        loadAttributes(context, attributeSet);
    }

    public void setCount(int newCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(newCount)}, this, changeQuickRedirect, false, 15002, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int oldCount = this.count;
        this.count = newCount;
        // One page or none needs no indicator, so every child is removed.
        if (newCount <= 1) {
            removeAllViews();
        } else if (oldCount == newCount) {
            moveIndicator(0, 0.0f);
        } else {
            removeAllViews();
            Context context = getContext();
            LinearLayout linearLayout = new LinearLayout(context);
            int i = 0;
            // Each slot is itemWidth wide with itemSpacing before all but the first, e.g. 3 slots
            // of 22 px with 10 px gaps make an 86 px row.
            while (i < newCount) {
                View normalIndicator = createNormalIndicator();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight);
                if (i != 0) {
                    layoutParams.setMarginStart(this.itemSpacing);
                }
                linearLayout.addView(normalIndicator, layoutParams);
                i++;
            }
            // The row is added first and the selected view second, so the selected view draws on
            // top and is the only direct child that is not a ViewGroup.
            addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, this.itemHeight));
            addView(createSelectedIndicator(), new FrameLayout.LayoutParams(this.itemWidth, this.itemHeight));
        }
    }

    public void moveIndicator(int position, float offset) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(offset)}, this, changeQuickRedirect, false, 15003, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (position < 0) {
            position = 0;
        }
        int currentCount = this.count;
        if (position > currentCount - 1) {
            position = currentCount - 1;
        }
        int width = this.itemWidth;
        int spacing = this.itemSpacing;
        // Slot pitch is width plus spacing, scaled by the scroll fraction: with 22 px slots, 10 px
        // gaps, position 1 and offset 0.5 the margin is 32 + 16 = 48 px.
        int marginStart = (int) ((position * (width + spacing)) + ((width + spacing) * offset));
        // A margin past the last slot, as when scrolling on from the last page, leaves the bar
        // where it is until the offset reaches 0.9, then snaps it to the first slot. Before layout
        // getWidth() is 0, so any margin takes this branch.
        if (marginStart > getWidth() - this.itemWidth) {
            if (offset >= 0.9d) {
                moveIndicator(0, 0.0f);
                return;
            }
            return;
        }
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int index = 0; index < childCount; index++) {
                View childAt = getChildAt(index);
                // Skips the LinearLayout row and updates only the selected view, then stops.
                if (!(childAt instanceof ViewGroup)) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                    layoutParams.setMarginStart(marginStart);
                    childAt.setLayoutParams(layoutParams);
                    return;
                }
            }
        }
    }
}
