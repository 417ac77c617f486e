/*
 * Binds a store course list item. inflate builds the layout's view tree, and bind finds the five
 * child views by id and wraps them with the root in a new instance. Both inflate overloads end in
 * bind, so each instance comes from a tree whose required children were all found. If a child is
 * absent, the lookup stops at the first missing id and throws a NullPointerException that names
 * that resource. Each static entry point first offers the call to the patch hook.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class StoreCourseListItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseDescribeView;

  @NonNull
  public final TextView courseNameView;

  @NonNull
  public final TextView courseNumberView;

  @NonNull
  public final TextView coursePriceView;

  @NonNull
  public final SimpleDraweeView coursePictureView;

  private StoreCourseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseDescribeView, @NonNull TextView courseNameView,
      @NonNull TextView courseNumberView, @NonNull TextView coursePriceView,
      @NonNull SimpleDraweeView coursePictureView) {
    this.rootView = rootView;
    this.courseDescribeView = courseDescribeView;
    this.courseNameView = courseNameView;
    this.courseNumberView = courseNumberView;
    this.coursePriceView = coursePriceView;
    this.coursePictureView = coursePictureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 31578, new Class[]{LayoutInflater.class}, StoreCourseListItemBinding.class);
    if (result.isSupported) {
      return (StoreCourseListItemBinding) result.result;
    } else {
      // The one-argument form inflates with no parent and does not attach.
      return inflate(inflater, null, false);}
  }

  @NonNull
  public static StoreCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31579, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, StoreCourseListItemBinding.class);
    if (result.isSupported) {
      return (StoreCourseListItemBinding) result.result;
    } else {
      // Inflating with attach false and then calling addView makes root the item view rather than
      // the parent. parent must be non-null whenever attachToParent is true.
      View root = inflater.inflate(LayoutIds.store_course_list_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);}
  }

  @NonNull
  public static StoreCourseListItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31580, new Class[]{View.class}, StoreCourseListItemBinding.class);
    if (result.isSupported) {
      return (StoreCourseListItemBinding) result.result;
    } else {
        // id holds the first view id that could not be found
        int id;
        // Each step stores its id before searching, so breaking out of the labelled block leaves
        // id naming the missing view. For example, if tv_course_price is absent, the first three
        // lookups succeed and the message names tv_course_price.
        missingId: {
        id = ViewIds.tv_course_describe;
        TextView courseDescribeView = ViewBindings.findChildViewById(rootView, id);
        if (courseDescribeView == null) {
            break missingId;
        }

        id = ViewIds.tv_course_name;
        TextView courseNameView = ViewBindings.findChildViewById(rootView, id);
        if (courseNameView == null) {
            break missingId;
        }

        id = ViewIds.tv_course_number;
        TextView courseNumberView = ViewBindings.findChildViewById(rootView, id);
        if (courseNumberView == null) {
            break missingId;
        }

        id = ViewIds.tv_course_price;
        TextView coursePriceView = ViewBindings.findChildViewById(rootView, id);
        if (coursePriceView == null) {
            break missingId;
        }

        id = ViewIds.vi_course_picture;
        SimpleDraweeView coursePictureView = ViewBindings.findChildViewById(rootView, id);
        if (coursePictureView == null) {
            break missingId;
        }

        // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
        return new StoreCourseListItemBinding((LinearLayout) rootView, courseDescribeView,
                courseNameView, courseNumberView, coursePriceView, coursePictureView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }}
}
