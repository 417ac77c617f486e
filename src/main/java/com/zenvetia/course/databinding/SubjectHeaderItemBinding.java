/*
 * Binds the subject_header_item layout: a LinearLayout root with two ImageViews and a TextView,
 * each a non-null public field. The one-argument inflate passes a null parent and false to the
 * three-argument inflate, which inflates, optionally attaches, and calls bind. bind resolves the
 * children by ID and throws on the first one missing. All three static methods first give
 * changeQuickRedirect the call through PatchProxy and return its result when supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class SubjectHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSubjectStatus;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * ivSelected and ivSubjectStatus are both ImageViews, so swapping them in a call would still
   * compile; bind passes them in this order.
   */
  private SubjectHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull ImageView ivSubjectStatus, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivSubjectStatus = ivSubjectStatus;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static SubjectHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19998, new Class[]{LayoutInflater.class}, SubjectHeaderItemBinding.class);
    if (result.isSupported) {
      return (SubjectHeaderItemBinding) result.result;
    }
    return inflate(layoutInflater, (ViewGroup) null, false);
  }

  @NonNull
  public static SubjectHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = {layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class[] paramTypes = new Class[3];
    paramTypes[0] = LayoutInflater.class;
    paramTypes[1] = ViewGroup.class;
    paramTypes[2] = Boolean.TYPE;
    PatchProxyResult result = PatchProxy.proxy(args, (Object) null, redirect, true, 19999, paramTypes, SubjectHeaderItemBinding.class);
    if (result.isSupported) {
      return (SubjectHeaderItemBinding) result.result;
    }
    // attachToParent is not passed to the inflater: with false it returns the LinearLayout root
    // that bind needs, and the addView below does the attaching; a true flag with a null parent
    // throws there.
    View root = layoutInflater.inflate(LayoutIds.subject_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectHeaderItemBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 20000, new Class[]{View.class}, SubjectHeaderItemBinding.class);
    if (result.isSupported) {
      return (SubjectHeaderItemBinding) result.result;
    }
    // Lookups go iv_selected, iv_subject_status, tv_subject_name; if iv_selected is absent the
    // exception names it and neither later ID is searched.
    int selectedId = ViewIds.iv_selected;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, selectedId);
    if (imageView != null) {
      int statusId = ViewIds.iv_subject_status;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, statusId);
      if (imageView2 != null) {
        int nameId = ViewIds.tv_subject_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, nameId);
        if (textView != null) {
          // The cast assumes the layout's root is a LinearLayout; otherwise this throws a
          // ClassCastException even though all three children were found.
          return new SubjectHeaderItemBinding((LinearLayout) view, imageView, imageView2, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(nameId)));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(statusId)));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(selectedId)));
  }
}
