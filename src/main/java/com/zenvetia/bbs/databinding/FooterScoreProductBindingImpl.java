/*
 * Concrete footer binding that keeps tvTime's text equal to the view model's exchangeRule
 * observable field. Dirty bits 1 (exchangeRule changed), 2 (viewModel set) and 4 (invalidate all)
 * are set under the instance lock by onChangeViewModelExchangeRule, setViewModel and invalidateAll
 * respectively. setViewModel and invalidateAll then request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, re-registers the field as local slot 0 and writes its current
 * value to tvTime. The constructor maps views by index and ends with invalidateAll, so the first
 * pass always binds.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;

public class FooterScoreProductBindingImpl extends FooterScoreProductBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps tv_rule to binding slot 2; together with the root at slot 0 and tvTime at slot 1 this
   * fills the three slots mapBindings is asked for.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_rule, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces the value with 4.
   */
  private long mDirtyFlags = -1L;
  public FooterScoreProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FooterScoreProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field matches the single observable slot 0 registered in executeBindings; the slot
    // 2 and slot 1 views become tvRule and tvTime.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Sets bit 4 and requests a rebind, so the first executeBindings reads the view model even if
    // none is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8087, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Plain assignment, not OR: any pending bits are replaced by 4, which is harmless because
      // executeBindings treats every bit in mask 7 alike.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    Object[] args = {new Integer(variableId),variable};
    PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 8088, new Class[]{int.class, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Only the viewModel id is accepted, and a null variable still counts as set; any other id
    // leaves state untouched and returns false.
    if (BindingIds.viewModel == variableId) {
      setViewModel((ScoreExchangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ScoreExchangeViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 8089, new Class[]{ScoreExchangeViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 marks the view model itself as changed; it is OR-ed so a pending exchangeRule bit
      // survives.
      mDirtyFlags |= 2;
    }
    // Observers of this binding's viewModel property are told first, then a rebind is scheduled.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] args = {new Integer(localFieldId),object,new Integer(fieldId)};
    PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 8090, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Slot 0 is the only registration, made by updateRegistration(0, ...) in executeBindings;
    // other slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelExchangeRule((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelExchangeRule(ObservableField<String> ViewModelExchangeRule, int fieldId) {
    // Only notifications for BindingIds._all set bit 0. Any other fieldId returns false
    // and schedules nothing.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8091, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a flag set during the pass below survives for the
    // next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelExchangeRuleGet = null;
    ScoreExchangeViewModel viewModel = mViewModel;

    // Mask 7 covers all three bits, e.g. after setViewModel alone dirtyFlags is 2 and 2 & 7 = 2,
    // so exchangeRule is read again.
    if ((dirtyFlags & 7) != 0) {
      // read viewModel.exchangeRule
      ObservableField<String> viewModelExchangeRule = null;
      if (viewModel != null) {
        viewModelExchangeRule = viewModel.getExchangeRule();
      }
      // Re-registers slot 0 with the current field so later changes to it arrive through
      // onFieldChange with localFieldId 0.
      updateRegistration(0, viewModelExchangeRule);


      if (viewModelExchangeRule != null) {
        // read viewModel.exchangeRule.get()
        viewModelExchangeRuleGet = viewModelExchangeRule.get();
      }
    }
    // Same mask as above; when the view model or its field is null, tvTime's text is set to null.
    if ((dirtyFlags & 7) != 0) {
      TextViewBindingAdapter.setText(this.tvTime, viewModelExchangeRuleGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.exchangeRule
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
