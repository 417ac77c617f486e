/*
 * Binds the send-post activity layout to two view models, ConcernedAlbumViewModel (vmodel) and
 * SectionSendPostWeiboViewModel (wbVmodel), and passes both on to the included bottom edit-layout
 * binding. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and updates just the affected views: the content
 * hint, the send button's background and enabled state, and the child binding's variables. The
 * child binding is kept in step for invalidation, pending-binding checks, lifecycle owner and
 * execution. Each public entry point first asks the Robust PatchProxy, and returns early or
 * returns its result when it reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.send.SectionSendPostWeiboViewModel;
import com.zenvetia.bbs.send.ConcernedAlbumViewModel;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

/**
 * Concrete binding created by the data binding runtime for the send-post layout; the abstract
 * parent holds the view fields this constructor fills.
 */
public class ActivitySectionSendPostBindingImpl extends ActivitySectionSendPostBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nine slots, matching the bindings array size passed to mapBindings; only the view at index 3
     * carries an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include layout at index 3 lands its binding in slot 4, which the constructor casts
        // to IncludeSectionSendPostEditlayoutBinding.
        sIncludes.setIncludes(3, new String[]{"include_section_send_post_editlayout"}, new int[]{4},
                new int[]{LayoutIds.include_section_send_post_editlayout});
        // Views that have ids but no binding expressions get slots 5 to 8, so the constructor can
        // hand them to the parent without tag lookups.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_toolbar, 5);
        sViewsWithIds.put(ViewIds.iv_back, 6);
        sViewsWithIds.put(ViewIds.fragment_section_send_rl_content, 7);
        sViewsWithIds.put(ViewIds.layout_image, 8);
    }

    // Dirty flag bits: 0x1 vmodel.sendable, 0x2 vmodel.hint, 0x4 vmodel.enable, 0x8 includeBottom,
    // 0x10 vmodel, 0x20 wbVmodel, 0x40 invalidate all.
    private long mDirtyFlags = -1L;

    public ActivitySectionSendPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0 to 3 are views carrying binding expressions, 4 is the included binding, and 5 to 8
     * are id-only views from sViewsWithIds.
     */
    private ActivitySectionSendPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 sizes the observable registration slots, which line up with
        // the cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.zenvetia.bbs.EditLayout) bindings[0]
            , (com.zenvetia.bbs.KeyBoardEdittext) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zenvetia.bbs.databinding.IncludeSectionSendPostEditlayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zenvetia.bbs.send.PostSendImageLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.activitySectionSendPostEditlayout.setTag(null);
        this.etContent.setTag(null);
        setContainedBinding(this.includeBottom);
        this.layoutBottom.setTag(null);
        this.toolbarBbsBtnSend.setTag(null);
        setRootTag(root);
        // Starts with every dirty bit set, so the first executeBindings fills in every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable toolbarBbsBtnSendBackground;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7895, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConcernedAlbumViewModel vmodel = this.mVmodel;
        SectionSendPostWeiboViewModel wbVmodel = this.mWbVmodel;
        boolean vmodelEnableGet = false;
        String vmodelHintGet = null;
        // 87 is the union of every bit that needs observable values from vmodel: bits 1, 2 and 4,
        // the vmodel bit 16 and the invalidate-all bit 64.
        if ((dirtyFlags & 87) != 0) {
            if ((dirtyFlags & 81) != 0) {
                // Registering at slot 0 on every pass keeps the listener attached to the current
                // vmodel's loadingVisible, so its changes reach onFieldChange case 0.
                ObservableBoolean vmodelSendable = vmodel != null ? vmodel.loadingVisible : null;
                updateRegistration(0, vmodelSendable);
                boolean vmodelSendableGet = vmodelSendable != null ? vmodelSendable.get() : false;
                if ((dirtyFlags & 81) != 0) {
                    // Records which drawable branch was taken; bits 128 and 256 are not part of
                    // any mask tested below.
                    dirtyFlags |= vmodelSendableGet ? 256 : 128;
                }
                // For example, if loadingVisible is true, the send button gets
                // send_post_bg_enable; if it is false or vmodel is null, it gets send_post_bg.
                toolbarBbsBtnSendBackground = AppCompatResources.getDrawable(this.toolbarBbsBtnSend.getContext(), vmodelSendableGet ? DrawableRes2.send_post_bg_enable : DrawableRes2.send_post_bg);
            } else {
                toolbarBbsBtnSendBackground = null;
            }
            // The hint is re-read only for bit 2, 16 or 64. A lone hint change (flags = 2) enters
            // the block at 91 but skips the background at 92, because 2 & 81 = 0.
            if ((dirtyFlags & 82) != 0) {
                ObservableField<String> vmodelHint = vmodel != null ? vmodel.hintText : null;
                updateRegistration(1, vmodelHint);
                if (vmodelHint != null) {
                    vmodelHintGet = vmodelHint.get();
                }
            }
            // contentVisible drives the send button's enabled state. It stays false when vmodel or
            // the field is null.
            if ((dirtyFlags & 84) != 0) {
                ObservableBoolean vmodelEnable = vmodel != null ? vmodel.contentVisible : null;
                updateRegistration(2, vmodelEnable);
                if (vmodelEnable != null) {
                    vmodelEnableGet = vmodelEnable.get();
                }
            }
        } else {
            // These defaults are never applied, because each setter below is guarded by a mask
            // that was already zero here.
            vmodelEnableGet = false;
            toolbarBbsBtnSendBackground = null;
        }
        // Bit 32 (wbVmodel) or 64 decides whether the child receives the new wbVmodel. Changing
        // only wbVmodel (flags = 32) touches nothing else, since 32 & 87 = 0.
        long j = dirtyFlags & 96;
        if ((dirtyFlags & 82) != 0) {
            this.etContent.setHint(vmodelHintGet);
        }
        // Any vmodel replacement or full invalidation forwards vmodel to the included layout.
        if ((dirtyFlags & 80) != 0) {
            this.includeBottom.setVmodel(vmodel);
        }
        if (j != 0) {
            this.includeBottom.setWbVmodel(wbVmodel);
        }
        if ((dirtyFlags & 81) != 0) {
            ViewBindingAdapter.setBackground(this.toolbarBbsBtnSend, toolbarBbsBtnSendBackground);
        }
        if ((dirtyFlags & 84) != 0) {
            this.toolbarBbsBtnSend.setEnabled(vmodelEnableGet);
        }
        // Runs the child's own pending bindings in this same pass, after its variables have been
        // set above.
        ViewDataBinding.executeBindingsOn(this.includeBottom);
    }

    /**
     * Reports pending work when this binding has dirty bits set or the included binding has its
     * own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7889, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7888, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 64 is contained in every mask tested in executeBindings, so this forces a
                // full refresh of every bound view.
                this.mDirtyFlags = 64;
            }
            // The child is invalidated too, so a full refresh also covers the bottom edit layout.
            this.includeBottom.invalidateAll();
            requestRebind();
        }
    }

    /**
     * The slot index i is the one given to updateRegistration. A true return marks the binding
     * dirty and leads to a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int i, Object localFieldObj, int fieldId) {
        Object[] objArr = {new Integer(i), localFieldObj, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class<?>[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 7894, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (i) {
            case 0:
                return onChangeVmodelSendable((ObservableBoolean) localFieldObj, fieldId);
            case 1:
                return onChangeVmodelHint((ObservableField) localFieldObj, fieldId);
            case 2:
                return onChangeVmodelEnable((ObservableBoolean) localFieldObj, fieldId);
            case 3:
                return onChangeIncludeBottom((IncludeSectionSendPostEditlayoutBinding) localFieldObj, fieldId);
            default:
                return false;
        }
    }

    /**
     * The owner is passed on to the included binding, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (!PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 7893, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            super.setLifecycleOwner(lifecycleOwner);
            this.includeBottom.setLifecycleOwner(lifecycleOwner);
        }
    }

    /**
     * Returns false for any id other than vmodel or wbVmodel, so the caller can tell the variable
     * was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7890, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        if (BindingIds.vmodel == variableId) {
            setVmodel((ConcernedAlbumViewModel) variable);
        } else if (BindingIds.wbVmodel == variableId) {
            setWbVmodel((SectionSendPostWeiboViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 16 makes the next pass re-read hint, loadingVisible and contentVisible from the new
     * model, re-register their listeners and forward the model to the child.
     */
    @Override
    public void setVmodel(@Nullable ConcernedAlbumViewModel Vmodel) {
        if (!PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 7891, new Class[]{ConcernedAlbumViewModel.class}, Void.TYPE).isSupported) {
            this.mVmodel = Vmodel;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(BindingIds.vmodel);
            super.requestRebind();
        }
    }

    /**
     * Only bit 32 is set, so the next pass only calls includeBottom.setWbVmodel and runs the
     * child's bindings.
     */
    @Override
    public void setWbVmodel(@Nullable SectionSendPostWeiboViewModel WbVmodel) {
        if (!PatchProxy.proxy(new Object[]{WbVmodel}, this, changeQuickRedirect, false, 7892, new Class[]{SectionSendPostWeiboViewModel.class}, Void.TYPE).isSupported) {
            this.mWbVmodel = WbVmodel;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(BindingIds.wbVmodel);
            super.requestRebind();
        }
    }

    /**
     * Reacts only to whole-value notifications (BindingIds._all), which is how ObservableBoolean
     * and ObservableField report a new value. Other field ids are ignored and return false.
     */
    private boolean onChangeVmodelSendable(ObservableBoolean Vmodel, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmodelHint(ObservableField<String> Vmodel, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmodelEnable(ObservableBoolean Vmodel, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks the included binding as changed with bit 8, which makes hasPendingBindings report
     * true.
     */
    private boolean onChangeIncludeBottom(IncludeSectionSendPostEditlayoutBinding IncludeBottom, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
