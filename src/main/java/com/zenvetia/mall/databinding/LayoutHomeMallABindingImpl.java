/*
 * Binds the mall-A home layout's advisor picture to HomeMallAViewModel. The picture is shown only
 * while viewModel.advisor holds an entity; that entity's adPic is loaded into it, its corners are
 * rounded and its clicks go to onAdvisorClick. Changes arrive as bits in mDirtyFlags: setViewModel
 * sets 0x4, onFieldChange sets 0x1, 0x2 or 0x8, and invalidateAll sets 0x10. executeBindings takes
 * and clears those bits under the lock, re-reads the advisor chain and re-registers its two
 * observers. Clicks reach _internalCallbackOnClick through a PositionClickListener created with
 * source id 1.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.AdvisorEntity;
import com.zenvetia.mall.home.HomeMallAViewModel;

import bindingutil.ViewUtils;

import res.BR;
import res.Dimens;
import app.res3.ViewIds;

import ui.click.PositionClickListener;

public class LayoutHomeMallABindingImpl extends LayoutHomeMallABinding implements PositionClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id. Slots 0 (container) and 1 (advisoryPic) are tagged views,
        // which is why the constructor clears their tags. mapBindings is told there are 6 slots.
        viewIds.put(ViewIds.layoutLocation, 2);
        viewIds.put(ViewIds.tvLocation, 3);
        viewIds.put(ViewIds.iv_advisory, 4);
        viewIds.put(ViewIds.gridMall, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;


    public LayoutHomeMallABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private LayoutHomeMallABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields. Slot 0 observes the AdvisorEntity and slot 1 the
        // ObservableField holding it, matching the updateRegistration ids in executeBindings and
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.advisoryPic.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first executeBindings pass (with
        // 0x10 set) can attach it to advisoryPic.
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31498, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x10 runs the one-time setup (click listener and corner radius). It also falls
                // inside the 0x1f and 0x17 masks, so everything else is recomputed too.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31499, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            setViewModel((HomeMallAViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 31501, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration: 0 for the entity, 1 for
                // the field holding it.
                return onAdvisorEntityChange((AdvisorEntity) object, fieldId);
            case 1 :
                return onAdvisorFieldChange((androidx.databinding.ObservableField<AdvisorEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onAdvisorEntityChange(AdvisorEntity Advisor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change on the entity sets 0x1, which reaches both the
                    // visibility (0x17) and image (0x1f) checks.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.adPic) {
            synchronized(this) {
                    // An adPic-only change sets 0x8. Since 0x8 & 0x17 = 0 and 0x8 & 0x1f = 8, the
                    // next pass reloads the image but does not recompute visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids of the entity are ignored, and returning false tells the caller no
        // rebind is needed.
        return false;
    }
    /**
     * The ObservableField only signals BR._all, meaning it now holds a different entity, so the
     * whole chain is re-read.
     */
    private boolean onAdvisorFieldChange(ObservableField<AdvisorEntity> Advisor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeMallAViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31500, new Class[]{HomeMallAViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in every data mask, so the next pass re-reads advisor, its value and adPic
            // from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies 0x4. Without it the new model would show only after some
        // other change.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31502, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means any change flagged while binding lands in a
            // fresh mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<AdvisorEntity> viewModelAdvisor = null;
        java.lang.String viewModelAdvisorAdPic = null;
        boolean viewModelAdvisorIsVisible = false;
        com.zenvetia.mall.home.HomeMallAViewModel viewModel = this.viewModel;
        AdvisorEntity viewModelAdvisor1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.advisor
                    viewModelAdvisor = viewModel.getAdvisor();
                }
                // Moves the slot-1 observer to the current ObservableField, or drops it when there
                // is none, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(1, viewModelAdvisor);


                if (viewModelAdvisor != null) {
                    // read viewModel.advisor.get()
                    viewModelAdvisor1 = viewModelAdvisor.get();
                }
                // Same for slot 0 with the entity now held. A null entity removes the observer,
                // and only the new holder's changes are watched.
                updateRegistration(0, viewModelAdvisor1);


                // Example: after setViewModel, dirty is 0x4 and 0x4 & 0x17 is non-zero, so
                // visibility becomes true exactly when advisor.get() returned an entity.
                if ((dirtyFlags & 0x17L) != 0) {
                        // the picture is shown only while there is an advisor
                        viewModelAdvisorIsVisible = viewModelAdvisor1 != null;
                }
                if (viewModelAdvisor1 != null) {
                    // read viewModel.advisor.get().adPic
                    viewModelAdvisorAdPic = viewModelAdvisor1.getAdPic();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind (0x10), since the listener and radius never depend on
            // data.
            this.advisoryPic.setOnClickListener(mCallback2);
            com.facebook.drawee.view.SimpleDraweeView advisoryPicAdvisoryPic = this.advisoryPic;
            // getDimension returns pixels, so the radius follows the screen density of the dimen6
            // resource.
            ViewUtils.setCornerRadius(advisoryPicAdvisoryPic, advisoryPicAdvisoryPic.getResources().getDimension(Dimens.dimen6));
        }
        if ((dirtyFlags & 0x17L) != 0) {
            ViewUtils.setVisible(this.advisoryPic, viewModelAdvisorIsVisible);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // adPic stays null when there is no view model, no field value or no entity, and that
            // null is passed to loadImage as is.
            ViewUtils.loadImage(this.advisoryPic, viewModelAdvisorAdPic, 0f, 0f, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 31503, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.zenvetia.mall.home.HomeMallAViewModel viewModel = this.viewModel;

        // A click with no view model set does nothing. sourceId is not checked because only this
        // one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAdvisorClick();
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.advisor.get()
        0x2L: viewModel.advisor
        0x4L: viewModel
        0x8L: viewModel.advisor.get().adPic
        0x10L: full rebind
    */
}
