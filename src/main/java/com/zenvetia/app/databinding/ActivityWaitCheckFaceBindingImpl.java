/*
 * Binds the wait-check-face screen to a WaitCheckFaceViewModel. The countdown value drives the
 * record button's background and label, and the agreed flag drives the check icon's drawable. Four
 * click listeners forward taps on the back button, record button, check icon and the slot-4 text
 * to view model methods. Bits in mDirtyFlags choose what executeBindings recomputes: 1 comes from
 * a countdown change, 2 from an agreed change, 4 from setViewModel and 8 from invalidateAll. The
 * constructor calls invalidateAll so the first pass attaches every listener and fills every bound
 * view.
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
import com.zenvetia.app.ui.face.WaitCheckFaceViewModel;

public class ActivityWaitCheckFaceBindingImpl extends ActivityWaitCheckFaceBinding implements DelegatingClickListener.ClickCallback {

    /**
     * Passed to PatchProxy.proxy in every overridden binding method except hasPendingBindings;
     * when the proxy reports a call as supported, the method returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 3; shows the agreed drawable and takes the toggle click.
     */
    @NonNull
    private final ImageView checkIcon;
    /**
     * Slot 4; it has no bound value, only the click that calls showAgreement.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Source ids are 1 for the back button, 2 for the record button, 3 for the check icon and 4
     * for the slot-4 text; each id selects one branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bits of the bindings that still have to be evaluated
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.iv_teacher, 6);
        sViewsWithIds.put(R.id.layout_attention, 7);
    }

    public ActivityWaitCheckFaceBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWaitCheckFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order: slot 2 is recordButton, 6
        // teacherImage, 7 attentionLayout, 5 toolbarLayout and 1 backButton. The 2 local fields
        // cover countdown as 0 and agreed as 1.
        super(bindingComponent, root, 2, (TextView) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[7], (FrameLayout) bindings[5], (TextView) bindings[1]);
        this.recordButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkIcon = (ImageView) bindings[3];
        this.checkIcon.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        this.mCallback4 = new DelegatingClickListener(this, 4);
        this.mCallback2 = new DelegatingClickListener(this, 2);
        this.mCallback3 = new DelegatingClickListener(this, 3);
        this.mCallback1 = new DelegatingClickListener(this, 1);
        // Sets only bit 8, which every mask in executeBindings includes, so the first pass
        // computes everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        ObservableInt countdown;
        boolean enable = false;
        ObservableBoolean agreed;
        String labelString = null;
        Drawable recordButtonDrawableEnable = null;
        int viewModelGetCountdownGet = 0;
        Drawable checkIconDrawablePressedCheckMCheckedGetIf = null;
        // Flags are copied and cleared together under the lock, so changes that arrive during the
        // pass set new bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WaitCheckFaceViewModel viewModelValue = this.viewModel;
        // Mask 13 (8, 4 and 1) rereads countdown and mask 14 (8, 4 and 2) rereads agreed; 15 is
        // the two combined.
        if ((15 & dirtyFlags) != 0) {
            long viewModelGetCountdownGet2 = dirtyFlags & 13;
            if (viewModelGetCountdownGet2 != 0) {
                if (viewModelValue != null) {
                    countdown = viewModelValue.getCountdown();
                } else {
                    countdown = null;
                }
                updateRegistration(0, countdown);
                if (countdown != null) {
                    viewModelGetCountdownGet = countdown.get();
                }
                // A null view model or countdown leaves the count at 0, which counts as finished
                // and gives the enabled background and the plain label.
                if (viewModelGetCountdownGet == 0) {
                    enable = true;
                }
                if (viewModelGetCountdownGet2 != 0) {
                    // Bit 16 is set only here, when the count is not 0, and is read below to build
                    // the label that shows the remaining seconds.
                    if (enable) {
                        dirtyFlags |= 32;
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 16;
                        dirtyFlags |= 256;
                    }
                }
                if (enable) {
                    recordButtonDrawableEnable = AppCompatResources.getDrawable(this.recordButton.getContext(), R.drawable.activity_wait_verify_face_bcg_btn);
                } else {
                    recordButtonDrawableEnable = AppCompatResources.getDrawable(this.recordButton.getContext(), R.drawable.activity_wait_verify_face_bcg_btn_notenable);
                }
            }
            if ((14 & dirtyFlags) != 0) {
                if (viewModelValue != null) {
                    agreed = viewModelValue.getAgreed();
                } else {
                    agreed = null;
                }
                updateRegistration(1, agreed);
                // A missing agreed field reads as unchecked and shows the unchecked icon.
                boolean checkedGet = false;
                if (agreed != null) {
                    checkedGet = agreed.get();
                }
                if ((14 & dirtyFlags) != 0) {
                    dirtyFlags = checkedGet ? dirtyFlags | 128 : dirtyFlags | 64;
                }
                if (checkedGet) {
                    checkIconDrawablePressedCheckMCheckedGetIf = AppCompatResources.getDrawable(this.checkIcon.getContext(), R.drawable.activity_wait_verify_face_icon_checked);
                } else {
                    checkIconDrawablePressedCheckMCheckedGetIf = AppCompatResources.getDrawable(this.checkIcon.getContext(), R.drawable.activity_wait_verify_face_icon_notcheck);
                }
            }
        }
        // Example: a countdown of 5 sets bit 16 and gives the label with (5s) appended. A
        // countdown of 0 leaves bit 16 clear, and the next block replaces the label with the plain
        // text.
        if ((16 & dirtyFlags) != 0) {
            labelString = "开始录制 (" + viewModelGetCountdownGet + "s)";
        }
        if ((dirtyFlags & 13) != 0) {
            if (enable) {
                labelString = "开始录制";
            }
        } else {
            // When no countdown bit is dirty, the label is not applied below, so clearing it here
            // changes nothing on screen.
            labelString = null;
        }
        if ((dirtyFlags & 13) != 0) {
            // Background and label are set together under mask 13, so both always reflect the same
            // count.
            ViewBindingAdapter.setBackground(this.recordButton, recordButtonDrawableEnable);
            TextViewBindingAdapter.setText(this.recordButton, labelString);
        }
        if ((8 & dirtyFlags) != 0) {
            // Listeners are attached only on a full invalidate; the binding forwards record button
            // clicks to startFaceVerify without checking the countdown or the agreed flag.
            this.recordButton.setOnClickListener(this.mCallback2);
            this.checkIcon.setOnClickListener(this.mCallback3);
            this.mboundView4.setOnClickListener(this.mCallback4);
            this.backButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 14) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawablePressedCheckMCheckedGetIf);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by a field change after the last pass, means a
            // binding pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 722, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigns rather than ORs; bit 8 alone is enough because it is part of every mask
                // in executeBindings.
                this.mDirtyFlags = 8;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 725, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId matches the slot used in updateRegistration: 0 is countdown and 1 is
        // agreed.
        switch (localFieldId) {
            case 0:
                return onCountdownChanged((ObservableInt) object, fieldId);
            case 1:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCountdownChanged(ObservableInt aInt, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 1 and asks for a rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
    }

    private boolean onCheckedChanged(ObservableBoolean aBoolean, int fieldId) {
        // Only fieldId 0 sets bit 2, so a new agreed value redraws just the check icon.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable WaitCheckFaceViewModel viewModel) {
        if (!PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 724, new Class[]{WaitCheckFaceViewModel.class}, Void.TYPE).isSupported) {
            // The view model is stored before bit 4 is set, so the next pass registers both
            // observables from the new instance.
            this.viewModel = viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            // Uses the same id that setVariable accepts.
            notifyPropertyChanged(407);
            super.requestRebind();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 723, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (407 != variableId) {
            return false;
        } else {
            setViewModel((WaitCheckFaceViewModel) variable);
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (!PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 727, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            // Each source id maps to one view model method; with no view model, every click does
            // nothing, and unknown ids are ignored.
            switch (sourceId) {
                case 1:
                    WaitCheckFaceViewModel viewModel1 = this.viewModel;
                    if (viewModel1 != null) {
                        viewModel1.showLoading();
                        return;
                    }
                    return;
                case 2:
                    WaitCheckFaceViewModel viewModel2 = this.viewModel;
                    if (viewModel2 != null) {
                        viewModel2.startFaceVerify();
                        return;
                    }
                    return;
                case 3:
                    WaitCheckFaceViewModel viewModel3 = this.viewModel;
                    if (viewModel3 != null) {
                        viewModel3.toggleAgreement();
                        return;
                    }
                    return;
                case 4:
                    WaitCheckFaceViewModel viewModel4 = this.viewModel;
                    if (viewModel4 != null) {
                        viewModel4.showAgreement();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
