/*
 * Declares typed view fields and a bindable DayNightModel for the fragment_practice_fill_blank
 * layout, built on ViewDataBinding, and leaves setVModel to a subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id. The one-argument form uses no
 * parent and no attach, while the three-argument form forwards the caller's parent and flag, and
 * both add the default binding component. bind(view) forwards to ViewDataBinding.bind with that
 * component and casts the result. The non-deprecated entry points first ask PatchProxy and return
 * its result when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

import app.resources.LayoutIds;

/**
 * 填空题界面
 */
public abstract class FragmentPracticeFillBlankBinding extends ViewDataBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class. The deprecated overloads never consult
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ExamAnalysisViewV3 analysisView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView dividingLine;

  @NonNull
  public final NestedScrollView examScroll;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final ExamTitleView questionContentView;

  @NonNull
  public final QuestionTypeView questionNumber;

  /**
   * Set by a subclass's setVModel and returned by getVModel. It stays null until a model is
   * supplied.
   */
  @Bindable
  protected DayNightModel mVModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The seven views are
   * stored exactly as passed, with no lookup or check here.
   */
  public FragmentPracticeFillBlankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExamAnalysisViewV3 analysisView, TextView bottomButton,
      TextView dividingLine, NestedScrollView examScroll, RecyclerView optionRecyclerView,
      ExamTitleView questionContentView, QuestionTypeView questionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisView = analysisView;
    this.bottomButton = bottomButton;
    this.dividingLine = dividingLine;
    this.examScroll = examScroll;
    this.optionRecyclerView = optionRecyclerView;
    this.questionContentView = questionContentView;
    this.questionNumber = questionNumber;
  }

  /**
   * The subclass decides how a new model is stored and when the views refresh.
   */
  public abstract void setVModel(@Nullable DayNightModel vModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static FragmentPracticeFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19091, new Class[]{LayoutInflater.class}, FragmentPracticeFillBlankBinding.class);
    if(proxyResult.isSupported){
    	return (FragmentPracticeFillBlankBinding) proxyResult.result;
    }
    // Goes through the deprecated two-argument overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPracticeFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag is boxed as a Byte, 1 or 0, to fit PatchProxy's Object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19090, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentPracticeFillBlankBinding.class);
    if(proxyResult.isSupported){
    	return (FragmentPracticeFillBlankBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPracticeFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. inflateInternal inflates fragment_practice_fill_blank under root
    // and returns the binding built for it.
    return ViewDataBinding.<FragmentPracticeFillBlankBinding>inflateInternal(inflater, LayoutIds.fragment_practice_fill_blank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPracticeFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPracticeFillBlankBinding>inflateInternal(inflater, LayoutIds.fragment_practice_fill_blank, null, false, component);
  }

  public static FragmentPracticeFillBlankBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19092, new Class[]{View.class}, FragmentPracticeFillBlankBinding.class);
    if(proxyResult.isSupported){
    	return (FragmentPracticeFillBlankBinding) proxyResult.result;
    }
    // Uses the default binding component, the same one the inflate methods add.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticeFillBlankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id with the view to ViewDataBinding.bind and casts the binding it
    // returns to this type.
    return (FragmentPracticeFillBlankBinding)bind(component, view, LayoutIds.fragment_practice_fill_blank);
  }
}
