/*
 * Binds the favorite list item, whose SwipeMenuLayout root holds a content child and a right-hand
 * menu child, each wrapped in its own binding. bind finds each child by ID and hands it to
 * FavoriteContentBinding.bind or FavoriteRightBinding.bind. A complete FavoriteItemBinding
 * therefore also needs both nested layouts to be intact. As in the other bindings, each static
 * method first consults PatchProxy with changeQuickRedirect and returns a supported result as is.
 */
package com.zenvetia.course.databinding;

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
import com.zenvetia.course.ui.vip.exercise.SwipeMenuLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FavoriteItemBinding implements ViewBinding {

   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final SwipeMenuLayout rootView;

   /**
    * Nested binding rooted at the smContentView child; its views are reached through it, e.g.
    * smContentView.checkbox.
    */
   @NonNull
   public final FavoriteContentBinding smContentView;

   @NonNull
   public final FavoriteRightBinding smMenuViewRight;

   private FavoriteItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull FavoriteContentBinding smContentView, @NonNull FavoriteRightBinding smMenuViewRight) {
      this.rootView = rootView;
      this.smContentView = smContentView;
      this.smMenuViewRight = smMenuViewRight;
   }

   @Override
   @NonNull
   public SwipeMenuLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18984,
			   new Class[]{LayoutInflater.class}, FavoriteItemBinding.class);
	   if (result.isSupported) {
		   return (FavoriteItemBinding) result.result;
	   }
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18985,
			   new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FavoriteItemBinding.class);
	   if (result.isSupported) {
		   return (FavoriteItemBinding) result.result;
	   }
      // The layout is inflated detached and attached by hand below, so attachToParent true
      // requires a non-null parent.
      View root = inflater.inflate(LayoutIds.favorite_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FavoriteItemBinding bind(@NonNull View rootView) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18986,
			   new Class[]{View.class}, FavoriteItemBinding.class);
	   if (result.isSupported) {
		   return (FavoriteItemBinding) result.result;
	   }
      // The content lookup runs first, then the menu lookup; id follows the one being searched so
      // the failure message names it.
      int id = ViewIds.smContentView;
      View smContentViewRoot = ViewBindings.findChildViewById(rootView, id);

      if (smContentViewRoot != null) {
         // This runs before the menu lookup, so any exception from FavoriteContentBinding.bind,
         // such as a missing inner text_content, propagates before smMenuViewRight is even
         // searched.
         FavoriteContentBinding smContentView = FavoriteContentBinding.bind(smContentViewRoot);
         id = ViewIds.smMenuViewRight;
         View smMenuViewRightRoot = ViewBindings.findChildViewById(rootView, id);

         if (smMenuViewRightRoot != null) {
            FavoriteRightBinding smMenuViewRight = FavoriteRightBinding.bind(smMenuViewRightRoot);
            // The root must be a SwipeMenuLayout; any other type fails this cast with
            // ClassCastException.
            return new FavoriteItemBinding((SwipeMenuLayout)rootView, smContentView, smMenuViewRight);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
