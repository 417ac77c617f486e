/*
 * Binds a home mall header layout to a HomeMallViewModel: a province name shown in tvLocation, an
 * advisor entity whose ad picture loads into ivAdPic, and click listeners on the location
 * container and the ad image. Setters and observable callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. Observable registrations live in three local slots (0 province name, 1
 * advisor entity, 2 advisor field) that executeBindings re-points on each pass. Each public method
 * first calls PatchProxy and, when the result reports support, returns that result and skips its
 * own body.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.bindadapter.BindingAdapters;
import com.zenvetia.mall.MallDimens;
import com.zenvetia.mall.MallVariableIds;
import com.zenvetia.mall.MallViewIds;
import com.zenvetia.mall.entity.AdvisorEntity;
import com.zenvetia.mall.generated.callback.MallClickListeners;
import com.zenvetia.mall.home.HomeMallViewModel;

public class LayoutHomeMallBindingImpl extends LayoutHomeMallBinding implements MallClickListeners.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under synchronized(this); the constructor starts
     * at -1, then invalidateAll narrows it to the full-rebind bit.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout layoutContainer;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        includedLayouts = null;
        // Views found by id go into binding-array slots 4 to 7; slots 0 to 3 are filled by
        // mapBindings from tagged views, which is why the array has eight entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MallViewIds.layoutLocation, 4);
        sViewsWithIds.put(MallViewIds.tvLocationTitle, 5);
        sViewsWithIds.put(MallViewIds.iv_advisory, 6);
        sViewsWithIds.put(MallViewIds.gridMall, 7);
    }

    public LayoutHomeMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private LayoutHomeMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three cases in
        // onFieldChange; slot 7 becomes the RecyclerView and slot 3 the SimpleDraweeView ad image.
        super(bindingComponent, root, 3, (RecyclerView) bindings[7], (SimpleDraweeView) bindings[3], (ImageView) bindings[6], (RelativeLayout) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[5]);
        dirtyFlags = -1;
        // Tags used to find the views during mapping are cleared once the views are held in
        // fields.
        ivAdPic.setTag(null);
        layoutRoot.setTag(null);
        layoutContainer = ((LinearLayout) bindings[1]);
        layoutContainer.setTag(null);
        tvLocation.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the
        // location container, 2 for the ad image.
        mCallback1 = new MallClickListeners(this, 1);
        mCallback2 = new MallClickListeners(this, 2);
        // Ends construction with a full invalidate so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // One bit is enough because every mask tested in executeBindings includes 0x20, so all
            // branches run.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult pr = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 29905, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (pr.isSupported) {
            return (Boolean) pr.result;
        }
        boolean variableSet = true;
        // Only the vmodel id is accepted; any other id returns false to say the variable isn't
        // part of this layout.
        if (MallVariableIds.vmodel == variableId) {
            setViewModel((com.zenvetia.mall.home.HomeMallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.mall.home.HomeMallViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 29906, new Class[]{com.zenvetia.mall.home.HomeMallViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in the 0x29, 0x2e and 0x3e masks, so a new view model re-reads both the
            // province name and the advisor and re-points their registrations.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(MallVariableIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult pr = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 29907, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (pr.isSupported) {
            return (Boolean) pr.result;
        }
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class the change matters so it schedules a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmodelProvinceName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmodelAdvisorEntity((AdvisorEntity) object, fieldId);
            case 2:
                return onChangeVmodelAdvisorField((ObservableField<AdvisorEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmodelProvinceName(ObservableField<String> VmodelProvinceName, int fieldId) {
        // Only _all, meaning the field's whole value changed, marks the province name dirty; other
        // property ids are ignored.
        if (fieldId == MallVariableIds._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelAdvisorEntity(AdvisorEntity VmodelAdvisorEntity, int fieldId) {
        if (fieldId == MallVariableIds._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == MallVariableIds.adPic) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmodelAdvisorField(ObservableField<AdvisorEntity> VmodelAdvisorField, int fieldId) {
        if (fieldId == MallVariableIds._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dirty bits: 0x1 province name, 0x2 advisor entity, 0x4 advisor field,
        // 0x8 view model, 0x10 ad picture, 0x20 full rebind
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the view
            // updates set fresh bits for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = false;
        String entityAdPic = null;
        String provinceName = null;
        HomeMallViewModel viewModel = this.viewModel;
        // 0x3f covers all six bits; values stay null or false when their group is clean, which is
        // harmless because each setter below tests the same mask.
        if ((dirtyFlags & 0x3f) != 0) {
            // 0x29 = 0x20 | 0x08 | 0x01: the province name is re-read on a full rebind, a new view
            // model, or a change to its field.
            if ((dirtyFlags & 0x29) != 0) {
                ObservableField<String> provinceNameField = null;
                if (viewModel != null) {
                    provinceNameField = viewModel.getProvinceName();
                }
                // Registering slot 0 even with null drops any earlier field, so a replaced view
                // model's old field stops sending callbacks.
                updateRegistration(0, provinceNameField);
                if (provinceNameField != null) {
                    provinceName = provinceNameField.get();
                }
            }
            // 0x3e is every bit except 0x01, so a province-name change alone skips the advisor
            // work.
            if ((dirtyFlags & 0x3e) != 0) {
                ObservableField<AdvisorEntity> advisorField = null;
                if (viewModel != null) {
                    advisorField = viewModel.getAdvisor();
                }
                updateRegistration(2, advisorField);
                AdvisorEntity entity = null;
                if (advisorField != null) {
                    entity = advisorField.get();
                }
                // The entity itself takes slot 1 so its adPic changes reach
                // onChangeVmodelAdvisorEntity; a null entity clears that registration.
                updateRegistration(1, entity);
                // Example: flags of 0x10 alone fail the 0x2e test and leave selected false, but
                // setSelectedState is skipped in that case too.
                if ((dirtyFlags & 0x2e) != 0 && entity != null) {
                    selected = true;
                }
                if (entity != null) {
                    entityAdPic = entity.getAdPic();
                }
            }
        }
        // Listeners and corner radius don't depend on data, so they are set only on a full rebind
        // such as the first pass after construction.
        if ((dirtyFlags & 0x20) != 0) {
            this.ivAdPic.setOnClickListener(mCallback2);
            BindingAdapters.setCornerRadius(this.ivAdPic, this.ivAdPic.getResources().getDimension(MallDimens.dimen6));
            this.layoutContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2e) != 0) {
            BindingAdapters.setSelectedState(this.ivAdPic, selected);
        }
        if ((dirtyFlags & 0x3e) != 0) {
            // Runs for an adPic-only change as well, passing null when there is no view model,
            // field or entity.
            BindingAdapters.loadImage(this.ivAdPic, entityAdPic, 0.0F, 0.0F, null);
        }

        if ((dirtyFlags & 0x29) != 0) {
            TextViewBindingAdapter.setText(this.tvLocation, provinceName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 29909, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        switch (sourceId) {
            case 1:
                com.zenvetia.mall.home.HomeMallViewModel viewModel = this.viewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    viewModel.onLocationClick();
                }
                break;
            case 2:
                com.zenvetia.mall.home.HomeMallViewModel viewModelD = this.viewModel;
                boolean hasViewModelD = (viewModelD != null);
                if (hasViewModelD) {
                    viewModelD.onAdvisorClick();
                }
                break;
        }
    }
}
