/*
 * Data-binding implementation for the sign-card screen. The constructor maps 48 view slots from
 * the inflated tree. setActivity and setPresenter, or setVariable with IDs 3 and 411, store a
 * variable, set its dirty bit and request a rebind. onFieldChange sets a bit when one of the
 * presenter's registered ObservableFields changes. executeBindings takes and clears the bits under
 * the object lock, reads only the sources whose bits are set, and writes only the views those
 * sources feed: text from the presenter, and click listeners that forward to the activity. Most
 * methods first ask PatchProxy.proxy, with the shared changeQuickRedirect, whether it supplies the
 * result.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ui.signin.NewSignCardActivity;
import com.zenvetia.app.ui.signin.SignCardViewModel2;

public class ActivityNewSigncardBindingImpl extends ActivityNewSigncardBinding  {
	/**
	 * Static hook passed to every PatchProxy.proxy call in the outer class; each method adds its
	 * own fixed number.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	

    /**
     * Null because this layout has no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ID-only views (no binding expression) to slots 17 through 47 of the bindings
        // array. The lower slots 0 to 16 belong to views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.rl_sign, 17);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.img_cover, 18);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.ll_a, 19);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.ll_b, 20);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.ll_c, 21);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.textview_a, 22);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.textview_b, 23);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.textview_c, 24);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.img_qr_code, 25);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.tv_company, 26);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.activity_week_or_title_layout, 27);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.actionbarTitle_schedule, 28);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.textview1, 29);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.textview2, 30);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.textview3, 31);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.bt_a, 32);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.bt_b, 33);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.bt_c, 34);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.cl_calendar, 35);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.activity_calendar_for_month_show_title_layout, 36);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.activity_calendar_for_month_left_onclick, 37);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.activity_calendar_for_month_right_onclick, 38);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.activity_calendar_for_month_view_layout, 39);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.fragment_schedule_weekbar, 40);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.sign_loop_banner, 41);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.sign_ad_banner, 42);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.rl_no_net, 43);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.rl_sign_toolbar, 44);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.iv_back, 45);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.tv_title, 46);
        sViewsWithIds.put(com.zenvetia.app.R.ViewIds.activity_schedule_no_data, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]: a view that has an expression or listener but is not
     * exposed by the base class. mboundView0 is the root RelativeLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private BackToTodayClickListener mVmBackToTodayAndroidViewViewOnClickListener;
    /**
     * Listener instances are created on the first bind that has an activity and reused afterwards.
     * Later binds only repoint them at the current activity.
     */
    private BackClickListener mVmOnBackAndroidViewViewOnClickListener;
    private RightClickListener mVmRightClickAndroidViewViewOnClickListener;
    private ShareClickListener mVmShowShareDialogAndroidViewViewOnClickListener;
    private LeftClickListener mVmLeftClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array sized 48, so it covers slots 0 to 47, using
     * sIncludes and sViewsWithIds to decide where each view goes.
     */
    public ActivityNewSigncardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityNewSigncardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding registers, matching local IDs 0 to
        // 2 used in updateRegistration and onFieldChange. The remaining arguments pass the
        // base-class views in its declared order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.zenvetia.course.ui.calendar.WeekBarView) bindings[40]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.zenvetia.core.ui.customView.CustomViewPager) bindings[42]
            , (androidx.viewpager.widget.ViewPager) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            );
        // Clears the tags the layout used to mark bound views, so those tags do not stay on the
        // views.
        this.back.setTag(null);
        this.calendarTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sign.setTag(null);
        this.title.setTag(null);
        this.weekOrMouth.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
			// If the hook handles the call, the dirty flags are left unchanged and no rebind is
			// requested.
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 555, new Class[0], void.class).isSupported) {
				return;
			}
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is part of every mask used in executeBindings
                // (0x31, 0x32, 0x34, 0x28), so dropping the other bits loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending. mDirtyFlags starts with every bit set, so this
        // returns true until the first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
			PatchProxyResult r = PatchProxy.proxy(new Object[]{variableId, variable}, this,changeQuickRedirect, false, 556, new Class[]{int.class, Object.class},boolean.class);
			if (r.isSupported) {
				return (Boolean) r.result;
			}
        boolean variableSet = true;
        // IDs 3 and 411 go to setActivity and setPresenter. Any other ID returns false, so the
        // caller knows the variable was not consumed. A value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setActivity((com.zenvetia.app.ui.signin.NewSignCardActivity) variable);
        }
        else if (411 == variableId) {
            setPresenter((com.zenvetia.app.ui.signin.SignCardViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenvetia.app.ui.signin.NewSignCardActivity Activity) {
			if (PatchProxy.proxy(new Object[]{Activity}, this, changeQuickRedirect, false, 557, new Class[]{NewSignCardActivity.class}, void.class).isSupported) {
				return;
			}
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // activity. Bit 0x8 is only in mask 0x28, so only the click listeners are rebound.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.zenvetia.app.ui.signin.SignCardViewModel2 Presenter) {
			if (PatchProxy.proxy(new Object[]{Presenter}, this, changeQuickRedirect, false, 558, new Class[]{SignCardViewModel2.class}, void.class).isSupported) {
				return;
			}
        // Bit 0x10 is in masks 0x31, 0x32 and 0x34. A new presenter therefore re-reads and
        // re-registers all three observable fields on the next bind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers that variable 411 changed, then schedules executeBindings.
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			PatchProxyResult r = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this,changeQuickRedirect, false, 559, new Class[]{int.class, Object.class, int.class},boolean.class);
			if (r.isSupported) {
				return (Boolean) r.result;
			}
        // localFieldId is the index given to updateRegistration: 0 is signInfo, 1 is title, 2 is
        // monthName2. Returning true tells the binding library that a rebind is needed; unknown
        // indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSignInfo((androidx.databinding.ObservableField<com.zenvetia.app.ui.signin.SignInfoBean>) object, fieldId);
            case 1 :
                return onChangePresenterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterMonthName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterSignInfo(androidx.databinding.ObservableField<com.zenvetia.app.ui.signin.SignInfoBean> PresenterSignInfo, int fieldId) {
        // Only fieldId 0, a change of the observable's own value, sets bit 0x1. Any other property
        // ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(androidx.databinding.ObservableField<java.lang.String> PresenterTitle, int fieldId) {
        // Same rule as signInfo, but sets bit 0x2, which only mask 0x32 (the title) reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMonthName2(androidx.databinding.ObservableField<java.lang.String> PresenterMonthName2, int fieldId) {
        // Same rule again, setting bit 0x4, which only mask 0x34 (the calendar title) reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
			// If the hook handles the call, the flags are not cleared, so the pending bits stay
			// set.
			PatchProxyResult r = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 560, new Class[0], void.class);
			if (r.isSupported) {
				return;
			}
        // Copies and zeroes the flags under the lock. A change that arrives while this bind runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterSignInfoCumulativeDays = null;
        // Variables are copied into locals once, so a setter called mid-bind cannot give one pass
        // mixed values.
        com.zenvetia.app.ui.signin.NewSignCardActivity activity = mActivity;
        com.zenvetia.app.ui.signin.SignCardViewModel2 presenter = mPresenter;
        androidx.databinding.ObservableField<com.zenvetia.app.ui.signin.SignInfoBean> PresenterSignInfo = null;
        java.lang.String presenterSignInfoYyyyMMFormat = null;
        androidx.databinding.ObservableField<java.lang.String> PresenterTitle = null;
        java.lang.String presenterTitle = null;
        java.lang.String presenterSignInfoMaximumDays = null;
        java.lang.String presenterSignInfoDayFormat = null;
        java.lang.String presenterSignInfoContinuousDays = null;
        androidx.databinding.ObservableField<java.lang.String> PresenterMonthName2 = null;
        java.lang.String presenterMonthName2 = null;
        com.zenvetia.app.ui.signin.SignInfoBean presenterSignInfo = null;
        BackToTodayClickListener activityBackToTodayListener = null;
        BackClickListener activityBackListener = null;
        RightClickListener activityRightClickListener = null;
        ShareClickListener activityShareListener = null;
        LeftClickListener activityLeftClickListener = null;

        // Mask 0x31 combines the signInfo change (0x1), a new presenter (0x10) and full
        // invalidation (0x20). For example, after setPresenter sets 0x10, 0x10 & 0x31 is nonzero,
        // so this block runs.
        if ((dirtyFlags & 0x31L) != 0) {

                if (presenter != null) {
                    // read presenter.signInfo
                    PresenterSignInfo = presenter.getSignInfo();
                }
                // Registration runs even when the observable is null. That re-points the change
                // listener at the current presenter's field, or drops the old registration.
                updateRegistration(0, PresenterSignInfo);


                if (PresenterSignInfo != null) {
                    // read presenter.signInfo.get()
                    presenterSignInfo = PresenterSignInfo.get();
                }


                // If the presenter, the field or its value is null, all five strings stay null,
                // and null is what setText receives below.
                if (presenterSignInfo != null) {
                    // read presenter.signInfo.cumulativeDays
                    presenterSignInfoCumulativeDays = presenterSignInfo.getCumulativeDays();
                    // read presenter.signInfo.yyyyMMFormat
                    presenterSignInfoYyyyMMFormat = presenterSignInfo.getYyyyMMFormat();
                    // read presenter.signInfo.continuousDays
                    presenterSignInfoContinuousDays = presenterSignInfo.getContinuousDays();
                    // read presenter.signInfo.dayFormat
                    presenterSignInfoDayFormat = presenterSignInfo.getDayFormat();
                    // read presenter.signInfo.maximumDays
                    presenterSignInfoMaximumDays = presenterSignInfo.getMaximumDays();
                }
        }
        // Mask 0x32 covers a title change, a new presenter or full invalidation; only the title
        // view is affected.
        if ((dirtyFlags & 0x32L) != 0) {

                if (presenter != null) {
                    // read presenter.title
                    PresenterTitle = presenter.getTitle();
                }
                updateRegistration(1, PresenterTitle);


                if (PresenterTitle != null) {
                    // read presenter.title.get()
                    presenterTitle = PresenterTitle.get();
                }
        }
        // Mask 0x34 covers a monthName2 change, a new presenter or full invalidation; it feeds
        // calendarTitle.
        if ((dirtyFlags & 0x34L) != 0) {

                if (presenter != null) {
                    // read presenter.monthName2
                    PresenterMonthName2 = presenter.getMonthName2();
                }
                updateRegistration(2, PresenterMonthName2);


                if (PresenterMonthName2 != null) {
                    // read presenter.monthName2.get()
                    presenterMonthName2 = PresenterMonthName2.get();
                }
        }
        // Mask 0x28 covers a new activity or full invalidation. With a null activity every
        // listener local stays null, and the views below get a null click listener.
        if ((dirtyFlags & 0x28L) != 0) {

                // listener instances are cached and rebound to the current activity
                if (activity != null) {
                    if (mVmBackToTodayAndroidViewViewOnClickListener == null) {
                        mVmBackToTodayAndroidViewViewOnClickListener = new BackToTodayClickListener();
                    }
                    activityBackToTodayListener = mVmBackToTodayAndroidViewViewOnClickListener.setValue(activity);
                }
                if (activity != null) {
                    if (mVmOnBackAndroidViewViewOnClickListener == null) {
                        mVmOnBackAndroidViewViewOnClickListener = new BackClickListener();
                    }
                    activityBackListener = mVmOnBackAndroidViewViewOnClickListener.setValue(activity);
                }
                if (activity != null) {
                    if (mVmRightClickAndroidViewViewOnClickListener == null) {
                        mVmRightClickAndroidViewViewOnClickListener = new RightClickListener();
                    }
                    activityRightClickListener = mVmRightClickAndroidViewViewOnClickListener.setValue(activity);
                }
                if (activity != null) {
                    if (mVmShowShareDialogAndroidViewViewOnClickListener == null) {
                        mVmShowShareDialogAndroidViewViewOnClickListener = new ShareClickListener();
                    }
                    activityShareListener = mVmShowShareDialogAndroidViewViewOnClickListener.setValue(activity);
                }
                if (activity != null) {
                    if (mVmLeftClickAndroidViewViewOnClickListener == null) {
                        mVmLeftClickAndroidViewViewOnClickListener = new LeftClickListener();
                    }
                    activityLeftClickListener = mVmLeftClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // Listeners are prepared above and applied here. This keeps the read phase separate from
        // the view writes, which all use the same masks.
        if ((dirtyFlags & 0x28L) != 0) {

            // The back handler is set on both back and mboundView16.
            this.back.setOnClickListener(activityBackListener);
            this.mboundView11.setOnClickListener(activityLeftClickListener);
            this.mboundView13.setOnClickListener(activityRightClickListener);
            this.mboundView14.setOnClickListener(activityBackToTodayListener);
            this.mboundView15.setOnClickListener(activityShareListener);
            this.mboundView16.setOnClickListener(activityBackListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarTitle, presenterMonthName2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each day value is written to two views: cumulative days to mboundView10 and
            // mboundView6, continuous days to mboundView4 and mboundView8, maximum days to
            // mboundView5 and mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, presenterSignInfoCumulativeDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterSignInfoContinuousDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterSignInfoMaximumDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterSignInfoCumulativeDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterSignInfoContinuousDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterSignInfoMaximumDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, presenterSignInfoDayFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekOrMouth, presenterSignInfoYyyyMMFormat);
        }
        // Runs only for title, presenter or full-invalidation bits, so a signInfo change alone
        // leaves the title untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, presenterTitle);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
                            /**
                             * Forwards clicks to onBack on the stored activity. setValue returns
                             * null for a null activity, so no listener is installed in that case;
                             * onClick relies on value being set.
                             */
                            public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.app.ui.signin.NewSignCardActivity value;
        public BackClickListener setValue(com.zenvetia.app.ui.signin.NewSignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 562, new Class[]{View.class}, void.class).isSupported) {
							return;
						}
            this.value.onBack(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView14 to back2Today on the stored activity. Like the other
     * listeners, it is returned only when an activity is set.
     */
    public static class BackToTodayClickListener implements android.view.View.OnClickListener{
                            public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.app.ui.signin.NewSignCardActivity value;
        public BackToTodayClickListener setValue(com.zenvetia.app.ui.signin.NewSignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 561, new Class[]{View.class}, void.class).isSupported) {
							return;
						}
            this.value.back2Today(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView13 to rightClick on the stored activity.
     */
    public static class RightClickListener implements android.view.View.OnClickListener{
                            public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.app.ui.signin.NewSignCardActivity value;
        public RightClickListener setValue(com.zenvetia.app.ui.signin.NewSignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 563, new Class[]{View.class}, void.class).isSupported) {
							return;
						}
            this.value.rightClick(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView15 to showShareDialog on the stored activity.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
                            public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.app.ui.signin.NewSignCardActivity value;
        public ShareClickListener setValue(com.zenvetia.app.ui.signin.NewSignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 564, new Class[]{View.class}, void.class).isSupported) {
							return;
						}
            this.value.showShareDialog(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView11 to leftClick on the stored activity.
     */
    public static class LeftClickListener implements android.view.View.OnClickListener{
                            public static ChangeQuickRedirect changeQuickRedirect;
        private com.zenvetia.app.ui.signin.NewSignCardActivity value;
        public LeftClickListener setValue(com.zenvetia.app.ui.signin.NewSignCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 565, new Class[]{View.class}, void.class).isSupported) {
							return;
						}
            this.value.leftClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
