/*
 * Generated data binding implementation for the order confirmation screen. Setters store the
 * region name, view model, class detail and coupon, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * body view and the course, insurance and price sub-bindings. Observed objects report through
 * onFieldChange, which maps each registration slot to a handler that sets the matching bit. Taps
 * on the body go through a PositionClickListener back to _internalCallbackOnClick, which submits
 * the order through the view model.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.ClassDetailEntity;
import com.zenvetia.mall.entity.OptimalCoupon;
import com.zenvetia.mall.order.OrderConfirmViewModel;

import app.res3.LayoutIds;
import app.res3.ResourceIds;
import app.res3.ViewIds;

import ui.click.PositionClickListener;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding implements PositionClickListener.ClickCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Seven binding slots in total: index 0 is the root, 1 the body, 2 the inner RelativeLayout, 3
   * the view with the toolbar id, and 4 to 6 the three included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @Nullable
  private final View.OnClickListener mCallback0;
  
  /**
   * Bits: 0x1 course, 0x2 view model, 0x4 class detail, 0x8 insurance, 0x10 the view model's
   * submit flag, 0x20 region name, 0x40 coupon, 0x80 full rebind; the constructor's invalidateAll
   * replaces the initial -1 with 0x80.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final RelativeLayout mboundView0;
  
  @NonNull
  private final RelativeLayout mboundView2;
  
  @Nullable
  private final LayoutOrderConfirmPriceBinding mboundView2Bind;
  
  static {
    // The includes sit inside the view at index 2, and the course, insurance and price layouts
    // take slots 4, 5 and 6, matching the casts in the private constructor.
    sIncludes.setIncludes(2, new String[] { "layout_order_confirm_course", "layout_order_confirm_insurance", "layout_order_confirm_price" }, new int[] { 4, 5, 6 }, new int[] { LayoutIds.layout_order_confirm_course, LayoutIds.layout_order_confirm_insurance, LayoutIds.layout_order_confirm_price });
    // The view found by the toolbar id goes to slot 3, which the constructor hands to the
    // superclass as statusBar.
    sViewsWithIds.put(ViewIds.toolbar, 3);
  }
  
  public ActivityOrderConfirmBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
  }
  
  private ActivityOrderConfirmBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // 5 is the number of observed slots handled in onFieldChange, 0 through 4.
    super(paramDataBindingComponent, paramView, 5, (TextView)paramArrayOfObject[1], (LayoutOrderConfirmCourseBinding)paramArrayOfObject[4], (LayoutOrderConfirmInsuranceBinding)paramArrayOfObject[5], (View)paramArrayOfObject[3]);
    this.body.setTag(null);
    setContainedBinding(this.course);
    setContainedBinding(this.insurance);
    this.mboundView0 = (RelativeLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (RelativeLayout)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView2Bind = (LayoutOrderConfirmPriceBinding)paramArrayOfObject[6];
    setContainedBinding(this.mboundView2Bind);
    setRootTag(paramView);
    // Click id 1 is passed back to _internalCallbackOnClick, which does not use it.
    this.mCallback0 = new PositionClickListener(this, 1);
    // Sets the full-rebind bit so the first executeBindings pass writes every value.
    invalidateAll();
  }
  
  /**
   * Only a whole-object change (_all) marks the class detail dirty; notifications for single
   * properties return false and trigger no rebind. The course, insurance and view model handlers
   * below follow the same rule with their own bits.
   */
  private boolean onChangeClassDetail(ClassDetailEntity paramClassDetailEntity, int paramInt) {
    if (paramInt == ResourceIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeCourse(LayoutOrderConfirmCourseBinding paramLayoutOrderConfirmCourseBinding, int paramInt) {
    if (paramInt == ResourceIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeInsurance(LayoutOrderConfirmInsuranceBinding paramLayoutOrderConfirmInsuranceBinding, int paramInt) {
    if (paramInt == ResourceIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeVModel(OrderConfirmViewModel paramOrderConfirmViewModel, int paramInt) {
    if (paramInt == ResourceIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Fired when the view model's submit flag changes; bit 0x10 makes the next pass re-read it and
   * update body.setEnabled.
   */
  private boolean onChangeVmodelSubmitEnable(ObservableBoolean paramObservableBoolean, int paramInt) {
    if (paramInt == ResourceIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    boolean bool;
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = new Integer(paramInt);
    arrayOfObject[1] = paramView;
    if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 31056, new Class[] { int.class, View.class }, void.class).isSupported)
      return; 
    // With no view model set, a tap does nothing; the position and view arguments are not used.
    OrderConfirmViewModel orderConfirmViewModel = this.mVModel;
    if (orderConfirmViewModel != null) {
      bool = true;
    } else {
      bool = false;
    } 
    if (bool)
      orderConfirmViewModel.submitOrder(); 
  }
  
  @Override
  public void setClassDetail(@Nullable ClassDetailEntity paramClassDetailEntity) {
    if (PatchProxy.proxy(new Object[] { paramClassDetailEntity }, this, changeQuickRedirect, false, 31051, new Class[] { ClassDetailEntity.class }, void.class).isSupported)
      return; 
    // Slot 2 is re-pointed at the new entity, so later whole-object changes on it reach
    // onChangeClassDetail; passing null drops the observation.
    updateRegistration(2, paramClassDetailEntity);
    this.mClassDetail = paramClassDetailEntity;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(ResourceIds.classDetail);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(@Nullable OrderConfirmViewModel paramOrderConfirmViewModel) {
    if (PatchProxy.proxy(new Object[] { paramOrderConfirmViewModel }, this, changeQuickRedirect, false, 31050, new Class[] { OrderConfirmViewModel.class }, void.class).isSupported)
      return; 
    // Slot 1 now observes the new view model; its submit flag is registered separately in
    // executeBindings.
    updateRegistration(1, paramOrderConfirmViewModel);
    this.mVModel = paramOrderConfirmViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(ResourceIds.vmodel);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    boolean submitEnabled = false;
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31055, new Class[0], void.class).isSupported)
      return; 
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing the flags under the same lock means a setter running during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    String regionName = this.mRegionName;
    OrderConfirmViewModel viewModel = this.mVModel;
    ClassDetailEntity classDetail = this.mClassDetail;
    ObservableBoolean submitEnable = null;
    OptimalCoupon coupon = this.mCoupon;
    // Each mask combines a value's own bit with 0x80, so a full rebind refreshes everything; for
    // example, after only setRegionName the flags are 0x20, so 0xA0 matches and only
    // course.setRegionName runs.
    long regionNameDirty = 0xA0L & dirtyFlags;
    long submitEnableDirty = 0x92L & dirtyFlags;
    // The submit flag is re-read when the view model changes (0x2), when the flag itself changes
    // (0x10) or on a full rebind; with setViewModel(null), submitEnable stays null, slot 4 is
    // cleared and the body is disabled.
    if (submitEnableDirty != 0L) {
      if (viewModel != null)
        submitEnable = viewModel.getSubmitEnable(); 
      // Re-registering slot 4 each time moves observation to the current view model's
      // ObservableBoolean, so toggling it calls onChangeVmodelSubmitEnable.
      updateRegistration(4, submitEnable);
      if (submitEnable != null)
        submitEnabled = submitEnable.get(); 
    } 
    long classDetailDirty = 0x84L & dirtyFlags;
    long couponDirty = 0xC0L & dirtyFlags;
    if (submitEnableDirty != 0L)
      this.body.setEnabled(submitEnabled); 
    // The click listener never changes, so it is attached only on a full rebind.
    if ((0x80L & dirtyFlags) != 0L)
      this.body.setOnClickListener(this.mCallback0); 
    if (classDetailDirty != 0L) {
      this.course.setClassDetail(classDetail);
      this.mboundView2Bind.setClassDetail(classDetail);
    } 
    if (regionNameDirty != 0L)
      this.course.setRegionName(regionName); 
    // The view model goes to all three included layouts whenever it changes or on a full rebind.
    if ((dirtyFlags & 0x82L) != 0L) {
      this.course.setViewModel(viewModel);
      this.insurance.setViewModel(viewModel);
      this.mboundView2Bind.setViewModel(viewModel);
    } 
    if (couponDirty != 0L)
      this.mboundView2Bind.setCoupon(coupon); 
    // Children run their own pending bindings after receiving values, so they update in the same
    // pass.
    executeBindingsOn(this.course);
    executeBindingsOn(this.insurance);
    executeBindingsOn(this.mboundView2Bind);
  }
  
  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31047, new Class[0], boolean.class);
    if (patchProxyResult.isSupported)
      return ((Boolean)patchProxyResult.result).booleanValue(); 
    // Pending work is reported if this binding has dirty bits or any of the three included
    // bindings does.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.course.hasPendingBindings())
      return true; 
    if (this.insurance.hasPendingBindings())
      return true; 
    if (this.mboundView2Bind.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31046, new Class[0], void.class).isSupported)
      return; 
    synchronized (this) {
      // Assignment, not OR, so earlier bits are replaced by the single full-rebind bit, which
      // every mask in executeBindings includes.
      this.mDirtyFlags = 128L;
    } 
    this.course.invalidateAll();
    this.insurance.invalidateAll();
    this.mboundView2Bind.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt1), paramObject, new Integer(paramInt2) }, this, changeQuickRedirect, false, 31054, new Class[] { int.class, Object.class, int.class }, boolean.class);
    if (patchProxyResult.isSupported)
      return ((Boolean)patchProxyResult.result).booleanValue(); 
    // Slots follow the registrations: 0 course, 1 view model, 2 class detail, 3 insurance, 4
    // submit flag; any other slot returns false.
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3) {
            if (paramInt1 != 4)
              return false; 
            return onChangeVmodelSubmitEnable((ObservableBoolean)paramObject, paramInt2);
          } 
          return onChangeInsurance((LayoutOrderConfirmInsuranceBinding)paramObject, paramInt2);
        } 
        return onChangeClassDetail((ClassDetailEntity)paramObject, paramInt2);
      } 
      return onChangeVModel((OrderConfirmViewModel)paramObject, paramInt2);
    } 
    return onChangeCourse((LayoutOrderConfirmCourseBinding)paramObject, paramInt2);
  }
  
  @Override
  public void setCoupon(@Nullable OptimalCoupon paramOptimalCoupon) {
    if (PatchProxy.proxy(new Object[] { paramOptimalCoupon }, this, changeQuickRedirect, false, 31052, new Class[] { OptimalCoupon.class }, void.class).isSupported)
      return; 
    // Unlike the class detail and view model, the coupon is not registered for observation, so
    // only this setter marks it dirty; the same holds for the region name.
    this.mCoupon = paramOptimalCoupon;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(ResourceIds.coupon);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    if (PatchProxy.proxy(new Object[] { paramLifecycleOwner }, this, changeQuickRedirect, false, 31053, new Class[] { LifecycleOwner.class }, void.class).isSupported)
      return; 
    // The owner is forwarded to each included binding as well as to this one.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.course.setLifecycleOwner(paramLifecycleOwner);
    this.insurance.setLifecycleOwner(paramLifecycleOwner);
    this.mboundView2Bind.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setRegionName(@Nullable String paramString) {
    if (PatchProxy.proxy(new Object[] { paramString }, this, changeQuickRedirect, false, 31049, new Class[] { String.class }, void.class).isSupported)
      return; 
    this.mRegionName = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(ResourceIds.regionName);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt), paramObject }, this, changeQuickRedirect, false, 31048, new Class[] { int.class, Object.class }, boolean.class);
    if (patchProxyResult.isSupported)
      return ((Boolean)patchProxyResult.result).booleanValue(); 
    // Returns false for any variable id this layout does not declare, so callers can tell the
    // value was not applied.
    boolean bool = true;
    if (ResourceIds.regionName == paramInt) {
      setRegionName((String)paramObject);
    } else if (ResourceIds.vmodel == paramInt) {
      setViewModel((OrderConfirmViewModel)paramObject);
    } else if (ResourceIds.classDetail == paramInt) {
      setClassDetail((ClassDetailEntity)paramObject);
    } else if (ResourceIds.coupon == paramInt) {
      setCoupon((OptimalCoupon)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
}
