/*
 * Wraps one inflated course_subject_spinner_item tree, whose RelativeLayout root is also exposed
 * as courseSubjectSpinnerItem, together with a divider View and a label TextView. inflate feeds
 * the inflated root to bind, which finds the two children and builds the instance. Each static
 * method first lets PatchProxy.proxy return a result when isSupported is true.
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

public final class CourseSubjectSpinnerItemBinding implements ViewBinding {
  /**
   * Single class-wide value given to every PatchProxy.proxy call here; public and non-final.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseSubjectSpinnerItem;

  /**
   * Typed as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View courseSubjectSpinnerItemDivider;

  @NonNull
  public final TextView courseSubjectSpinnerItemText;

  /**
   * rootView and courseSubjectSpinnerItem arrive as the same object from bind.
   */
  private CourseSubjectSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseSubjectSpinnerItem, @NonNull View courseSubjectSpinnerItemDivider,
      @NonNull TextView courseSubjectSpinnerItemText) {
    this.rootView = rootView;
    this.courseSubjectSpinnerItem = courseSubjectSpinnerItem;
    this.courseSubjectSpinnerItemDivider = courseSubjectSpinnerItemDivider;
    this.courseSubjectSpinnerItemText = courseSubjectSpinnerItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSubjectSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18733, new Class[] { LayoutInflater.class }, CourseSubjectSpinnerItemBinding.class);
    if (proxyResult.isSupported) {
        return (CourseSubjectSpinnerItemBinding) proxyResult.result;
    } else {
        // Without a proxy result, inflates with no parent and leaves the item detached.
        return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static CourseSubjectSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : 0) }, null, changeQuickRedirect, true, 18734, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, CourseSubjectSpinnerItemBinding.class);
    if (proxyResult.isSupported) {
        return (CourseSubjectSpinnerItemBinding) proxyResult.result;
    } else {
        // With attachToRoot false, inflate returns the item root for bind; a given parent only
        // lends layout params.
        View root = inflater.inflate(LayoutIds.course_subject_spinner_item, parent, false);
        if (attachToParent) {
          // attachToParent true with a null parent throws NullPointerException on this call.
          parent.addView(root);
        }
        return bind(root);
    }
  }

  @NonNull
  public static CourseSubjectSpinnerItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 18735, new Class[] { View.class }, CourseSubjectSpinnerItemBinding.class);
    if (proxyResult.isSupported) {
        return (CourseSubjectSpinnerItemBinding) proxyResult.result;
    } else {
        // A missing child view leaves the block with its id still set.
        int id;
        missingId: {
          // The root serves as the item field, so a root that is not a RelativeLayout fails here
          // with ClassCastException before either lookup.
          RelativeLayout courseSubjectSpinnerItem = (RelativeLayout) rootView;

          id = ViewIds.course_subject_spinner_item_divider;
          // No cast follows this lookup, so only a missing divider can fail it, never a different
          // view class.
          View courseSubjectSpinnerItemDivider = ViewBindings.findChildViewById(rootView, id);
          if (courseSubjectSpinnerItemDivider == null) {
            break missingId;
          }

          id = ViewIds.course_subject_spinner_item_text;
          TextView courseSubjectSpinnerItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (courseSubjectSpinnerItemText == null) {
            break missingId;
          }

          // Reached only once both children exist; the root cast repeats one that already
          // succeeded.
          return new CourseSubjectSpinnerItemBinding((RelativeLayout) rootView,
              courseSubjectSpinnerItem, courseSubjectSpinnerItemDivider, courseSubjectSpinnerItemText);
        }
        // id holds the divider or text id, whichever lookup failed first, and getResourceName
        // turns it into the readable name the message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
