/*
 * Binds HomeBannerViewModel to the home banner layout: the city goes into tvTitle, the day count
 * into tvSignDays, and the signed-in flag chooses whether ivIcon or the Lottie animation is shown.
 * Changes arrive through setViewModel or through onFieldChange when one of the three observable
 * fields fires, and both only set bits in mDirtyFlags before asking for a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the fields whose bits are set, moves
 * observer registrations and writes the views. Clicks on llContainer and llSignIn pass through
 * DelegatingClickListener into _internalCallbackOnClick, which forwards them to the view model.
 */
package com.zenvetia.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener2.DelegatingClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel;
import com.youth.banner.Banner;

/**
 * Dirty bits: 0x1 city, 0x2 totalDays, 0x4 signedIn, 0x8 viewModel replaced, 0x10 full
 * rebind.
 */
public class LayoutHomeBannerBindingImpl extends LayoutHomeBannerBinding implements DelegatingClickListener.ClickCallback  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The remaining slots, 1 to 6, hold the views that executeBindings writes to; mapBindings
    // locates those without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.ll_top, 7);
    sViewsWithIds.put(R.ViewIds.tvLocationTitle, 8);
    sViewsWithIds.put(R.ViewIds.banner_3d, 9);
  }
  /**
   * Starts at -1 so every bit is dirty until the constructor's invalidateAll resets it to the
   * full-rebind bit 0x10.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout llContainer;
  /**
   * Created once in the constructor with source id 1, and installed on llContainer only during a
   * full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @NonNull
  private final LinearLayout llSignIn;
  @NonNull
  private final ImageView ivIcon;
  @Nullable
  private final View.OnClickListener mCallback2;

  public LayoutHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: index 0 is the root, indexes 1 to 6 are the bound views, and indexes 7 to 9 are
    // the views found through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable fields are registered: 0 city, 1 totalDays, 2 signedIn.
    super(bindingComponent, root, 3
        , (Banner) bindings[9]
        , (LinearLayout) bindings[7]
        , (LottieAnimationView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Each setTag(null) clears the marker mapBindings used to locate that view; setRootTag then
    // stores this binding on the root so it can be found from that view.
    this.rootLayout.setTag(null);
    this.llContainer = (LinearLayout) bindings[1];
    this.llContainer.setTag(null);
    this.llSignIn = (LinearLayout) bindings[3];
    this.llSignIn.setTag(null);
    this.ivIcon = (ImageView) bindings[5];
    this.ivIcon.setTag(null);
    this.lottieAnimationView.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSignDays.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new DelegatingClickListener(this, 1);
    // Each listener hands its source id, 1 or 2, back to _internalCallbackOnClick, which uses it
    // to pick the view-model action.
    mCallback2 = new DelegatingClickListener(this, 2);
    // Runs last so the first executeBindings sees bit 0x10 and also installs the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1372, new Class[0], Void.TYPE).isSupported) {
    return;
  }
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone already selects every branch in
      // executeBindings through the 0x19, 0x1a and 0x1c masks.
      mDirtyFlags = 0x10L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1373, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
  if (proxyResult.isSupported) {
    return (Boolean) proxyResult.result;
  }
        boolean variableSet = true;
    // 411 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
    // the binding unchanged and returns false.
    if (411 == variableId) {
      setViewModel((HomeBannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeBannerViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1374, new Class[]{HomeBannerViewModel.class}, Void.TYPE).isSupported) {
    return;
  }
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes executeBindings re-read all three observable fields from the new model and
      // move their observer registrations to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(411);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] args = new Object[]{localFieldId, object, fieldId};
  PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1375, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
  if (proxyResult.isSupported) {
    return (Boolean) proxyResult.result;
  }
    // Returning true tells the base class the change matters and a rebind should follow; a slot
    // outside 0 to 2 returns false and sets no bit.
    switch (localFieldId) {
      case 0 :
        return onChangeVmodelProvinceName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeStringField((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeBooleanField((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmodelProvinceName(ObservableField<String> VmodelProvinceName, int fieldId) {
    // fieldId 0 means the observable changed as a whole; any other property id is ignored and sets
    // no bit.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStringField(ObservableField<java.lang.String> stringField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeBooleanField(ObservableBoolean booleanField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1376, new Class[0], Void.TYPE).isSupported) {
    return;
  }
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it under the lock means a field change arriving during this
    // pass sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String gpVmodelProvinceNameGet = null;
    boolean viewmodelStringFieldIsEmpty = false;
    int gpViewmodelSignedInGetViewGONEIvIconAndroidVGONE = 0;
    java.lang.String gpFieldStringGet = null;
    androidx.databinding.ObservableField<java.lang.String> gpViewmodelTotalDays = null;
    int gpViewmodelSignedInGetViewVISIBLEVViewsignInAndroidVGONEInt1 = 0;
    java.lang.String stringFieldGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmodelProvinceName = null;
    // The model is read once into a local, so every read and registration in this pass uses the
    // same instance even if setViewModel runs meanwhile.
    com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableBoolean gpViewmodelSignedIn = null;
    boolean gpViewmodelSignedInGet = false;

    // 0x1f covers all five input bits; when none is set, nothing below runs.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is city, model replaced, or full rebind; for example, a totalDays change alone (0x2)
      // skips this branch and leaves tvTitle untouched.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.city
            vmodelProvinceName = viewModel.getCity();
          }
          // Registering even a null field releases slot 0 from the previous model's observable, so
          // a replaced model stops driving this binding.
          updateRegistration(0, vmodelProvinceName);


          if (vmodelProvinceName != null) {
            // read viewModel.city.get()
            gpVmodelProvinceNameGet = vmodelProvinceName.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.totalDays
            gpViewmodelTotalDays = viewModel.getTotalDays();
          }
          updateRegistration(1, gpViewmodelTotalDays);


          // A null model or field leaves gpFieldStringGet null, which TextUtils.isEmpty treats as
          // empty, so the placeholder is used.
          if (gpViewmodelTotalDays != null) {
            // read viewModel.totalDays.get()
            gpFieldStringGet = gpViewmodelTotalDays.get();
          }


          // read TextUtils.isEmpty(viewModel.totalDays.get())
          viewmodelStringFieldIsEmpty = TextUtils.isEmpty(gpFieldStringGet);
          if((dirtyFlags & 0x1aL) != 0) {
            if(viewmodelStringFieldIsEmpty) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.signedIn
            gpViewmodelSignedIn = viewModel.getSignedIn();
          }
          updateRegistration(2, gpViewmodelSignedIn);


          // A null model or field leaves the flag false, which gives the signed-out state: ivIcon
          // hidden and the animation shown.
          if (gpViewmodelSignedIn != null) {
            // read viewModel.signedIn.get()
            gpViewmodelSignedInGet = gpViewmodelSignedIn.get();
          }
          if((dirtyFlags & 0x1cL) != 0) {
            if(gpViewmodelSignedInGet) {
                dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
          }


          // read viewModel.signedIn.get() ? View.VISIBLE : View.GONE
          gpViewmodelSignedInGetViewVISIBLEVViewsignInAndroidVGONEInt1 = gpViewmodelSignedInGet ? View.VISIBLE : View.GONE;


          // read viewModel.signedIn.get() ? View.GONE : View.VISIBLE
          gpViewmodelSignedInGetViewGONEIvIconAndroidVGONE = gpViewmodelSignedInGet ? View.GONE : View.VISIBLE;

      }
    }
    // Runs under the same 0x1a mask that set viewmodelStringFieldIsEmpty; for example, a totalDays
    // value of "7" produces the fixed prefix, then 7, then the fixed suffix.
    if ((dirtyFlags & 0x1aL) != 0) {
      // "--" stands in for the day count while it is empty
      stringFieldGet = "\u5df2\u7b7e\u5230" + (viewmodelStringFieldIsEmpty ? "--" : gpFieldStringGet) + "\u5929";
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
      // Listeners are set only on a full rebind; a later model swap needs no reinstall, because
      // the callback reads this.viewModel at click time.
      this.llContainer.setOnClickListener(mCallback1);
      this.llSignIn.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // A signed-in value of true shows ivIcon and hides the animation; false does the reverse.
      this.ivIcon.setVisibility(gpViewmodelSignedInGetViewVISIBLEVViewsignInAndroidVGONEInt1);
      this.lottieAnimationView.setVisibility(gpViewmodelSignedInGetViewGONEIvIconAndroidVGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
      // so unchanged titles cause no relayout.
      TextViewBindingAdapter.setText(this.tvTitle, gpVmodelProvinceNameGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.tvSignDays, stringFieldGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    Object[] args = new Object[]{sourceId, callbackArg_0};
  if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 1377, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
    return;
  }
    // localize variables for thread safety
    // viewModel != null
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNull = false;
    // viewModel
    com.zenvetia.app.ui.homepage.banner.HomeBannerViewModel viewModel = this.viewModel;

    // A null model turns both cases into no-ops, so clicks that come before setViewModel are
    // dropped.
    androidxDatabindingViewDataBindingSafeUnboxViewModelNull = (viewModel) != (null);
    // sourceId 1 comes from mCallback1 on llContainer and 2 from mCallback2 on llSignIn; any other
    // id does nothing.
    switch(sourceId) {
      case 1: {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {
          viewModel.onChangeCityClick();
        }
        break;
      }
      case 2: {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {
          viewModel.onSignInClick();
        }
        break;
      }
    }
  }
}
