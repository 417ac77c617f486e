/*
 * Declares the binding for the lottery button item. It holds the icon ImageView and the score and
 * score-title TextViews, plus one bindable input, the ScoreExchangeViewModel. That input's setter
 * is left to ItemScoreLotteryButtonBindingImpl. The inflate and bind overloads work like those of
 * ItemScoreLotteryBinding but use the item_score_lottery_button layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), and the three public
 * non-deprecated ones let PatchProxy answer first.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemScoreLotteryButtonBinding extends ViewDataBinding {
  /**
   * Passed to PatchProxy.proxy by each of the three non-deprecated static entry points below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivIcon;

  /**
   * tvScore receives the score text. ivIcon and tvScoreTitle are only exposed here, since
   * ItemScoreLotteryButtonBindingImpl binds no data to them.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  /**
   * Last value given to setViewModel; the getter returns it unchanged, null included.
   */
  @Bindable
  protected ScoreExchangeViewModel mViewModel;

  /**
   * The subclass passes views already cast from its mapBindings array, and 2 observable slots.
   */
  public ItemScoreLotteryButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvScore, TextView tvScoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
  }

  @Deprecated
  @NonNull
  public static ItemScoreLotteryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Skips PatchProxy, unlike the overloads without a component; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemScoreLotteryButtonBinding>inflateInternal(inflater, LayoutIds.item_score_lottery_button, root, attachToRoot, component);
  }

  public static ItemScoreLotteryButtonBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8662, new Class[]{View.class}, ItemScoreLotteryButtonBinding.class);
    if (proxyResult.isSupported) {
      return (ItemScoreLotteryButtonBinding) proxyResult.result;
    }
    // Falls back to the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreLotteryButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
    // class.
    return (ItemScoreLotteryButtonBinding)ViewDataBinding.bind(component, view, LayoutIds.item_score_lottery_button);
  }

  @NonNull
  public static ItemScoreLotteryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8661, new Class[]{LayoutInflater.class}, ItemScoreLotteryButtonBinding.class);
    if (proxyResult.isSupported) {
      return (ItemScoreLotteryButtonBinding) proxyResult.result;
    }
    // Ends in the component overload below, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoreLotteryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the proxy's argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8660, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemScoreLotteryButtonBinding.class);
    if (proxyResult.isSupported) {
      return (ItemScoreLotteryButtonBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreLotteryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout params.
    return (ItemScoreLotteryButtonBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_score_lottery_button, null, false, component);
  }

  /**
   * The subclass stores the model, sets bit 0x4 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ScoreExchangeViewModel viewModel);

  @Nullable
  public ScoreExchangeViewModel getViewModel() {
    return mViewModel;
  }
}
