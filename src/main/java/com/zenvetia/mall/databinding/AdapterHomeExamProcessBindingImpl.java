/*
 * Binds one home exam process item, a single TextView that shows a name and is styled as selected
 * when that name equals the view model's current process name. The view model's process-name
 * LiveData is observed in slot 0. A change in its value, a new name, a new view model or a full
 * invalidation each recompute the text colour and background in executeBindings. Setters only set
 * dirty bits and request a rebind. A click hands this item's name to the view model's
 * setProcessName.
 */
package com.zenvetia.mall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import app.res3.ColorRes2;
import app.res3.DrawableIds;
import app.res3.ResourceIds;

import ui.click.PositionClickListener;

public class AdapterHomeExamProcessBindingImpl extends AdapterHomeExamProcessBinding implements PositionClickListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // With no id map and a count of one, mapBindings yields only the root TextView, at index
        // 0.
        viewIdMap = null;
    }

    /**
     * Pending-update bits: 0x1 LiveData value, 0x2 name, 0x4 view model, 0x8 full invalidation. -1
     * marks all of them dirty until invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView statusView;
    @Nullable
    private final View.OnClickListener clickListener;

    public AdapterHomeExamProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private AdapterHomeExamProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, holds the LiveData registration.
        super(bindingComponent, root, 1
        );
        this.statusView = (TextView) bindings[0];
        this.statusView.setTag(null);
        setRootTag(root);
        // The callback ignores this id, because there is only one listener.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x8 alone covers every view update, since the style mask 0xF and the text mask 0xA
            // both include it.
            dirtyFlags = 0x8L;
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31122, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Unknown ids return false and leave state unchanged; a value of the wrong type throws
        // ClassCastException.
        if (ResourceIds.name == variableId) {
            setName((java.lang.String) variable);
        } else if (ResourceIds.viewModel == variableId) {
            setViewModel((HomeExamProcessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        if (PatchProxy.proxy(new Object[]{Name}, this, changeQuickRedirect, false, 31123, new Class[]{java.lang.String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.Name = Name;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.name);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeExamProcessViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31124, new Class[]{HomeExamProcessViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.ViewModel = ViewModel;
        synchronized (this) {
            // A new view model can change which LiveData is observed, and 0x4 falls inside the 0xF
            // mask that re-registers and restyles.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 31125, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only slot 0 is registered, so other ids return false.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a dataField notification marks the value dirty (0x1) and returns true to schedule a
     * rebind; other ids are ignored.
     */
    private boolean onLiveDataChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == ResourceIds.dataField) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int androidViewGetColorViewModelProcessNameEqualsName = 0;
        Drawable processBackground = null;
        java.lang.String name = this.Name;
        LiveData<java.lang.String> liveData = null;
        HomeExamProcessViewModel viewModel = this.ViewModel;

        // Any of the four input bits forces the LiveData registration and the selected style to be
        // recomputed.
        long reName = dirtyFlags & 0xFL;
        if (reName != 0) {

            if (viewModel != null) {

                liveData = viewModel.getProcessName();
            }
            // Runs on every recompute and points slot 0 at the current view model's LiveData; a
            // null view model passes null, so nothing stays observed.
            updateLiveDataRegistration(0, liveData);
            java.lang.String processName = null;
            if (liveData != null) {

                processName = liveData.getValue();
            }
            // The item is shown as selected when it is the view model's current process
            boolean viewModelProcessNameEqualsName = processName == null ? name == null : processName.equals(name);
            if (reName != 0) {
                if (viewModelProcessNameEqualsName) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // Example: process name "A" with name "A" gives white text on the selected background,
            // while name "B" gives the _307FFF colour on the not-selected background. Two nulls
            // count as equal, so an unnamed item is selected when there is no process name.
            androidViewGetColorViewModelProcessNameEqualsName = ViewDataBinding.getColorFromResource(this.statusView, viewModelProcessNameEqualsName ? ColorRes2.white : ColorRes2._307FFF);
            processBackground = AppCompatResources.getDrawable(this.statusView.getContext(), viewModelProcessNameEqualsName ? DrawableIds.adapter_home_exam_process_bcg_selected : DrawableIds.adapter_home_exam_process_bcg_notselect);
        }
        if ((dirtyFlags & 0xFL) != 0) {

            // Background and text colour come from the same comparison and are set under the same
            // mask, so they always agree.
            ViewBindingAdapter.setBackground(this.statusView, processBackground);
            this.statusView.setTextColor(androidViewGetColorViewModelProcessNameEqualsName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation; the listener reads the name and view model when
            // clicked.
            this.statusView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xAL) != 0) {

            // Text depends only on name and invalidation, so a LiveData change restyles the item
            // without resetting its text.
            TextViewBindingAdapter.setText(this.statusView, name);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int Position, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(Position), callbackArg_0}, this, changeQuickRedirect, false, 31127, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String name = this.Name;
        HomeExamProcessViewModel viewModel = this.ViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the click; a null name is still passed on. If the observed
        // LiveData changes as a result, slot 0 reports it and this item is restyled.
        if (viewModelJavaLangObjectNull) {


            viewModel.setProcessName(name);
        }
    }

}
