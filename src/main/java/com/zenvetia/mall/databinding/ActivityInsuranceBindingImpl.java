/*
 * Keeps an insurance screen's views in step with an InsuranceInfoViewModel through Android data
 * binding. Five observable strings on the view model feed one header TextView and four included
 * ItemInsuranceInfoBinding rows. Each change sets a bit in mDirtyFlags: 0x1 to 0x100 for local
 * field ids 0 to 8, 0x200 for a new view model and 0x400 for full invalidation. executeBindings
 * later reads the bits, re-registers observers, pushes values and labels into the rows and then
 * flushes the rows' own bindings. Every overridden method first lets a Robust PatchProxy patch
 * take over the call.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ColorRes2;
import app.res3.LayoutIds;
import app.res3.ResourceIds;
import app.res3.StringIds;
import app.res3.ViewIds;

public class ActivityInsuranceBindingImpl extends ActivityInsuranceBinding  {
    /**
     * Robust patch hook shared by all instances; while it holds no patch supporting a method, each
     * PatchProxy check reports unsupported and the generated body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Four included rows, all using the item_insurance_info layout, nested inside slot 1 and
     * placed in slots 4 to 7 of the nine-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids outside any include to slots: toolbar to 3, container to 8; slots 0, 1 and 2
     * are not listed and are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] includes0 = {"item_insurance_info", "item_insurance_info", "item_insurance_info", "item_insurance_info"};
        int[] layout0 = new int[4];
        layout0[0] = LayoutIds.item_insurance_info;
        layout0[1] = LayoutIds.item_insurance_info;
        layout0[2] = LayoutIds.item_insurance_info;
        layout0[3] = LayoutIds.item_insurance_info;
        // The constructor hands slots 6, 7, 4 and 5 to the superclass in that order, so slot
        // numbers here and there must change together.
        sIncludes.setIncludes(1, includes0, new int[]{4, 5, 6, 7}, layout0);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.container, 8);
    }
    /**
     * Root RelativeLayout (slot 0) and, below, the RelativeLayout in slot 1 that hosts the rows;
     * both are used only to clear their tags.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and returns the nine slots of views and child bindings that the
     * private constructor unpacks.
     */
    public ActivityInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of local observable fields, matching cases 0 to 8 in
     * onFieldChange.
     */
    private ActivityInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zenvetia.mall.databinding.ItemInsuranceInfoBinding) bindings[6]
            , (com.zenvetia.mall.databinding.ItemInsuranceInfoBinding) bindings[7]
            , (com.zenvetia.mall.databinding.ItemInsuranceInfoBinding) bindings[4]
            , (com.zenvetia.mall.databinding.ItemInsuranceInfoBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Binding tags were needed only for mapBindings to locate these views, so they are cleared
        // once references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.margin.setTag(null);
        // Marks each row as contained in this binding, so a rebind a row requests is routed
        // through this one; this must precede invalidateAll, which calls into the rows.
        setContainedBinding(this.coverageItem);
        setContainedBinding(this.maxCoverageItem);
        setContainedBinding(this.premiumItem);
        setContainedBinding(this.regionItem);
        setRootTag(root);
        // Leaves only the 0x400 bit set, so the first pass reads every field and writes the static
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a patch supports this method it has already run, and the generated body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31015, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is in every mask executeBindings tests, so
                // earlier bits add nothing.
                mDirtyFlags = 0x400L;
        }
        premiumItem.invalidateAll();
        regionItem.invalidateAll();
        coverageItem.invalidateAll();
        maxCoverageItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31016, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        synchronized(this) {
            // Any nonzero bit counts as pending; otherwise the rows are asked in turn and the
            // first with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (premiumItem.hasPendingBindings()) {
            return true;
        }
        if (regionItem.hasPendingBindings()) {
            return true;
        }
        if (coverageItem.hasPendingBindings()) {
            return true;
        }
        if (maxCoverageItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31017, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only the viewModel id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (ResourceIds.viewModel == variableId) {
            setViewModel((com.zenvetia.mall.insurance.InsuranceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.mall.insurance.InsuranceInfoViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 31018, new Class[]{com.zenvetia.mall.insurance.InsuranceInfoViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before its bit is set, so the pass scheduled by requestRebind reads the new
        // instance; 0x200 is in all five value masks, so every string is re-read.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId) , object , new Integer(fieldId)}, this, changeQuickRedirect, false, 31020, new Class[]{Integer.TYPE , Object.class , Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Ids match the updateRegistration calls in executeBindings: 1 premium, 2 region, 4
        // subject label, 7 coverage, 8 max coverage. A true return makes the framework schedule a
        // rebind. Bits map onward to masks: 0x2 to 0x602, 0x4 to 0x604, 0x10 to 0x610, 0x80 to
        // 0x680, 0x100 to 0x700.
        switch (localFieldId) {
            case 0 :
                return onTitleItemChanged((com.zenvetia.mall.databinding.ItemInsuranceInfoBinding) object, fieldId);
            case 1 :
                return onPremiumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onRegionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMaxItemChanged((com.zenvetia.mall.databinding.ItemInsuranceInfoBinding) object, fieldId);
            case 4 :
                return onSubjectLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPremiumItemChanged((com.zenvetia.mall.databinding.ItemInsuranceInfoBinding) object, fieldId);
            case 6 :
                return onDetailItemChanged((com.zenvetia.mall.databinding.ItemInsuranceInfoBinding) object, fieldId);
            case 7 :
                return onCoverageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onMaxCoverageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleItemChanged(
        com.zenvetia.mall.databinding.ItemInsuranceInfoBinding object, int fieldId) {
        // Only a whole-object change (ResourceIds._all) is tracked; any other property id returns
        // false and causes no rebind.
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPremiumChanged(
        androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRegionChanged(
        androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxItemChanged(
        com.zenvetia.mall.databinding.ItemInsuranceInfoBinding object, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubjectLabelChanged(
        androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPremiumItemChanged(
        com.zenvetia.mall.databinding.ItemInsuranceInfoBinding object, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailItemChanged(
        com.zenvetia.mall.databinding.ItemInsuranceInfoBinding object, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverageChanged(
        androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxCoverageChanged(
        androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == ResourceIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(
                @Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 31019, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The owner is set on this binding first and then on each row, so all of them observe
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        premiumItem.setLifecycleOwner(lifecycleOwner);
        regionItem.setLifecycleOwner(lifecycleOwner);
        coverageItem.setLifecycleOwner(lifecycleOwner);
        maxCoverageItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31021, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; a null view model leaves all five strings null, and null is what
        // the views then receive.
        com.zenvetia.mall.insurance.InsuranceInfoViewModel vm = viewModel;
        java.lang.String vmPremiumGet = null;
        java.lang.String vmRegionGet = null;
        java.lang.String vmSubjectLabelGet = null;
        java.lang.String vmCoverageGet = null;
        java.lang.String vmMaxCoverageGet = null;

        // 0x796 is the union of the five value masks 0x602, 0x604, 0x610, 0x680 and 0x700.
        if ((dirtyFlags & 0x796L) != 0) {

            // Example: only premium changed gives flags 0x2; 0x2 & 0x602 is nonzero so premium is
            // re-read, while 0x2 & 0x604 is zero and region is skipped.
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmPremium = null;
                if (vm != null) {
                    // read viewModel.premium
                    vmPremium = vm.getPremium();
                }
                // Moves the field-1 listener to the current observable, dropping the old one and
                // removing it when null; later changes come back through onFieldChange case 1.
                updateRegistration(1, vmPremium);
                if (vmPremium != null) {
                    vmPremiumGet = vmPremium.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmRegion = null;
                if (vm != null) {
                    // read viewModel.region
                    vmRegion = vm.getRegion();
                }
                updateRegistration(2, vmRegion);
                if (vmRegion != null) {
                    vmRegionGet = vmRegion.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmSubjectLabel = null;
                if (vm != null) {
                    // read viewModel.subjectLabel
                    vmSubjectLabel = vm.getSubjectLabel();
                }
                updateRegistration(4, vmSubjectLabel);
                if (vmSubjectLabel != null) {
                    vmSubjectLabelGet = vmSubjectLabel.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmCoverage = null;
                if (vm != null) {
                    // read viewModel.coverage
                    vmCoverage = vm.getCoverage();
                }
                updateRegistration(7, vmCoverage);
                if (vmCoverage != null) {
                    vmCoverageGet = vmCoverage.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmMaxCoverage = null;
                if (vm != null) {
                    // read viewModel.maxCoverage
                    vmMaxCoverage = vm.getMaxCoverage();
                }
                updateRegistration(8, vmMaxCoverage);
                if (vmMaxCoverage != null) {
                    vmMaxCoverageGet = vmMaxCoverage.get();
                }
            }
        }
        // Each write below uses the same mask as its read above, so a view is set only in a pass
        // where its value was fetched, never with the initial null.
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.margin, vmSubjectLabelGet);
        }
        // Labels and colors come from resources and do not depend on the view model, so they are
        // written only on full invalidation; premium uses a different color resource from the
        // other three.
        if ((dirtyFlags & 0x400L) != 0) {
                this.coverageItem.setLabelColor(getColorFromResource(this.getRoot(), ColorRes2.color_value_141414));
                this.coverageItem.setLabel(getRoot().getResources().getString(StringIds.insurance_Coverage));
                this.maxCoverageItem.setLabelColor(getColorFromResource(this.getRoot(), ColorRes2.color_value_141414));
                this.maxCoverageItem.setLabel(getRoot().getResources().getString(StringIds.insurance_MaxCoverage));
                this.premiumItem.setLabelColor(getColorFromResource(this.getRoot(), ColorRes2.color_value_ff7767));
                this.premiumItem.setLabel(getRoot().getResources().getString(StringIds.insurance_premium));
                this.regionItem.setLabelColor(getColorFromResource(this.getRoot(), ColorRes2.color_value_141414));
                this.regionItem.setLabel(getRoot().getResources().getString(StringIds.insurance_region));
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.coverageItem.setValue(vmCoverageGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.maxCoverageItem.setValue(vmMaxCoverageGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.premiumItem.setValue(vmPremiumGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.regionItem.setValue(vmRegionGet);
        }
        // Rows run last so the labels and values just set on them reach their views in this same
        // pass.
        executeBindingsOn(premiumItem);
        executeBindingsOn(regionItem);
        executeBindingsOn(coverageItem);
        executeBindingsOn(maxCoverageItem);
    }
    /**
     * Java runs field initializers before the constructor body, so this all-ones value is replaced
     * when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
