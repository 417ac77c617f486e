/*
 * Declares the typed view fields and a bindable DayNightModel for the fragment_practice_cloze
 * layout on top of ViewDataBinding, and leaves setVModel to a concrete subclass. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout's id. The one-argument
 * form inflates with no parent and no attach, while the three-argument form forwards the caller's
 * parent and flag, and both add the default binding component. bind(view) likewise passes the
 * default component to ViewDataBinding.bind and casts the result. The non-deprecated entry points
 * consult PatchProxy first and return its result when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.SplitView;
import com.zenvetia.course.questionbank.ExamControlViewPager;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

import app.resources.LayoutIds;

/**
 * 完形填空界面
 */
public abstract class FragmentPracticeClozeBinding extends ViewDataBinding {
  /**
   * Shared by every PatchProxy.proxy call in this class. The deprecated overloads never consult
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RelativeLayout clozeDivider;

  @NonNull
  public final ImageView examSynthesiseQuestionSlidingImage;

  @NonNull
  public final LinearLayout examWorkDivider;

  @NonNull
  public final NestedScrollView nestComprehensive;

  @NonNull
  public final ExamTitleView questionContentView;

  @NonNull
  public final QuestionTypeView questionNumber;

  @NonNull
  public final SplitView splitView;

  @NonNull
  public final ExamControlViewPager viewpager;

  /**
   * Written by the subclass's setVModel and read back by getVModel. It stays null until a model is
   * set.
   */
  @Bindable
  protected DayNightModel mVModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this binding. The
   * eight views are stored exactly as passed.
   */
  public FragmentPracticeClozeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clozeDivider, ImageView examSynthesiseQuestionSlidingImage,
      LinearLayout examWorkDivider, NestedScrollView nestComprehensive,
      ExamTitleView questionContentView, QuestionTypeView questionNumber, SplitView splitView,
      ExamControlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clozeDivider = clozeDivider;
    this.examSynthesiseQuestionSlidingImage = examSynthesiseQuestionSlidingImage;
    this.examWorkDivider = examWorkDivider;
    this.nestComprehensive = nestComprehensive;
    this.questionContentView = questionContentView;
    this.questionNumber = questionNumber;
    this.splitView = splitView;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by FragmentPracticeClozeBindingImpl, which stores the model, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setVModel(@Nullable DayNightModel vModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static FragmentPracticeClozeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19083, new Class[]{LayoutInflater.class}, FragmentPracticeClozeBinding.class);
    if(proxyResult.isSupported){
    	return (FragmentPracticeClozeBinding) proxyResult.result;
    }
    // Delegates through the deprecated two-argument overload, which inflates with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPracticeClozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag is boxed as a Byte, 1 or 0, to fit PatchProxy's Object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19082, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentPracticeClozeBinding.class);
    if(proxyResult.isSupported){
    	return (FragmentPracticeClozeBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPracticeClozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. inflateInternal inflates fragment_practice_cloze under root and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentPracticeClozeBinding>inflateInternal(inflater, LayoutIds.fragment_practice_cloze, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPracticeClozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPracticeClozeBinding>inflateInternal(inflater, LayoutIds.fragment_practice_cloze, null, false, component);
  }

  public static FragmentPracticeClozeBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19084, new Class[]{View.class}, FragmentPracticeClozeBinding.class);
    if(proxyResult.isSupported){
    	return (FragmentPracticeClozeBinding) proxyResult.result;
    }
    // Uses the default binding component, the same one the inflate methods add.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeClozeBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view, the component and this layout's id to ViewDataBinding.bind, then casts the
    // binding it returns to this type.
    return (FragmentPracticeClozeBinding)bind(component, view, LayoutIds.fragment_practice_cloze);
  }
}
