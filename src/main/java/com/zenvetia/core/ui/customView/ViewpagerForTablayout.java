/*
 * A ViewPager whose single-argument setCurrentItem chooses the animation itself: it smooth-scrolls
 * only while focused and otherwise jumps straight to the page. Both constructors simply defer to
 * ViewPager.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ViewpagerForTablayout extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ViewpagerForTablayout(@NonNull Context context) {
        super(context);
    }

    public ViewpagerForTablayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {

        if (PatchProxy.proxy(new Object[]{new Integer(item)}, this, changeQuickRedirect, false, 15895, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // hasFocus is also true when a descendant, such as a view inside the current page, holds
        // focus, and that also turns the animation on.
        if (hasFocus()) {
            super.setCurrentItem(item, true);
        } else {
            super.setCurrentItem(item, false);
        }
    }
}
