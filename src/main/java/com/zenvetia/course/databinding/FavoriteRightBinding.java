/*
 * Binds the favorite item's right-hand menu layout, a LinearLayout root with a single TextView,
 * cancelBtn. Both inflate overloads lead to bind, which looks up cancelBtn and then either builds
 * the binding or throws with the missing ID's name. Every static method first defers to PatchProxy
 * through the static changeQuickRedirect field and returns the proxy's result when isSupported is
 * true.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FavoriteRightBinding implements ViewBinding {

   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final LinearLayout rootView;

   /**
    * The only child view exposed; FavoriteItemBinding reaches it as smMenuViewRight.cancelBtn.
    */
   @NonNull
   public final TextView cancelBtn;

   private FavoriteRightBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn) {
      this.rootView = rootView;
      this.cancelBtn = cancelBtn;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FavoriteRightBinding inflate(@NonNull LayoutInflater inflater) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18987,
			   new Class[]{LayoutInflater.class}, FavoriteRightBinding.class);
	   if (result.isSupported) {
		   return (FavoriteRightBinding) result.result;
	   }
      // Delegates with no parent, so the root stays detached and gets no layout params from a
      // container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FavoriteRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18988,
			   new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FavoriteRightBinding.class);
	   if (result.isSupported) {
		   return (FavoriteRightBinding) result.result;
	   }
      // The root is created unattached even when attachToParent is true; the addView below
      // attaches it and needs parent to be non-null.
      View root = inflater.inflate(LayoutIds.favorite_right, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FavoriteRightBinding bind(@NonNull View rootView) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18989,
			   new Class[]{View.class}, FavoriteRightBinding.class);
	   if (result.isSupported) {
		   return (FavoriteRightBinding) result.result;
	   }
      // A single lookup is enough, so an if/else replaces the nested checks used by the larger
      // bindings.
      int id = ViewIds.cancelBtn;
      TextView cancelBtn = (TextView)ViewBindings.findChildViewById(rootView, id);

      if (cancelBtn == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // Throws ClassCastException if the root view is not a LinearLayout.
         return new FavoriteRightBinding((LinearLayout)rootView, cancelBtn);
      }
   }
}
