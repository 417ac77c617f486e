/*
 * Declares the data-binding holder for a screen with a ConstraintLayout, nine lottery cells, a
 * rule TextView and a ScoreExchangeViewModel variable, leaving setViewModel abstract. The
 * non-deprecated inflate and bind first offer the call to PatchProxy with a method id and return
 * its result when supported. Otherwise they fall through to the deprecated overloads, passing
 * DataBindingUtil's default component. Those overloads skip PatchProxy and call
 * ViewDataBinding.inflateInternal or the inherited bind, both keyed by
 * LayoutIds.fragment_score_lottery. Either way, the data-binding runtime returns the binding it
 * maps to that layout.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.bbs.LayoutIds;

public abstract class FragmentScoreLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutLottery;

  @NonNull
  public final ItemScoreLotteryBinding layoutLottery1;

  @NonNull
  public final ItemScoreLotteryBinding layoutLottery2;

  @NonNull
  public final ItemScoreLotteryBinding layoutLottery3;

  @NonNull
  public final ItemScoreLotteryBinding layoutLottery4;

  /**
   * Only this fifth slot uses ItemScoreLotteryButtonBinding; the other eight slots use
   * ItemScoreLotteryBinding.
   */
  @NonNull
  public final ItemScoreLotteryButtonBinding layoutLottery5;

  @NonNull
  public final ItemScoreLotteryBinding layoutLottery6;

  @NonNull
  public final ItemScoreLotteryBinding layoutLottery7;

  @NonNull
  public final ItemScoreLotteryBinding layoutLottery8;

  @NonNull
  public final ItemScoreLotteryBinding layoutLottery9;

  @NonNull
  public final TextView tvRule;

  /**
   * Protected so implementations of setViewModel can assign it; getViewModel returns it directly,
   * so callers must allow for null.
   */
  @Bindable
  protected ScoreExchangeViewModel mViewModel;

  /**
   * Static and shared by the whole class; passed to the PatchProxy.proxy calls in the
   * non-deprecated factories only.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; every
   * other argument is stored in its field unchanged.
   */
  public FragmentScoreLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutLottery, ItemScoreLotteryBinding layoutLottery1,
      ItemScoreLotteryBinding layoutLottery2, ItemScoreLotteryBinding layoutLottery3,
      ItemScoreLotteryBinding layoutLottery4, ItemScoreLotteryButtonBinding layoutLottery5,
      ItemScoreLotteryBinding layoutLottery6, ItemScoreLotteryBinding layoutLottery7,
      ItemScoreLotteryBinding layoutLottery8, ItemScoreLotteryBinding layoutLottery9,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLottery = layoutLottery;
    this.layoutLottery1 = layoutLottery1;
    this.layoutLottery2 = layoutLottery2;
    this.layoutLottery3 = layoutLottery3;
    this.layoutLottery4 = layoutLottery4;
    this.layoutLottery5 = layoutLottery5;
    this.layoutLottery6 = layoutLottery6;
    this.layoutLottery7 = layoutLottery7;
    this.layoutLottery8 = layoutLottery8;
    this.layoutLottery9 = layoutLottery9;
    this.tvRule = tvRule;
  }

  public abstract void setViewModel(@Nullable ScoreExchangeViewModel viewModel);

  @Nullable
  public ScoreExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScoreLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8177, new Class[]{LayoutInflater.class}, FragmentScoreLotteryBinding.class);
    if (result.isSupported) return ((FragmentScoreLotteryBinding) result.result);

    // Chains to the two-argument deprecated overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScoreLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is packed as a Byte, 1 for true and 0 for false, to fit PatchProxy's Object
    // array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 8176, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentScoreLotteryBinding.class);
    if (result.isSupported) return ((FragmentScoreLotteryBinding) result.result);

    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No PatchProxy check here; inflateInternal inflates the layout with the given parent and
    // attach flag and returns the matching binding.
    return ViewDataBinding.<FragmentScoreLotteryBinding>inflateInternal(inflater, LayoutIds.fragment_score_lottery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScoreLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreLotteryBinding>inflateInternal(inflater, LayoutIds.fragment_score_lottery, null, false, component);
  }

  /**
   * The path runs bind(view, default component), then the inherited ViewDataBinding.bind keyed by
   * the layout id.
   */
  public static FragmentScoreLotteryBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8178, new Class[]{View.class}, FragmentScoreLotteryBinding.class);
    if (result.isSupported) return ((FragmentScoreLotteryBinding) result.result);

    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding, so the result is cast to this class.
    return (FragmentScoreLotteryBinding)bind(component, view, LayoutIds.fragment_score_lottery);
  }
}
