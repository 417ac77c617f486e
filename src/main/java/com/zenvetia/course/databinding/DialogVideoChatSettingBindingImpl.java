/*
 * Binds a dialog's two seek bars and their two label views to a FragmentVideoViewModel's
 * observable float and int. Changes arrive through setViewModel, invalidateAll or onFieldChange,
 * each of which sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes a
 * snapshot of those bits and updates only the bar-and-label pairs whose bits are set. Each public
 * entry point except hasPendingBindings first offers the call to the static changeQuickRedirect
 * hook through PatchProxy, and when the hook reports the call as supported, its result is used
 * instead of the body.
 */
package com.zenvetia.course.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class DialogVideoChatSettingBindingImpl extends DialogVideoChatSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close icon is looked up by ID; index 5 is where mapBindings places it in the
        // six-slot bindings array that the constructor reads.
        sViewsWithIds.put(ViewIds.iv_close, 5);
    }
    /**
     * PatchProxy consults this hook before each method body, and the normal code runs whenever the
     * hook does not report a call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogVideoChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVideoChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, and slots 0 and 1 are filled by the
        // updateRegistration calls in executeBindings. Indices 1 and 3 are the alpha and line seek
        // bars, which the base class stores.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (SeekBar) bindings[1]
            , (SeekBar) bindings[3]
            );
        // All bits are set first, and invalidateAll then replaces them with 0x8, which is in both
        // masks 0xd and 0xe, so the first executeBindings pass fills every view.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.seekbarAlpha.setTag(null);
        this.seekbarLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier pending bits are replaced by the single 0x8 bit,
        // which selects every branch of executeBindings.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect redirect = DialogVideoChatSettingBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, redirect, false, 18880, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Slot numbers match the updateRegistration calls: slot 0 holds the ObservableFloat read
        // for the alpha bar and slot 1 the ObservableInt read for the line bar. Any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelChatLines((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatAlpha(androidx.databinding.ObservableFloat ViewModelChatAlpha, int fieldId) {
        // Only a whole-object change notice marks the slot dirty; a notice for any other field id
        // returns false and schedules nothing.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatLines(androidx.databinding.ObservableInt ViewModelChatLines, int fieldId) {
        // Same rule as the float slot, but it sets bit 0x2, so only the line bar and its label are
        // refreshed.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 18878, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not set.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 18879, new Class[]{com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes both pairs and
        // re-registers its observables. notifyPropertyChanged then tells listeners on this binding
        // that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that lands during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int alphaProgress = 0;
        java.lang.String lendRowUnit8 = null;
        androidx.databinding.ObservableInt viewModelColumnCount = null;
        java.lang.String mViewModelValue = null;
        androidx.databinding.ObservableFloat viewModelPlaybackSpeed = null;
        int viewModelGetLines1 = 0;
        com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel viewModel = mViewModel;
        if ((0xfL & dirtyFlags) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        boolean viewModelJavaLangObjectNull = false;
                        float viewModelGetPlaybackSpeedGet = 0;

                        // With a null view model, slot 0 is registered with null and the value
                        // stays 0, which gives progress 0 and the label 0%.
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                                viewModelPlaybackSpeed = viewModel.getPlaybackSpeed();
                        }
                        // Registering here makes later changes of this float call onFieldChange
                        // with slot 0, which sets bit 0x1.
                        updateRegistration(0, viewModelPlaybackSpeed);

                        if (viewModelPlaybackSpeed != null) {
                            viewModelGetPlaybackSpeedGet = viewModelPlaybackSpeed.get();
                        }

                        // fraction shown as a percentage
                        alphaProgress = (int) ((viewModelGetPlaybackSpeedGet) * (100.0F));
                        // Example: a value of 0.5 becomes progress 50 and the label 50%. The int
                        // cast truncates, so any fractional part of the scaled value is dropped.
                        mViewModelValue = ((alphaProgress) + "%");
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        boolean viewModelJavaLangObjectNull = false;
                        int viewModelGetColumnCountGet = 0;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                                viewModelColumnCount = viewModel.getColumnCount();
                        }
                        updateRegistration(1, viewModelColumnCount);

                        if (viewModelColumnCount != null) {
                            viewModelGetColumnCountGet = viewModelColumnCount.get();
                        }
                        // Example: a count of 3 gives the label 3 followed by the unit character,
                        // and progress 2. A null view model or a count of 0 gives progress -1.
                        lendRowUnit8 = ((viewModelGetColumnCountGet) + "行");
                        // seek bar progress is zero-based
                        viewModelGetLines1 = (viewModelGetColumnCountGet) - (1);
                }
        }
        // The view writes use the same masks as the reads, so a view is only touched when the
        // value computed above for it is current.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mViewModelValue);
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarAlpha, alphaProgress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lendRowUnit8);
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarLine, viewModelGetLines1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ChatAlpha
        flag 1 (0x2L): viewModel.ChatLines
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
