/*
 * Binds the empty exam-process view: a FrameLayout holding one TextView. Setters store name, stage
 * and view model and set dirty bits, but executeBindings acts only on a full rebind, when it
 * attaches a click listener to the text. The stored values are read only when that text is
 * clicked, which passes name and stage to the view model's subscribeStageNotice.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import ui.click.PositionClickListener;

import app.res3.ResourceIds;

public class ViewExamProcessEmptyBindingImpl extends ViewExamProcessEmptyBinding implements PositionClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView emptyText;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 name, 0x2 stage, 0x4 view model, 0x8 full rebind. All bits are set at first, until
     * the constructor's invalidateAll sets just 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewExamProcessEmptyBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has two slots filled from the view tags: slot 0 for the root FrameLayout and
        // slot 1 for the text view. Because sViewsWithIds is null, nothing is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewExamProcessEmptyBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // The single listener, with source id 1, is attached to the text on the first pass, which
        // this full rebind triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Replacing the bits with 0x8 makes the next pass attach the listener again, which is
            // the only thing executeBindings does.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31601, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // An unknown id returns false and stores nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (ResourceIds.name  == variableId) {
            setName((String) variable);
        }
        else if (ResourceIds.stage  == variableId) {
            setStage((Integer) variable);
        }
        else if (ResourceIds.viewModel  == variableId) {
            setViewModel((HomeExamProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        if (PatchProxy.proxy(new Object[]{Name}, this, changeQuickRedirect, false, 31602, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.name = Name;
        synchronized (this) {
            // The bit keeps hasPendingBindings true until the next pass, but no view shows the
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.name);
        super.requestRebind();
    }
    @Override
    public void setStage(@Nullable Integer Stage) {
        if (PatchProxy.proxy(new Object[]{Stage}, this, changeQuickRedirect, false, 31603, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.stage = Stage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.stage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeExamProcessViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31604, new Class[]{HomeExamProcessViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            // As with name and stage, this bit only counts as pending work; the view model itself
            // is used at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is tracked
        // and nothing is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31605, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs after this
            // point sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // A change to name, stage or view model alone (bits 0x1 to 0x4) triggers a pass that
        // changes no view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyText.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 31606, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // name
        java.lang.String name = this.name;
        // stage
        java.lang.Integer stage = this.stage;
        // viewModel
        HomeExamProcessViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Without a view model the click is ignored. Name and stage are passed as stored and may
        // be null, and sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.subscribeStageNotice(name, stage);
        }
    }
}
