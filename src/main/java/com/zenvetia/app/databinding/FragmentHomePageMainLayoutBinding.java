/*
 * Abstract data binding for a home page layout that holds a signed-in image, a tab strip, a
 * more-tabs image and a ViewPager2; the subclass passes these views positionally to the
 * constructor, which stores them after the base ViewDataBinding setup.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class FragmentHomePageMainLayoutBinding extends ViewDataBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   public final ImageView signedInIv;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ImageView tabMoreIv;
   @NonNull
   public final ViewPager2 viewPager;

   /**
    * The argument order must match the slot casts in the subclass constructor.
    */
   public FragmentHomePageMainLayoutBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView signedInIv, TabLayout tabLayout, ImageView tabMoreIv, ViewPager2 viewPager) {
      super(dataBindingComponent, root, localFieldCount);
      this.signedInIv = signedInIv;
      this.tabLayout = tabLayout;
      this.tabMoreIv = tabMoreIv;
      this.viewPager = viewPager;
   }
}
