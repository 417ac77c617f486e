/*
 * Binds the admission-ticket form to an AdmissionTicketAddViewModel and an ExamViewListener. The
 * constructor maps the inflated views, installs text watchers and one shared click listener, then
 * invalidates. After that, the setters and observed-field changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-registers the ten observed
 * fields and pushes every value to the views, then runs the included toolbar binding in the same
 * pass. Typed text flows the other way, through the inverse listeners, into the view model's four
 * string fields.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenvetia.course.R;
import com.zenvetia.course.ui.transcript.vmodel.AdmissionTicketAddViewModel;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import exam.score.ExamViewListener;

/**
 * The admission-ticket form. The toolbar (slot 14) shows vmodel.title and hands its back click to
 * handler. Bound: the region header (headerImage of packageName), the package and province pickers
 * (their clicks open the view model's pickers), the name, ticket number, ID number and password
 * fields (two-way on userName, ticketId, certNo, pwd), the ticket row shown while ticketIdFlag is 1,
 * the password row while pwdFlag is 1, confirm, delete (edit mode only: isAddType false) and the
 * double-check prompt (while isDoubleCheck). Observed fields take slots 0-9 (dirty bits 0x1-0x200),
 * handler 0x400, vmodel 0x800, invalidateAll 0x1000; any dirty bit rebinds everything.
 */
public class ActivityLayoutAdmissionTicketBindingImpl extends ActivityLayoutAdmissionTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the total number of mapped view slots: 0-13 carry bindings, 14 is the included
        // toolbar, and 15-18 are the tip views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"common_white_toolbar"}, new int[] {14}, new int[] {LayoutIds.common_white_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions still get fixed slots so the superclass
        // constructor can receive them: tips_username at 15, tips_ticket_id at 16, tips_cert_no at
        // 17, tips_password at 18.
        sViewsWithIds.put(R.id.tips_username, 15);
        sViewsWithIds.put(R.id.tips_ticket_id, 16);
        sViewsWithIds.put(R.id.tips_cert_no, 17);
        sViewsWithIds.put(R.id.tips_password, 18);
    }

    /**
     * Count of observable fields this binding listens to. It sizes the registration loop in
     * executeBindings and bounds the ids that onFieldChange accepts.
     */
    private static final int OBSERVED = 10;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final Button mboundView11;
    @NonNull
    private final Button mboundView12;
    @NonNull
    private final TextView mboundView13;

    /**
     * Bit set of pending changes. It starts at -1, so every bit is set before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityLayoutAdmissionTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 19 views, indexed by the slot numbers fixed
        // in the static block and the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityLayoutAdmissionTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9, the password field, goes to the superclass as passwordEditTscript, together with
        // the tip views and the toolbar binding.
        super(bindingComponent, root, OBSERVED
            , (EditText) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (CommonWhiteToolbarBinding) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView11 = (Button) bindings[11];
        this.mboundView12 = (Button) bindings[12];
        this.mboundView13 = (TextView) bindings[13];
        // Slots 0-13 were located through their layout tags; the tags are cleared once the views
        // are held in fields.
        for (int i = 0; i <= 13; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbarTscript);
        // Tags root with this binding so the binding can be found from the view.
        setRootTag(root);
        // The four text fields write what is typed back to the view model's fields.
        TextViewBindingAdapter.setTextWatcher(mboundView4, null, null, null, inverse(mboundView4, 0));
        TextViewBindingAdapter.setTextWatcher(mboundView6, null, null, null, inverse(mboundView6, 1));
        TextViewBindingAdapter.setTextWatcher(mboundView7, null, null, null, inverse(mboundView7, 2));
        // The password field at slot 9 is held by the superclass, so it is reached through
        // passwordEditTscript; its index 3 selects pwd.
        TextViewBindingAdapter.setTextWatcher(passwordEditTscript, null, null, null, inverse(passwordEditTscript, 3));
        // One listener serves all six clickable views and dispatches by identity. It reads mVmodel
        // at click time, so a view model set later is still reached, and a click with no view
        // model does nothing.
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdmissionTicketAddViewModel vmodel = mVmodel;
                if (vmodel == null) {
                    return;
                }
                if (v == mboundView2) vmodel.onPackageSelected(v);
                else if (v == mboundView3) vmodel.onProvinceSelected(v);
                else if (v == mboundView10) vmodel.onPwdVisibleCheck(v);
                else if (v == mboundView11) vmodel.onConfirm(v);
                else if (v == mboundView12) vmodel.onDeleteClick(v);
                else if (v == mboundView13) vmodel.onConfirmDoubleCheck(v);
            }
        };
        mboundView2.setOnClickListener(clicks);
        mboundView3.setOnClickListener(clicks);
        mboundView10.setOnClickListener(clicks);
        mboundView11.setOnClickListener(clicks);
        mboundView12.setOnClickListener(clicks);
        mboundView13.setOnClickListener(clicks);
        invalidateAll();
    }

    /** Field 0 userName, 1 ticketId, 2 certNo, 3 pwd of the current view model. */
    private InverseBindingListener inverse(final TextView view, final int field) {
        // The listener looks up mVmodel on every change, so it follows a replaced view model. Any
        // field number other than 0-2 falls through to pwd.
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                AdmissionTicketAddViewModel vmodel = mVmodel;
                if (vmodel == null) {
                    return;
                }
                // Example: the listener from inverse(mboundView6, 1) writes the ticket number into
                // vmodel.ticketId.
                ObservableField<String> target = field == 0 ? vmodel.userName
                        : field == 1 ? vmodel.ticketId : field == 2 ? vmodel.certNo : vmodel.pwd;
                // When the view model's field is null, the typed text is dropped.
                if (target != null) {
                    target.set(view.getText().toString());
                }
            }
        };
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits rather than merging them, leaving only 0x1000. executeBindings
        // rebinds everything on any nonzero value, so no view is skipped.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The toolbar is invalidated too, so its own pending state matches this one.
        toolbarTscript.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending here or in the toolbar both count; the toolbar is asked only when this
            // binding has nothing queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarTscript.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variables this layout declares and false for any other id.
        if (BindingVariables.handler == variableId) {
            // A value of the wrong type fails here with ClassCastException.
            setHandler((ExamViewListener) variable);
            return true;
        }
        if (BindingVariables.vmodel == variableId) {
            setVmodel((AdmissionTicketAddViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable ExamViewListener handler) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new handler.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the handler property changed, then schedules a
        // pass.
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }

    @Override
    public void setVmodel(@Nullable AdmissionTicketAddViewModel vmodel) {
        this.mVmodel = vmodel;
        synchronized(this) {
            // 0x800 is the vmodel bit; the pass it triggers re-registers listeners on the new view
            // model's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        toolbarTscript.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value reports a whole change as BindingVariables.all.
        if (localFieldId < 0 || localFieldId >= OBSERVED || fieldId != BindingVariables.all) {
            return false;
        }
        synchronized(this) {
            // Example: a change on ticketId, slot 3, sets bit 1 << 3 = 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamViewListener handler = mHandler;
        AdmissionTicketAddViewModel vmodel = mVmodel;
        // With no view model, every field reference is null and the views below get null text and
        // the null-case visibility.
        ObservableField<String> packageName = vmodel == null ? null : vmodel.packageName;
        ObservableField<String> provinceName = vmodel == null ? null : vmodel.provinceName;
        ObservableField<String> userName = vmodel == null ? null : vmodel.userName;
        ObservableField<String> ticketId = vmodel == null ? null : vmodel.ticketId;
        ObservableField<String> certNo = vmodel == null ? null : vmodel.certNo;
        ObservableField<String> pwd = vmodel == null ? null : vmodel.pwd;
        ObservableInt ticketIdFlag = vmodel == null ? null : vmodel.ticketIdFlag;
        ObservableInt pwdFlag = vmodel == null ? null : vmodel.pwdFlag;
        ObservableBoolean isAddType = vmodel == null ? null : vmodel.isAddType;
        ObservableBoolean isDoubleCheck = vmodel == null ? null : vmodel.isDoubleCheck;
        Observable[] observed = {packageName, provinceName, userName, ticketId, certNo, pwd,
                ticketIdFlag, pwdFlag, isAddType, isDoubleCheck};
        // Registration is redone on every pass so listeners move to a newly set view model's
        // fields. Slot i matches bit 1 << i in onFieldChange, so the array order must stay as the
        // class comment lists it.
        for (int i = 0; i < OBSERVED; i++) {
            updateRegistration(i, observed[i]);
        }
        // A pass with no pending bits only lets the toolbar run its own pending work.
        if (dirtyFlags == 0) {
            executeBindingsOn(toolbarTscript);
            return;
        }
        String packageText = packageName == null ? null : packageName.get();
        // 0x1801 covers packageName (0x1), vmodel (0x800) and invalidateAll (0x1000). The header
        // is reloaded only for those bits and never with null text, so a null package name leaves
        // the previous image.
        if ((dirtyFlags & 0x1801L) != 0 && packageText != null) {
            AdmissionTicketAddViewModel.setHeaderImage(mboundView1, packageText);
        }
        TextViewBindingAdapter.setText(mboundView2, packageText);
        TextViewBindingAdapter.setText(mboundView3, provinceName == null ? null : provinceName.get());
        TextViewBindingAdapter.setText(mboundView4, userName == null ? null : userName.get());
        TextViewBindingAdapter.setText(mboundView6, ticketId == null ? null : ticketId.get());
        TextViewBindingAdapter.setText(mboundView7, certNo == null ? null : certNo.get());
        TextViewBindingAdapter.setText(passwordEditTscript, pwd == null ? null : pwd.get());
        // A null flag shows the row; otherwise only the value 1 shows it. For example, a
        // ticketIdFlag of 0 or 2 hides the ticket row.
        mboundView5.setVisibility(ticketIdFlag == null || ticketIdFlag.get() == 1 ? View.VISIBLE : View.GONE);
        mboundView8.setVisibility(pwdFlag == null || pwdFlag.get() == 1 ? View.VISIBLE : View.GONE);
        // Delete shows only when isAddType exists and is false; a null isAddType hides it, and a
        // null isDoubleCheck likewise hides the prompt.
        mboundView12.setVisibility(isAddType != null && !isAddType.get() ? View.VISIBLE : View.GONE);
        mboundView13.setVisibility(isDoubleCheck != null && isDoubleCheck.get() ? View.VISIBLE : View.GONE);
        // 0x1C00 covers handler, vmodel and invalidateAll. Only then are the toolbar's variables
        // reset, and that schedules the toolbar's own rebind.
        if ((dirtyFlags & 0x1C00L) != 0) {
            toolbarTscript.setHandler(handler);
            toolbarTscript.setVmodel(vmodel);
        }
        // Runs the toolbar's pending bindings in the same pass, so both layouts refresh together.
        executeBindingsOn(toolbarTscript);
    }
}
