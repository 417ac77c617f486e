/*
 * Implements the popup binding by recording pending work in a bit set and, when bindings run,
 * pushing the view model into the included toolbar binding. The static tables tell mapBindings
 * which slot of a five-slot array each view lands in, and the constructor casts those slots into
 * the superclass fields. Setting the view model, invalidating, and a whole-binding change reported
 * by the toolbar each set a bit; executeBindings later takes and clears the bits under the
 * object's lock and acts on them. The lifecycle owner and invalidation are passed on to the
 * toolbar so both bindings stay in step.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

import app.router.BindingIds;
import app.router.IdRes2;
import app.router.LayoutRes2;

public class PopupHomeLearnPayuserSelectBindingImpl
        extends PopupHomeLearnPayuserSelectBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    @Nullable
    private static final SparseIntArray sViewsWithIds;


    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Pending-work bits, guarded by synchronized (this): 1 marks a toolbar change, 2 a new view
     * model and 4 a full invalidation. The constructor's call to invalidateAll replaces the
     * starting value with 4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        IncludedLayouts includedLayouts = sIncludes;
        String[] layoutNames = new String[1];
        layoutNames[0] = "toolbar_home_learn_payuser_dialog";
        int[] layoutIds = new int[1];
        layoutIds[0] = LayoutRes2.toolbar_home_learn_payuser_dialog;
        // Records that the view in slot 0, the root, includes one layout, and that its binding
        // goes into slot 1.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1}, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 2, 3 and 4, the order in which the constructor casts them.
        sViewsWithIds.put(IdRes2.max_height_recyclerview, 2);
        sViewsWithIds.put(IdRes2.recycler_pkg, 3);
        sViewsWithIds.put(IdRes2.recycler_sub, 4);
    }

    public PopupHomeLearnPayuserSelectBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array according to the two static tables.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupHomeLearnPayuserSelectBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 1 is the count of observed local fields; the toolbar is local field 0 in onFieldChange.
        super(component, root, 1, (ToolbarHomeLearnPayuserDialogBinding) bindings[1], (RoundRelativeLayout) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);

        // Links the included toolbar binding to this one as its container.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // Clears the tag that mapBindings read on the root layout, then tags root with this
        // binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        // Sets the invalidation bit and schedules the first full bind.
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long flags;
        // Taking and clearing the bits under the lock means any bit set while this pass runs is
        // kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeLearnPayUserViewModel currentViewModel = this.viewModel;
        // 6 selects bits 2 and 4, a new view model or a full invalidation. Example: right after
        // construction flags is 4, and 4 & 6 = 4, so the toolbar gets the model. If only the
        // toolbar changed, flags is 1, and 1 & 6 = 0, so this step is skipped.
        long viewModelMask = 6L;

        if ((flags & viewModelMask) != 0L) {

            this.toolbar.setVmodel(currentViewModel);

        }


        // Runs the toolbar's pending bindings on every pass, whether or not the model was pushed.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }


    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13449, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        synchronized (this) {
            // Own bits are read under the lock; the toolbar is asked afterward, outside it.
            if (this.dirtyFlags != 0L) {
                return true;
            }


        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns 4, replacing any other bits; bit 4 alone already selects the only masked
            // step in executeBindings.
            this.dirtyFlags = 4L;
        }
        // Invalidates the toolbar too, so its own bindings rerun on the next pass.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objects = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 13453, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Local field 0 is the toolbar; no other id is observed here, so any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return this.onToolbarChanged((ToolbarHomeLearnPayuserDialogBinding) object, fieldId);

            default:
                return false;

        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 13452, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(owner);
        // Passes the owner on so the included toolbar binding observes the same lifecycle.
        this.toolbar.setLifecycleOwner(owner);

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objects = {new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 13450, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean ret;
        // vmodel is the only known variable; false tells the caller that any other id was not
        // handled.
        if (BindingIds.vmodel == variableId) {
            this.setVmodel((HomeLearnPayUserViewModel) variable);
            ret = true;


        } else {
            ret = false;
        }
        return ret;
    }


    private boolean onToolbarChanged(ToolbarHomeLearnPayuserDialogBinding toolbar, int fieldId) {


        // Only a change of the whole toolbar binding, the all id, sets bit 1 and returns true to
        // report that the change counts; other field ids are ignored.
        if (fieldId == BindingIds.all) {

            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1;
            }
            return true;

        }
        return false;
    }


    @Override
    public void setVmodel(@Nullable HomeLearnPayUserViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 13451, new Class[]{HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }

        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        // Observers of the vmodel property learn of the change; requestRebind then schedules
        // executeBindings, which finds bit 2 set.
        this.notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }


}
