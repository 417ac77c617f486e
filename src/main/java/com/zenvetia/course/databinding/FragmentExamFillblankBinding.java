/*
 * Declares the data-binding type for the fill-blank exam question layout: three typed view fields,
 * a bindable view-model slot and static factories that inflate or bind that layout. The concrete
 * subclass supplies setVmodel. The non-deprecated factories first consult PatchProxy. They then
 * delegate to deprecated overloads that take an explicit binding component, filled in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.ExamAnalysisView;
import com.zenvetia.course.exam.ExamFillBlankViewModel;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import app.resources.LayoutIds;

public abstract class FragmentExamFillblankBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ExamAnalysisView layoutAnalysis;

  @NonNull
  public final NewExamQuestionView questionView;

  @NonNull
  public final QuestionTitleView viewTitle;

  /**
   * Written only by subclasses through setVmodel. getVmodel returns it as is, so it is null until
   * a model is set.
   */
  @Bindable
  protected ExamFillBlankViewModel mVmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * FragmentExamFillblankBindingImpl passes 8 along with the three views it found.
   */
  public FragmentExamFillblankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExamAnalysisView layoutAnalysis, NewExamQuestionView questionView,
      QuestionTitleView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnalysis = layoutAnalysis;
    this.questionView = questionView;
    this.viewTitle = viewTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views
   * refresh on the next binding pass.
   */
  public abstract void setVmodel(@Nullable ExamFillBlankViewModel vmodel);

  @Nullable
  public ExamFillBlankViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static FragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19034, new Class[]{LayoutInflater.class}, FragmentExamFillblankBinding.class);
    if (result.isSupported) {
        return (FragmentExamFillblankBinding) result.result;
    }
    // Goes through the component-only overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 to match the Boolean.TYPE slot given to
    // PatchProxy.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 19033, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentExamFillblankBinding.class);
    if (result.isSupported) {
        return (FragmentExamFillblankBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fill-blank layout into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentExamFillblankBinding>inflateInternal(inflater, LayoutIds.fragment_exam_fillblank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamFillblankBinding>inflateInternal(inflater, LayoutIds.fragment_exam_fillblank, null, false, component);
  }

  public static FragmentExamFillblankBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19035, new Class[]{View.class}, FragmentExamFillblankBinding.class);
    if (result.isSupported) {
        return (FragmentExamFillblankBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamFillblankBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind builds the binding for a view already inflated from this
    // layout; the cast narrows its general result to this type.
    return (FragmentExamFillblankBinding)bind(component, view, LayoutIds.fragment_exam_fillblank);
  }
}
