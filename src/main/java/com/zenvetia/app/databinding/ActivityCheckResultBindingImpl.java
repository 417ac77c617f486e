/*
 * Binds the face-check result screen to a CheckFaceResultActivity, refreshing the button text,
 * icon, description and reason text from it. The activity's reason, success and description
 * observables are registered in local slots 0, 1 and 2. onFieldChange turns their change notices
 * into dirty bits 0x1, 0x2 and 0x4, setting the activity adds 0x8, and invalidateAll sets 0x10.
 * executeBindings takes and clears those bits under the lock, recomputes only the values whose
 * masks intersect them, and applies them to the views. Button clicks reach
 * _internalCallbackOnClick, which calls the activity's navigateAfterResult.
 */
package com.zenvetia.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import com.zenvetia.app.ui.face.CheckFaceResultActivity;

public class ActivityCheckResultBindingImpl extends ActivityCheckResultBinding implements DelegatingClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 and 6 are found by id and never written; slots 1 to 4 are the views the bind
        // pass writes to.
        sViewsWithIds.put(R.ViewIds.layout_noface, 5);
        sViewsWithIds.put(R.ViewIds.btn_neg, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityCheckResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three observables that executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the written views are cleared after mapping, as is the root's tag.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.desc.setTag(null);
        this.reason.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this is the only listener.
        mCallback1 = new DelegatingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (com.meituan.robust.PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // next pass rereads all values and also attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] change = new Object[]{new java.lang.Integer(variableId), variable};
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(change, this, changeQuickRedirect, false, 418, new Class[]{java.lang.Integer.TYPE, java.lang.Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false without storing.
        if (3 == variableId) {
            setActivity((com.zenvetia.app.ui.face.CheckFaceResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenvetia.app.ui.face.CheckFaceResultActivity Activity) {
        if (com.meituan.robust.PatchProxy.proxy(new Object[]{Activity}, this, changeQuickRedirect, false, 419, new Class[]{com.zenvetia.app.ui.face.CheckFaceResultActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in the button, reason, icon and description masks, so a new activity
            // makes the next pass reread and re-register all of them.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id 3, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * @return is any variable changed
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] change = new Object[]{new java.lang.Integer(localFieldId), object, new java.lang.Integer(fieldId)};
        com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(change, this, changeQuickRedirect, false, 420, new Class[]{java.lang.Integer.TYPE, java.lang.Object.class, java.lang.Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the reason field,
        // 1 the success field and 2 the description field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSuccessChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (fieldId 0) marks the reason bit 0x1; other field ids
            // return false and leave the flags alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSuccessChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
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
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        switch (fieldId) {
            // Slot 2 holds the description observable, so this marks bit 0x4.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 421, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckFaceResultActivity activity = mActivity;
        Drawable iconDrawable;
        String activityDescFieldGet;
        String reasonMessage;
        String activityButtonText;

        // 0x1f covers all five bits; when none is set, every value stays null and no view is
        // touched below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Button text depends only on a new activity (0x8) or a full refresh (0x10), hence the
            // mask 0x18.
            activityButtonText = (dirtyFlags & 0x18L) != 0 && activity != null ? activity.getButtonText() : null;

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> activityReasonField = (activity != null) ? activity.getReasonField() : null;
                // Re-registering slot 0 moves the listener to the current reason observable, or
                // drops it when the activity or field is null.
                updateRegistration(0, activityReasonField);
                // For example, when only the reason observable changes, dirtyFlags is 0x1: this
                // block and the reason setter run, while the 0x18, 0x1a and 0x1c work is skipped.
                reasonMessage = (activityReasonField != null) ? activityReasonField.get() : null;
            } else {
                reasonMessage = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean activitySuccessField = (activity != null) ? activity.getSuccessField() : null;
                updateRegistration(1, activitySuccessField);
                // A missing activity or field counts as false, which selects the error drawable.
                boolean activitySuccessFieldGet = (activitySuccessField != null) ? activitySuccessField.get() : false;
                if (activitySuccessFieldGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                iconDrawable = AppCompatResources.getDrawable(icon.getContext(), activitySuccessFieldGet
                        ? R.drawable.activity_verify_result_icon_success
                        : R.drawable.activity_verify_result_icon_error_notlaw);
            } else {
                iconDrawable = null;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> activityDescField = (activity != null) ? activity.getDescField() : null;
                updateRegistration(2, activityDescField);
                activityDescFieldGet = (activityDescField != null) ? activityDescField.get() : null;
            } else {
                activityDescFieldGet = null;
            }
        } else {
            iconDrawable = null;
            activityDescFieldGet = null;
            reasonMessage = null;
            activityButtonText = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh (0x10), so a later change of activity keeps the same
            // listener.
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.button, activityButtonText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.desc, activityDescFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.reason, reasonMessage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        Object[] change = new Object[]{new java.lang.Integer(sourceId), callbackArg_0};
        if (com.meituan.robust.PatchProxy.proxy(change, this, changeQuickRedirect, false, 422, new Class[]{java.lang.Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        com.zenvetia.app.ui.face.CheckFaceResultActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the click does nothing.
        if (activityJavaLangObjectNull) {


            activity.navigateAfterResult();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
