/*
 * Binds one exam-process row: each setter stores its value, ORs its own bit into mDirtyFlags and
 * asks for a rebind, and executeBindings later takes and clears those bits and refreshes only the
 * views whose masks match. The content text, the icon and the action button's enabled state
 * (derived from status) are the only view outputs. Name, begin, stage and the view model feed no
 * view; the click callback reads them and hands them to the view model's subscribeRemind. The
 * setters, invalidateAll, setVariable, the click callback and executeBindings first offer their
 * call to the Robust PatchProxy, and a supported patch result replaces the body.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import bindingutil.ViewUtils;
import ui.click.PositionClickListener;
import res.BR;
import app.res3.ViewIds;

public class ItemHomeExamprocessContentBindingImpl extends ItemHomeExamprocessContentBinding implements PositionClickListener.ClickCallback {

    /**
     * Hot-patch hook read by each PatchProxy.proxy call below; when it supports the call,
     * isSupported is true and the method returns early or returns the patched result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No included layouts, so mapBindings resolves views only from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts tv_status, which has no binding expression, into slot 4 of the bindings array so
     * mapBindings finds it by id; slots 0 to 3 hold the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tv_status, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the icon through ViewUtils.setIcon when bit 0x2 or 0x80 is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the content string; it is rebound when bit 0x1 or 0x80 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // click listener for the action button
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 content, 0x2 icon, 0x4 status, 0x8 name, 0x10 begin, 0x20 stage, 0x40 view model,
     * 0x80 full pass; 0x100 and 0x200 are only set on the local copy in executeBindings. It starts
     * at -1, and the constructor's invalidateAll sets it to 0x80, which every view mask includes.
     */
    private long mDirtyFlags = -1L;
    // the variables of this layout that its base does not hold
    private String mContent;
    private Integer mIcon;
    /**
     * Name, begin and stage are never shown on screen; the click callback passes them to
     * subscribeRemind.
     */
    private String mName;
    private Long mBegin;
    private Integer mStage;

    /**
     * mapBindings fills a five-slot array (0 root layout, 1 icon, 2 content text, 3 action button,
     * 4 status text), which the private constructor unpacks by those indices.
     */
    public ItemHomeExamprocessContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeExamprocessContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange, which reacts to none; the
        // button and the status text become base fields.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags that were used to locate the bound views once those views are resolved.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first full pass (bit 0x80), which sets the click listener, enabled state,
        // icon and text together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31293, new Class[0], Void.TYPE).isSupported)
            return;
        synchronized (this) {
            // Assigns rather than ORs: every view mask includes 0x80, so the full pass already
            // covers any pending single-field bits.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter call until executeBindings clears the flags, even for the
        // name, begin, stage and view-model setters, which change no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31294, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Routes a BR variable id to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        } else if (BR.icon == variableId) {
            setIcon((Integer) variable);
        } else if (BR.status == variableId) {
            setStatus((Integer) variable);
        } else if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.begin == variableId) {
            setBegin((Long) variable);
        } else if (BR.stage == variableId) {
            setStage((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.zenvetia.mall.home.HomeExamProcessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        if (PatchProxy.proxy(new Object[]{Content}, this, changeQuickRedirect, false, 31295, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        this.mContent = Content;
        synchronized (this) {
            // Bit 0x1 makes the next pass refresh the content text; notifyPropertyChanged tells
            // listeners about BR.content, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public void setIcon(@Nullable java.lang.Integer icon) {
        if (PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 31296, new Class[]{Integer.class}, Void.TYPE).isSupported)
            return;
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    public void setStatus(@Nullable java.lang.Integer status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 31297, new Class[]{Integer.class}, Void.TYPE).isSupported)
            return;
        // The status value is kept in the base's status field; bit 0x4 makes the next pass
        // recompute the button's enabled state.
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    public void setName(@Nullable java.lang.String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 31298, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        // Bit 0x8 matches no view mask in executeBindings, so the only effect is that the next
        // click passes the new name.
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setBegin(@Nullable java.lang.Long begin) {
        if (PatchProxy.proxy(new Object[]{begin}, this, changeQuickRedirect, false, 31299, new Class[]{Long.class}, Void.TYPE).isSupported)
            return;
        // Like name and stage, begin has no view; bit 0x10 only keeps hasPendingBindings true
        // until the next pass.
        this.mBegin = begin;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.begin);
        super.requestRebind();
    }

    public void setStage(@Nullable java.lang.Integer stage) {
        if (PatchProxy.proxy(new Object[]{stage}, this, changeQuickRedirect, false, 31300, new Class[]{Integer.class}, Void.TYPE).isSupported)
            return;
        this.mStage = stage;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.stage);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.zenvetia.mall.home.HomeExamProcessViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 31301, new Class[]{HomeExamProcessViewModel.class}, Void.TYPE).isSupported)
            return;
        // The view model is kept in the base's viewModel field and read only at click time; bit
        // 0x40 triggers no view update.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        Object[] objArr = {new Integer(sourceId), callbackArg_0};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31303, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported)
            return;

        // localize variables for thread safety
        // begin
        java.lang.Long begin = mBegin;
        // stage
        java.lang.Integer stage = mStage;
        // name
        java.lang.String name = mName;
        // viewModel
        com.zenvetia.mall.home.HomeExamProcessViewModel viewModel = this.viewModel;

        // sourceId is not read, since only the action button uses this callback; a null view model
        // makes the click a no-op, and stage, name and begin are passed on as they are, null
        // included.
        if (viewModel != null) {
            viewModel.subscribeRemind(stage, name, begin);
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads and clears the flags in one locked step, so a setter called during this pass marks
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mContent
        java.lang.String content = mContent;
        // field mIcon
        java.lang.Integer icon = mIcon;
        // field mStatus
        java.lang.Integer status = this.status;

        // Parts whose mask bit is absent keep these defaults, and those results are then not
        // written to any view.
        int icon_int_unbox = 0;
        int statusInt = 0;
        boolean statusEqualsInOptionalInt_0_status_java_lang_IntegerStatusMIsNull = false;
        boolean statusEqualsInStatus = false;
        boolean actionButtonEnabled = false;

        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns a null icon into 0.
            icon_int_unbox = ViewDataBinding.safeUnbox(icon);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A null status unboxes to 0 and so takes the same path as status 0.
            statusInt = ViewDataBinding.safeUnbox(status);
            statusEqualsInOptionalInt_0_status_java_lang_IntegerStatusMIsNull = ((statusInt) == (0)) ? true : false;
            if (statusEqualsInOptionalInt_0_status_java_lang_IntegerStatusMIsNull) {
                // 0x200 marks the status-0 branch and 0x100 the other branch; only 0x100 leads on
                // to the equals-1 test.
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        // read status == 1
        statusEqualsInStatus = (dirtyFlags & 0x100L) != 0 && ((statusInt) == (1));
        // Worked cases: a status of null or 0 gives true; 1 takes the 0x100 branch and gives true;
        // 2 takes 0x100 but fails the test, so the button is disabled.
        if ((dirtyFlags & 0x84L) != 0) {
            // enabled while the status is 0 or 1
            actionButtonEnabled = statusEqualsInOptionalInt_0_status_java_lang_IntegerStatusMIsNull ? true : statusEqualsInStatus;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1
            this.actionButton.setOnClickListener(mCallback1);
        }
        // The enabled state is written only on a status change or a full pass.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1
            ViewUtils.setViewEnabled(this.actionButton, actionButtonEnabled);
        }
        // The icon is refreshed for bit 0x2 or a full pass; a null icon reaches ViewUtils.setIcon
        // as 0.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1
            ViewUtils.setIcon(this.mboundView1, icon_int_unbox);
        }
        // The text is set through TextViewBindingAdapter for bit 0x1 or a full pass; null content
        // is passed on unchanged.
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

}
