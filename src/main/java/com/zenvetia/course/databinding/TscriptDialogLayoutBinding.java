/*
 * Binds the tscript_dialog_layout layout, a RelativeLayout root with seven required children: one
 * image view, two linear layouts and four text views. inflate creates the view tree and passes its
 * root to bind. bind looks the children up one at a time in a fixed order and builds the binding
 * only if all seven are found. The first missing child ends the chain with a NullPointerException
 * carrying its resource name. Every public static method begins with a PatchProxy.proxy call,
 * whose result is returned directly when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class TscriptDialogLayoutBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * The inflated or bound root, returned by getRoot; the seven public fields are found among its
    * descendants.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView ivAddIcon;

   @NonNull
   public final LinearLayout llAddTicket;

   @NonNull
   public final LinearLayout llChooseService;

   @NonNull
   public final TextView tvAddDetail;

   @NonNull
   public final TextView tvAddWarning;

   @NonNull
   public final TextView tvHasScores;

   @NonNull
   public final TextView tvNoScores;

   /**
    * Private, so instances come only from bind, which passes a non-null view for every argument.
    */
   private TscriptDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddIcon, @NonNull LinearLayout llAddTicket, @NonNull LinearLayout llChooseService, @NonNull TextView tvAddDetail, @NonNull TextView tvAddWarning, @NonNull TextView tvHasScores, @NonNull TextView tvNoScores) {
      this.rootView = rootView;
      this.ivAddIcon = ivAddIcon;
      this.llAddTicket = llAddTicket;
      this.llChooseService = llChooseService;
      this.tvAddDetail = tvAddDetail;
      this.tvAddWarning = tvAddWarning;
      this.tvHasScores = tvHasScores;
      this.tvNoScores = tvNoScores;
   }

   @NonNull
   public static TscriptDialogLayoutBinding bind(@NonNull View view) {
      // All seven lookups are skipped when the proxy reports isSupported.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 20015, new Class[]{View.class}, TscriptDialogLayoutBinding.class);
      if (result.isSupported) {
         return (TscriptDialogLayoutBinding)result.result;
      } else {
         // Lookups run in the order iv_add_icon, ll_add_ticket, ll_choose_service, tv_add_detail,
         // tv_add_warning, tv_has_scores, tv_no_scores, and id is overwritten just before each
         // one, so on failure it names the first absent view; for example, with tv_add_warning
         // missing, the message names that ID and the two score views are never searched.
         int id = ViewIds.iv_add_icon;
         ImageView addIcon = (ImageView)ViewBindings.findChildViewById(view, id);
         if (addIcon != null) {
            id = ViewIds.ll_add_ticket;
            LinearLayout addTicket = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (addTicket != null) {
               id = ViewIds.ll_choose_service;
               LinearLayout chooseService = (LinearLayout)ViewBindings.findChildViewById(view, id);
               if (chooseService != null) {
                  id = ViewIds.tv_add_detail;
                  TextView addDetail = (TextView)ViewBindings.findChildViewById(view, id);
                  if (addDetail != null) {
                     id = ViewIds.tv_add_warning;
                     TextView addWarning = (TextView)ViewBindings.findChildViewById(view, id);
                     if (addWarning != null) {
                        id = ViewIds.tv_has_scores;
                        TextView hasScores = (TextView)ViewBindings.findChildViewById(view, id);
                        if (hasScores != null) {
                           id = ViewIds.tv_no_scores;
                           TextView noScores = (TextView)ViewBindings.findChildViewById(view, id);
                           if (noScores != null) {
                              // Reached only when all seven are found; the root cast throws
                              // ClassCastException if the root is not a RelativeLayout.
                              return new TscriptDialogLayoutBinding((RelativeLayout)view, addIcon, addTicket, chooseService, addDetail, addWarning, hasScores, noScores);
                           }
                        }
                     }
                  }
               }
            }
         }

         // Any null in the chain falls through to here.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static TscriptDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 20013, new Class[]{LayoutInflater.class}, TscriptDialogLayoutBinding.class);
      // Delegates with no parent and no attaching.
      return result.isSupported ? (TscriptDialogLayoutBinding)result.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static TscriptDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The flag reaches the proxy as a Byte, 1 for true and 0 for false.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 20014, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, TscriptDialogLayoutBinding.class);
      if (result.isSupported) {
         return (TscriptDialogLayoutBinding)result.result;
      } else {
         // Here parent only supplies layout params; the view is added next, and a null parent with
         // attachToParent true throws NullPointerException at addView.
         View view = inflater.inflate(LayoutIds.tscript_dialog_layout, parent, false);
         if (attachToParent) {
            parent.addView(view);
         }

         return bind(view);
      }
   }

   /**
    * Returns the same root that the bind lookups searched.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
