/*
 * Wraps the exam_actionbar_change_title layout. inflate inflates it and passes the root to bind,
 * which looks up the back button, the title and the count-down views by id and keeps them with the
 * root in final fields. A missing view stops bind with a NullPointerException naming the first
 * absent id, checked in that order. Each static method first lets PatchProxy return a result in
 * its place.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ExamActionbarChangeTitleBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. It must be a RelativeLayout or the cast in bind
   * fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final TextView examCountDown;

  private ExamActionbarChangeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBack, @NonNull TextView actionbarTitle,
      @NonNull TextView examCountDown) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.actionbarTitle = actionbarTitle;
    this.examCountDown = examCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamActionbarChangeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true,18937,new Class[]{LayoutInflater.class},ExamActionbarChangeTitleBinding.class);
    if(proxy.isSupported){
      return (ExamActionbarChangeTitleBinding) proxy.result;
    }
    // A null parent with no attaching yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamActionbarChangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null, changeQuickRedirect,true,18938,new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},ExamActionbarChangeTitleBinding.class);
    if(proxy.isSupported){
      return (ExamActionbarChangeTitleBinding) proxy.result;
    }
    // parent supplies layout params during inflation, but attaching happens afterwards through
    // addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(LayoutIds.exam_actionbar_change_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamActionbarChangeTitleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect,true,18939,new Class[]{View.class},ExamActionbarChangeTitleBinding.class);
    if(proxy.isSupported){
      return (ExamActionbarChangeTitleBinding) proxy.result;
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id changes before each search, so the code after the block reports the right view. For
      // example, if actionbarTitle is absent, id still equals ViewIds.actionbarTitle when the
      // block exits.
      id = ViewIds.actionbarButtonBack;
      ImageView actionbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = ViewIds.actionbarTitle;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = ViewIds.exam_count_down;
      TextView examCountDown = ViewBindings.findChildViewById(rootView, id);
      if (examCountDown == null) {
        break missingId;
      }

      // The root is cast only once all three children have been found, so a missing child is
      // reported before any wrong root type.
      return new ExamActionbarChangeTitleBinding((RelativeLayout) rootView, actionbarButtonBack,
          actionbarTitle, examCountDown);
    }
    // getResourceName gives the resource name for the id, so the exception message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Read by each PatchProxy.proxy call in this class; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
