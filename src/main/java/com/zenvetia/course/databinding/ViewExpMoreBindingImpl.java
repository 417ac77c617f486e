/*
 * Binds the view_exp_more layout to an ExpMoreView.ViewModel, whose only effect is a click
 * handler. The constructor's full refresh attaches one IndexedClickListener to the inner
 * RelativeLayout. A tap then calls intentWholeCourse on whatever model is set at that moment.
 * Nothing observable is watched, so setting the model only marks bit 1 and requests a rebind.
 * Public methods first let PatchProxy answer through changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExpMoreView;

import app.resources.BindingVariables;

import app.listener3.IndexedClickListener;

/**
 * Implements IndexedClickCallback so mCallback28 calls back into _internalCallbackOnClick.
 */
public class ViewExpMoreBindingImpl extends ViewExpMoreBinding implements IndexedClickListener.IndexedClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Index 1; attached to mboundView1 during the full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh; only bit 2 changes any view.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewExpMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views: the root and the inner clickable layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewExpMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching an onFieldChange that never reports a change.
        super(bindingComponent, root, 0);
        // -1 keeps the binding pending until invalidateAll replaces it with bit 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.mCallback28 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20132, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 2 is what makes executeBindings attach the click listener.
                this.mDirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 20133, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((ExpMoreView.ViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable ExpMoreView.ViewModel Vmodel) {
        if (!PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 20134, new Class[]{ExpMoreView.ViewModel.class}, Void.TYPE).isSupported) {
            // Bit 1 alone leaves views unchanged, since executeBindings tests only bit 2; the
            // listener reads mVmodel at tap time, so the new model still receives clicks.
            this.mVmodel = Vmodel;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BindingVariables.vmodel);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20135, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            synchronized (this) {
                // Taking and clearing under the lock lets flags set during the update wait for the
                // next pass.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            // Only the full refresh attaches the listener, so it is set once and never replaced.
            if ((dirtyFlags & 2) != 0) {
                this.mboundView1.setOnClickListener(this.mCallback28);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackSourceId, View callbackArg_0) {
        // The source id is not checked because only one listener exists; a null model makes the
        // tap do nothing.
        boolean VmodelLength = false;
        if (!PatchProxy.proxy(new Object[]{new Integer(_internalCallbackSourceId), callbackArg_0}, this, changeQuickRedirect, false, 20136, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            ExpMoreView.ViewModel Vmodel = this.mVmodel;
            if (Vmodel != null) {
                VmodelLength = true;
            }
            if (VmodelLength) {
                Vmodel.intentWholeCourse();
            }
        }
    }
}
