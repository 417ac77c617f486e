/*
 * Binds the views of the activity_chapter layout into typed fields so callers can reach them
 * without looking each one up. Both inflate methods end in bind. bind walks the tree for each
 * required id in a fixed order and builds the object only after every view has been found,
 * wrapping the toolbar view in its own ToolbarBinding along the way. Each public static entry
 * first offers the call to PatchProxy.proxy and returns that result instead when the proxy reports
 * the call as supported. A missing view stops binding with a NullPointerException that names the
 * view's resource.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityChapterBinding implements ViewBinding {
  /**
   * All three static entry points pass this redirect to PatchProxy.proxy; because it is static,
   * one assignment affects every call on this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The layout root is kept private and exposed through getRoot with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addWechat;

  @NonNull
  public final ShapeTextView consult;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlThird;

  /**
   * This field holds a nested binding, not a raw view: bind wraps the view found under the toolbar
   * id with ToolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvChapterPractice;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvExamMock;

  @NonNull
  public final TextView tvRealExamPractice;

  @NonNull
  public final TextView tvThirdCount;

  @NonNull
  public final View viewLeftRed;

  @NonNull
  public final View viewRightRed;

  @NonNull
  public final View viewThirdRed;

  @NonNull
  public final TextView wechatDesc;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the tree; it just stores them.
   */
  private ActivityChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addWechat, @NonNull ShapeTextView consult,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout rlThird,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvChapterCount,
      @NonNull TextView tvChapterPractice, @NonNull TextView tvExamCount,
      @NonNull TextView tvExamMock, @NonNull TextView tvRealExamPractice,
      @NonNull TextView tvThirdCount, @NonNull View viewLeftRed, @NonNull View viewRightRed,
      @NonNull View viewThirdRed, @NonNull TextView wechatDesc) {
    this.rootView = rootView;
    this.addWechat = addWechat;
    this.consult = consult;
    this.flContent = flContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlThird = rlThird;
    this.toolbar = toolbar;
    this.tvChapterCount = tvChapterCount;
    this.tvChapterPractice = tvChapterPractice;
    this.tvExamCount = tvExamCount;
    this.tvExamMock = tvExamMock;
    this.tvRealExamPractice = tvRealExamPractice;
    this.tvThirdCount = tvThirdCount;
    this.viewLeftRed = viewLeftRed;
    this.viewRightRed = viewRightRed;
    this.viewThirdRed = viewThirdRed;
    this.wechatDesc = wechatDesc;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This short form delegates with a null parent and false, so the returned root is detached and
   * no parent supplies layout parameters.
   */
  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18275, new Class[]{LayoutInflater.class}, ActivityChapterBinding.class);
      // When the proxy handles the call, its result replaces this method's own work and nothing
      // below runs.
      if (proxyResult.isSupported) {
         return (ActivityChapterBinding) proxyResult.result;
      }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18276, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ActivityChapterBinding.class);
      if (proxyResult.isSupported) {
         return (ActivityChapterBinding) proxyResult.result;
      }
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching happens separately through addView before the views are bound.
    View root = inflater.inflate(LayoutIds.activity_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_chapter tree whose top view is a
   * RelativeLayout, because the final construction casts it to that type.
   */
  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18277, new Class[]{View.class}, ActivityChapterBinding.class);
      if (proxyResult.isSupported) {
         return (ActivityChapterBinding) proxyResult.result;
      }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block is labeled so each null lookup can break straight to the error path below. Only
    // when all seventeen lookups succeed does the return inside run, and the lookup order decides
    // which id is reported when several views are missing: the first absent one wins.
    missingId: {
      id = ViewIds.addWechat;
      ConstraintLayout addWechat = ViewBindings.findChildViewById(rootView, id);
      if (addWechat == null) {
        break missingId;
      }

      id = ViewIds.consult;
      ShapeTextView consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }

      id = ViewIds.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = ViewIds.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = ViewIds.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = ViewIds.rl_third;
      RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, id);
      if (rlThird == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its view is found, before the later lookups; if a later
      // view is missing, this nested binding is simply discarded.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_chapter_count;
      TextView tvChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCount == null) {
        break missingId;
      }

      id = ViewIds.tv_chapter_practice;
      TextView tvChapterPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterPractice == null) {
        break missingId;
      }

      id = ViewIds.tv_exam_count;
      TextView tvExamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCount == null) {
        break missingId;
      }

      id = ViewIds.tv_exam_mock;
      TextView tvExamMock = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMock == null) {
        break missingId;
      }

      id = ViewIds.tv_real_exam_practice;
      TextView tvRealExamPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealExamPractice == null) {
        break missingId;
      }

      id = ViewIds.tv_third_count;
      TextView tvThirdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdCount == null) {
        break missingId;
      }

      id = ViewIds.view_left_red;
      View viewLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftRed == null) {
        break missingId;
      }

      id = ViewIds.view_right_red;
      View viewRightRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRightRed == null) {
        break missingId;
      }

      id = ViewIds.view_third_red;
      View viewThirdRed = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdRed == null) {
        break missingId;
      }

      id = ViewIds.wechatDesc;
      TextView wechatDesc = ViewBindings.findChildViewById(rootView, id);
      if (wechatDesc == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout, matching the type getRoot
      // returns.
      return new ActivityChapterBinding((RelativeLayout) rootView, addWechat, consult, flContent,
          rlLeft, rlRight, rlThird, binding_toolbar, tvChapterCount, tvChapterPractice, tvExamCount,
          tvExamMock, tvRealExamPractice, tvThirdCount, viewLeftRed, viewRightRed, viewThirdRed,
          wechatDesc);
    }
    // This line is reached only through a break; getResourceName turns the numeric id left in id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
