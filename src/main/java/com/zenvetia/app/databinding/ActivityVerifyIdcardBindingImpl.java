/*
 * Keeps the identity-verification screen in step with a VerifyIDCardViewModel. Seven observable
 * view-model fields are watched in numbered slots, and each change sets one bit of mDirtyFlags.
 * executeBindings then reads only the fields whose bits are set and pushes them into texts,
 * visibility and the submit view's enabled state. Typing in the two EditTexts flows the other way,
 * through inverse listeners that write into idNo and name. Clicks on the submit view call
 * submitVerify. A new view model, or invalidateAll, marks everything dirty.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

import bindingutil.ViewUtils;

public class ActivityVerifyIdcardBindingImpl extends ActivityVerifyIdcardBinding implements DelegatingClickListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the logo and the warning view are found by id, in slots 9 and 10. Slots 0 to 8 come
        // from views tagged in the layout, so mapBindings needs an array of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_logo, 9);
        sViewsWithIds.put(R.ViewIds.tv_warn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown when the view model's isExisting is false, while mboundView5 below is shown when it is
     * true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows the view model's maskedName text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the view model's maskedIdNo text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Acts as the submit control: a click on it calls submitVerify, and its enabled state follows
     * canSubmit.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idCardEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 708, new Class[0], Void.TYPE).isSupported) return;
            // Inverse of viewModel.idNo.get()
            //         is viewModel.idNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardEt);
            // viewModel.idNo
            androidx.databinding.ObservableField<java.lang.String> viewModelIdNoGet = null;
            // viewModel
            com.zenvetia.app.ui.face.VerifyIDCardViewModel viewModel = ActivityVerifyIdcardBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Nothing is stored while no view model is bound, so text typed before setViewModel is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.idNo != null
                boolean viewModelIdNoJavaLangObjectNull = false;

                viewModelIdNoGet = viewModel.getIdNo();

                viewModelIdNoJavaLangObjectNull = (viewModelIdNoGet) != (null);
                if (viewModelIdNoJavaLangObjectNull) {

                    // Setting the field notifies the slot 2 listener, which sets bit 0x4 and
                    // schedules a pass that writes the same text back into idCardEt.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged.
                    viewModelIdNoGet.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 709, new Class[0], Void.TYPE).isSupported) return;
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.zenvetia.app.ui.face.VerifyIDCardViewModel viewModel = ActivityVerifyIdcardBindingImpl.this.viewModel;

            // Follows the same path as the id-card listener, but for nameEt and viewModel.name,
            // whose change marks bit 0x20.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVerifyIdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyIdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, 0 to 6, one for each view-model field tracked in
        // executeBindings. Clearing each view's tag removes the marker that mapBindings used to
        // find it.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.idCardEt.setTag(null);
        this.nameEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.hintTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new DelegatingClickListener(this, 1);
        // Runs last so that every view field and mCallback1 already exist before the first binding
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 702, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
                // Replaces the flags with only bit 0x100 rather than adding it. Every mask tested
                // in executeBindings includes 0x100, so the next pass rereads all seven fields and
                // also runs the one-time setup of hints, text watchers and the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any slot bit, the view-model bit or the full-refresh bit is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {variableId, variable}, this, changeQuickRedirect, false, 703, new Class[] {int.class, Object.class}, boolean.class);
        if (proxy.isSupported) return (Boolean) proxy.result;

        // Returns false for any id other than the view model's, leaving all state untouched.
        boolean variableSet = true;
        // 407 is the id of the viewModel variable
        if (407 == variableId) {
            // A variable of the wrong type fails here with a ClassCastException.
            setViewModel((com.zenvetia.app.ui.face.VerifyIDCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.face.VerifyIDCardViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 704, new Class[]{com.zenvetia.app.ui.face.VerifyIDCardViewModel.class}, Void.TYPE).isSupported) return;
        // Stored before the flag is set, so the pass triggered by requestRebind reads from the new
        // object. Bit 0x80 is part of every field mask, so all seven fields are read again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {localFieldId, object, new Integer(fieldId)}, this, changeQuickRedirect, false, 705, new Class[] {int.class, Object.class, int.class}, boolean.class);
        if (proxy.isSupported) return (Boolean) proxy.result;

        // Maps each observed slot to its dirty bit: slot n sets bit 1 << n, so slot 3 sets 0x8 and
        // slot 6 sets 0x40. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExisting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWarn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExisting(androidx.databinding.ObservableBoolean ViewModelIsExisting, int fieldId) {
        // Only fieldId 0, which the observable types report for a change of their whole value,
        // marks the slot dirty. Any other id returns false and triggers nothing, and the six
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdNo(androidx.databinding.ObservableField<java.lang.String> ViewModelIdNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarn(androidx.databinding.ObservableField<java.lang.String> ViewModelWarn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every click routed here calls submitVerify when a view model is bound and is ignored
        // otherwise; sourceId is never consulted.
        if(PatchProxy.proxy(new Object[]{sourceId , callbackArg_0}, this, changeQuickRedirect, false, 707, new Class[]{int.class , android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenvetia.app.ui.face.VerifyIDCardViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submitVerify();
        }
    }
    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 706, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.isExisting
        androidx.databinding.ObservableBoolean viewModelIsExisting = null;
        // viewModel.isExisting.get()
        boolean viewModelIsExistingGet = false;
        // !viewModel.isExisting.get()
        boolean notViewModelIsExistingGet = false;
        // viewModel.maskedName
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedName = null;
        // viewModel.maskedName.get()
        java.lang.String viewModelMaskedNameGet = null;
        // viewModel.idNo
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNo = null;
        // viewModel.idNo.get()
        java.lang.String viewModelIdNoGet = null;
        // viewModel.maskedPhone
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedPhone = null;
        // viewModel.maskedPhone.get()
        java.lang.String viewModelMaskedPhoneGet = null;
        // viewModel.maskedIdNo
        androidx.databinding.ObservableField<java.lang.String> viewModelMaskedIdNo = null;
        // viewModel.maskedIdNo.get()
        java.lang.String viewModelMaskedIdNoGet = null;
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.canSubmit
        androidx.databinding.ObservableBoolean viewModelCanSubmit = null;
        // viewModel.canSubmit.get()
        boolean viewModelCanSubmitGet = false;
        // viewModel
        com.zenvetia.app.ui.face.VerifyIDCardViewModel viewModel = this.viewModel;

        // Bits 0x1 to 0x40 are slots 0 to 6, 0x80 is a new view model and 0x100 is a full refresh,
        // so 0x1ff covers them all. Each group below tests its own slot bit plus 0x180. For
        // example, after only slot 2 changes, dirtyFlags is 0x4, so only the 0x184 group runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isExisting
                        viewModelIsExisting = viewModel.isExisting();
                    }
                    // updateRegistration moves the slot 0 listener onto whatever object was just
                    // read. With a null view model it receives null, and the slot stops listening.
                    updateRegistration(0, viewModelIsExisting);


                    // With no view model or no isExisting field, the value stays false and its
                    // negation is true, so mboundView2 gets true and mboundView5 gets false.
                    if (viewModelIsExisting != null) {
                        // read viewModel.isExisting.get()
                        viewModelIsExistingGet = viewModelIsExisting.get();
                    }

                    // read !viewModel.isExisting.get()
                    notViewModelIsExistingGet = !viewModelIsExistingGet;
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maskedName
                        viewModelMaskedName = viewModel.getMaskedName();
                    }
                    // Slot 1 holds maskedName, and the change handler for slot 1 sets 0x2, the bit
                    // this group tests.
                    updateRegistration(1, viewModelMaskedName);


                    if (viewModelMaskedName != null) {
                        // read viewModel.maskedName.get()
                        viewModelMaskedNameGet = viewModelMaskedName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.idNo
                        viewModelIdNo = viewModel.getIdNo();
                    }
                    // Slot 2 holds idNo, the same field the idCardEt inverse listener writes into.
                    updateRegistration(2, viewModelIdNo);


                    if (viewModelIdNo != null) {
                        // read viewModel.idNo.get()
                        viewModelIdNoGet = viewModelIdNo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.maskedPhone
                        viewModelMaskedPhone = viewModel.getMaskedPhone();
                    }
                    // Slot 3 holds maskedPhone and slot 4 below holds maskedIdNo, matching bits
                    // 0x8 and 0x10.
                    updateRegistration(3, viewModelMaskedPhone);


                    if (viewModelMaskedPhone != null) {
                        // read viewModel.maskedPhone.get()
                        viewModelMaskedPhoneGet = viewModelMaskedPhone.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.maskedIdNo
                        viewModelMaskedIdNo = viewModel.getMaskedIdNo();
                    }
                    updateRegistration(4, viewModelMaskedIdNo);


                    if (viewModelMaskedIdNo != null) {
                        // read viewModel.maskedIdNo.get()
                        viewModelMaskedIdNoGet = viewModelMaskedIdNo.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                    // Slot 6 holds canSubmit. When it cannot be read, the value stays false and
                    // the submit view is disabled.
                    updateRegistration(6, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read viewModel.canSubmit.get()
                        viewModelCanSubmitGet = viewModelCanSubmit.get();
                    }
            }
        }

        if ((dirtyFlags & 0x184L) != 0) {

            // Runs for changes to idNo and also for new view models and full refreshes, so binding
            // a null view model clears the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEt, viewModelIdNoGet);
        }
        // Only a full refresh (0x100) runs this block, so the hints, text size, text watchers and
        // click listener are installed once after invalidateAll, not on every field change.
        // getDimension returns the size in pixels.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewUtils.setHintAndTextSize(this.idCardEt, "请输入身份证号", this.idCardEt.getResources().getDimension(R.dimen.dimen14));
            // The watcher's last argument is the inverse listener, so every edit of idCardEt is
            // pushed into viewModel.idNo, and nameEt is handled the same way on the next lines.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardEt, null, null, null, idCardEtandroidTextAttrChanged);
            ViewUtils.setHintAndTextSize(this.nameEt, "请输入姓名", this.nameEt.getResources().getDimension(R.dimen.dimen14));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The two containers receive opposite flags derived from one isExisting value.
            ViewUtils.setVisible(this.mboundView2, notViewModelIsExistingGet);
            ViewUtils.setVisible(this.mboundView5, viewModelIsExistingGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMaskedNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMaskedIdNoGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Enabled only when canSubmit reads true, and a disabled view does not deliver clicks
            // to mCallback1.
            this.mboundView8.setEnabled(viewModelCanSubmitGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // hintTv shows the masked phone text read from slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTv, viewModelMaskedPhoneGet);
        }
    }
}
