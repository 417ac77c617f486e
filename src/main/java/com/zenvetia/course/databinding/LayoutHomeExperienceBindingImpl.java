/*
 * Shows or hides the root RelativeLayout from an ObservableBoolean read through
 * FreeCoursePresenter.getLoadingState, passing the negated value to ViewUtils.setVisible.
 * setVmodel and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under lock, re-registers the ObservableBoolean in slot 0 and applies the
 * result. The constructor calls invalidateAll so the first pass runs even with no presenter, and
 * the container LinearLayout gets no binding logic here.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.ViewIds;

import bindingutil.ViewUtils;

import course2.FreeCoursePresenter;

/**
 * DataBinding implementation of {@link LayoutHomeExperienceBinding}
 */
public class LayoutHomeExperienceBindingImpl extends LayoutHomeExperienceBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container has an id but no expressions, so this map tells mapBindings to put it in
        // bindings[1]; the root fills bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.container, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutHomeExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots, one for the root and one for container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutHomeExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, used by updateRegistration(0, ...) in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is kept because it is the view whose visibility the binding changes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 is flag 2, inside the 0x7 mask, so the next pass recomputes visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setVmodel sets 0x2 and before
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = {new Integer(variableId), variable};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19732, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        boolean variableSet = true;
        // Only the vmodel id is handled; any other id returns false.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((course2.FreeCoursePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable course2.FreeCoursePresenter Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 19733, new Class[]{FreeCoursePresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is set before the flag so the requested pass reads the new presenter.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19734, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        // Slot 0 is the ObservableBoolean registered in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelIsShow(androidx.databinding.ObservableBoolean VmodelIsShow, int fieldId) {
        // Returns true for _all changes so the base class requests a rebind with flag 0x1 set.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19735, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving mid-pass sets new bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        course2.FreeCoursePresenter vmodel = mVmodel;
        boolean vmodelIsShowInvVisibilityVmodelIsShowGetVisibility1 = false;
        androidx.databinding.ObservableBoolean vmodelIsShow = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The variable names say isShow, but the value comes from getLoadingState.
                if (vmodel != null) {
                    // read vmodel.isShow
                    vmodelIsShow = vmodel.getLoadingState();
                }
                // Re-registering slot 0 moves the listener to the current ObservableBoolean, or
                // drops it when there is no presenter.
                updateRegistration(0, vmodelIsShow);


                // A null observable leaves false here, which the negation below turns into true.
                if (vmodelIsShow != null) {
                    // read vmodel.isShow.get()
                    vmodelIsShowInvVisibilityVmodelIsShowGetVisibility1 = vmodelIsShow.get();
                }
            // read !vmodel.isShow.get()
            vmodelIsShowInvVisibilityVmodelIsShowGetVisibility1 ^= true;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, getLoadingState().get() returning true passes false to setVisible;
            // false, or no presenter at all, passes true.
            ViewUtils.setVisible(this.mboundView0, vmodelIsShowInvVisibilityVmodelIsShowGetVisibility1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.isShow
        flag 1 (0x2L): vmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
