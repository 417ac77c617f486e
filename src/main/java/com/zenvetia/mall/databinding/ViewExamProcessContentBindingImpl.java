/*
 * Binds an exam-process content row. Six bindable values (status, name, begin, stage, view model,
 * time) are stored by setters that each set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views that depend on
 * them. The status decides whether timeView is visible, and name and time fill two text views. A
 * click on timeView hands stage, name and begin to the view model; in methods that consult
 * PatchProxy, a supported result skips the body and returns the proxy's value where one is
 * expected.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import bindingutil.ViewUtils;

import ui.click.PositionClickListener;

import app.res3.ResourceIds;

public class ViewExamProcessContentBindingImpl extends ViewExamProcessContentBinding implements PositionClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 status, 0x2 name, 0x4 begin, 0x8 stage, 0x10 view model, 0x20 time, 0x40 full
     * rebind; 0x80 and 0x100 are set only on the local copy inside executeBindings. The field
     * starts with all bits set, and the constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ViewExamProcessContentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a four-slot array from the view tags: slot 0 is the root LinearLayout
        // and slots 1 to 3 are the text views handed to the superclass. Because sViewsWithIds is
        // null, no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewExamProcessContentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place each view, now that each view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.beginView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // The one listener is built with this binding as its callback and source id 1, and is
        // attached to the time view in executeBindings. Setting the full-rebind bit here makes the
        // first pass attach it and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31587, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Replaces rather than ORs, so any pending bits collapse into 0x40, which every view
            // update in executeBindings tests.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears it, including bits such
            // as begin or stage that refresh no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31588, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // The id is matched against each variable in turn. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id stores nothing and returns false.
        if (ResourceIds.status  == variableId) {
            setStatus((Integer) variable);
        }
        else if (ResourceIds.name  == variableId) {
            setName((String) variable);
        }
        else if (ResourceIds.begin  == variableId) {
            setBegin((Long) variable);
        }
        else if (ResourceIds.stage  == variableId) {
            setStage((Integer) variable);
        }
        else if (ResourceIds.viewModel  == variableId) {
            setViewModel((HomeExamProcessViewModel) variable);
        }
        else if (ResourceIds.time  == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        if (PatchProxy.proxy(new Object[]{Status}, this, changeQuickRedirect, false, 31589, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // observers of the property, then request a rebind so executeBindings picks up the bit.
        this.status = Status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.status);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        if (PatchProxy.proxy(new Object[]{Name}, this, changeQuickRedirect, false, 31590, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.name = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.name);
        super.requestRebind();
    }
    @Override
    public void setBegin(@Nullable Long Begin) {
        if (PatchProxy.proxy(new Object[]{Begin}, this, changeQuickRedirect, false, 31591, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        // Begin (0x4), stage (0x8) and view model (0x10) drive no view in executeBindings; they
        // are read only when the time view is clicked.
        this.begin = Begin;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.begin);
        super.requestRebind();
    }
    @Override
    public void setStage(@Nullable Integer Stage) {
        if (PatchProxy.proxy(new Object[]{Stage}, this, changeQuickRedirect, false, 31592, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.stage = Stage;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResourceIds.stage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeExamProcessViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31593, new Class[]{HomeExamProcessViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        if (PatchProxy.proxy(new Object[]{Time}, this, changeQuickRedirect, false, 31594, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.time = Time;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ResourceIds.time);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observable field is registered
        // and there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31595, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and clearing them under one lock means a setter that runs after this
            // point sets its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = this.status;
        java.lang.String name = this.name;
        java.lang.String time = this.time;
        int statusValue = 0;
        boolean statusIsZero = false;
        boolean timeViewVisible = false;

        // Mask 0x41 means the status changed or a full rebind is due. safeUnbox turns a null
        // status into 0, and the pass marks 0x100 for zero and 0x80 otherwise.
        if ((dirtyFlags & 0x41L) != 0) {
            // a null status counts as 0
            statusValue = ViewDataBinding.safeUnbox(status);
            statusIsZero = statusValue == 0;
            if (statusIsZero) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // status == 1 is only checked when status != 0
        boolean statusIsOne = (dirtyFlags & 0x80L) != 0 && statusValue == 1;
        // Examples: status 1 gives bit 0x80 and statusIsOne true. Status 2 also sets 0x80 but
        // fails the == 1 test. Status null or 0 sets 0x100, so the view is shown through
        // statusIsZero.
        if ((dirtyFlags & 0x41L) != 0) {
            // The time view is visible for status 0 (null included) or 1 and hidden for any other
            // value; for example, status 5 hides it.
            timeViewVisible = statusIsZero ? true : statusIsOne;
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // statusView shows the name and is refreshed on a name change or a full rebind (0x42).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, name);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.timeView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewUtils.setVisible(this.timeView, timeViewVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // beginView shows the time string and is refreshed on a time change or a full rebind
            // (0x60).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginView, time);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 31596, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // begin
        java.lang.Long begin = this.begin;
        // stage
        java.lang.Integer stage = this.stage;
        // name
        java.lang.String name = this.name;
        // viewModel
        HomeExamProcessViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not consulted here; the only listener in this binding was created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing. Stage, name and begin are passed as
        // stored and may be null.
        if (viewModelJavaLangObjectNull) {
            viewModel.subscribeRemind(stage, name, begin);
        }
    }
}
