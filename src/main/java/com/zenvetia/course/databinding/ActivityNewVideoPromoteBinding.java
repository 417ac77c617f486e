/*
 * Binds the video promote layout, a LinearLayout root with two AppCompatTextView children, into an
 * object holding typed references to them. inflate inflates the layout and hands its root to bind,
 * which looks up the two children in order and throws with the resource name of the first missing
 * one. Each static method first consults PatchProxy and returns its result instead when the proxy
 * marks the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ActivityNewVideoPromoteBinding implements ViewBinding {
  /**
   * Redirect read by each PatchProxy.proxy call below; a supported proxy result replaces the
   * method's own result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  
  private final LinearLayout rootView;
  
  @NonNull
  public final AppCompatTextView videoPromoteCourseName;
  
  @NonNull
  public final AppCompatTextView videoPromoteTeacherName;
  
  /**
   * Only bind calls this, after both text views have been found.
   */
  private ActivityNewVideoPromoteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView videoPromoteCourseName, @NonNull AppCompatTextView videoPromoteTeacherName) {
    this.rootView = rootView;
    this.videoPromoteCourseName = videoPromoteCourseName;
    this.videoPromoteTeacherName = videoPromoteTeacherName;
  }
  
  @NonNull
  public static ActivityNewVideoPromoteBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 18504, new Class[] { View.class }, ActivityNewVideoPromoteBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityNewVideoPromoteBinding)patchProxyResult.result; 
    // The course name view is looked up first; if it is missing, the teacher name is never
    // searched and id still names the course view.
    int id = ViewIds.video_promote_course_name;
    AppCompatTextView videoPromoteCourseName = ViewBindings.findChildViewById(view, id);
    if (videoPromoteCourseName != null) {
      id = ViewIds.video_promote_teacher_name;
      AppCompatTextView videoPromoteTeacherName = ViewBindings.findChildViewById(view, id);
      // Both views must be present; the root is cast to LinearLayout, so a layout with another
      // root type throws ClassCastException here.
      if (videoPromoteTeacherName != null)
        return new ActivityNewVideoPromoteBinding((LinearLayout)view, videoPromoteCourseName, videoPromoteTeacherName); 
    } 
    // id holds whichever of the two ids was looked up last, so the message names the view that was
    // not found.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ActivityNewVideoPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18502, new Class[] { LayoutInflater.class }, ActivityNewVideoPromoteBinding.class);
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return patchProxyResult.isSupported ? (ActivityNewVideoPromoteBinding)patchProxyResult.result : inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityNewVideoPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 18503, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityNewVideoPromoteBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityNewVideoPromoteBinding)patchProxyResult.result; 
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attaching is done by hand below, and it needs a non-null parent.
    View view = inflater.inflate(LayoutIds.activity_new_video_promote, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given.
    return this.rootView;
  }
}
