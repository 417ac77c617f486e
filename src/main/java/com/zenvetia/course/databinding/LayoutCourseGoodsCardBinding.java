/*
 * Wraps the course goods card layout, exposing its close button, course image, card container, buy
 * button, name and two price views as typed fields. Callers either inflate the layout, which ends
 * in bind, or call bind on a view they already hold. bind checks the seven children in order and
 * throws naming the first one it cannot find. Every static method first lets PatchProxy return a
 * replacement result, skipping its own body when one is reported.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutCourseGoodsCardBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; another root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A SimpleDraweeView, so the course image is loaded through the Fresco image library, not set as
   * an ImageView bitmap directly.
   */
  @NonNull
  public final SimpleDraweeView ivCourse;

  /**
   * A second RelativeLayout inside the root, looked up separately from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private and unchecked: bind is the only caller and passes only views it has already tested for
   * null.
   */
  private LayoutCourseGoodsCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView ivCourse,
      @NonNull RelativeLayout rlCard, @NonNull TextView tvBuy, @NonNull TextView tvCourseName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCourse = ivCourse;
    this.rlCard = rlCard;
    this.tvBuy = tvBuy;
    this.tvCourseName = tvCourseName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static LayoutCourseGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // When isSupported is set, the patched result replaces this method's body entirely.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19696, new Class[]{LayoutInflater.class}, LayoutCourseGoodsCardBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutCourseGoodsCardBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19697, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCourseGoodsCardBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutCourseGoodsCardBinding) proxyResult.result;
    }
    // Inflates detached; parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(LayoutIds.layout_course_goods_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseGoodsCardBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19698, new Class[]{View.class}, LayoutCourseGoodsCardBinding.class);
    if(proxyResult.isSupported) {
        return (LayoutCourseGoodsCardBinding) proxyResult.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the failed lookup; the error code after the block
    // runs only then.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_course;
      SimpleDraweeView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = ViewIds.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = ViewIds.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = ViewIds.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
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

      // Cast last, after every child lookup has passed.
      return new LayoutCourseGoodsCardBinding((RelativeLayout) rootView, ivClose, ivCourse,
          rlCard, tvBuy, tvCourseName, tvOldPrice, tvPrice);
    }
    // Resolves the id to its resource name so the exception text names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static and shared by inflate, inflate and bind; each hands it to PatchProxy, and this class
   * never sets it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
