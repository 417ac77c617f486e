/*
 * Pushes HomeLearnPayUserViewModel data into text views and a divider and routes a click back to
 * the view model. setVmodel and changes to four observables of the view model set bits in
 * dirtyFlags and request a rebind; executeBindings copies and clears the bits, then updates only
 * the sections whose bits are set. Updates to dirtyFlags happen under synchronized(this).
 */
package com.zenvetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

import app.listeners.PositionClickListener;
import resources.BR;
import app.router.IdRes2;

import bindingutil.ViewUtils;

public class ToolbarHomeLearnPayuserDialogBindingImpl extends ToolbarHomeLearnPayuserDialogBinding implements PositionClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps child view IDs to slots 5 to 8 of the bindings array; slots 0 to 4 have no entry here
     * and are the root and the four views written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(IdRes2.iv_unfold, 5);
        viewIdMap.put(IdRes2.layout_title, 6);
        viewIdMap.put(IdRes2.toolbar_vip_course_tv, 7);
        viewIdMap.put(IdRes2.toolbar_select_vip_course_iv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView subjectText;
    @NonNull
    private final android.view.View divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Bits: 0x1 count, 0x2 course package, 0x4 subject, 0x8 spanned text, 0x10 vmodel, 0x20 full
     * rebind. The initial -1 has every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ToolbarHomeLearnPayuserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers indices 0 to 8: the root at 0, the bound views at 1 to 4 and the viewIdMap
        // entries at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ToolbarHomeLearnPayuserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching updateRegistration IDs 0 to 3 and the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.subjectText = (android.widget.TextView) bindings[3];
        this.subjectText.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13482, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigned, not OR-ed: 0x20 alone is part of every mask tested in executeBindings
                // (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20), so each value is recomputed and the
                // listener reattached.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 13483, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
            // Only BR.vmodel is accepted; for any other ID nothing is stored and false is
            // returned. A variable of another type fails the cast with ClassCastException.
            if (BR.vmodel == variableId) {
                setVmodel((HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable HomeLearnPayUserViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 13484, new Class[]{HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.vmodel = Vmodel;
        synchronized(this) {
            // 0x10 belongs to each of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model
            // makes every section re-read its observable and re-register.
            dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding about the new vmodel;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 13485, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot given to updateRegistration: 0 count, 1 course package, 2
        // subject, 3 spanned text. The return value says whether the change dirtied the binding;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmodelCurrCoursePackage((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CoursePackageEntityNew>) object, fieldId);
            case 2 :
                return onChangeVmodelCurrSub((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew>) object, fieldId);
            case 3 :
                return onChangeVmodelSpanned((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelCount(androidx.databinding.ObservableInt VmodelCount, int fieldId) {
        // Only a whole-object change (BR._all) marks the count bit; any other property ID returns
        // false and leaves dirtyFlags as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelCurrCoursePackage(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CoursePackageEntityNew> VmodelCurrCoursePackage, int fieldId) {
        // Same rule as for the count; here and in the two handlers below, bits 0x2, 0x4 and 0x8
        // rerun only the nameText, subjectText and priceText text sections.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelCurrSub(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew> VmodelCurrSub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelSpanned(androidx.databinding.ObservableField<android.text.Spanned> VmodelSpanned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The mask is copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmodelCurrSubSubjectName = null;
        java.lang.String vmodelCurrCoursePackageName = null;
        com.zenvetia.core.greendao.entity.CoursePackageEntityNew vmodelCurrCoursePackageGet = null;
        android.text.Spanned vmodelSpanned = null;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CoursePackageEntityNew> vmodelCurrCoursePackage = null;
        // Read once; with a null view model the sections that run write defaults: null text, count
        // 0 and a false visibility flag.
        com.zenvetia.core.ui.HomeLearnPayUserViewModel vmodel = this.vmodel;
        androidx.databinding.ObservableInt vmodelCount = null;
        int vmodelCountGet = 0;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew> vmodelCurrSub = null;
        com.zenvetia.core.greendao.entity.SubjectEntityNew vmodelCurrSubGet = null;
        java.lang.String value = null;
        boolean vmodelCountGt10 = false;
        boolean vmodelCurrSubSubjectNameEqualsValue = false;
        androidx.databinding.ObservableField<android.text.Spanned> vmodelSpanned1 = null;

        // 0x3f spans the six input bits; the reads below happen only when at least one of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (vmodel != null) {
                    // read vmodel.count
                    vmodelCount = vmodel.getCount();
                }
                // Called even when vmodelCount is null, so slot 0 tracks the observable of the
                // current view model, or none when there is no view model.
                updateRegistration(0, vmodelCount);
                if (vmodelCount != null) {
                    // read vmodel.count.get()
                    vmodelCountGet = vmodelCount.get();
                }
                // read vmodel.count.get() > 10
                vmodelCountGt10 = (vmodelCountGet) > (10);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vmodel != null) {
                    // read vmodel.currCoursePackage
                    vmodelCurrCoursePackage = vmodel.getCoursePackage();
                }
                updateRegistration(1, vmodelCurrCoursePackage);
                if (vmodelCurrCoursePackage != null) {
                    // read vmodel.currCoursePackage.get()
                    vmodelCurrCoursePackageGet = vmodelCurrCoursePackage.get();
                }
                if (vmodelCurrCoursePackageGet != null) {
                    // read vmodel.currCoursePackage.get().name
                    vmodelCurrCoursePackageName = vmodelCurrCoursePackageGet.getName();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vmodel != null) {
                    // read vmodel.currSub
                    vmodelCurrSub = vmodel.getSelectedSubject();
                }
                updateRegistration(2, vmodelCurrSub);
                if (vmodelCurrSub != null) {
                    // read vmodel.currSub.get()
                    vmodelCurrSubGet = vmodelCurrSub.get();
                }
                if (vmodelCurrSubGet != null) {
                    // read vmodel.currSub.get().subjectName
                    vmodelCurrSubSubjectName = vmodelCurrSubGet.getSubjectName();
                }
                // read vmodel.currSub.get().subjectName.equals("其他")
                vmodelCurrSubSubjectNameEqualsValue = (vmodelCurrSubSubjectName) != null && (vmodelCurrSubSubjectName).equals("其他");
                // Records in the local copy which branch was chosen, 0x80 for a match and 0x40
                // otherwise; the field itself is not touched.
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmodelCurrSubSubjectNameEqualsValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vmodel != null) {
                    // read vmodel.spanned
                    vmodelSpanned1 = vmodel.getProgressText();
                }
                updateRegistration(3, vmodelSpanned1);
                if (vmodelSpanned1 != null) {
                    // read vmodel.spanned.get()
                    vmodelSpanned = vmodelSpanned1.get();
                }
            }
        }

        // Example: when the subject name equals the literal tested above, the fixed replacement
        // label is shown; any other name is shown unchanged, and a null name gives null.
        if ((dirtyFlags & 0x34L) != 0) {
            // read vmodel.currSub.get().subjectName.equals("其他") ? "活动课" : vmodel.currSub.get().subjectName
            value = ((vmodelCurrSubSubjectNameEqualsValue) ? ("活动课") : (vmodelCurrSubSubjectName));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs when bit 0x2, 0x10 or 0x20 is set; with no package or name the text becomes
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmodelCurrCoursePackageName);
        }
        // Only a full rebind attaches the listener; since it never changes, partial rebinds skip
        // this.
        if ((dirtyFlags & 0x20L) != 0) {
            this.priceText.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // priceText shows the view model's Spanned text and is also the click target set
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, vmodelSpanned);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, value);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility flag is count > 10, recomputed together with the count section under mask
            // 0x31.
            ViewUtils.setVisible(this.divider, vmodelCountGt10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 13487, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // sourceId is not read: mCallback21, with ID 1, is the only callback created here.
        com.zenvetia.core.ui.HomeLearnPayUserViewModel vmodel = this.vmodel;

        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;

        // With a null view model the click does nothing; otherwise openReportDetailIfPaid is
        // called on the current vmodel.
        vmodelJavaLangObjectNull = ((vmodel) != (null));
        if (vmodelJavaLangObjectNull) {
                vmodel.openReportDetailIfPaid();
        }
    }
}
