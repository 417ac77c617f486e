/*
 * Binds the empty-state exam-process row. It stores name, stage and view model and turns a tap on
 * the row's text view into a cancelRemind call on the view model. No variable is shown in any
 * view: executeBindings only attaches the click listener on a full rebind. Setters therefore mark
 * bits that the next pass clears without touching a view. Each method first offers the call to
 * PatchProxy and returns its answer when PatchProxy reports it as supported.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener3.IndexedClickListener;
import app.resources.BindingVariables;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExamProcessViewModel;

public class ItemExamProcessEmptyBindingImpl extends ItemExamProcessEmptyBinding implements IndexedClickListener.IndexedClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 1 name, 2 stage, 4 view model, 8 full rebind. Every method changes or
     * reads the mask inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    @Nullable
    private final View.OnClickListener mCallback23;

    public ItemExamProcessEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's two views: index 0 is the root FrameLayout and index 1 is
        // the TextView that receives taps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemExamProcessEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        // Created once with source id 1 and reused, so attaching it only on a full rebind is
        // enough.
        this.mCallback23 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Only bit 8 is set, which is also the only bit executeBindings tests.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 19369, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BindingVariables.name == variableId) {
            setName((String) variable);
            return true;
        } else if (BindingVariables.stage == variableId) {
            setStage((Integer) variable);
            return true;
        } else if (BindingVariables.viewModel != variableId) {
            return false;
        } else {
            setViewModel((ExamProcessViewModel) variable);
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setName(@Nullable String Name) {
        if (PatchProxy.proxy(new Object[]{Name}, this, changeQuickRedirect, false, 19370, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mName = Name;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, so a name change only schedules a pass;
            // the new name matters at tap time.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.name);
        super.requestRebind();
    }

    @Override
    public void setStage(@Nullable Integer Stage) {
        if (PatchProxy.proxy(new Object[]{Stage}, this, changeQuickRedirect, false, 19371, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mStage = Stage;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.stage);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ExamProcessViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 19372, new Class[]{ExamProcessViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // The view model bit 4 is never tested either; the stored reference decides whether a tap
        // reaches cancelRemind.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19373, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            synchronized (this) {
                // Taking and clearing the mask in one locked step keeps a bit set by a concurrent
                // setter for the next pass.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            // Example: a mask of 8 or 9 attaches the listener, while a mask of 3 attaches nothing
            // but is still cleared above.
            if ((8 & dirtyFlags) != 0) {
                this.mboundView1.setOnClickListener(this.mCallback23);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ExamProcessViewModel examProcessViewModel;
        // cancelRemind receives name first and then stage, both read at tap time. With no view
        // model the tap does nothing.
        if (!PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 19374, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported && (examProcessViewModel = this.mViewModel) != null) {
            examProcessViewModel.cancelRemind(this.mName, this.mStage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings has taken the mask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
