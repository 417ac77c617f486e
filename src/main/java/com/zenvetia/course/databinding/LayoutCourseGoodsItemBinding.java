/*
 * Wraps the course goods list-item layout, giving typed fields for the course image, a split line,
 * detail text, name, a no-more label and two prices. Both inflate overloads end in bind, which
 * finds the seven children in a fixed order and throws naming the first missing one. Each static
 * method first consults PatchProxy and returns its result instead when it is marked supported. The
 * private constructor means a binding exists only once bind has found every view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutCourseGoodsItemBinding implements ViewBinding {
  /**
   * The root as a RelativeLayout; bind casts the given view, so a differently typed root throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCourse;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvCourseDetail;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Assumes non-null views; bind guarantees this by checking each lookup first.
   */
  private LayoutCourseGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivCourse, @NonNull View splitLine,
      @NonNull TextView tvCourseDetail, @NonNull TextView tvCourseName,
      @NonNull TextView tvNoMore, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.splitLine = splitLine;
    this.tvCourseDetail = tvCourseDetail;
    this.tvCourseName = tvCourseName;
    this.tvNoMore = tvNoMore;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so nothing is attached and no parent shapes the layout
   * params.
   */
  @NonNull
  public static LayoutCourseGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported PatchProxy result is returned as is, bypassing inflation.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19699, new Class[]{LayoutInflater.class}, LayoutCourseGoodsItemBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutCourseGoodsItemBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19700, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCourseGoodsItemBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutCourseGoodsItemBinding) proxyResult.result;
    }
    // Inflation never attaches here; attaching is a separate addView call so bind always receives
    // the item root itself.
    View root = inflater.inflate(LayoutIds.layout_course_goods_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseGoodsItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19701, new Class[]{View.class}, LayoutCourseGoodsItemBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutCourseGoodsItemBinding) proxyResult.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out lands on the error code with id set to the missing view; the return inside the
    // block is reached only when all seven lookups succeed.
    missingId: {
      id = ViewIds.iv_course;
      SimpleDraweeView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = ViewIds.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = ViewIds.tv_course_detail;
      TextView tvCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetail == null) {
        break missingId;
      }

      id = ViewIds.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = ViewIds.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = ViewIds.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only on this success path, after every child has been found.
      return new LayoutCourseGoodsItemBinding((RelativeLayout) rootView, ivCourse, splitLine,
          tvCourseDetail, tvCourseName, tvNoMore, tvOldPrice, tvPrice);
    }
    // Converts the failed id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to mark a required view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shared static value passed to every PatchProxy call in this class; no code here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
