/*
 * Binds the empty exam-process content view: a FrameLayout root with one action TextView whose
 * click calls the view model's subscribeStageNotice with the current name and stage. setName,
 * setStage and setViewModel each store a value, set one bit and request a rebind. executeBindings
 * acts only on the full-rebind bit 8, where it installs the click listener. The stored values are
 * read only when a click arrives and are never pushed to a view.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import ui.click.PositionClickListener;
import app.res3.ResourceIds;

public class EmptyHomeExamprocessContentBindingImpl extends EmptyHomeExamprocessContentBinding implements PositionClickListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = null;
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final TextView actionText;

    /**
     * Bits are 1 name, 2 stage, 4 view model and 8 full rebind. The value -1 holds until the
     * constructor's invalidateAll sets it to 8.
     */
    private long dirtyFlags = -1;

    public EmptyHomeExamprocessContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // There are 2 slots: 0 is the root FrameLayout and 1 the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsMap));
    }

    private EmptyHomeExamprocessContentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 0 local fields are passed because nothing is registered for change callbacks, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (TextView)bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        // Id 1 is the only source id. _internalCallbackOnClick does not check sourceId and handles
        // every click the same way.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31198,
            new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigning replaces all pending bits with 8, the one bit executeBindings tests.
                dirtyFlags = 8;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits 1, 2 and 4 also make this true, even though the next pass changes no view for
            // them.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        Object[] objArr = new Object[] {new Integer(variableId), variable};
        Class[] clsArr = new Class[] {Integer.TYPE, Object.class};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31199,
            clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Unknown ids return false with no change. A value of the wrong type for a known id throws
        // ClassCastException from its cast.
        boolean variableSet = true;
        if (ResourceIds.name == variableId) {
            setName((String)variable);
        } else if (ResourceIds.stage == variableId) {
            setStage((Integer)variable);
        } else if (ResourceIds.viewModel == variableId) {
            setViewModel((HomeExamProcessViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(@Nullable String name) {

        Object[] objArr = new Object[] {name};
        Class[] clsArr = new Class[] {String.class};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31200, clsArr,
            Void.TYPE).isSupported) {
            return;
        }
        this.name = name;
        synchronized (this) {
            // Bit 1 only records the change; the new name is used at the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.name);
        super.requestRebind();
    }

    public void setStage(@Nullable Integer stage) {

        Object[] objArr = new Object[] {stage};
        Class[] clsArr = new Class[] {Integer.class};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31201, clsArr,
            Void.TYPE).isSupported) {
            return;
        }
        this.stage = stage;
        synchronized (this) {
            // Bit 2 is not tested by executeBindings; the stage is read at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.stage);
        super.requestRebind();
    }

    public void setViewModel(@Nullable HomeExamProcessViewModel viewModel) {

        Object[] objArr = new Object[] {viewModel};
        Class[] clsArr = new Class[] {HomeExamProcessViewModel.class};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31202, clsArr,
            Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is not tested by executeBindings; the click uses whichever view model is
            // stored when it arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31203,
            new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            synchronized (this) {
                // Reading and clearing under the lock keeps a concurrent setter's bit for the next
                // pass.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }

            // The listener is attached once per full rebind, and later setter calls do not touch
            // it.
            if ((dirtyFlags & 0x8L) != 0) {
                this.actionText.setOnClickListener(this.clickListener);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        Object[] objArr = new Object[] {new Integer(sourceId), callbackArg_0};
        Class[] clsArr = new Class[] {Integer.TYPE, android.view.View.class};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31204, clsArr,
            Void.TYPE).isSupported) {
            return;
        }
        boolean viewModelJavaLangObjectNull = false;
        String name = this.name;
        Integer stage = this.stage;
        HomeExamProcessViewModel viewModel = this.viewModel;

        // A null view model makes the click do nothing; name and stage may be null and are passed
        // on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.subscribeStageNotice(name, stage);
        }
    }
}
