/*
 * Binds the views of the mall detail activity layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers normally use inflate, which builds the view tree from
 * LayoutIds.activity_mall_detail and passes its root to bind. bind can also be called directly on
 * a tree that already exists. bind looks up 28 required views by id, wraps the one under
 * ViewIds.container in its own nested binding, and passes all of them to the private constructor.
 * Every static entry point first offers the call to PatchProxy and returns the patched result
 * instead when the proxy reports it as supported.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.mall.mall.detail.CardTabLayout;
import com.zenvetia.mall.mall.detail.MallCardFlowLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * Holds only final fields set once by the private constructor, so instances come only from bind,
 * either directly or through inflate.
 */
public final class ActivityMallDetailBinding implements ViewBinding {
  // Robust hot-fix hook.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type; bind casts the
   * incoming root to LinearLayout, so a layout whose top element is of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout buttonBottomLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CardTabLayout cardTabLayout;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeMark;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView degreeMark;

  @NonNull
  public final TextView education;

  @NonNull
  public final TextView educationMark;

  @NonNull
  public final ZenvetiaNoNetworkLayout errorView;

  @NonNull
  public final TextView examTimeMark;

  @NonNull
  public final TextView examTimeTv;

  @NonNull
  public final TextView prideTro;

  @NonNull
  public final LottieAnimationView handLav;

  @NonNull
  public final LottieAnimationView joinClass;

  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final TextView lookAllClassType;

  @NonNull
  public final TextView majorNameHeader;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView schoolMark;

  @NonNull
  public final MallCardFlowLayout schoolsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView seeAllSchools;

  @NonNull
  public final ImageView addWechat1v1Iv;

  @NonNull
  public final ConstraintLayout addWechat1v1Rl;

  /**
   * This field holds a nested binding rather than a raw view, because bind wraps the view found
   * under ViewIds.container, so that view's children are reached through this object.
   */
  @NonNull
  public final LayoutMallDetailScrollContainerBinding container;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded; the constructor
   * only stores references and runs no checks of its own.
   */
  private ActivityMallDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout buttonBottomLayout,
      @NonNull LinearLayout cardLayout, @NonNull CardTabLayout cardTabLayout,
      @NonNull TextView code, @NonNull TextView codeMark, @NonNull FrameLayout contentView,
      @NonNull TextView degree, @NonNull TextView degreeMark, @NonNull TextView education,
      @NonNull TextView educationMark, @NonNull ZenvetiaNoNetworkLayout errorView,
      @NonNull TextView examTimeMark, @NonNull TextView examTimeTv, @NonNull TextView prideTro,
      @NonNull LottieAnimationView handLav, @NonNull LottieAnimationView joinClass,
      @NonNull CoordinatorLayout layoutContent, @NonNull TextView lookAllClassType,
      @NonNull TextView majorNameHeader, @NonNull View placeholderView,
      @NonNull TextView schoolMark, @NonNull MallCardFlowLayout schoolsLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView seeAllSchools,
      @NonNull ImageView addWechat1v1Iv, @NonNull ConstraintLayout addWechat1v1Rl,
      @NonNull LayoutMallDetailScrollContainerBinding container) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBottomLayout = buttonBottomLayout;
    this.cardLayout = cardLayout;
    this.cardTabLayout = cardTabLayout;
    this.code = code;
    this.codeMark = codeMark;
    this.contentView = contentView;
    this.degree = degree;
    this.degreeMark = degreeMark;
    this.education = education;
    this.educationMark = educationMark;
    this.errorView = errorView;
    this.examTimeMark = examTimeMark;
    this.examTimeTv = examTimeTv;
    this.prideTro = prideTro;
    this.handLav = handLav;
    this.joinClass = joinClass;
    this.layoutContent = layoutContent;
    this.lookAllClassType = lookAllClassType;
    this.majorNameHeader = majorNameHeader;
    this.placeholderView = placeholderView;
    this.schoolMark = schoolMark;
    this.schoolsLayout = schoolsLayout;
    this.scrollView = scrollView;
    this.seeAllSchools = seeAllSchools;
    this.addWechat1v1Iv = addWechat1v1Iv;
    this.addWechat1v1Rl = addWechat1v1Rl;
    this.container = container;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the root is never attached here and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy is asked first; when a patch answers this call, its result is returned and the
    // normal path below is skipped. The integer argument is different for each entry point in
    // these bindings.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        31028, new Class[]{LayoutInflater.class}, ActivityMallDetailBinding.class);
    if (result.isSupported) {
      return (ActivityMallDetailBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is passed in the argument array as a Byte of 1 or 0, while the Class array still
    // declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 31029,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityMallDetailBinding.class);
    if (result.isSupported) {
      return (ActivityMallDetailBinding) result.result;
    }
    // Inflating with attachToRoot false but a non-null parent lets the inflater take layout params
    // from parent without adding the view. The view is added below only when asked, so passing
    // attachToParent as true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_mall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required view fails inside bind with
    // the NullPointerException built at its end.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere, as long as
   * rootView is that layout's top LinearLayout.
   */
  @NonNull
  public static ActivityMallDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        31030, new Class[]{View.class}, ActivityMallDetailBinding.class);
    if (result.isSupported) {
      return (ActivityMallDetailBinding) result.result;
    }
    // On the first required view not found, leave the block and report its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block, id still holds the id
      // that failed; the throw after the block depends on this order. Only the first missing view
      // in the sequence is reported: if both code and degree are absent, the message names code.
      id = ViewIds.add_wechat_1v1_iv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The generic result is cast at this assignment, so a view of a
      // different class under this id fails with ClassCastException instead of reaching the break.
      ImageView addWechat1v1Iv = ViewBindings.findChildViewById(rootView, id);
      if (addWechat1v1Iv == null) {
        break missingId;
      }

      id = ViewIds.add_wechat_1v1_rl;
      ConstraintLayout addWechat1v1Rl = ViewBindings.findChildViewById(rootView, id);
      if (addWechat1v1Rl == null) {
        break missingId;
      }

      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.buttonBottomLayout;
      FrameLayout buttonBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomLayout == null) {
        break missingId;
      }

      id = ViewIds.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.cardTabLayout;
      CardTabLayout cardTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTabLayout == null) {
        break missingId;
      }

      id = ViewIds.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = ViewIds.code_mark;
      TextView codeMark = ViewBindings.findChildViewById(rootView, id);
      if (codeMark == null) {
        break missingId;
      }

      id = ViewIds.container;
      // Looked up as a plain View, because only the nested binding created below needs its
      // concrete type.
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the remaining lookups, so anything the
      // nested bind throws surfaces before the later ids are checked.
      LayoutMallDetailScrollContainerBinding containerBinding = LayoutMallDetailScrollContainerBinding.bind(container);

      id = ViewIds.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIds.degree;
      TextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = ViewIds.degree_mark;
      TextView degreeMark = ViewBindings.findChildViewById(rootView, id);
      if (degreeMark == null) {
        break missingId;
      }

      id = ViewIds.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = ViewIds.education_mark;
      TextView educationMark = ViewBindings.findChildViewById(rootView, id);
      if (educationMark == null) {
        break missingId;
      }

      id = ViewIds.errorView;
      ZenvetiaNoNetworkLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.exam_time_mark;
      TextView examTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (examTimeMark == null) {
        break missingId;
      }

      id = ViewIds.exam_time_tv;
      TextView examTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (examTimeTv == null) {
        break missingId;
      }

      id = ViewIds.prideTro;
      TextView prideTro = ViewBindings.findChildViewById(rootView, id);
      if (prideTro == null) {
        break missingId;
      }

      id = ViewIds.hand_lav;
      LottieAnimationView handLav = ViewBindings.findChildViewById(rootView, id);
      if (handLav == null) {
        break missingId;
      }

      id = ViewIds.join_class;
      LottieAnimationView joinClass = ViewBindings.findChildViewById(rootView, id);
      if (joinClass == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      CoordinatorLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.lookAllClassType;
      TextView lookAllClassType = ViewBindings.findChildViewById(rootView, id);
      if (lookAllClassType == null) {
        break missingId;
      }

      id = ViewIds.majorNameHeader;
      TextView majorNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (majorNameHeader == null) {
        break missingId;
      }

      id = ViewIds.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = ViewIds.school_mark;
      TextView schoolMark = ViewBindings.findChildViewById(rootView, id);
      if (schoolMark == null) {
        break missingId;
      }

      id = ViewIds.schoolsLayout;
      MallCardFlowLayout schoolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolsLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.seeAllSchools;
      AppCompatTextView seeAllSchools = ViewBindings.findChildViewById(rootView, id);
      if (seeAllSchools == null) {
        break missingId;
      }

      // Reached only when every lookup has passed; rootView is cast here to the LinearLayout type
      // that getRoot returns.
      return new ActivityMallDetailBinding((LinearLayout) rootView, appBarLayout,
          buttonBottomLayout, cardLayout, cardTabLayout, code, codeMark, contentView, degree,
          degreeMark, education, educationMark, errorView, examTimeMark, examTimeTv, prideTro,
          handLav, joinClass, layoutContent, lookAllClassType, majorNameHeader, placeholderView,
          schoolMark, schoolsLayout, scrollView, seeAllSchools, addWechat1v1Iv, addWechat1v1Rl,
          containerBinding);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing code view
    // yields a name ending in id/code. It throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break has left the labeled block, so the message always names the first
    // required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
