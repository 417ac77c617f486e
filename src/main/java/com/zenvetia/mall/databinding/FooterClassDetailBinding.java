/*
 * Wraps the footer_class_detail layout in a typed holder whose fields point at its expandable
 * group list, two RecyclerViews and four TextViews under a LinearLayout root. inflate builds the
 * view tree and hands it to bind, which looks up each child by id, stops at the first one absent
 * and throws a NullPointerException naming that id; otherwise the private constructor stores every
 * reference. Both static methods first call PatchProxy with the shared changeQuickRedirect field
 * and return its result unchanged whenever it reports the call as supported.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.mall.classdetail.MyExpandableListView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class FooterClassDetailBinding implements ViewBinding {
  /**
   * Passed to PatchProxy on every factory call; the local bodies of inflate and bind run only when
   * the returned result is not marked supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyExpandableListView classGroupList;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final RecyclerView rvDateList;

  @NonNull
  public final TextView tvClassDetailDate;

  @NonNull
  public final TextView tvCourseTips;

  @NonNull
  public final TextView tvNoCategory;

  @NonNull
  public final TextView tvNoCourse;

  private FooterClassDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyExpandableListView classGroupList, @NonNull LinearLayout containerLayout,
      @NonNull RecyclerView rvClassList, @NonNull RecyclerView rvDateList,
      @NonNull TextView tvClassDetailDate, @NonNull TextView tvCourseTips,
      @NonNull TextView tvNoCategory, @NonNull TextView tvNoCourse) {
    this.rootView = rootView;
    this.classGroupList = classGroupList;
    this.containerLayout = containerLayout;
    this.rvClassList = rvClassList;
    this.rvDateList = rvDateList;
    this.tvClassDetailDate = tvClassDetailDate;
    this.tvCourseTips = tvCourseTips;
    this.tvNoCategory = tvNoCategory;
    this.tvNoCourse = tvNoCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so it fits the Object[] argument array, while the
    // Class[] still declares the primitive boolean signature.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null,changeQuickRedirect,true,31206,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},FooterClassDetailBinding.class);
    if (result.isSupported) {
      return (FooterClassDetailBinding) result.result;
    }
    // Inflating with false still lets the inflater use parent for layout params; attaching is done
    // by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(LayoutIds.footer_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterClassDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,31207,new Class[]{View.class},FooterClassDetailBinding.class);
    if (result.isSupported) {
      return (FooterClassDetailBinding) result.result;
    }
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the error names the first:
      // with both class_group_list and tv_no_course missing, id stays class_group_list.
      id = ViewIds.class_group_list;
      MyExpandableListView classGroupList = ViewBindings.findChildViewById(rootView, id);
      if (classGroupList == null) {
        break missingId;
      }

      // The root itself serves as containerLayout; a root that is not a LinearLayout fails here
      // with a ClassCastException rather than the missing-id error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = ViewIds.rv_class_list;
      RecyclerView rvClassList = ViewBindings.findChildViewById(rootView, id);
      if (rvClassList == null) {
        break missingId;
      }

      id = ViewIds.rv_date_list;
      RecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      id = ViewIds.tv_class_detail_date;
      TextView tvClassDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClassDetailDate == null) {
        break missingId;
      }

      id = ViewIds.tv_course_tips;
      TextView tvCourseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTips == null) {
        break missingId;
      }

      id = ViewIds.tv_no_category;
      TextView tvNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_no_course;
      TextView tvNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCourse == null) {
        break missingId;
      }

      return new FooterClassDetailBinding((LinearLayout) rootView, classGroupList, containerLayout,
          rvClassList, rvDateList, tvClassDetailDate, tvCourseTips, tvNoCategory, tvNoCourse);
    }
    // Reached only through a break; id holds the last id tried, and getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
