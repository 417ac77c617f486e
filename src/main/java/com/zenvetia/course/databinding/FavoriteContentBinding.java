/*
 * Binds the favorite content layout, a RelativeLayout root with a CheckBox, an inner
 * RelativeLayout and a TextView, and exposes them as public final fields. inflate builds the view
 * tree and passes it to bind, which checks the three children in a fixed order and fails on the
 * first one that is absent. FavoriteItemBinding reuses this bind for its content child. Every
 * static method is first offered to PatchProxy through the shared changeQuickRedirect field, and a
 * supported result is returned unchanged.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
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

public final class FavoriteContentBinding implements ViewBinding {

   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final CheckBox checkbox;

   @NonNull
   public final RelativeLayout itemDownloadDoneResourceRlCheckbox;

   /**
    * This field holds the root itself rather than a child, so it and getRoot() refer to the same
    * object.
    */
   @NonNull
   public final RelativeLayout itemDownloadDoneResourceRlMain;

   @NonNull
   public final TextView textContent;

   private FavoriteContentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox, @NonNull RelativeLayout itemDownloadDoneResourceRlCheckbox, @NonNull RelativeLayout itemDownloadDoneResourceRlMain, @NonNull TextView textContent) {
      this.rootView = rootView;
      this.checkbox = checkbox;
      this.itemDownloadDoneResourceRlCheckbox = itemDownloadDoneResourceRlCheckbox;
      this.itemDownloadDoneResourceRlMain = itemDownloadDoneResourceRlMain;
      this.textContent = textContent;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FavoriteContentBinding inflate(@NonNull LayoutInflater inflater) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18981,
			   new Class[]{LayoutInflater.class}, FavoriteContentBinding.class);
	   if (result.isSupported) {
		   return (FavoriteContentBinding) result.result;
	   }
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FavoriteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18982,
			   new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FavoriteContentBinding.class);
	   if (result.isSupported) {
		   return (FavoriteContentBinding) result.result;
	   }
      // Here parent only lends layout params; attaching happens below, so a true flag with a null
      // parent throws NullPointerException at addView.
      View root = inflater.inflate(LayoutIds.favorite_content, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FavoriteContentBinding bind(@NonNull View rootView) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18983,
			   new Class[]{View.class}, FavoriteContentBinding.class);
	   if (result.isSupported) {
		   return (FavoriteContentBinding) result.result;
	   }
      // id is reassigned before each lookup, so on failure it holds the first ID not found. For
      // example, if checkbox is present and item_download_done_resource_rl_checkbox is absent, the
      // text_content lookup never runs and the message names the rl_checkbox ID.
      int id = ViewIds.checkbox;
      CheckBox checkbox = (CheckBox)ViewBindings.findChildViewById(rootView, id);

      if (checkbox != null) {
         id = ViewIds.item_download_done_resource_rl_checkbox;
         RelativeLayout itemDownloadDoneResourceRlCheckbox = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
         if (itemDownloadDoneResourceRlCheckbox != null) {
            // This is the root cast, not a lookup. A root that is not a RelativeLayout throws
            // ClassCastException here and never reaches the missing-view message.
            RelativeLayout itemDownloadDoneResourceRlMain = (RelativeLayout)rootView;
            id = ViewIds.text_content;
            TextView textContent = (TextView)ViewBindings.findChildViewById(rootView, id);

            if (textContent != null) {
               return new FavoriteContentBinding((RelativeLayout)rootView, checkbox, itemDownloadDoneResourceRlCheckbox, itemDownloadDoneResourceRlMain, textContent);
            }
         }
      }

      // Reached only when one of the three lookups returned null; getResourceName turns the
      // numeric id into a readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
