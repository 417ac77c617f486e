/*
 * View binding for the fragment_home_teacher layout, holding a RelativeLayout root, a cancel
 * Button and a WebView. inflate inflates the layout without attaching it, adds it to the parent if
 * asked, and passes the view to bind, which looks up both children by id and throws if either is
 * absent. Both static methods first offer the call to PatchProxy and return its result when it is
 * supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class FragmentHomeTeacherBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final RelativeLayout root;
   @NonNull
   public final Button cancelButton;
   @NonNull
   public final WebView webView;

   private FragmentHomeTeacherBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton, @NonNull WebView webView) {
      this.root = rootView;
      this.cancelButton = cancelButton;
      this.webView = webView;
   }

   @NonNull
   public static FragmentHomeTeacherBinding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 1004, new Class[]{View.class}, FragmentHomeTeacherBinding.class);
      if (result.isSupported) {
         return (FragmentHomeTeacherBinding) result.result;
      } else {
         // id always holds the view being looked up, so after a failed lookup it names the missing
         // child; for example, a missing WebView reports the resource name of
         // fragment_home_teacher_webview.
         int id = R.id.fragment_home_teacher_btn_cancel;
         Button cancelButton = (Button)ViewBindings.findChildViewById(rootView, R.id.fragment_home_teacher_btn_cancel);
         if (cancelButton != null) {
            id = R.id.fragment_home_teacher_webview;
            WebView webView = (WebView)ViewBindings.findChildViewById(rootView, R.id.fragment_home_teacher_webview);
            if (webView != null) {
               // The root is cast to RelativeLayout without a check, so a different root type
               // throws ClassCastException.
               return new FragmentHomeTeacherBinding((RelativeLayout)rootView, cancelButton, webView);
            }
         }
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }

   @NonNull
   public static FragmentHomeTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 1003, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHomeTeacherBinding.class);
      if (result.isSupported) {
         return (FragmentHomeTeacherBinding) result.result;
      } else {
         // Inflates with attachToParent false and adds the view afterwards; when attachToParent is
         // true, parent must not be null.
         View root = inflater.inflate(R.layout.fragment_home_teacher, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      }
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.root;
   }
}
