/*
 * Gives typed access to the views of the dialog_expire_course layout: a ConstraintLayout root,
 * three ImageViews and one TextView. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout and hands its root to bind. bind resolves each child by id
 * and builds the instance through the private constructor. Each of the three static methods first
 * asks PatchProxy.proxy, and when that result reports isSupported, its value is returned and the
 * body does not run.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogExpireCourseBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class; while the proxy does not report a call as
   * supported, the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView consult;

  @NonNull
  public final ImageView courseExpireBg;

  @NonNull
  public final TextView doExercise;

  private DialogExpireCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView consult, @NonNull ImageView courseExpireBg,
      @NonNull TextView doExercise) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.consult = consult;
    this.courseExpireBg = courseExpireBg;
    this.doExercise = doExercise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpireCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to inflate(inflater, null, false), so the returned root has no parent and the
    // caller must add getRoot() to a hierarchy itself.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18801, new Class[]{LayoutInflater.class}, DialogExpireCourseBinding.class);
    if (result.isSupported) {
      return (DialogExpireCourseBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpireCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 so it can travel in the Object[] argument array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18802,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogExpireCourseBinding.class);
    if (result.isSupported) {
      return (DialogExpireCourseBinding) result.result;
    }
    // Passing parent while attaching false still lets the inflater build layout parameters for
    // that parent; attaching happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_expire_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpireCourseBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18803, new Class[]{View.class}, DialogExpireCourseBinding.class);
    if (result.isSupported) {
      return (DialogExpireCourseBinding) result.result;
    }
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null one breaks out with id still set to it.
    // For example, if cancel is found but consult is not, id is ViewIds.consult and the message
    // ends with a name of the form package:id/consult.
    missingId: {
      id = ViewIds.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.consult;
      ImageView consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }

      id = ViewIds.course_expire_bg;
      ImageView courseExpireBg = ViewBindings.findChildViewById(rootView, id);
      if (courseExpireBg == null) {
        break missingId;
      }

      id = ViewIds.do_exercise;
      TextView doExercise = ViewBindings.findChildViewById(rootView, id);
      if (doExercise == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new DialogExpireCourseBinding((ConstraintLayout) rootView, cancel, consult,
          courseExpireBg, doExercise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
