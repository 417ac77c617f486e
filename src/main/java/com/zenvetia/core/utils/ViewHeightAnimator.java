/*
 * Animates a view's height over 500 ms by rewriting its layout params on every animation frame.
 * animateHeightToDp runs from a given pixel height to 20 dp converted through AppUtils2.dp2px.
 * animateHeight runs from the view's current height to the given value. Each frame's listener sets
 * layoutParams.height and reassigns the params so the view is laid out again.
 */
package com.zenvetia.core.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ViewHeightAnimator {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void animateHeightToDp(Context context, final View view, int startHeight) {
        if (PatchProxy.proxy(new Object[]{context, view, new Integer(startHeight)}, null, changeQuickRedirect, true, 17393, new Class[]{Context.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The start value is used as pixels unchanged; only the 20 dp end is converted, and the
        // cast drops any fraction.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, (int) AppUtils2.dp2px(context, 20.0F));
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 17395, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 获取动画进度
                int height = (int) animation.getAnimatedValue();

                // 手动设置View的高度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                // Reassigning the params, not just changing the field, is what requests a new
                // layout.
                view.setLayoutParams(layoutParams);

            }
        });
        valueAnimator.start();
    }

    public static void animateHeight(final View view, int dp) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(dp)}, null, changeQuickRedirect, true, 17394, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // getHeight is 0 before the view has been laid out, so the animation then starts from 0.
        // The dp argument goes in as the end value without conversion.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getHeight(), dp);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 17396, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 获取动画进度
                int height = (int) animation.getAnimatedValue();

                // 手动设置View的高度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);

            }
        });
        valueAnimator.start();
    }
}
