/*
 * Declares the data-binding type for the fragment_mine_feedback layout, exposing its RecyclerView
 * and a bindable MineFeedBackFragment whose setter a concrete subclass must supply. The
 * three-argument inflate consults PatchProxy first. It then falls through to the component
 * overload with the default DataBindingComponent, and ViewDataBinding.inflateInternal inflates the
 * layout and returns the binding object for it.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.screenshot.MineFeedBackFragment;

public abstract class FragmentMineFeedbackBinding extends ViewDataBinding {
  /**
   * Static redirect checked by PatchProxy before inflate runs its body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass's setter can store the fragment it receives.
   */
  @Bindable
  protected MineFeedBackFragment feedbackFragment;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it goes straight to
   * ViewDataBinding along with the component and root.
   */
  public FragmentMineFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFeedbackFragment(@Nullable MineFeedBackFragment feedbackFragment);

  @NonNull
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent? (byte)1 : (byte)0)},null,changeQuickRedirect,true,1008,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentMineFeedbackBinding.class);
    if (proxyResult.isSupported){
      return (FragmentMineFeedbackBinding) proxyResult.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if the binding built for this layout extends
    // FragmentMineFeedbackBinding; parent and attachToParent keep their usual LayoutInflater
    // meaning.
    return (FragmentMineFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_feedback, parent, attachToParent, component);
  }
}
