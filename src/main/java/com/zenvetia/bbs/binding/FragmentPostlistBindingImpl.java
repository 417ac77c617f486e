/*
 * Implements the post list binding by recording pending work as bits in mDirtyFlags and applying
 * it in executeBindings. Setters and observable change callbacks OR in a bit and ask for a rebind.
 * executeBindings takes and clears the flags under the lock, reads only the view model values
 * whose bits are set, registers observers on the observable fields it reads, and then pushes the
 * values to the recycler view, the coupon button and the back-to-top button. Bit 11 (0x800) is set
 * by invalidateAll and is part of every mask, so setting it forces a full refresh.
 */
package com.zenvetia.bbs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostlistFragment;
import com.zenvetia.bbs.bindadapter.PostlistBindAdapter;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.OnPreLoad;
import com.zenvetia.bbs.viewmodel.PostlistCouponViewModel;
import com.zenvetia.bbs.viewmodel.PostlistViewModel;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.binding.ImageBindingAdapter;

public class FragmentPostlistBindingImpl extends FragmentPostlistBinding {

  /**
   * Null because the layout has no included layouts, so mapBindings has nothing extra to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because no views are looked up by id alone; every bound view comes from the tagged
   * positions mapBindings returns.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final Button mboundView2;

  /**
   * Cached listener reused on each rebind; setValue only swaps the fragment it forwards to.
   */
  private OnClickListenerImpl mFragmentBack2TopAndroidViewViewOnClickListener;

  public FragmentPostlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers 4 tagged views into an array. The private constructor reads index 0 as
    // the root layout, 1 as the list, 2 as the button and 3 as the coupon button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPostlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 observable slots, matching localFieldId cases 0 to 7 in onFieldChange.
    super(bindingComponent, root, 8,
        (ImageButton) bindings[3],
        (PostRecyclerView) bindings[1],
        (RelativeLayout) bindings[0]);
    // The tags used for mapping are cleared once the views are captured.
    this.fragmentPostlistBtnCoupon.setTag(null);
    this.fragmentPostlistview.setTag(null);
    this.layoutRefresh.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the forcing bit so the first executeBindings writes every view, even before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR replaces the all-ones starting value with just bit 11, which is
      // enough because every mask tested in executeBindings includes 0x800.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one from an observable change that has not been
      // applied yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids this layout does not declare, so callers can tell an unknown variable
    // from one that was set.
    boolean variableSet = true;
    if (BindingIds.fragment == variableId) {
      // The cast is unchecked, so passing the wrong type for a known id throws ClassCastException.
      setFragment((PostlistFragment) variable);
    } else if (BindingIds.vmodel == variableId) {
      setVmodel((PostlistViewModel) variable);
    } else if (BindingIds.couponVModel == variableId) {
      setCouponVModel((PostlistCouponViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable PostlistFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      // Bit 8 (0x100) is tested only in mask 0x900, so a new fragment rebuilds only the
      // back-to-top listener.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingIds.fragment);
    super.requestRebind();
  }

  @Override
  public void setVmodel(@Nullable PostlistViewModel vmodel) {
    this.mVmodel = vmodel;
    synchronized(this) {
      // Bit 9 (0x200) is in every vmodel mask (0xa01, 0xa02, 0xa14, 0xa68), so a new view model
      // rereads all its fields and moves the observer registrations to its observables.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BindingIds.vmodel);
    super.requestRebind();
  }

  @Override
  public void setCouponVModel(@Nullable PostlistCouponViewModel couponVModel) {
    this.mCouponVModel = couponVModel;
    synchronized(this) {
      // Bit 10 (0x400) reaches only mask 0xc80, so a new coupon model rereads only couponVisible.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BindingIds.couponVModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot sets
    // bit 1 << slot; for example, slot 3 (preload) sets 0x8 and slot 7 (couponVisible) sets 0x80.
    switch (localFieldId) {
      case 0:
        return onChangeVmodelPostAdapter((ObservableField) object, fieldId);
      case 1:
        return onChangeVmodelOnRefresh((ObservableField) object, fieldId);
      case 2:
        return onChangeVmodelStyleUpVisible((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeVmodelPreload((ObservableInt) object, fieldId);
      case 4:
        return onChangeVmodelStyleRefreshComplete((ObservableBoolean) object, fieldId);
      case 5:
        return onChangeVmodelOnPreLoad((ObservableField) object, fieldId);
      case 6:
        return onChangeVmodelPreloading((ObservableBoolean) object, fieldId);
      case 7:
        return onChangeCouponVModelCouponVisible((ObservableBoolean) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind follows.
    return false;
  }

  private boolean onChangeVmodelPostAdapter(ObservableField<PostAdapter> vmodelPostAdapter, int fieldId) {
    // Only a whole-object notification (BindingIds._all) marks the value dirty; any other property
    // id returns false and schedules nothing.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmodelOnRefresh(ObservableField<PullToRefreshBase.OnRefreshListener> vmodelOnRefresh, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmodelStyleUpVisible(ObservableBoolean vmodelStyleUpVisible, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmodelPreload(ObservableInt vmodelPreload, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmodelStyleRefreshComplete(ObservableBoolean vmodelStyleRefreshComplete, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmodelOnPreLoad(ObservableField<OnPreLoad> vmodelOnPreLoad, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmodelPreloading(ObservableBoolean vmodelPreloading, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCouponVModelCouponVisible(ObservableBoolean couponVModelCouponVisible, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and resetting the flags under the lock means a change that arrives during this pass
    // sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read once into locals so the whole pass works from one consistent set.
    PostlistFragment fragment = mFragment;
    PostlistViewModel vmodel = mVmodel;
    PostlistCouponViewModel couponVModel = mCouponVModel;
    // The defaults of null, false and 0 are what the views receive when a variable or observable
    // is null; for example, a null vmodel passes false to upVisible's visibility.
    OnClickListenerImpl fragmentBackToTopAndroidViewViewOnClickListener = null;
    PostAdapter vmodelPostAdapterGet = null;
    PullToRefreshBase.OnRefreshListener vmodelOnRefreshGet = null;
    boolean vmodelStyleUpVisibleGet = false;
    boolean vmodelStyleRefreshCompleteGet = false;
    int vmodelPreloadGet = 0;
    OnPreLoad vmodelOnPreLoadGet = null;
    boolean vmodelPreloadingGet = false;
    boolean couponVModelCouponVisibleGet = false;
    ObservableField<PostAdapter> vmodelPostAdapter = null;
    ObservableField<PullToRefreshBase.OnRefreshListener> vmodelOnRefresh = null;
    PostlistViewModel.ViewStyle vmodelStyle = null;
    ObservableBoolean vmodelStyleUpVisible = null;
    ObservableBoolean vmodelStyleRefreshComplete = null;
    ObservableInt vmodelPreload = null;
    ObservableField<OnPreLoad> vmodelOnPreLoad = null;
    ObservableBoolean vmodelPreloading = null;
    ObservableBoolean couponVModelCouponVisible = null;

    // With a null fragment the listener stays null, so the 0x900 step below clears the button's
    // click listener.
    if ((dirtyFlags & 0x900L) != 0 && fragment != null) {
      // read PostlistFragment::onBackToTopClick
      fragmentBackToTopAndroidViewViewOnClickListener = (((mFragmentBack2TopAndroidViewViewOnClickListener == null) ? (mFragmentBack2TopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentBack2TopAndroidViewViewOnClickListener).setValue(fragment));
    }

    // 0xa7f is the union of the inner vmodel masks (0xa01, 0xa02, 0xa14, 0xa68), so the whole
    // block is skipped when only the fragment or coupon bits are set.
    if ((dirtyFlags & 0xa7fL) != 0) {

        if ((dirtyFlags & 0xa01L) != 0) {

                if (vmodel != null) {
                    // read vmodel.postAdapter
                    vmodelPostAdapter = vmodel.postAdapter;
                }
                // Registration also runs with null, which drops any observer left on the previous
                // view model's field.
                updateRegistration(0, vmodelPostAdapter);

                if (vmodelPostAdapter != null) {
                    // read vmodel.postAdapter.get()
                    vmodelPostAdapterGet = vmodelPostAdapter.get();
                }
        }
        if ((dirtyFlags & 0xa02L) != 0) {

                if (vmodel != null) {
                    // read vmodel.onRefresh
                    vmodelOnRefresh = vmodel.onRefresh;
                }
                updateRegistration(1, vmodelOnRefresh);

                if (vmodelOnRefresh != null) {
                    // read vmodel.onRefresh.get()
                    vmodelOnRefreshGet = vmodelOnRefresh.get();
                }
        }
        // vmodel.style is read when either its upVisible bit (0x4) or its refreshComplete bit
        // (0x10) is set; each inner block then checks its own bit.
        if ((dirtyFlags & 0xa14L) != 0) {

                if (vmodel != null) {
                    // read vmodel.style
                    vmodelStyle = vmodel.style;
                }
                if ((dirtyFlags & 0xa04L) != 0) {

                        if (vmodelStyle != null) {
                            // read vmodel.style.upVisible
                            vmodelStyleUpVisible = vmodelStyle.upVisible;
                        }
                        updateRegistration(2, vmodelStyleUpVisible);

                        if (vmodelStyleUpVisible != null) {
                            // read vmodel.style.upVisible.get()
                            vmodelStyleUpVisibleGet = vmodelStyleUpVisible.get();
                        }
                }
                if ((dirtyFlags & 0xa10L) != 0) {

                        if (vmodelStyle != null) {
                            // read vmodel.style.refreshComplete
                            vmodelStyleRefreshComplete = vmodelStyle.refreshComplete;
                        }
                        updateRegistration(4, vmodelStyleRefreshComplete);

                        if (vmodelStyleRefreshComplete != null) {
                            // read vmodel.style.refreshComplete.get()
                            vmodelStyleRefreshCompleteGet = vmodelStyleRefreshComplete.get();
                        }
                }
        }
        // preload, onPreLoad and preloading share mask 0xa68 (0x8 | 0x20 | 0x40 plus the forcing
        // bits) because one adapter call takes all three, so a change to any one of them rereads
        // all three.
        if ((dirtyFlags & 0xa68L) != 0) {

                if (vmodel != null) {
                    // read vmodel.preload
                    vmodelPreload = vmodel.preload;
                    // read vmodel.onPreLoad
                    vmodelOnPreLoad = vmodel.onPreLoad;
                    // read vmodel.preloading
                    vmodelPreloading = vmodel.preloading;
                }
                updateRegistration(3, vmodelPreload);
                updateRegistration(5, vmodelOnPreLoad);
                updateRegistration(6, vmodelPreloading);

                if (vmodelPreload != null) {
                    // read vmodel.preload.get()
                    vmodelPreloadGet = vmodelPreload.get();
                }
                if (vmodelOnPreLoad != null) {
                    // read vmodel.onPreLoad.get()
                    vmodelOnPreLoadGet = vmodelOnPreLoad.get();
                }
                if (vmodelPreloading != null) {
                    // read vmodel.preloading.get()
                    vmodelPreloadingGet = vmodelPreloading.get();
                }
        }
    }
    // Read when the couponVisible bit, the coupon model bit or the forcing bit is set.
    if ((dirtyFlags & 0xc80L) != 0) {

            if (couponVModel != null) {
                // read couponVModel.couponVisible
                couponVModelCouponVisible = couponVModel.couponVisible;
            }
            updateRegistration(7, couponVModelCouponVisible);

            if (couponVModelCouponVisible != null) {
                // read couponVModel.couponVisible.get()
                couponVModelCouponVisibleGet = couponVModelCouponVisible.get();
            }
    }
    // View writes come after all reads, and each write uses the same mask as the read that
    // produced its value.
    if ((dirtyFlags & 0xc80L) != 0) {
        // toVisibility turns the couponVisible boolean into the view's visibility value.
        this.fragmentPostlistBtnCoupon.setVisibility(ImageBindingAdapter.toVisibility(couponVModelCouponVisibleGet));
    }
    if ((dirtyFlags & 0xa02L) != 0) {
        PostlistBindAdapter.onRefresh(this.fragmentPostlistview, vmodelOnRefreshGet);
    }
    if ((dirtyFlags & 0xa10L) != 0) {
        PostlistBindAdapter.refreshComplete(this.fragmentPostlistview, vmodelStyleRefreshCompleteGet);
    }
    if ((dirtyFlags & 0xa68L) != 0) {
        // preload, preloading and onPreLoad are passed together so the list gets a consistent
        // threshold, state and callback.
        PostlistBindAdapter.preload(this.fragmentPostlistview, vmodelPreloadGet, vmodelPreloadingGet, vmodelOnPreLoadGet);
    }
    if ((dirtyFlags & 0xa01L) != 0) {
        // The adapter is set with a null third argument whenever postAdapter or vmodel changes.
        PostlistBindAdapter.setAdapter(this.fragmentPostlistview, vmodelPostAdapterGet, null);
    }
    if ((dirtyFlags & 0x900L) != 0) {
        // May pass null, which removes the click listener when no fragment is set.
        this.mboundView2.setOnClickListener(fragmentBackToTopAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xa04L) != 0) {
        // Button visibility follows vmodel.style.upVisible; with no vmodel or style it gets
        // toVisibility(false).
        this.mboundView2.setVisibility(ImageBindingAdapter.toVisibility(vmodelStyleUpVisibleGet));
    }
  }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on each rebind that sees a new
         * fragment.
         */
        private com.zenvetia.bbs.PostlistFragment value;
        public OnClickListenerImpl setValue(com.zenvetia.bbs.PostlistFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener rather than
            // one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the fragment's onBackToTopClick.
            this.value.onBackToTopClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vmodel.postAdapter
        flag 1 (0x2L): vmodel.onRefresh
        flag 2 (0x4L): vmodel.style.upVisible
        flag 3 (0x8L): vmodel.preload
        flag 4 (0x10L): vmodel.style.refreshComplete
        flag 5 (0x20L): vmodel.onPreLoad
        flag 6 (0x40L): vmodel.preloading
        flag 7 (0x80L): couponVModel.couponVisible
        flag 8 (0x100L): fragment
        flag 9 (0x200L): vmodel
        flag 10 (0x400L): couponVModel
        flag 11 (0x800L): null
    flag mapping end*/
}
