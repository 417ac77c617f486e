/*
 * Declares the abstract data-binding class for the exam work screen: fifteen view fields, the
 * bindable DayNightModel variable and static factories. The non-deprecated inflate and bind
 * methods check the Robust PatchProxy, then pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with the
 * activity_exam_work layout id. setVModel is left abstract; ActivityExamWorkBindingImpl implements
 * it together with the rebinding logic.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.questionbank.ExamControlViewPager;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamToolbarView;

import app.resources.LayoutIds;

/**
 * Fixes the field set and the factories only. Reacting to the model is left to the subclass.
 */
public abstract class ActivityExamWorkBinding extends ViewDataBinding {
  /**
   * Hook consulted by the PatchProxy checks in the non-deprecated factories; the deprecated
   * overloads never read it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ConstraintLayout addWechatLayout;

  @NonNull
  public final ConstraintLayout addWechatLayoutBg;

  @NonNull
  public final ShapeTextView consult;

  @NonNull
  public final ExamToolbarView examToolBar;

  @NonNull
  public final ImageView ivQuestionGuide;

  @NonNull
  public final ImageView ivSettingGuide;

  @NonNull
  public final ZenvetiaNoNetworkLayout noData;

  @NonNull
  public final LinearLayout tryVip;

  @NonNull
  public final TextView tvGoResult;

  @NonNull
  public final ExamControlViewPager vpExamWork;

  @NonNull
  public final ImageView wechatClose;

  @NonNull
  public final TextView wechatCountDown;

  @NonNull
  public final TextView wechatDesc;

  /**
   * The current view model. getVModel reads it directly and the subclass's setVModel writes it, so
   * it is null until a model is set.
   */
  @Bindable
  protected DayNightModel mVModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed objects; the
   * subclass passes 1. The view arguments are stored as given.
   */
  public ActivityExamWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adClose, ImageView adImage, ConstraintLayout addWechatLayout,
      ConstraintLayout addWechatLayoutBg, ShapeTextView consult, ExamToolbarView examToolBar,
      ImageView ivQuestionGuide, ImageView ivSettingGuide, ZenvetiaNoNetworkLayout noData,
      LinearLayout tryVip, TextView tvGoResult, ExamControlViewPager vpExamWork,
      ImageView wechatClose, TextView wechatCountDown, TextView wechatDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adImage = adImage;
    this.addWechatLayout = addWechatLayout;
    this.addWechatLayoutBg = addWechatLayoutBg;
    this.consult = consult;
    this.examToolBar = examToolBar;
    this.ivQuestionGuide = ivQuestionGuide;
    this.ivSettingGuide = ivSettingGuide;
    this.noData = noData;
    this.tryVip = tryVip;
    this.tvGoResult = tvGoResult;
    this.vpExamWork = vpExamWork;
    this.wechatClose = wechatClose;
    this.wechatCountDown = wechatCountDown;
    this.wechatDesc = wechatDesc;
  }

  public abstract void setVModel(@Nullable DayNightModel vModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  /**
   * Single-argument form. It goes through the component-taking overload with no parent and no
   * attaching.
   */
  @NonNull
  public static ActivityExamWorkBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18350, new Class[]{LayoutInflater.class}, ActivityExamWorkBinding.class);
    if (result.isSupported) {
      return (ActivityExamWorkBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's parent and attach choice and adds the default binding component.
   */
  @NonNull
  public static ActivityExamWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18349, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExamWorkBinding.class);
    if (result.isSupported) {
      return (ActivityExamWorkBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Skips the PatchProxy check and passes the layout id and arguments straight to inflateInternal,
   * which creates the binding for that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityExamWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamWorkBinding>inflateInternal(inflater, LayoutIds.activity_exam_work, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null parent and attaching off.
   */
  @Deprecated
  @NonNull
  public static ActivityExamWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamWorkBinding>inflateInternal(inflater, LayoutIds.activity_exam_work, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityExamWorkBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18351, new Class[]{View.class}, ActivityExamWorkBinding.class);
    if (result.isSupported) {
      return (ActivityExamWorkBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id. The cast assumes
    // that binding is an ActivityExamWorkBinding.
    return (ActivityExamWorkBinding)bind(component, view, LayoutIds.activity_exam_work);
  }
}
