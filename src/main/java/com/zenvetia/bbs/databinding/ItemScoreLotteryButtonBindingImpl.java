/*
 * Binds the lottery button. It writes the view model's drawGitIntegral count into tvScore as text,
 * shows or hides a View from viewModel.getDrawn(), and calls viewModel.lottery() when the root is
 * clicked. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and touches only the views whose
 * inputs changed. The click goes through mCallback35, a CallbackListener given this binding as its
 * CallbackInterface, and is handled in _internalCallbackOnClick.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;

import bindingutil.ViewUtils;

public class ItemScoreLotteryButtonBindingImpl extends ItemScoreLotteryButtonBinding implements CallbackListener.CallbackInterface {

  /**
   * Null, so mapBindings gets no included layouts.
   */
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final View mboundView2;
  /**
   * Built once in the constructor and reused for every full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback35;
  /**
   * Starts at -1 until the constructor's invalidateAll sets 0x8. Bits: 0x1 drawGitIntegral
   * observable changed, 0x2 drawn observable changed, 0x4 viewModel, 0x8 full rebind. Mask 0xd
   * drives the score text, 0xe the visibility, and 0x8 alone the click listener.
   */
  private long mDirtyFlags = -1L;
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    changeQuickRedirect = null;
    sIncludes = null;
    // The icon and score title sit at indexes 3 and 4 of the mapped array, after the three
    // data-bound views at 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_icon, 3);
        sViewsWithIds.put(ViewIds.tv_score_title, 4);
  }

  public ItemScoreLotteryButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 entries: root 0, tvScore 1, the toggled View 2, icon 3, score title 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemScoreLotteryButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observable slots: slot 0 for getDrawGitIntegral() and slot 1 for getDrawn().
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvScore.setTag(null);
    setRootTag(root);
    // listeners
    mCallback35 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8663, new Class[]{}, Void.TYPE).isSupported) {
       return ;
    }
    synchronized(this) {
        // Assigning 0x8 is enough, since 0x8 is part of every mask executeBindings tests.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the -1 start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8664, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
       return ((Boolean) proxyResult.result).booleanValue();
    }
    // Only viewModel is accepted; other ids return false, and a wrong type fails at the cast.
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((ScoreExchangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ScoreExchangeViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 8665, new Class[]{ScoreExchangeViewModel.class}, Void.TYPE).isSupported) {
       return ;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 lies in both 0xd and 0xe, so both observables are re-read and re-registered. The
        // click listener is not set again because the click reads mViewModel when it happens.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] objArray = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 8666, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
       return ((Boolean) proxyResult.result).booleanValue();
    }
    // Slot numbers match the updateRegistration calls: 0 for getDrawGitIntegral() and 1 for
    // getDrawn(). Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDrawGitIntegral((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelShowLottery((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDrawGitIntegral(ObservableInt ViewModelDrawGitIntegral, int fieldId) {
    // Only a whole-object change (BindingIds._all), as ObservableInt.set reports, marks the score
    // dirty and lets ViewDataBinding schedule a rebind.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowLottery(ObservableBoolean ViewModelShowLottery, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8667, new Class[]{}, Void.TYPE).isSupported) {
       return ;
    }
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock so bits set during the pass survive for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScoreExchangeViewModel viewModel = mViewModel;
    String viewModelDrawGitIntegralToString = null;
    int viewModelDrawGitIntegralGet = 0;
    boolean viewModelShowLottery = false;
    ObservableInt viewModelDrawGitIntegral = null;
    ObservableBoolean viewModelShowLottery1 = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Covers the score inputs: the integral observable, the view model, or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.drawGitIntegral
                viewModelDrawGitIntegral = viewModel.getDrawGitIntegral();
            }
            updateRegistration(0, viewModelDrawGitIntegral);

            // With a null view model or observable, the count stays 0 and the text becomes "0"; a
            // count of 120 becomes "120".
            if (viewModelDrawGitIntegral != null) {
                // read viewModel.drawGitIntegral.get()
                viewModelDrawGitIntegralGet = viewModelDrawGitIntegral.get();
            }

            // read ("") + (viewModel.drawGitIntegral.get())
            viewModelDrawGitIntegralToString = ("") + (viewModelDrawGitIntegralGet);
        }
        // Covers the visibility inputs: the drawn observable, the view model, or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.showLottery
                viewModelShowLottery1 = viewModel.getDrawn();
            }
            // Registers slot 1 on the current drawn observable, or unregisters it when null.
            updateRegistration(1, viewModelShowLottery1);

            if (viewModelShowLottery1 != null) {
                // read viewModel.showLottery.get()
                viewModelShowLottery = viewModelShowLottery1.get();
            }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only a full rebind sets the listener, so in practice this happens on the first pass after
      // construction.
      this.mboundView0.setOnClickListener(mCallback35);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ViewUtils.setVisible(this.mboundView2, viewModelShowLottery);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.tvScore, viewModelDrawGitIntegralToString);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is not checked because mCallback35 is the only callback this binding creates.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 8668, new Class[]{int.class, View.class}, Void.TYPE);
        if (proxyResult.isSupported) {
       return ;
    }
    // localize variables for thread safety
    ScoreExchangeViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A click while no view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.lottery();
    }
  }
}
