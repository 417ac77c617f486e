/*
 * Fills an order-confirmation course row with the item name, a price string formatted by the view
 * model, and a region line shown only while the view model's flexible-service flag is true. The
 * setters and observer callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, recomputes just the values whose masks match,
 * and writes only those views. The view model and class detail are registered by their setters in
 * slots 0 and 2, while the flexible-service flag is registered in slot 1 on passes that read it.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.ClassDetailEntity;
import com.zenvetia.mall.order.OrderConfirmViewModel;

import bindingutil.ViewUtils;

import app.res3.ResourceIds;
import app.res3.StringIds;

public class LayoutOrderConfirmCourseBindingImpl extends LayoutOrderConfirmCourseBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This layout has no includes and no views looked up by id, so mapBindings fills its four
     * slots from binding tags alone.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds = null;

    // views
    @NonNull
    private final RelativeLayout relativeContainer;

    /**
     * bindings[1], written from the class detail's item name.
     */
    @NonNull
    private final TextView itemNameText;

    /**
     * bindings[2], written from the view model's price text.
     */
    @NonNull
    private final TextView priceText;

    /**
     * bindings[3], written with the region line and shown or hidden by the flexible-service flag.
     */
    @NonNull
    private final TextView regionText;


    // 标记
    private long dirtyFlags = -1L;

    public LayoutOrderConfirmCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseViewIds));
    }

    private LayoutOrderConfirmCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 view model, 1 flexible-service flag, 2 class detail.
        super(bindingComponent, root, 3);
        this.relativeContainer = (RelativeLayout) bindings[0];
        this.relativeContainer.setTag(null);
        this.itemNameText = (TextView) bindings[1];
        this.itemNameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.regionText = (TextView) bindings[3];
        this.regionText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x40 so the first pass writes all three texts and the visibility.
        invalidateAll();
    }

    /**
     * There is no included binding, so only this binding's own bits matter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x40 appears in every mask executeBindings tests (0x48, 0x43, 0x54, 0x65), so
            // assigning it refreshes everything.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ints are autoboxed into the argument array; a supported result is unboxed as the
        // return value.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 31536, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        switch (localFieldId) {
            case 0: {
                return onViewModelChange((OrderConfirmViewModel) object, fieldId);
            }
            case 1: {
                return onFlexibleServiceChange((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onClassDetailChange((ClassDetailEntity) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31532, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // ResourceIds.cityName maps to the region name, orderViewModel to the view model and
        // classDetail to the class detail; other ids return false.
        if (ResourceIds.cityName == variableId) {
            setRegionName((String) variable);
        } else if (ResourceIds.orderViewModel == variableId) {
            setViewModel((OrderConfirmViewModel) variable);
        } else if (ResourceIds.classDetail == variableId) {
            setClassDetail((ClassDetailEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 31534, new Class[]{OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registering before storing moves the slot 0 listener from the previous view model to
        // this one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.orderViewModel);
        super.requestRebind();
    }

    @Override
    public void setClassDetail(@Nullable ClassDetailEntity classDetail) {
        if (PatchProxy.proxy(new Object[]{classDetail}, this, changeQuickRedirect, false, 31535, new Class[]{ClassDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        updateRegistration(2, classDetail);
        this.classDetail = classDetail;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.classDetail);
        super.requestRebind();

    }


    @Override
    public void setRegionName(@Nullable String regionName) {
        if (PatchProxy.proxy(new Object[]{regionName}, this, changeQuickRedirect, false, 31533, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A String is not observable, so unlike the other setters nothing is registered; only bit
        // 0x8 is set.
        this.regionName = regionName;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResourceIds.cityName);
        super.requestRebind();
    }

    private boolean onViewModelChange(OrderConfirmViewModel viewModel, int fieldId) {
        if (fieldId != ResourceIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onFlexibleServiceChange(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != ResourceIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Example: a price-only change sets 0x20, which matches mask 0x65 but not 0x54 or 0x43, so
     * only priceText is rewritten. An itemName change (0x10) likewise rewrites only itemNameText.
     */
    private boolean onClassDetailChange(ClassDetailEntity classDetailDO, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == ResourceIds.itemName) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == ResourceIds.price) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String cityName;
        OrderConfirmViewModel viewModel;
        ClassDetailEntity classDetail;
        String priceText;
        boolean isFlexibleService;
        String flexibleServiceCity;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31537, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bits: 0x1 view model, 0x2 flexible-service flag, 0x4 class detail, 0x8 region name,
            // 0x10 item name, 0x20 price, 0x40 invalidate-all.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cityName = this.regionName;
        viewModel = this.viewModel;
        classDetail = this.classDetail;
        priceText = null;
        if ((0x48 & dirtyFlags) != 0) {
            // Joins the examCity string, the colon string and the region name; Java string
            // concatenation writes a null region name as the text null.
            flexibleServiceCity = this.regionText.getResources().getString(StringIds.examCity) + this.regionText.getResources().getString(StringIds.colon) + cityName;
        } else {
            flexibleServiceCity = null;
        }
        // Every bit of 0x43 is also in 0x67, so this behaves as the single 0x43 test.
        if (((dirtyFlags & 0x67) != 0) && ((dirtyFlags & 0x43) != 0)) {
            ObservableBoolean flexibleService = null;
            if (viewModel != null) {
                flexibleService = viewModel.isFlexibleService();
            }
            // Re-registered on each pass so the slot 1 listener follows whatever ObservableBoolean
            // the current view model returns.
            updateRegistration(1, flexibleService);
            if (flexibleService != null) {
                isFlexibleService = flexibleService.get();
            } else {
                // A missing view model or flag counts as false, which hides the region line.
                isFlexibleService = false;
            }
        } else {
            isFlexibleService = false;
        }
        String itemName = null;
        // 0x75 is the union of the item-name mask 0x54 and the price mask 0x65.
        if ((dirtyFlags & 0x75) != 0) {
            if (((dirtyFlags & 0x54) != 0) && classDetail != null) {
                itemName = classDetail.getItemName();
            }
            if ((dirtyFlags & 0x65) != 0) {
                // With no class detail the view model formats a price of 0.0.
                double price = 0.0;
                if (classDetail != null) {
                    price = classDetail.getPrice();
                }
                // Without a view model priceText stays null, so the price view is given null text.
                if (viewModel != null) {
                    priceText = viewModel.getPriceText(price);
                }
            }
        }

        if ((dirtyFlags & 0x54) != 0) {
            TextViewBindingAdapter.setText(this.itemNameText, itemName);
        }
        if ((dirtyFlags & 0x65) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceText);
        }
        if ((dirtyFlags & 0x48) != 0) {
            TextViewBindingAdapter.setText(this.regionText, flexibleServiceCity);
        }
        // Mask 0x43: view model, flag or invalidate-all changes re-evaluate the visibility, but a
        // region name change alone does not.
        if ((dirtyFlags & 0x43) != 0) {
            ViewUtils.setVisible(this.regionText, isFlexibleService);
        }
    }
}
