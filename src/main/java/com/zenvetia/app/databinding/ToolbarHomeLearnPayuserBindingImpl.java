/*
 * Binds a toolbar layout to a HomeLearnPayUserViewModel: the course package name, a subject label,
 * and a progress text whose visibility follows a boolean LiveData, with a click on that text
 * forwarded to the view model. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, re-reads only the view
 * model values whose bits are set, re-registers their observables and pushes the results to the
 * views. The four observables sit in registration slots 0 to 3, and onFieldChange maps each slot
 * back to its own dirty bit. The public methods other than hasPendingBindings first offer the call
 * to PatchProxy and return early if it reports the call handled.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Implements ClickCallback so the DelegatingClickListener built in the constructor routes clicks
 * back into _internalCallbackOnClick.
 */
public class ToolbarHomeLearnPayuserBindingImpl extends ToolbarHomeLearnPayuserBinding implements DelegatingClickListener.ClickCallback {

    /**
     * Redirect handed to every PatchProxy.proxy call below; when the proxy result is supported,
     * the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4, 5 and 6 are filled from these ids and passed by the private constructor to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.app.R.id.subject, 4);
        sViewsWithIds.put(com.zenvetia.app.R.id.iv_unfold, 5);
        sViewsWithIds.put(com.zenvetia.app.R.id.layout_title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click listener built once in the constructor and attached in executeBindings only on a full
     * invalidate (bit 0x20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolbarHomeLearnPayuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slots 0 to 3 come from bound views, and slots 4 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeLearnPayuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange (0
        // to 3); bindings[3] is the view later used as textSecond.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Bound views have their mapping tags cleared once captured; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new DelegatingClickListener(this, 1);
        // Runs last so mCallback1 already exists before the first rebind; it also replaces the
        // all-ones initial flag value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1535, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ new Integer(variableId), variable}, this, changeQuickRedirect, false, 1536, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only variable id 411 is handled; any other id leaves this binding untouched and returns
        // false, so the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        if (411 == variableId) {
            setVmodel((com.zenvetia.core.ui.HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{ Vmodel}, this, changeQuickRedirect, false, 1537, new Class[]{com.zenvetia.core.ui.HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x10 is part of all four field masks, so swapping the view model makes the next pass
        // re-read and re-register every observable it exposes; the view model object itself is not
        // registered.
        this.vmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1538, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot given to the registration calls in executeBindings: 0 package,
        // 1 flag, 2 selected subject, 3 progress text. An unknown slot returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelPackage((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CoursePackageEntityNew>) object, fieldId);
            case 1 :
                return onChangeVmodelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmodelCurrSub((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew>) object, fieldId);
            case 3 :
                return onChangeVmodelSpannedText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelPackage(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CoursePackageEntityNew> VmodelPackage, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports on set; it marks bit
        // 0x1 so only the package name is refreshed, and returning true asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmodelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmodelFlag, int fieldId) {
        // Same pattern for the LiveData in slot 1: bit 0x2 refreshes only the visibility of the
        // progress text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmodelCurrSub(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew> VmodelCurrSub, int fieldId) {
        // Slot 2 marks bit 0x4, which refreshes only the subject label in textSecond.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmodelSpannedText(androidx.databinding.ObservableField<android.text.Spanned> VmodelSpannedText, int fieldId) {
        // Slot 3 marks bit 0x8, which refreshes only the progress text content.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1539, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being set adds fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmodelCurrSubName = null;
        com.zenvetia.core.ui.HomeLearnPayUserViewModel vmodel = this.vmodel;
        java.lang.String vmodelPackageName = null;
        boolean vmodelFlagValue = false;
        android.text.Spanned vmodelSpannedTextValue = null;
        boolean jAVA_LANG_STRINGVmodelCurrSubNameEqualsStringL = false;

        // Each inner block runs when its own field bit, the view model bit 0x10 or the
        // full-invalidate bit 0x20 is set. Example: a package change alone gives 0x01, so only the
        // 0x31 block runs, and the other views are not written because their masks also miss.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.CoursePackageEntityNew> vmodelCoursePackage = null;
                    com.zenvetia.core.greendao.entity.CoursePackageEntityNew vmodelCoursePackageGet = null;
                    if (vmodel != null) {
                        // read vmodel.coursePackage
                        vmodelCoursePackage = vmodel.getCoursePackage();
                    }
                    // Registering the current observable, or null, in slot 0 replaces whatever was
                    // registered there, so a new view model stops events from the old one's
                    // package field.
                    updateRegistration(0, vmodelCoursePackage);
                    if (vmodelCoursePackage != null) {
                        vmodelCoursePackageGet = vmodelCoursePackage.get();
                    }
                    // A null view model, field or entity leaves the name null, which clears the
                    // text.
                    if (vmodelCoursePackageGet != null) {
                        // read vmodel.coursePackage.name
                        vmodelPackageName = vmodelCoursePackageGet.getName();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmodelFlag = null;
                    if (vmodel != null) {
                        // read vmodel.flag
                        vmodelFlag = vmodel.getLoadMockFlag();
                    }
                    // The LiveData goes through updateLiveDataRegistration rather than
                    // updateRegistration, still in its own slot 1.
                    updateLiveDataRegistration(1, vmodelFlag);
                    // safeUnbox turns a missing LiveData or a null value into false, which hides
                    // the progress text.
                    vmodelFlagValue = safeUnbox(vmodelFlag != null ? vmodelFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.SubjectEntityNew> vmodelCurrSub = null;
                    com.zenvetia.core.greendao.entity.SubjectEntityNew vmodelCurrSubGet = null;
                    if (vmodel != null) {
                        // read vmodel.currSub
                        vmodelCurrSub = vmodel.getSelectedSubject();
                    }
                    updateRegistration(2, vmodelCurrSub);
                    if (vmodelCurrSub != null) {
                        vmodelCurrSubGet = vmodelCurrSub.get();
                    }
                    if (vmodelCurrSubGet != null) {
                        // read vmodel.currSub.subjectName
                        vmodelCurrSubName = vmodelCurrSubGet.getSubjectName();
                    }
                    // The comparison runs only when a name exists, so a null name leaves the flag
                    // false and the label gets null.
                    if (vmodelCurrSubName != null) {
                        // read JAVA_LANG_STRING_VmodelCurrSubName_equalsString_L
                        jAVA_LANG_STRINGVmodelCurrSubNameEqualsStringL = vmodelCurrSubName.equals("其他");
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<android.text.Spanned> vmodelSpannedText = null;
                    if (vmodel != null) {
                        // read vmodel.spannedText
                        vmodelSpannedText = vmodel.getProgressText();
                    }
                    updateRegistration(3, vmodelSpannedText);
                    if (vmodelSpannedText != null) {
                        vmodelSpannedTextValue = vmodelSpannedText.get();
                    }
            }
        }

        java.lang.String stringValueOActivitystrNull = null;
        // A subject name equal to the fixed string is replaced by the fixed substitute label; any
        // other name is shown unchanged, and a null name gives null text.
        if ((dirtyFlags & 0x34L) != 0) {

                if (jAVA_LANG_STRINGVmodelCurrSubNameEqualsStringL) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read jAVA_LANG_STRING_VmodelCurrSubName_equalsString_L ? "活动课" : vmodelCurrSubName
                stringValueOActivitystrNull = ((jAVA_LANG_STRINGVmodelCurrSubNameEqualsStringL) ? ("活动课") : (vmodelCurrSubName));
        }

        // Each view update uses the same mask as the block that computed its value, so a view is
        // written only when the value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmodelPackageName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidate, which the constructor triggers, so the listener
            // is set once rather than on every change.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmodelSpannedTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            bindingutil.ViewUtils.setVisible(this.mboundView2, vmodelFlagValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, stringValueOActivitystrNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked; the only DelegatingClickListener here is created with id 1.
        if (PatchProxy.proxy(new Object[]{ new Integer(sourceId), callbackArg_0 }, this, changeQuickRedirect, false, 1540, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety

        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;
        // vmodel
        com.zenvetia.core.ui.HomeLearnPayUserViewModel vmodel = this.vmodel;



        // vmodel is read once into a local, so a concurrent setVmodel(null) cannot clear it
        // between the check and the call. With no view model, the click does nothing.
        vmodelJavaLangObjectNull = (vmodel) != (null);
        if (vmodelJavaLangObjectNull) {


            vmodel.openReportDetailIfPaid();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
