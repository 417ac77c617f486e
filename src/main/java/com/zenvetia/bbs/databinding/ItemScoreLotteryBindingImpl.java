/*
 * Binds one lottery item. It pushes the icon drawable into the ImageView and the title into a
 * TextView, and shows or hides a mask View depending on the view model. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The mask is
 * visible when viewModel.getDrawn() holds true and viewModel.getPendingIntegral() differs from
 * this item's index.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.bbs.BindingIds;

import bindingutil.ViewUtils;

public class ItemScoreLotteryBindingImpl extends ItemScoreLotteryBinding {

  /**
   * Both stay null, so mapBindings gets no included layouts and no id table for this layout.
   */
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  /**
   * Root view, bindings[0]; it is only held so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Receives mTitle whenever bit 0x10 or 0x40 is set.
   */
  @NonNull
  private final TextView mboundView2;
  /**
   * The mask view, toggled through ViewUtils.setVisible.
   */
  @NonNull
  private final View mboundView3;
  /**
   * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x40. Bits:
   * 0x1 pending-integral observable changed, 0x2 drawn observable changed, 0x4 icon, 0x8 index,
   * 0x10 title, 0x20 viewModel, 0x40 rebind everything. Bits 0x80 and 0x100 are only set on the
   * local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    changeQuickRedirect = null;
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemScoreLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of views in the item layout: root, icon, title text and mask, at indexes 0
    // to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemScoreLotteryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves two observable slots: slot 0 for getPendingIntegral() and slot 1 for getDrawn(),
    // matching the switch in onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        );
    // Tags are cleared once the views are in hand; setRootTag then marks the root as belonging to
    // this binding.
    this.ivIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so every view gets its initial state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8652, new Class[]{}, Void.TYPE).isSupported) {
       return ;
    }
    synchronized(this) {
        // Assigns rather than ORs. This is enough because 0x40 is part of every view-update mask
        // that executeBindings tests (0x6b, 0x44 and 0x50).
        mDirtyFlags = 0x40L;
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
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8653, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
       return ((Boolean) proxyResult.result).booleanValue();
    }
    // Returns false for ids this layout does not declare. A value of the wrong type fails with
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BindingIds.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else if (BindingIds.index == variableId) {
      setIndex((Integer) variable);
    }
    else if (BindingIds.title == variableId) {
      setTitle((String) variable);
    }
    else if (BindingIds.viewModel == variableId) {
      setViewModel((ScoreExchangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIcon(@Nullable Drawable Icon) {
    if (PatchProxy.proxy(new Object[]{Icon}, this, changeQuickRedirect, false, 8654, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
       return ;
    }
    this.mIcon = Icon;
    synchronized(this) {
        // The icon only reaches the ImageView through mask 0x44; it does not recompute the mask's
        // visibility.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.icon);
    super.requestRebind();
  }
  public void setIndex(@Nullable Integer Index) {
    if (PatchProxy.proxy(new Object[]{Index}, this, changeQuickRedirect, false, 8655, new Class[]{Integer.class}, Void.TYPE).isSupported) {
       return ;
    }
    this.mIndex = Index;
    synchronized(this) {
        // The index feeds the mask comparison, so 0x8 is part of mask 0x6b.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.index);
    super.requestRebind();
  }
  public void setTitle(@Nullable String Title) {
    if (PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 8656, new Class[]{String.class}, Void.TYPE).isSupported) {
       return ;
    }
    this.mTitle = Title;
    synchronized(this) {
        // The title only reaches the TextView through mask 0x50.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }
  public void setViewModel(@Nullable ScoreExchangeViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 8657, new Class[]{ScoreExchangeViewModel.class}, Void.TYPE).isSupported) {
       return ;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
        // A new view model makes executeBindings re-read both observables and re-register their
        // slots.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] objArray = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 8658, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
       return ((Boolean) proxyResult.result).booleanValue();
    }
    // Slot numbers match the updateRegistration calls in executeBindings: 0 for
    // getPendingIntegral() and 1 for getDrawn(). Unknown slots return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLotteryAnimationMaskIndex((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelShowLottery((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLotteryAnimationMaskIndex(ObservableInt ViewModelLotteryAnimationMaskIndex, int fieldId) {
    // Only a whole-object change (BindingIds._all), which is what ObservableInt.set reports, marks
    // the item dirty. Returning true lets ViewDataBinding schedule a rebind.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowLottery(ObservableBoolean ViewModelShowLottery, int fieldId) {
    // Same rule as above for the drawn ObservableBoolean, using bit 0x2.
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
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8659, new Class[]{}, Void.TYPE).isSupported) {
       return ;
    }
    // Flags are copied and cleared under the lock, so a setter running during this pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass works from one set of inputs.
    Drawable icon = mIcon;
    Integer index = mIndex;
    String title = mTitle;
    ScoreExchangeViewModel viewModel = mViewModel;
    boolean viewModelShowLottery = false;
    boolean viewModelLotteryAnimationMaskIndexNotIndex = false;
    int viewModelLotteryAnimationMaskIndexGet = 0;
    ObservableInt viewModelLotteryAnimationMaskIndex = null;
    ObservableBoolean viewModelShowLottery1 = null;

    // Only index, view model, observable or full-invalidate changes (0x6b) recompute the mask;
    // icon and title changes skip this block.
    if ((dirtyFlags & 0x6bL) != 0) {

      if (viewModel != null) {
        // read viewModel.showLottery
        viewModelShowLottery1 = viewModel.getDrawn();
      }
      // Registers slot 1 on the current drawn observable, or unregisters it when null, so later
      // set() calls reach onFieldChange.
      updateRegistration(1, viewModelShowLottery1);

      if (viewModelShowLottery1 != null) {
        // read viewModel.showLottery.get()
        viewModelShowLottery = viewModelShowLottery1.get();
      }
    // Uses the same mask as the enclosing test, so it always holds here. It sets branch bit 0x100
    // when drawn is true and 0x80 when false.
    if((dirtyFlags & 0x6bL) != 0) {
        if(viewModelShowLottery) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
    }
    }

    // The pending-integral observable is read and registered only in the drawn branch. When drawn
    // is false, the comparison keeps its default false and slot 0's registration is left as it
    // was.
    if ((dirtyFlags & 0x100L) != 0) {

      if (viewModel != null) {
        // read viewModel.lotteryAnimationMaskIndex
        viewModelLotteryAnimationMaskIndex = viewModel.getPendingIntegral();
      }
      updateRegistration(0, viewModelLotteryAnimationMaskIndex);

      if (viewModelLotteryAnimationMaskIndex != null) {
        // read viewModel.lotteryAnimationMaskIndex.get()
        viewModelLotteryAnimationMaskIndexGet = viewModelLotteryAnimationMaskIndex.get();
      }
      // safeUnbox turns a null index into 0. Example: get() returns 2 with index 2, so the flag is
      // false; with index 5 it is true.
      viewModelLotteryAnimationMaskIndexNotIndex = (viewModelLotteryAnimationMaskIndexGet) != (ViewDataBinding.safeUnbox(index));
    }
    // viewModelShowLottery is reused to hold the final visibility. Drawn true, get() 2 and index 5
    // give true; drawn false gives false whatever the numbers.
    if ((dirtyFlags & 0x6bL) != 0) {
      // the mask shows while the lottery runs on every item but the highlighted one
      viewModelShowLottery = viewModelShowLottery&&(viewModelLotteryAnimationMaskIndexNotIndex);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // A null icon is passed straight to the adapter.
      ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0x6bL) != 0) {
      // Guarded by the same mask as the computation above, so the mask view always gets a value
      // computed in this pass.
      ViewUtils.setVisible(this.mboundView3, viewModelShowLottery);
    }
  }
}
