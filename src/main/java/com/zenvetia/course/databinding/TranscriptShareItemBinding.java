/*
 * Binds the transcript_share_item layout, a RelativeLayout holding two text views. The inflate
 * methods inflate the layout and hand the root to bind. bind resolves both text views by ID and
 * wraps them with the root, or throws a NullPointerException naming the first one that is missing.
 * PatchProxy.proxy is called at the top of every public static method, and its result is used
 * whenever isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TranscriptShareItemBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final TextView tvCourseComment;

   @NonNull
   public final TextView tvCourseName;

   private TranscriptShareItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCourseComment, @NonNull TextView tvCourseName) {
      this.rootView = rootView;
      this.tvCourseComment = tvCourseComment;
      this.tvCourseName = tvCourseName;
   }

   @NonNull
   public static TranscriptShareItemBinding bind(@NonNull View view) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 20012, new Class[]{View.class}, TranscriptShareItemBinding.class);
      if (result.isSupported) {
         return (TranscriptShareItemBinding)result.result;
      } else {
         // The comment view is searched first; if it is missing, the name view is never looked up
         // and id stays tv_course_comment for the message.
         int id = ViewIds.tv_course_comment;
         TextView courseComment = (TextView)ViewBindings.findChildViewById(view, id);
         if (courseComment != null) {
            id = ViewIds.tv_course_name;
            TextView courseName = (TextView)ViewBindings.findChildViewById(view, id);
            if (courseName != null) {
               // Throws ClassCastException instead of returning if the root is not a
               // RelativeLayout.
               return new TranscriptShareItemBinding((RelativeLayout)view, courseComment, courseName);
            }
         }

         // Only reached after a null lookup, with id naming that lookup's view.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static TranscriptShareItemBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 20010, new Class[]{LayoutInflater.class}, TranscriptShareItemBinding.class);
      // Same as the three-argument overload with parent null and attachToParent false.
      return result.isSupported ? (TranscriptShareItemBinding)result.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static TranscriptShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is boxed as a Byte of 1 or 0 in the proxy's argument array.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 20011, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, TranscriptShareItemBinding.class);
      if (result.isSupported) {
         return (TranscriptShareItemBinding)result.result;
      } else {
         // Inflating with false keeps the returned view as the layout root for bind while parent
         // still supplies layout params; parent must be non-null when attachToParent is true.
         View view = inflater.inflate(LayoutIds.transcript_share_item, parent, false);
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
