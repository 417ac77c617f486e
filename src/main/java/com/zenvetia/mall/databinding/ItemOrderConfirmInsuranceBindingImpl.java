/*
 * Binds one insurance row on the order-confirm screen: a label joining the insurance's short name
 * with a price text from the view model, a checked or unchecked image, and two click targets.
 * Setters store the view model and insurance, register them for change events and raise bits in
 * mDirtyFlags, while onFieldChange raises finer bits when an observed object reports a change.
 * executeBindings later takes and clears those bits, recomputes only the values whose masks
 * overlap them and pushes the results into the views. The row counts as selected when the view
 * model's selectInsur map holds an entry keyed by the insurance number, and both clicks are
 * forwarded to the view model along with the current insurance.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.InsuranceShowInfo;
import com.zenvetia.mall.order.OrderConfirmViewModel;

import app.res3.DrawableIds;
import app.res3.ResourceIds;

import ui.click.PositionClickListener;

public class ItemOrderConfirmInsuranceBindingImpl extends ItemOrderConfirmInsuranceBinding implements PositionClickListener.ClickCallback {

    /**
     * Read by the PatchProxy call at the top of several methods; when that call reports
     * isSupported, the method returns early with the proxy's result instead of running its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 view model, 0x2 insurance, 0x4 the selected map entry, 0x8 the selectInsur map,
     * 0x10 short name, 0x20 insurance number, 0x40 full refresh. The constructor's invalidateAll
     * replaces the initial all-ones value, and every read and write takes the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Created once in the constructor and attached only during a full refresh; its source id 1
     * selects the first case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Source id 2, matching the second case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback16;

    public ItemOrderConfirmInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into an array indexed 0 to 3, which
        // the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderConfirmInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots, 0 to 3, that updateRegistration fills and
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new PositionClickListener(this, 1);
        mCallback16 = new PositionClickListener(this, 2);
        // Schedules the first bind with every value computed, because invalidateAll sets 0x40 and
        // that bit is part of every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only 0x40 is set, yet every mask in executeBindings includes it, so the next
                // pass recomputes the label and image and also reattaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, the full-refresh bit included, means executeBindings still has views
            // to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(variableId);
        objArr[1] = variable;
        ChangeQuickRedirect changeQuickRedirect = ItemOrderConfirmInsuranceBindingImpl.changeQuickRedirect;
        Class<?>[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31442, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Variables are matched by their ResourceIds value; an unrecognised id changes nothing and
        // returns false.
        if (ResourceIds.viewModel == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        }
        else if (ResourceIds.insuranceInfo == variableId) {
            setInsuranceInfo((InsuranceShowInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31443, new Class[]{OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Re-targets slot 0 to the new view model so its change events reach onViewModelChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 sits in both the selection mask 0x6f and the label mask 0x53, so a new view
            // model recomputes the image and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setInsuranceInfo(@Nullable InsuranceShowInfo insuranceInfo) {
        if (PatchProxy.proxy(new Object[]{insuranceInfo}, this, changeQuickRedirect, false, 31444, new Class[]{InsuranceShowInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Slot 1 follows the insurance; its short-name and number changes arrive through
        // onInsuranceInfoChange.
        updateRegistration(1, insuranceInfo);
        this.insuranceInfo = insuranceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.insuranceInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[3];
        objArr[0] = new Integer(localFieldId);
        objArr[1] = object;
        objArr[2] = new Integer(fieldId);
        ChangeQuickRedirect changeQuickRedirect = ItemOrderConfirmInsuranceBindingImpl.changeQuickRedirect;
        Class<?>[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31445, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slots 0 and 1 hold the two variables, while slot 2 (the entry found in selectInsur) and
        // slot 3 (the map itself) are registered during executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((OrderConfirmViewModel) object, fieldId);
            case 1 :
                return onInsuranceInfoChange((InsuranceShowInfo) object, fieldId);
            case 2 :
                return onInsuranceFieldChange((InsuranceShowInfo) object, fieldId);
            case 3 :
                return onSelectInsurChange((ObservableArrayMap<String, InsuranceShowInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as ResourceIds.all counts; any other property of the view model
     * returns false and leaves the flags alone.
     */
    private boolean onViewModelChange(OrderConfirmViewModel ViewModel, int fieldId) {
        if (fieldId == ResourceIds.all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInsuranceInfoChange(InsuranceShowInfo InsuranceShowInfo, int fieldId) {
        if (fieldId == ResourceIds.all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ResourceIds.shortName) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == ResourceIds.insuranceNo) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for the map entry currently matched to this insurance; its bit 0x4 recomputes the
     * image.
     */
    private boolean onInsuranceFieldChange(InsuranceShowInfo InsuranceShowInfo, int fieldId) {
        if (fieldId == ResourceIds.all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the whole map raises 0x8, which rechecks whether this row is selected.
     */
    private boolean onSelectInsurChange(ObservableArrayMap<String, InsuranceShowInfo> SelectInsur, int fieldId) {
        if (fieldId == ResourceIds.all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31446, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass raises
        // fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderConfirmViewModel viewModel = this.viewModel;
        InsuranceShowInfo insuranceInfo = this.insuranceInfo;
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelGetInsuranceName = null;
        android.graphics.drawable.Drawable boundViewMboundView2AndroidDrawableSelectedGetContextGetDrawableZenvetiaMallDrawableLayoutOrderConfirmInsuranceCheckedBoundViewMboundView2AndroidDrawableSelectedGetContextGetDrawableZenvetiaMallDrawableLayoutOrderConfirmInsuranceNotcheckAndroidDrawableI = null;
        ObservableArrayMap<String, InsuranceShowInfo> viewModelSelectInsur = null;
        InsuranceShowInfo viewModelSelectInsurGet = null;
        java.lang.String insuranceInfoGetShortInsuranceName = null;
        java.lang.String insuranceInfoInsuranceNo = null;

        // 0x7f covers all seven stored bits; the view updates after this block still test their
        // own masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Selection path: runs for every change except a short-name change.
            if ((dirtyFlags & 0x6fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectInsur
                        viewModelSelectInsur = viewModel.getSelectInsur();
                    }
                // Points slot 3 at the map the view model holds now, so a replaced or edited map
                // reaches onSelectInsurChange; with no view model the map stays null.
                updateRegistration(3, viewModelSelectInsur);


                    if (insuranceInfo != null) {
                        // read insuranceInfo.insuranceNo
                        insuranceInfoInsuranceNo = insuranceInfo.getInsuranceNo();
                    }
                    // With no insurance, the lookup uses a null key. Example: insurance number
                    // "A1" and a map that contains "A1" return that entry and the row is selected,
                    // while a map without "A1" returns null and the row is unselected.
                    if (viewModelSelectInsur != null) {
                        // read viewModel.selectInsur.get(insuranceInfoInsuranceNo)
                        viewModelSelectInsurGet = viewModelSelectInsur.get(insuranceInfoInsuranceNo);
                    }
                // Slot 2 now follows whichever entry was found, so a change inside that entry
                // raises 0x4.
                updateRegistration(2, viewModelSelectInsurGet);
                // the insurance counts as selected when the map holds an entry for its number
                viewModelSelectedGet = viewModelSelectInsurGet != null;


                // 0x100 and 0x80 only record the chosen branch in the local copy; they are never
                // written back to mDirtyFlags.
                if ((dirtyFlags & 0x6fL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.selectInsur.get(insuranceInfoInsuranceNo) != null ? @drawable/layout_order_confirm_insurance_checked : @drawable/layout_order_confirm_insurance_notcheck
                    boundViewMboundView2AndroidDrawableSelectedGetContextGetDrawableZenvetiaMallDrawableLayoutOrderConfirmInsuranceCheckedBoundViewMboundView2AndroidDrawableSelectedGetContextGetDrawableZenvetiaMallDrawableLayoutOrderConfirmInsuranceNotcheckAndroidDrawableI = viewModelSelectedGet ? AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.layout_order_confirm_insurance_checked) : AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.layout_order_confirm_insurance_notcheck);
            }
            // Label path: runs for a new view model, a new insurance, a short-name change or a
            // full refresh.
            if ((dirtyFlags & 0x53L) != 0) {


                    if (insuranceInfo != null) {
                        // read insuranceInfo.shortInsuranceName
                        insuranceInfoGetShortInsuranceName = insuranceInfo.getShortInsuranceName();
                    }
                    // A missing insurance passes a premium of 0 to getInsurancePriceText. Example:
                    // short name "Basic" and price text "P" give "Basic | P"; string concatenation
                    // turns a missing part into "null", so a null insurance with a view model
                    // gives "null | P".
                    if (viewModel != null) {
                        // read viewModel.getInsurancePriceText(insuranceInfo?.premium)
                        viewModelGetInsuranceName = viewModel.getInsurancePriceText((insuranceInfo != null) ? insuranceInfo.getPremium() : 0);
                    }

                    // read insuranceInfo.shortInsuranceName + " | " + viewModel.getInsurancePriceText(insuranceInfo?.premium)
                    viewModelGetInsuranceName = insuranceInfoGetShortInsuranceName + " | "
                        + viewModelGetInsuranceName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x53L) != 0) {

            // Tested with the same 0x53 mask as the computation, so the text is only written when
            // it was recomputed and never with the untouched null default.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGetInsuranceName);
        }
        // Listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
        }
        // Same 0x6f mask as the selection path, so the drawable written here is always the one
        // just chosen.
        if ((dirtyFlags & 0x6fL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, boundViewMboundView2AndroidDrawableSelectedGetContextGetDrawableZenvetiaMallDrawableLayoutOrderConfirmInsuranceCheckedBoundViewMboundView2AndroidDrawableSelectedGetContextGetDrawableZenvetiaMallDrawableLayoutOrderConfirmInsuranceNotcheckAndroidDrawableI);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(sourceId);
        objArr[1] = callbackArg_0;
        Class<?>[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = View.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31447, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // z only records whether a view model exists; without one the click is dropped, and the
        // insurance is passed on even when it is null.
        boolean z = false;
        switch (sourceId) {
            // Source id 1 comes from mCallback15 on the image and forwards to clickBuyInsurance.
            case 1: {
                OrderConfirmViewModel viewModel = this.viewModel;
                InsuranceShowInfo insuranceInfo = this.insuranceInfo;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.clickBuyInsurance(insuranceInfo);
                }
                break;
            }
            // Source id 2 comes from mCallback16 on the second text and forwards to
            // checkInsurance; any other id does nothing.
            case 2: {
                OrderConfirmViewModel viewModel = this.viewModel;
                InsuranceShowInfo insuranceInfo = this.insuranceInfo;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.checkInsurance(insuranceInfo);
                }
                break;
            }
        }
    }

}
