/*
 * Binds one exam-process list row. It holds status, name, begin, stage, view model and time, and
 * turns them into the row's name label, time label and remind-icon visibility. A tap on the remind
 * icon is forwarded to the view model. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears the whole mask under
 * the lock and updates only the views whose inputs changed. Begin, stage and the view model never
 * change a view and are read only when the icon is tapped. Each method first offers the call to
 * PatchProxy and, when PatchProxy reports it as supported, returns that result instead of running
 * its own body.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener3.IndexedClickListener;
import app.resources.BindingVariables;
import bindingutil.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExamProcessViewModel;

public class ItemExamProcessBindingImpl extends ItemExamProcessBinding implements IndexedClickListener.IndexedClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit mask of pending changes: 1 status, 2 name, 4 begin, 8 stage, 16 view model, 32 time and
     * 64 full rebind. executeBindings also ORs 128 (status nonzero) or 256 (status zero) into its
     * local copy only. Every method changes or reads the mask inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback16;

    public ItemExamProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array by index, and the private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemExamProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 become ivRemind, tvName and tvTime in the base class. The 0 means no
        // observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.ivRemind.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvName.setTag((Object) null);
        this.tvTime.setTag((Object) null);
        // setRootTag attaches this binding to the root view; the bound views' own tags are cleared
        // just above.
        setRootTag(root);
        // A single listener with source id 1 is made here and reused; executeBindings attaches it
        // to the icon only on a full rebind.
        this.mCallback16 = new IndexedClickListener(this, 1);
        // Replaces the initial -1 mask with bit 64, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because bit 64 is part of every mask that
            // executeBindings tests (65, 66, 96 and 64).
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 19353, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Each id maps to its setter. An id not listed returns false, so the caller learns this
        // binding has no such variable; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BindingVariables.status == variableId) {
            setStatus((Integer) variable);
            return true;
        } else if (BindingVariables.name == variableId) {
            setName((String) variable);
            return true;
        } else if (BindingVariables.begin == variableId) {
            setBegin((Long) variable);
            return true;
        } else if (BindingVariables.stage == variableId) {
            setStage((Integer) variable);
            return true;
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((ExamProcessViewModel) variable);
            return true;
        } else if (BindingVariables.time != variableId) {
            return false;
        } else {
            setTime((String) variable);
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStatus(@Nullable Integer status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 19354, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // All six setters follow the same order: store the value, mark its bit under the lock,
        // notify observers of that property, then schedule a rebind.
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.status);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        if (PatchProxy.proxy(new Object[]{Name}, this, changeQuickRedirect, false, 19355, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mName = Name;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.name);
        super.requestRebind();
    }

    @Override
    public void setBegin(@Nullable Long Begin) {
        if (PatchProxy.proxy(new Object[]{Begin}, this, changeQuickRedirect, false, 19356, new Class[]{Long.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 4 is not tested in executeBindings, so a new begin value changes no view; it is only
        // passed on when the remind icon is tapped.
        this.mBegin = Begin;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.begin);
        super.requestRebind();
    }

    @Override
    public void setStage(@Nullable Integer Stage) {
        if (PatchProxy.proxy(new Object[]{Stage}, this, changeQuickRedirect, false, 19357, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mStage = Stage;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.stage);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ExamProcessViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 19358, new Class[]{ExamProcessViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        if (PatchProxy.proxy(new Object[]{Time}, this, changeQuickRedirect, false, 19359, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTime = Time;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingVariables.time);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String nameText = null;
        boolean remindVisible = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a setter running during the
            // rest of this method leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer status = this.mStatus;
        String name = this.mName;
        String time = this.mTime;
        // 65 is the status bit 1 plus the full-rebind bit 64; in the same way, 66 below covers
        // name and 96 covers time.
        long statusDirty = dirtyFlags & 65;
        int statusValue;
        boolean statusIsZero;
        if (statusDirty != 0) {
            // safeUnbox turns a null status into 0, so a null status counts as zero.
            statusValue = ViewDataBinding.safeUnbox(status);
            if (statusValue == 0) {
                statusIsZero = true;
            } else {
                statusIsZero = false;
            }
            if (statusDirty != 0) {
                if (statusIsZero) {
                    // statusIsOne below needs bit 128, so it is false whenever status is zero or
                    // status was not marked changed.
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            statusValue = 0;
            statusIsZero = false;
        }
        long nameDirty = dirtyFlags & 66;
        if (nameDirty != 0) {
            // Appends a full-width colon, so a name "Math" is shown as "Math：".
            nameText = name + "：";
        }
        long timeDirty = dirtyFlags & 96;
        boolean statusIsOne = (128 & dirtyFlags) != 0 && statusValue == 1;
        long remindDirty = 65 & dirtyFlags;
        // The remind icon shows when the status is 0 or 1
        if (remindDirty != 0) {
            // Example: status 0 gives true through statusIsZero; status 1 sets bit 128 and gives
            // true through statusIsOne; status 2 also sets bit 128 but gives false, so the icon is
            // hidden.
            remindVisible = statusIsZero ? true : statusIsOne;
        }
        if ((64 & dirtyFlags) != 0) {
            // Attaching only on a full rebind is enough because mCallback16 is the same object for
            // the binding's whole life.
            this.ivRemind.setOnClickListener(this.mCallback16);
        }
        if (remindDirty != 0) {
            ViewUtils.setVisible(this.ivRemind, remindVisible);
        }
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if (timeDirty != 0) {
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ExamProcessViewModel examProcessViewModel;
        // sourceId is ignored because the row has only one click source. With no view model the
        // tap does nothing. Stage, name and begin are read at tap time, so the most recently set
        // values are sent.
        if (!PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 19361, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported && (examProcessViewModel = this.mViewModel) != null) {
            examProcessViewModel.subscribeRemind(this.mStage, this.mName, this.mBegin);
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
