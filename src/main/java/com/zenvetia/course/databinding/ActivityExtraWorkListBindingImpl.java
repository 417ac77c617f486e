/*
 * Keeps a pair of selectable groups in step with the view model: selectLeft drives tvGroupWork's
 * text color and viewLineLeft's visibility, and selectRight does the same for tvGroupLink and
 * viewLineRight. setVModel, invalidateAll and onFieldChange record what changed as bits in
 * mDirtyFlags. executeBindings later snapshots and clears those bits and updates only the views
 * whose bits are set. Clicks on mboundView1 and mboundView4 come back through
 * _internalCallbackOnClick, which forwards them to the current view model. Every access to
 * mDirtyFlags shown here synchronizes on this.
 */
package com.zenvetia.course.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.ColorRes2;
import app.resources.ViewIds;

import app.listener3.IndexedClickListener;

public class ActivityExtraWorkListBindingImpl extends ActivityExtraWorkListBinding implements IndexedClickListener.IndexedClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding-expression tag, mapped by id to their slot in the bindings array
     * built by mapBindings: toolbar goes to slot 7 and fragment_content to slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.fragment_content, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback24;

    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Pending-change bits: 0x1 means selectLeft changed, 0x2 selectRight changed, 0x4 a new view
     * model was set, and 0x8 a full refresh. The initial -1L has every bit set, so
     * hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityExtraWorkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the root's tagged views and from sViewsWithIds;
        // the slot indices must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    private ActivityExtraWorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 2 is the number of observables tracked with updateRegistration: slot 0 for
        // selectLeft and slot 1 for selectRight. Views are passed in the superclass's parameter
        // order, not in slot order.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGroupLink.setTag(null);
        this.tvGroupWork.setTag(null);
        this.viewLineLeft.setTag(null);
        this.viewLineRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new IndexedClickListener(this, 2);
        mCallback24 = new IndexedClickListener(this, 1);
        // Comes after the listeners are created because the first executeBindings, run through the
        // rebind request, attaches them under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 18380, new Class[]{}, Void.TYPE).isSupported)
            return;
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone lies inside both 0xd and 0xe, so it refreshes
            // both groups and reattaches the listeners, and earlier bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Not routed through PatchProxy; it reports true whenever any bit is still set, including
        // the initial -1L.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 18381
                , new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        boolean variableSet = true;
        // Only the vModel variable id is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BindingVariables.vModel == variableId) {
            setVModel((com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVModel(@Nullable com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel VModel) {
        if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 18382
                , new Class[]{com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVModel = VModel;
        synchronized (this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model refreshes both groups and
            // re-registers their observables. It does not reattach click listeners, because those
            // read mVModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this
                , changeQuickRedirect, false, 18383, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // localFieldId is the slot passed to updateRegistration, where 0 is selectLeft and 1 is
        // selectRight; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVModelSelectLeft((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVModelSelectRight((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVModelSelectLeft(ObservableBoolean VModelSelectLeft, int fieldId) {
        // Only BindingVariables.all marks the left group dirty; returning true lets the framework
        // schedule a rebind, while other field ids are ignored.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModelSelectRight(ObservableBoolean VModelSelectRight, int fieldId) {
        // Mirrors the left handler with bit 0x2, which only the right-group mask 0xe includes.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 18384, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel vModel = mVModel;
        boolean vModelSelectLeft = false;
        int vModelSelectLeftViewVISIBLEViewGONE = 0;
        int vModelSelectRightViewVISIBLEViewGONE = 0;
        int vModelSelectRightColorviewColor323232ColorviewColor666666 = 0;
        int vModelSelectLeftColorviewColor323232ColorviewColor666666 = 0;
        ObservableBoolean vModelSelectLeft1 = null;
        ObservableBoolean vModelSelectRight = null;
        boolean vModelSelectRight1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1, so the left group is recomputed on a full refresh, a new model or
            // a selectLeft change. Example: a lone selectRight change sets 0x2, and 0x2 & 0xd is
            // 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vModel != null) {
                        // read vModel.selectLeft
                        vModelSelectLeft1 = vModel.selectLeft;
                    }
                // Runs even when the model or observable is null, so slot 0 always follows
                // whatever observable the current model holds.
                updateRegistration(0, vModelSelectLeft1);


                // A missing model or observable leaves vModelSelectLeft false, which yields GONE
                // and the unselected color.
                if (vModelSelectLeft1 != null) {
                    // read vModel.selectLeft.get()
                    vModelSelectLeft = vModelSelectLeft1.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vModelSelectLeft) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // true gives VISIBLE and color_value_323232, false gives GONE and
                    // color_value_666666; colors are resolved through tvGroupWork.
                    vModelSelectLeftViewVISIBLEViewGONE = vModelSelectLeft ? android.view.View.VISIBLE : android.view.View.GONE;
                    vModelSelectLeftColorviewColor323232ColorviewColor666666 = vModelSelectLeft ? getColorFromResource(tvGroupWork, ColorRes2.color_value_323232) : getColorFromResource(tvGroupWork, ColorRes2.color_value_666666);
            }


            // 0xe = 0x8|0x4|0x2: mirrors the left block for selectRight in registration slot 1,
            // with colors resolved through tvGroupLink.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vModel != null) {
                        // read vModel.selectRight
                        vModelSelectRight = vModel.selectRight;
                    }
                updateRegistration(1, vModelSelectRight);


                if (vModelSelectRight != null) {
                    // read vModel.selectRight.get()
                    vModelSelectRight1 = vModelSelectRight.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vModelSelectRight1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    vModelSelectRightViewVISIBLEViewGONE = vModelSelectRight1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    vModelSelectRightColorviewColor323232ColorviewColor666666 = vModelSelectRight1 ? getColorFromResource(tvGroupLink, ColorRes2.color_value_323232) : getColorFromResource(tvGroupLink, ColorRes2.color_value_666666);
            }
        }
        // Listeners are set only on a full refresh; they never need replacing because each reads
        // mVModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
        }
        // These checks repeat the masks above, so a view is written only when its value was just
        // computed; otherwise the zero defaults would be applied to it.
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvGroupLink.setTextColor(vModelSelectRightColorviewColor323232ColorviewColor666666);
            this.viewLineRight.setVisibility(vModelSelectRightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvGroupWork.setTextColor(vModelSelectLeftColorviewColor323232ColorviewColor666666);
            this.viewLineLeft.setVisibility(vModelSelectLeftViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg}, this, changeQuickRedirect,
                false, 18385, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                // A click that arrives while no model is set does nothing.
                if (vModelJavaLangObjectNull) {
                    vModel.onGroupWork();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onGroupLink();
                }
                break;
            }
        }
    }
}
