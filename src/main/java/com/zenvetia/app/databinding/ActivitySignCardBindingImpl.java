/*
 * Keeps the sign-card screen's views in step with a SignCardViewModel and a SignCardActivity
 * through a bitmask of dirty flags. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask under the
 * object lock, reads only the model fields whose bits are set, and writes the matching text views
 * and click listeners. Four observable string fields on the model are watched through registration
 * slots 0 to 3, and clicks reach the activity through three reusable listener classes. Each public
 * method first consults PatchProxy and returns its result when that result reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public class ActivitySignCardBindingImpl extends ActivitySignCardBinding {

    /**
     * Null, so mapBindings handles no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Static and public so it can be set from outside this class; every PatchProxy check in the
     * outer class passes it along.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps ids of views that carry no binding expressions to fixed slots 8 to 22 of the array
     * built by mapBindings. Slots 0 to 7 hold the views with bindings, which the private
     * constructor reads directly.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.ViewIds.sl_sign, 8);
        VIEW_IDS.put(R.ViewIds.fl_sign_head, 9);
        VIEW_IDS.put(R.ViewIds.rl_sign_code, 10);
        VIEW_IDS.put(R.ViewIds.img_sign, 11);
        VIEW_IDS.put(R.ViewIds.sdv_sign_bg, 12);
        VIEW_IDS.put(R.ViewIds.ll_current_day, 13);
        VIEW_IDS.put(R.ViewIds.rl_continue_sign, 14);
        VIEW_IDS.put(R.ViewIds.ry_sign_dates, 15);
        VIEW_IDS.put(R.ViewIds.ll_continue_sign, 16);
        VIEW_IDS.put(R.ViewIds.tv_continue_day, 17);
        VIEW_IDS.put(R.ViewIds.sign_loop_banner, 18);
        VIEW_IDS.put(R.ViewIds.rl_sign_toolbar, 19);
        VIEW_IDS.put(R.ViewIds.iv_back, 20);
        VIEW_IDS.put(R.ViewIds.tv_title, 21);
        VIEW_IDS.put(R.ViewIds.view_no_network, 22);
    }
    /**
     * Slot 1 of the bindings array, which shows the continueSignDay text; it is not passed to the
     * superclass constructor, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView continueSignText;
    /**
     * Slot 5, also kept here rather than in the superclass; its click listener forwards to the
     * activity's onBack.
     */
    @NonNull
    private final android.widget.RelativeLayout backLayout;
    /**
     * These listener objects are created the first time executeBindings needs them and are reused
     * on later passes, with only their activity reference replaced.
     */
    private ActivitySignCardBindingImpl.BackClickListener backListener;
    private ActivitySignCardBindingImpl.ForwardClickListener forwardListener;
    private ActivitySignCardBindingImpl.DownloadClickListener downloadListener;

    /**
     * 23 is the array length: the highest slot used, 22, plus one.
     */
    public ActivitySignCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private ActivitySignCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable fields it may register, matching slots 0
        // to 3 used by updateRegistration and onFieldChange. Each slot is cast to the view type
        // the layout holds there, and any other type fails here with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (com.zenvetia.core.ui.customView.CustomViewPager) bindings[18]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[22]
            );
        // Clears the tags on the bound views once mapBindings has located them, so the layout's
        // binding tags are not left on the views.
        this.ivDownload.setTag(null);
        this.ivForward.setTag(null);
        this.continueSignText = (android.widget.TextView) bindings[1];
        this.continueSignText.setTag(null);
        this.backLayout = (android.widget.RelativeLayout) bindings[5];
        this.backLayout.setTag(null);
        this.rlRoot.setTag(null);
        this.tvEnglishDay.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the proxy reports isSupported the method returns here without touching the flags,
        // so no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone is enough because every mask tested in
                // executeBindings includes 0x40, so the next pass refreshes all texts and
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits from field changes that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 623, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns true only for the two ids this layout handles, 411 for the view model and 3 for
        // the activity. Any other id changes no flags and returns false.
        boolean variableSet = true;
        if (411 == variableId) {
            setViewModel((com.zenvetia.app.ui.signin.SignCardViewModel) variable);
        }
        else if (3 == variableId) {
            setActivity((com.zenvetia.app.ui.signin.SignCardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.signin.SignCardViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 624, new Class[]{com.zenvetia.app.ui.signin.SignCardViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // model. Bit 0x10 is part of every model mask (0x51, 0x52, 0x54, 0x58), so all four texts
        // are reread and their registrations move to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers are notified with the same id that setVariable maps to the view model.
        notifyPropertyChanged(411);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.zenvetia.app.ui.signin.SignCardActivity Activity) {
        if (PatchProxy.proxy(new Object[]{Activity}, this, changeQuickRedirect, false, 625, new Class[]{com.zenvetia.app.ui.signin.SignCardActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x20 only enters the 0x60 checks, so a new activity rebuilds the three click
        // listeners without rereading any model text.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 626, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // englishDay, 1 continueSignDay, 2 curruentMonth and 3 curruentDay. An unknown slot
        // changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnglishDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContinueSignDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurruentMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurruentDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelEnglishDay(androidx.databinding.ObservableField<java.lang.String> ViewModelEnglishDay, int fieldId) {
        // Only fieldId 0 marks the text as changed. In that case bit 0x1 is set and true is
        // returned so a rebind follows; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for continueSignDay, setting bit 0x2, which executeBindings tests through mask
     * 0x52.
     */
    private boolean onChangeViewModelContinueSignDay(androidx.databinding.ObservableField<java.lang.String> ViewModelContinueSignDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for curruentMonth with bit 0x4, which mask 0x54 picks up for tvMonth.
     */
    private boolean onChangeViewModelCurruentMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelCurruentMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for curruentDay with bit 0x8, which mask 0x58 picks up for tvDay.
     */
    private boolean onChangeViewModelCurruentDay(androidx.databinding.ObservableField<java.lang.String> ViewModelCurruentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A change that arrives during the rest of
        // this method therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnglishDayGet = null;
        java.lang.String viewModelContinueSignDayGet = null;
        java.lang.String viewModelCurruentMonthGetVal = null;
        java.lang.String viewModelCurruentDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnglishDay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContinueSignDay = null;
        androidx.databinding.ObservableField viewModelCurruentMonth = null;
        java.lang.String viewModelCurruentMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurruentDay = null;
        // Reading the members into locals once keeps the whole pass on one model and one activity,
        // even if a setter runs meanwhile.
        com.zenvetia.app.ui.signin.SignCardViewModel viewModel = mViewModel;
        com.zenvetia.app.ui.signin.SignCardActivity activity = mActivity;
        android.view.View.OnClickListener activityOnDownloadAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDownloadAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener implActivityOnForwardAndroidViewViewOnClickListener3 = null;
        android.view.View.OnClickListener activityOnBackAndroidViewViewOnClickListener = null;

        // Worked example: after setViewModel alone the mask is 0x10, and 0x10 & 0x51 is non-zero,
        // so this block runs. If only curruentDay changed, the mask is 0x8 and this block is
        // skipped. A null model leaves viewModelEnglishDay null.
        if ((dirtyFlags & 0x51L) != 0) {


                if (viewModel != null) {
                    // read viewModel.englishDay
                    viewModelEnglishDay = viewModel.englishDay;
                }
                // Moves the slot 0 observer onto the current field. Passing null, as happens with
                // no model, drops any earlier registration, so an old model's field stops causing
                // rebinds.
                updateRegistration(0, viewModelEnglishDay);


                // A null field leaves the text null, and the setText call below writes that null
                // to the view.
                if (viewModelEnglishDay != null) {
                    // read viewModel.englishDay.get()
                    viewModelEnglishDayGet = viewModelEnglishDay.get();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {


                if (viewModel != null) {
                    // read viewModel.continueSignDay
                    viewModelContinueSignDay = viewModel.continueSignDay;
                }
                updateRegistration(1, viewModelContinueSignDay);


                if (viewModelContinueSignDay != null) {
                    // read viewModel.continueSignDay.get()
                    viewModelContinueSignDayGet = viewModelContinueSignDay.get();
                }
        }
        // Unlike the other texts, tvMonth receives the month value with a slash appended, so a
        // value of 3 is shown as 3/.
        if ((dirtyFlags & 0x54L) != 0) {


                if (viewModel != null) {
                    // read viewModel.curruentMonth
                    viewModelCurruentMonth = viewModel.curruentMonth;
                }
                // The raw ObservableField type here is why the get() result is cast to String
                // below.
                updateRegistration(2, viewModelCurruentMonth);


                if (viewModelCurruentMonth != null) {
                    // read viewModel.curruentMonth.get()
                    viewModelCurruentMonthGet = (java.lang.String) viewModelCurruentMonth.get();
                }


                // read (viewModel.curruentMonth.get()) + ("/")
                viewModelCurruentMonthGetVal = (viewModelCurruentMonthGet) + ("/");
        }
        // 0x60 is the activity bit plus the invalidate-all bit. With a null activity all three
        // listener locals stay null.
        if ((dirtyFlags & 0x60L) != 0) {
            if (activity != null) {
                // Each listener is created on first use and then reused; setActivity returns the
                // listener itself when the activity is non-null.
                activityOnDownloadAndroidViewViewOnClickListener = (((this.downloadListener == null) ? (this.downloadListener = new DownloadClickListener()) : this.downloadListener).setActivity(activity));
                implActivityOnForwardAndroidViewViewOnClickListener3 = (((this.forwardListener == null) ? (this.forwardListener = new ForwardClickListener()) : this.forwardListener).setActivity(activity));
                activityOnBackAndroidViewViewOnClickListener = (((this.backListener == null) ? (this.backListener = new BackClickListener()) : this.backListener).setActivity(activity));
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {


                if (viewModel != null) {
                    // read viewModel.curruentDay
                    viewModelCurruentDay = viewModel.curruentDay;
                }
                updateRegistration(3, viewModelCurruentDay);


                if (viewModelCurruentDay != null) {
                    // read viewModel.curruentDay.get()
                    viewModelCurruentDayGet = viewModelCurruentDay.get();
                }
        }
        // Runs under the same mask as the listener block. A null activity therefore clears all
        // three handlers instead of leaving handlers tied to an earlier activity.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivDownload.setOnClickListener(activityOnDownloadAndroidViewViewOnClickListener);
            this.ivForward.setOnClickListener(implActivityOnForwardAndroidViewViewOnClickListener3);
            this.backLayout.setOnClickListener(activityOnBackAndroidViewViewOnClickListener);
        }
        // Each text view is written only when its own field bit, the model bit or the
        // invalidate-all bit is set.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueSignText, viewModelContinueSignDayGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnglishDay, viewModelEnglishDayGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, viewModelCurruentDayGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, viewModelCurruentMonthGetVal);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Passed to the PatchProxy check in onClick; it is a separate field from the outer class's
         * one.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set by executeBindings through setActivity. onClick calls it without a null check, so
         * the listener is attached only while it holds a non-null activity.
         */
        private com.zenvetia.app.ui.signin.SignCardActivity activity;

        /**
         * Returns null for a null activity, so the caller can pass the result straight to
         * setOnClickListener and remove the handler.
         */
        public ActivitySignCardBindingImpl.BackClickListener setActivity(com.zenvetia.app.ui.signin.SignCardActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 628, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.activity.onBack(arg0);
        }
    }
    /**
     * Same structure as BackClickListener, forwarding clicks on ivDownload to onDownload.
     */
    public static class DownloadClickListener implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.app.ui.signin.SignCardActivity activity;

        public ActivitySignCardBindingImpl.DownloadClickListener setActivity(com.zenvetia.app.ui.signin.SignCardActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 630, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.activity.onDownload(arg0);
        }
    }
    /**
     * Same structure again, forwarding clicks on ivForward to onForward.
     */
    public static class ForwardClickListener implements android.view.View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.app.ui.signin.SignCardActivity activity;

        public ActivitySignCardBindingImpl.ForwardClickListener setActivity(com.zenvetia.app.ui.signin.SignCardActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 629, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.activity.onForward(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.englishDay
        flag 1 (0x2L): viewModel.continueSignDay
        flag 2 (0x4L): viewModel.curruentMonth
        flag 3 (0x8L): viewModel.curruentDay
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
    flag mapping end*/
}
