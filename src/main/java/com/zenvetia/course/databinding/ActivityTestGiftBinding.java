/*
 * Wraps an inflated layout rooted in a ConstraintLayout and keeps typed references to eight child
 * views: an image, a container, a Lottie animation, four buttons and a title. Both inflate
 * overloads end in bind, which looks each child up by id in a fixed order. The first child it
 * cannot find stops the lookup and causes a NullPointerException naming that resource. Each static
 * method first offers its call to PatchProxy through changeQuickRedirect and returns the proxied
 * result whenever isSupported is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityTestGiftBinding implements ViewBinding {
  /**
   * Static hook passed to PatchProxy.proxy. Each static method uses its own numeric constant, from
   * 18561 to 18563.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivTest;

  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Button testBtnAnim;

  @NonNull
  public final Button testCancel;

  @NonNull
  public final Button testGift;

  @NonNull
  public final Button testRotate;

  @NonNull
  public final TextView tvTitle;

  private ActivityTestGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivTest, @NonNull LinearLayout llGiftContainer,
      @NonNull LottieAnimationView lottie, @NonNull Button testBtnAnim, @NonNull Button testCancel,
      @NonNull Button testGift, @NonNull Button testRotate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTest = ivTest;
    this.llGiftContainer = llGiftContainer;
    this.lottie = lottie;
    this.testBtnAnim = testBtnAnim;
    this.testCancel = testCancel;
    this.testGift = testGift;
    this.testRotate = testRotate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the Object array. A supported proxy result
    // replaces the rest of the method.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,18562,new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},ActivityTestGiftBinding.class);
    if (result.isSupported) {
      return (ActivityTestGiftBinding) result.result;
    }
    // Passing false here makes the inflater return the layout root itself, not parent, so bind
    // receives the ConstraintLayout.
    View root = inflater.inflate(LayoutIds.activity_test_gift, parent, false);
    // Attaching happens only after inflation, and it needs a non-null parent; a null parent with
    // true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityTestGiftBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,18561,new Class[]{LayoutInflater.class},ActivityTestGiftBinding.class);
    if (result.isSupported) {
      return (ActivityTestGiftBinding) result.result;
    }
    // Inflates detached with no parent; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestGiftBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,18563,new Class[]{View.class},ActivityTestGiftBinding.class);
    if (result.isSupported) {
      return (ActivityTestGiftBinding) result.result;
    }
    int id;
    // Every lookup below runs in sequence. On the first null, control breaks out with id holding
    // that view's id. Lookups after it are skipped.
    missingId: {
      // The order sets which id is reported. For example, if iv_test and ll_gift_container are
      // found but lottie is not, the message names lottie and the button lookups never run.
      id = ViewIds.iv_test;
      SimpleDraweeView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = ViewIds.ll_gift_container;
      LinearLayout llGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = ViewIds.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = ViewIds.test_btn_anim;
      Button testBtnAnim = ViewBindings.findChildViewById(rootView, id);
      if (testBtnAnim == null) {
        break missingId;
      }

      id = ViewIds.test_cancel;
      Button testCancel = ViewBindings.findChildViewById(rootView, id);
      if (testCancel == null) {
        break missingId;
      }

      id = ViewIds.test_gift;
      Button testGift = ViewBindings.findChildViewById(rootView, id);
      if (testGift == null) {
        break missingId;
      }

      id = ViewIds.test_rotate;
      Button testRotate = ViewBindings.findChildViewById(rootView, id);
      if (testRotate == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityTestGiftBinding((ConstraintLayout) rootView, ivTest, llGiftContainer,
          lottie, testBtnAnim, testCancel, testGift, testRotate, tvTitle);
    }
    // Resolves the last id tried, the missing one, to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
