/*
 * Holds the views of the many-to-many child question fragment layout: the analysis divider,
 * analysis view, root layout, content list, scroll container, next button and progress-type view.
 * It also keeps the DayNightModel exposed as the bindable vModel property. setVModel is left to a
 * subclass, and getVModel just reads mVModel. The static inflate and bind overloads all end in the
 * base class with LayoutIds.layout_many_to_many_child_fragment. The undeprecated ones first let
 * PatchProxy return a result, and otherwise supply DataBindingUtil's default component.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

import app.resources.LayoutIds;

public abstract class LayoutManyToManyChildFragmentBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Bindable
  protected DayNightModel mVModel;

  @NonNull
  public final TextView dividerAnalysis;

  @NonNull
  public final ExamAnalysisViewV3 manyToManyChildAnalysis;

  @NonNull
  public final RelativeLayout rlManyToManyChildFragment;

  @NonNull
  public final RecyclerView rvManyToManyChildContent;

  @NonNull
  public final NestedScrollView scrollManyToManyChild;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final QuestionTypeView viewProgressType;

  /**
   * Receives views already located in the inflated layout, along with the subclass's count of
   * observed local fields.
   */
  public LayoutManyToManyChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , TextView dividerAnalysis
      , ExamAnalysisViewV3 manyToManyChildAnalysis
      , RelativeLayout rlManyToManyChildFragment
      , RecyclerView rvManyToManyChildContent
      , NestedScrollView scrollManyToManyChild
      , TextView tvNext
      , QuestionTypeView viewProgressType
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerAnalysis = dividerAnalysis;
    this.manyToManyChildAnalysis = manyToManyChildAnalysis;
    this.rlManyToManyChildFragment = rlManyToManyChildFragment;
    this.rvManyToManyChildContent = rvManyToManyChildContent;
    this.scrollManyToManyChild = scrollManyToManyChild;
    this.tvNext = tvNext;
    this.viewProgressType = viewProgressType;
  }

  public abstract void setVModel(@Nullable DayNightModel VModel);

  @Nullable
  public DayNightModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static LayoutManyToManyChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19757, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutManyToManyChildFragmentBinding.class);
    if (proxy.isSupported) {
        return (LayoutManyToManyChildFragmentBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutManyToManyChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19758, new Class[]{LayoutInflater.class}, LayoutManyToManyChildFragmentBinding.class);
    if (proxy.isSupported) {
        return (LayoutManyToManyChildFragmentBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManyToManyChildFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is not attached and the caller must add it to a view
    // hierarchy.
    return inflateInternal(inflater, LayoutIds.layout_many_to_many_child_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutManyToManyChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflateInternal(inflater, LayoutIds.layout_many_to_many_child_fragment, root, attachToRoot, bindingComponent);
  }

  public static LayoutManyToManyChildFragmentBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19759, new Class[]{View.class}, LayoutManyToManyChildFragmentBinding.class);
    if (proxy.isSupported) {
        return (LayoutManyToManyChildFragmentBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutManyToManyChildFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding by this layout id, and the cast assumes view is the root
    // of layout_many_to_many_child_fragment.
    return (LayoutManyToManyChildFragmentBinding)bind(bindingComponent, view, LayoutIds.layout_many_to_many_child_fragment);
  }
}
