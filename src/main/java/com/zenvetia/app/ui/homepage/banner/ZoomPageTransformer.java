/*
 * Scales and fades banner pages by their offset from the centre; setupBanner sets it on the pager
 * when zoom is requested.
 */
package com.zenvetia.app.ui.homepage.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * banner 缩放和渐变效果
 *
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer{
    public static ChangeQuickRedirect changeQuickRedirect;

    private float baseAlpha=1.0f;

    @Override
    public void transformPage(View page, float position) {
        if (PatchProxy.proxy(new Object[]{page, Float.valueOf(position)}, this, changeQuickRedirect, false, 2726, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Pages more than one page width away stay at 0.9 scale and baseAlpha.
        if(position < -1){
            page.setScaleX(0.9f);
            page.setScaleY(0.9f);
            page.setAlpha(baseAlpha);
        }else if(position < 1){
            // Scale grows linearly to 1 at the centre: position 0.5 gives 0.9 + 0.5 * 0.1 = 0.95.
            // The translation is that same value in pixels, and position 0 leaves it unchanged.
            float scaleFactor = 0.9f + (1 - Math.abs(position)) * (1 - 0.9f);
            if (position > 0){
                page.setTranslationX(-scaleFactor);
            }else if (position < 0){
                page.setTranslationX(scaleFactor);
            }
            page.setScaleY(scaleFactor);
            page.setScaleX(scaleFactor);
            // With baseAlpha at 1.0 this gives an alpha of 1 for every position.
            page.setAlpha(baseAlpha + (1 - baseAlpha) * (1 - Math.abs(position)));
        }else{
            page.setScaleX(0.9f);
            page.setScaleY(0.9f);
            page.setAlpha(baseAlpha);
        }
    }
}
