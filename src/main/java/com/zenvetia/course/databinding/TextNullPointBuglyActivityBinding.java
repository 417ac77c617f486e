/*
 * Gives typed access to the text_null_point_bugly_activity layout: its RelativeLayout root, a
 * nested RelativeLayout and a ViewPager. Both inflate overloads funnel into the three-argument
 * one, which inflates the layout and calls bind. bind finds the two children by ID and throws a
 * NullPointerException naming the first one it cannot find. Each public static method first lets
 * PatchProxy.proxy supply the result when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class TextNullPointBuglyActivityBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final RelativeLayout rootView;

   /**
    * Found by ID among the root's descendants, so it is a different view from rootView even though
    * both are RelativeLayouts.
    */
   @NonNull
   public final RelativeLayout textNullPointBuglyActivity;

   @NonNull
   public final ViewPager textNullPointBuglyViewpager;

   private TextNullPointBuglyActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout textNullPointBuglyActivity, @NonNull ViewPager textNullPointBuglyViewpager) {
      this.rootView = rootView;
      this.textNullPointBuglyActivity = textNullPointBuglyActivity;
      this.textNullPointBuglyViewpager = textNullPointBuglyViewpager;
   }

   @NonNull
   public static TextNullPointBuglyActivityBinding bind(@NonNull View view) {
      // When the proxy reports isSupported, its result is returned and no view lookup happens.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 20009, new Class[]{View.class}, TextNullPointBuglyActivityBinding.class);
      if (result.isSupported) {
         return (TextNullPointBuglyActivityBinding)result.result;
      } else {
         // Lookups run in order and stop at the first null, and id still holds that view's ID; for
         // example, a missing pager leaves id at text_null_point_bugly_viewpager.
         int id = ViewIds.text_null_point_bugly_activity;
         RelativeLayout activityLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
         if (activityLayout != null) {
            id = ViewIds.text_null_point_bugly_viewpager;
            ViewPager pager = (ViewPager)ViewBindings.findChildViewById(view, id);
            if (pager != null) {
               // The root cast throws ClassCastException if the bound view is not a
               // RelativeLayout.
               return new TextNullPointBuglyActivityBinding((RelativeLayout)view, activityLayout, pager);
            }
         }

         // getResourceName turns the failed ID into its resource name for the exception text.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static TextNullPointBuglyActivityBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 20007, new Class[]{LayoutInflater.class}, TextNullPointBuglyActivityBinding.class);
      // Same as calling the three-argument overload with parent null and attachToParent false, so
      // the root gets no layout parameters from a container.
      return result.isSupported ? (TextNullPointBuglyActivityBinding)result.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static TextNullPointBuglyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 20008, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, TextNullPointBuglyActivityBinding.class);
      if (result.isSupported) {
         return (TextNullPointBuglyActivityBinding)result.result;
      } else {
         // Attaching happens after inflating, so bind sees the inflated root rather than parent; a
         // true flag with a null parent throws NullPointerException at addView.
         View view = inflater.inflate(LayoutIds.text_null_point_bugly_activity, parent, false);
         if (attachToParent) {
            parent.addView(view);
         }

         return bind(view);
      }
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
