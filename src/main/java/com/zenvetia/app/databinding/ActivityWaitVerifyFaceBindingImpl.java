/*
 * Connects the wait-for-face-verification screen to a WaitVerifyFaceViewModel. setViewModel and
 * changes to the model's retryCount and agreementChecked observables set bits in dirtyFlags and
 * ask for a rebind. executeBindings later uses those bits to update the record button's text and
 * background and the check icon's drawable. Clicks on four views go through
 * DelegatingClickListener instances, which call _internalCallbackOnClick with an action number;
 * that method forwards each click to a view-model method. dirtyFlags starts at -1 and is read and
 * written under synchronized(this). Most methods first ask PatchProxy whether to supply the
 * result; when it does, the method's own body is skipped.
 */
package com.zenvetia.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.face.WaitVerifyFaceViewModel;

/**
 * Implements ClickCallback so the four DelegatingClickListener fields can route clicks back to
 * this binding by action number.
 */
public class ActivityWaitVerifyFaceBindingImpl extends ActivityWaitVerifyFaceBinding implements DelegatingClickListener.ClickCallback {

    /**
     * Passed as the redirect target to each PatchProxy.proxy call in this class; it is public and
     * static, so it is set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        INCLUDED_LAYOUTS = null;
        // Lists only slots 5 to 7 of the bindings array that mapBindings fills. The other slots
        // the constructor reads, 0 to 4, are not in this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_toolbar, 5);
        viewIdMap.put(R.id.iv_teacher, 6);
        viewIdMap.put(R.id.layout_attention, 7);
    }

    // 0x1: retry count, 0x2: agreement checked, 0x4: view model, 0x8: initial binding
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView checkIcon;
    @NonNull
    private final TextView titleText;
    /**
     * Each listener is created once in the constructor with its own action number. All four are
     * attached only when executeBindings sees the initial-bind bit 0x8.
     */
    @Nullable
    private final View.OnClickListener listenerForAction3;
    @Nullable
    private final View.OnClickListener listenerForAction1;
    @Nullable
    private final View.OnClickListener listenerForAction4;
    @Nullable
    private final View.OnClickListener listenerForAction2;

    public ActivityWaitVerifyFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots are collected from root. The private constructor casts each slot to its
        // expected type, so a layout holding a differently typed view fails with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, viewIdMap));
    }
    private ActivityWaitVerifyFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class reserves. It matches local ids 0
        // and 1, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[1]
            );
        // Views taken from the bindings array have their tags reset to null once found, and
        // setRootTag then tags the root.
        this.recordButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIcon = (ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        this.listenerForAction3 = new DelegatingClickListener(this, 3);
        this.listenerForAction1 = new DelegatingClickListener(this, 1);
        this.listenerForAction4 = new DelegatingClickListener(this, 4);
        this.listenerForAction2 = new DelegatingClickListener(this, 2);
        // Must come after the listener fields are set, because the rebind it schedules attaches
        // them on its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy handles the call, the flags stay as they are and no rebind is requested.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 731, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because both masks in
                // executeBindings, 0xd and 0xe, include it. So every view is recomputed and the
                // listeners are attached again.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those left from the initial -1, means executeBindings still
            // has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 732, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // Only variable id 407, the same id setViewModel notifies with, is accepted. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (407 == variableId) {
            setViewModel((WaitVerifyFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WaitVerifyFaceViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 733, new Class[]{WaitVerifyFaceViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The new model's observables are not registered here. executeBindings does that through
        // updateRegistration once it sees bit 0x4, replacing whatever was registered in slots 0
        // and 1.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 734, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // localFieldId is the slot given to updateRegistration: 0 for retryCount, 1 for
        // agreementChecked. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetryCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAgreementChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetryCount(ObservableInt ViewModelRetryCount, int fieldId) {
        // fieldId 0 is the notification for the observable's whole value, as sent when the
        // ObservableInt is set. Only that case marks bit 0x1 and returns true, so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementChecked(ObservableBoolean ViewModelAgreementChecked, int fieldId) {
        // Follows the same rule as the retry-count handler, but marks bit 0x2 for the agreement
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 736, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // 1 is the backButton click, 2 is recordButton, 3 is checkIcon and 4 is titleText.
        switch(sourceId) {
            // Each case reads this.viewModel at click time and ignores the click while it is null.
            // Clicks before setViewModel, or after it is set to null, do nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                WaitVerifyFaceViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showGuide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                WaitVerifyFaceViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startFaceVerify();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                WaitVerifyFaceViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleAgreement();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                WaitVerifyFaceViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showAgreement();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // When PatchProxy takes over, the pending flags are left untouched for a later pass.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 735, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view is touched. A change
            // notified during binding then sets fresh bits and causes another pass, instead of
            // being wiped by a clear at the end.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults decide the result when the view model or an observable is null: the retry
        // count reads as 0 and agreement as false.
        String startButtonText = null;
        Drawable checkIconDrawable = null;
        boolean viewModelRetryCountInt0 = false;
        String viewModelRetryCount = null;
        ObservableInt viewModelRetryCount1 = null;
        ObservableBoolean viewModelAgreementChecked = null;
        int viewModelRetryCountGet = 0;
        boolean viewModelIsAgreementChecked = false;
        Drawable startButtonBackground = null;
        WaitVerifyFaceViewModel viewModel = this.viewModel;

        // 0xf covers the four input bits. Bits 0x10 and above are only added to the local copy
        // below, to record which branch each value took.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd means retry count, view model or initial bind. Example: retryCount becomes
                // 3, so bit 0x1 is set. This block reads 3, picks the not-enabled background and
                // adds 0x10, so the countdown text is built below.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.retryCount
                            viewModelRetryCount1 = viewModel.getRetryCount();
                        }
                    // Registering in slot 0 makes later retryCount changes arrive in
                    // onFieldChange. Passing null when there is no view model clears the slot.
                    updateRegistration(0, viewModelRetryCount1);

                        if (viewModelRetryCount1 != null) {
                            // read viewModel.retryCount.get()
                            viewModelRetryCountGet = viewModelRetryCount1.get();
                        }

                        // read viewModel.retryCount.get() == 0
                        viewModelRetryCountInt0 = (viewModelRetryCountGet) == (0);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelRetryCountInt0) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // A count of 0, which includes having no view model, selects the enabled
                        // background; any other value selects the not-enabled one. Both drawables
                        // load through the button's own context.
                        startButtonBackground = viewModelRetryCountInt0 ? (AppCompatResources.getDrawable(this.recordButton.getContext(), R.drawable.activity_wait_verify_face_bcg_btn)) : (AppCompatResources.getDrawable(this.recordButton.getContext(), R.drawable.activity_wait_verify_face_bcg_btn_notenable));
                }

                // 0xe means agreement, view model or initial bind, so toggling the agreement alone
                // leaves the record button untouched.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.agreementChecked
                            viewModelAgreementChecked = viewModel.getAgreementChecked();
                        }
                    // Slot 1 routes later agreementChecked changes to onFieldChange. Null clears
                    // the slot.
                    updateRegistration(1, viewModelAgreementChecked);

                        if (viewModelAgreementChecked != null) {
                            // read viewModel.agreementChecked.get()
                            viewModelIsAgreementChecked = viewModelAgreementChecked.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsAgreementChecked) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // True shows the checked icon. False, a null model or a null observable
                        // shows the unchecked icon.
                        checkIconDrawable = viewModelIsAgreementChecked ? (AppCompatResources.getDrawable(this.checkIcon.getContext(), R.drawable.activity_wait_verify_face_icon_checked)) : (AppCompatResources.getDrawable(this.checkIcon.getContext(), R.drawable.activity_wait_verify_face_icon_notcheck));
                }
        }

        // The countdown text is built when the count is non-zero: retryCount 5 gives the start
        // label followed by " (5s)". The initial -1 flags also carry this bit, so the first pass
        // builds it even for 0.
        if ((dirtyFlags & 0x10L) != 0) {

                // read "开始录制 (" +viewModel.retryCount.get()+ "s)"
                viewModelRetryCount = ("开始录制 (" + viewModelRetryCountGet) + "s)";
        }
        // A zero count keeps the bare label; any other count uses the countdown text built above.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.retryCount.get() == 0 ? "开始录制" : "开始录制 (" +viewModel.retryCount.get()+ "s)"
                startButtonText = viewModelRetryCountInt0 ? "开始录制" : viewModelRetryCount;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Background and text come from the same retry-count reading, so they change together
            // in one pass.
            ViewBindingAdapter.setBackground(this.recordButton, startButtonBackground);
            TextViewBindingAdapter.setText(this.recordButton, startButtonText);
        }
        // Listeners are attached only on the initial bind. They read viewModel at click time, so
        // replacing the view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.recordButton.setOnClickListener(listenerForAction2);
            this.checkIcon.setOnClickListener(listenerForAction3);
            this.titleText.setOnClickListener(listenerForAction4);
            this.backButton.setOnClickListener(listenerForAction1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Skipped when only the retry count changed, so the check icon keeps its current
            // drawable.
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
        }
    }
}
