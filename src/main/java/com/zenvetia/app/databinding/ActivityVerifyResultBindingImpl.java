/*
 * Binds the face-verification result screen to a VerifyFaceResultActivity. executeBindings reads
 * the activity's observable reason, success and desc values and writes them into the reason text,
 * the result icon, the confirm button label and the description text. A click on the confirm
 * button goes back to the activity's navigateNext. Bits in mDirtyFlags choose what gets
 * recomputed: onFieldChange sets 1, 2 or 4 when the matching observable changes, setActivity sets
 * 8 and invalidateAll sets 16, and executeBindings takes and clears them under the object lock.
 * The constructor must call invalidateAll so that the first pass fills every view and attaches the
 * listener.
 */
package com.zenvetia.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.face.VerifyFaceResultActivity;

public class ActivityVerifyResultBindingImpl extends ActivityVerifyResultBinding implements DelegatingClickListener.ClickCallback {

    /**
     * Passed to PatchProxy.proxy at the top of every overridden binding method except
     * hasPendingBindings; when the proxy reports the call as supported, the method returns that
     * result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        // Slots 5 and 6 make up the 7 slots requested in the public constructor, so any new entry
        // here needs that count raised to match.
        sViewsWithIds.put(R.id.layout_noface, 5);
        sViewsWithIds.put(R.id.btn_neg, 6);
    }

    public ActivityVerifyResultBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns 7 views indexed by tag number
        // or by sViewsWithIds slot; the private constructor then casts each slot to its view type.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2, which updateRegistration uses
        // for reason, success and desc.
        super(bindingComponent, root, 3, (TextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the binding tag that let mapBindings locate each view.
        this.confirmButton.setTag(null);
        this.resultIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descText.setTag(null);
        this.reasonText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Creates the single listener with source id 1, which forwards clicks to
        // _internalCallbackOnClick; it is attached during the first executeBindings.
        this.mCallback1 = new DelegatingClickListener(this, 1);
        // Sets bit 16, which every mask in executeBindings includes, so the first pass computes
        // all values.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 717, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        ObservableBoolean success;
        ObservableField<String> desc;
        ObservableField<String> reason;
        boolean successGet;
        // Flags are copied and cleared in one locked step, so a field change that arrives while
        // views are being written sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerifyFaceResultActivity activityValue = this.mActivity;
        String reasonModelReason = null;
        String confirmButtonText = null;
        Drawable resultIconDrawable = null;
        String descModelDesc = null;
        // Each nested mask adds 8 and 16 to its own field bit, so a new activity or a full
        // invalidate refreshes all three values. Example: if only reason changed, flags are 1, so
        // 1 & 25 is nonzero while 1 & 26 and 1 & 28 are zero, and only the reason text is
        // rewritten.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (activityValue != null) {
                    reason = activityValue.getReason();
                } else {
                    reason = null;
                }
                // Ties the reason observable to local field 0 so its changes come back through
                // onFieldChange with that id; this call also runs when the value is null, which
                // drops the previous registration.
                updateRegistration(0, reason);
                if (reason != null) {
                    reasonModelReason = reason.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (activityValue != null) {
                    success = activityValue.getSuccess();
                } else {
                    success = null;
                }
                updateRegistration(1, success);
                // A missing activity or success field counts as failure, which gives the retry
                // label and the error icon.
                if (success != null) {
                    successGet = success.get();
                } else {
                    successGet = false;
                }
                if ((dirtyFlags & 26) != 0) {
                    if (successGet) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    }
                }
                // The one success flag picks both the button text and the icon, and both are
                // applied together under mask 26.
                if (successGet) {
                    confirmButtonText = "完成验证";
                } else {
                    confirmButtonText = "重新验证";
                }
                if (successGet) {
                    resultIconDrawable = AppCompatResources.getDrawable(this.resultIcon.getContext(), R.drawable.activity_verify_result_icon_success);
                } else {
                    resultIconDrawable = AppCompatResources.getDrawable(this.resultIcon.getContext(), R.drawable.activity_verify_result_icon_error_notlaw);
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (activityValue != null) {
                    desc = activityValue.getDesc();
                } else {
                    desc = null;
                }
                updateRegistration(2, desc);
                if (desc != null) {
                    descModelDesc = desc.get();
                }
            }
        }
        if ((16 & dirtyFlags) != 0) {
            // Only invalidateAll sets bit 16, so the listener is attached on a full rebind and not
            // after each field change.
            this.confirmButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            ImageViewBindingAdapter.setImageDrawable(this.resultIcon, resultIconDrawable);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.descText, descModelDesc);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.reasonText, reasonModelReason);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including bits set by onFieldChange since the last pass, means
            // executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 713, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigns rather than ORs, dropping any other bits; this works because bit 16 is
                // part of every mask in executeBindings.
                this.mDirtyFlags = 16;
            }
            // Asks the base class to schedule executeBindings instead of running it here.
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 716, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId matches the slot passed to updateRegistration: 0 is reason, 1 is success
        // and 2 is desc. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField) object, fieldId);
            case 1:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> aBoolean, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets bit 1; any other id returns
        // false and asks for no rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
    }

    private boolean onBooleanChanged(ObservableBoolean aBoolean, int fieldId) {
        // Handles local field 1, the success flag; only fieldId 0 sets bit 2.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
    }

    private boolean onSubtitleChanged(ObservableField<String> aBoolean, int fieldId) {
        // Handles local field 2, the desc value; only fieldId 0 sets bit 4.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
    }

    @Override
    public void setActivity(@Nullable VerifyFaceResultActivity activity) {
        if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 715, new Class[]{VerifyFaceResultActivity.class}, Void.TYPE).isSupported) {
            // The activity is stored before bit 8 is set, so the next pass reads the new instance
            // and registers all three observables from it.
            this.mActivity = activity;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            // Uses the same id that setVariable accepts, telling observers of this binding that
            // the activity variable changed.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 714, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (3 != variableId) {
            return false;
        } else {
            setActivity((VerifyFaceResultActivity) variable);
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (!PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 718, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            // sourceId is not checked because only listener 1 exists; when no activity is set, the
            // click does nothing.
            VerifyFaceResultActivity activity = this.mActivity;
            if (activity != null) {
                activity.navigateNext();
            }
        }
    }
}
