/*
 * Wraps an inflated layout whose root is a RelativeLayout and keeps a reference to its one
 * ExamQuestionView child. Both inflate overloads end in bind, which looks the child up by id and
 * throws a NullPointerException naming the resource when the child is absent. Each of the three
 * static methods first hands its arguments to PatchProxy.proxy with changeQuickRedirect, and if
 * the result reports isSupported, that result is returned instead of running the body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.ExamQuestionView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityTestExamBinding implements ViewBinding {
  /**
   * Static hook read by PatchProxy.proxy at the top of each static method; each call passes its
   * own numeric constant and the method's argument types alongside it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExamQuestionView examView;

  private ActivityTestExamBinding(@NonNull RelativeLayout rootView,
      @NonNull ExamQuestionView examView) {
    this.rootView = rootView;
    this.examView = examView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so it fits the proxy's Object array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,18559,new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},ActivityTestExamBinding.class);
    if (result.isSupported) {
      return (ActivityTestExamBinding) result.result;
    }
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root view
    // rather than parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.activity_test_exam, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityTestExamBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,18558,new Class[]{LayoutInflater.class},ActivityTestExamBinding.class);
    if (result.isSupported) {
      return (ActivityTestExamBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestExamBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,18560,new Class[]{View.class},ActivityTestExamBinding.class);
    if (result.isSupported) {
      return (ActivityTestExamBinding) result.result;
    }
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view's id, so the
    // code after the block can report it.
    missingId: {
      id = ViewIds.examView;
      ExamQuestionView examView = ViewBindings.findChildViewById(rootView, id);
      if (examView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityTestExamBinding((RelativeLayout) rootView, examView);
    }
    // getResourceName turns the int id into the resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
