/*
 * Wraps the t_video_placeholder layout, whose RelativeLayout root holds a text view, an image view
 * and a progress bar, and hands out typed references to them. Both inflate overloads end in the
 * three-argument one, which inflates the layout and passes the root to bind. bind looks up each
 * child by ID and builds the object. Every public static method first calls PatchProxy.proxy and
 * returns its result whenever isSupported is set. A layout missing any of the three children fails
 * with a NullPointerException that names the missing ID.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class TVideoPlaceholderBinding implements ViewBinding {
   /**
    * Passed to every PatchProxy.proxy call in this class; nothing in this class assigns it.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final RelativeLayout rootView_;

   @NonNull
   public final TextView activityNewImmediatelyText;

   @NonNull
   public final ImageView activityNewVideoImage;

   @NonNull
   public final ProgressBar activityNewVideoLoadingImage;

   /**
    * Public reference to the root layout; it is the same instance as rootView_.
    */
   @NonNull
   public final RelativeLayout rootView;

   private TVideoPlaceholderBinding(@NonNull RelativeLayout rootView_, @NonNull TextView activityNewImmediatelyText, @NonNull ImageView activityNewVideoImage, @NonNull ProgressBar activityNewVideoLoadingImage, @NonNull RelativeLayout rootView) {
      this.rootView_ = rootView_;
      this.activityNewImmediatelyText = activityNewImmediatelyText;
      this.activityNewVideoImage = activityNewVideoImage;
      this.activityNewVideoLoadingImage = activityNewVideoLoadingImage;
      this.rootView = rootView;
   }

   @NonNull
   public static TVideoPlaceholderBinding bind(@NonNull View view) {
      // The proxy gets the argument, its type and the return type; when it reports isSupported,
      // its result replaces all of the lookup below.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 20006, new Class[]{View.class}, TVideoPlaceholderBinding.class);
      if (result.isSupported) {
         return (TVideoPlaceholderBinding)result.result;
      } else {
         // id always holds the last ID tried, so after a failed lookup it names the first missing
         // child: if the image is absent, id is activity_new_video_image and the progress bar is
         // never searched.
         int id = ViewIds.activity_new_immediately_text;
         TextView immediatelyText = (TextView)ViewBindings.findChildViewById(view, id);
         if (immediatelyText != null) {
            id = ViewIds.activity_new_video_image;
            ImageView videoImage = (ImageView)ViewBindings.findChildViewById(view, id);
            if (videoImage != null) {
               id = ViewIds.activity_new_video_loading_image;
               ProgressBar loadingImage = (ProgressBar)ViewBindings.findChildViewById(view, id);
               if (loadingImage != null) {
                  RelativeLayout layout;
                  // The cast throws ClassCastException if the layout's root is not a
                  // RelativeLayout; the same reference fills both root fields.
                  RelativeLayout root = layout = (RelativeLayout)view;
                  return new TVideoPlaceholderBinding(layout, immediatelyText, videoImage, loadingImage, root);
               }
            }
         }

         // Reached only when a lookup returned null; the resource name of id makes the message
         // point at the missing view.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static TVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 20004, new Class[]{LayoutInflater.class}, TVideoPlaceholderBinding.class);
      // Delegates with a null parent and no attaching, so no container supplies layout parameters.
      return result.isSupported ? (TVideoPlaceholderBinding)result.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static TVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, while the
      // declared type stays Boolean.TYPE.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 20005, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, TVideoPlaceholderBinding.class);
      if (result.isSupported) {
         return (TVideoPlaceholderBinding)result.result;
      } else {
         // Passing parent with false lets the inflater build layout params from parent without
         // adding the view, so bind always receives the layout's own root; when attachToParent is
         // true, parent must be non-null or addView throws NullPointerException.
         View view = inflater.inflate(LayoutIds.t_video_placeholder, parent, false);
         if (attachToParent) {
            parent.addView(view);
         }

         return bind(view);
      }
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView_;
   }
}
