/*
 * Gives typed access to every view of the sign-in card layout. It holds two bindable variables, an
 * activity and a SignCardViewModel2 presenter, that the layout's expressions can read. The
 * constructor stores the views by position. The abstract setters are left to a concrete subclass,
 * while the getters return the stored fields directly. Static inflate and bind factories create or
 * wrap the layout using the default binding component, which is how callers obtain an instance.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.R;

/**
 * Base binding of R.layout.activity_new_signcard (daily sign-in card: month calendar pager, share card, banner); variables activity and presenter.
 */
public abstract class ActivityNewSigncardBinding extends ViewDataBinding {
    /**
     * All thirty-six view fields are final and NonNull, and each is assigned once in the
     * constructor.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView actionbarTitleSchedule;
    @NonNull
    public final android.widget.TextView calendarTitle;
    @NonNull
    public final android.widget.ImageView activityCalendarForMonthLeftOnclick;
    @NonNull
    public final android.widget.ImageView activityCalendarForMonthRightOnclick;
    @NonNull
    public final android.widget.LinearLayout activityCalendarForMonthShowTitleLayout;
    @NonNull
    public final android.widget.RelativeLayout activityCalendarForMonthViewLayout;
    /**
     * noNetworkLayout is a custom core view type, while errorLayout further down is a plain
     * RelativeLayout, so the two offer different APIs.
     */
    @NonNull
    public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activityWeekOrTitleLayout;
    /**
     * btA through btC and llA through llC are plain LinearLayouts. They are assigned in A, B, C
     * order in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout btA;
    @NonNull
    public final android.widget.LinearLayout btB;
    @NonNull
    public final android.widget.LinearLayout btC;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCalendar;
    /**
     * The week bar's type lives in the course package, so this binding cannot compile without that
     * code.
     */
    @NonNull
    public final com.zenvetia.course.ui.calendar.WeekBarView fragmentScheduleWeekbar;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.ImageView channelIcon;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llA;
    @NonNull
    public final android.widget.LinearLayout llB;
    @NonNull
    public final android.widget.LinearLayout llC;
    @NonNull
    public final android.widget.RelativeLayout errorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shareCardLayout;
    @NonNull
    public final android.widget.RelativeLayout rlSignToolbar;
    /**
     * bannerView is a core CustomViewPager, while monthPager is a plain androidx ViewPager.
     * Adapter or paging code must target the right type for each.
     */
    @NonNull
    public final com.zenvetia.core.ui.customView.CustomViewPager bannerView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager monthPager;
    /**
     * textview1 to textview3 and textviewA to textviewC are separate TextView fields. They are
     * passed to the constructor in that order.
     */
    @NonNull
    public final android.widget.TextView textview1;
    @NonNull
    public final android.widget.TextView textview2;
    @NonNull
    public final android.widget.TextView textview3;
    @NonNull
    public final android.widget.TextView textviewA;
    @NonNull
    public final android.widget.TextView textviewB;
    @NonNull
    public final android.widget.TextView textviewC;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView sign;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView weekOrMouth;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Both bindable fields are protected so the subclass setters can write them. Each stays null
     * until something assigns it.
     */
    @Bindable
    protected com.zenvetia.app.ui.signin.NewSignCardActivity mActivity;

    @Bindable
    protected com.zenvetia.app.ui.signin.SignCardViewModel2 mPresenter;

    /**
     * The thirty-six views follow localFieldCount and are assigned by position. Many of them share
     * a type, such as TextView, LinearLayout or ImageView, so swapping two same-typed arguments
     * would compile but mis-wire views.
     */
    protected ActivityNewSigncardBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView back,
            android.widget.TextView actionbarTitleSchedule,
            android.widget.TextView calendarTitle,
            android.widget.ImageView activityCalendarForMonthLeftOnclick,
            android.widget.ImageView activityCalendarForMonthRightOnclick,
            android.widget.LinearLayout activityCalendarForMonthShowTitleLayout,
            android.widget.RelativeLayout activityCalendarForMonthViewLayout,
            com.zenvetia.core.ui.ZenvetiaNoNetworkLayout noNetworkLayout,
            androidx.constraintlayout.widget.ConstraintLayout activityWeekOrTitleLayout,
            android.widget.LinearLayout btA,
            android.widget.LinearLayout btB,
            android.widget.LinearLayout btC,
            androidx.constraintlayout.widget.ConstraintLayout clCalendar,
            com.zenvetia.course.ui.calendar.WeekBarView fragmentScheduleWeekbar,
            android.widget.ImageView backgroundImage,
            android.widget.ImageView channelIcon,
            android.widget.ImageView ivBack,
            android.widget.LinearLayout llA,
            android.widget.LinearLayout llB,
            android.widget.LinearLayout llC,
            android.widget.RelativeLayout errorLayout,
            androidx.constraintlayout.widget.ConstraintLayout shareCardLayout,
            android.widget.RelativeLayout rlSignToolbar,
            com.zenvetia.core.ui.customView.CustomViewPager bannerView,
            androidx.viewpager.widget.ViewPager monthPager,
            android.widget.TextView textview1,
            android.widget.TextView textview2,
            android.widget.TextView textview3,
            android.widget.TextView textviewA,
            android.widget.TextView textviewB,
            android.widget.TextView textviewC,
            android.widget.TextView tvCompany,
            android.widget.TextView sign,
            android.widget.TextView title,
            android.widget.TextView weekOrMouth,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.actionbarTitleSchedule = actionbarTitleSchedule;
        this.calendarTitle = calendarTitle;
        this.activityCalendarForMonthLeftOnclick = activityCalendarForMonthLeftOnclick;
        this.activityCalendarForMonthRightOnclick = activityCalendarForMonthRightOnclick;
        this.activityCalendarForMonthShowTitleLayout = activityCalendarForMonthShowTitleLayout;
        this.activityCalendarForMonthViewLayout = activityCalendarForMonthViewLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.activityWeekOrTitleLayout = activityWeekOrTitleLayout;
        this.btA = btA;
        this.btB = btB;
        this.btC = btC;
        this.clCalendar = clCalendar;
        this.fragmentScheduleWeekbar = fragmentScheduleWeekbar;
        this.backgroundImage = backgroundImage;
        this.channelIcon = channelIcon;
        this.ivBack = ivBack;
        this.llA = llA;
        this.llB = llB;
        this.llC = llC;
        this.errorLayout = errorLayout;
        this.shareCardLayout = shareCardLayout;
        this.rlSignToolbar = rlSignToolbar;
        this.bannerView = bannerView;
        this.monthPager = monthPager;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.textview3 = textview3;
        this.textviewA = textviewA;
        this.textviewB = textviewB;
        this.textviewC = textviewC;
        this.tvCompany = tvCompany;
        this.sign = sign;
        this.title = title;
        this.weekOrMouth = weekOrMouth;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete subclass. getActivity returns mActivity, so it reflects only
     * what that implementation stores there.
     */
    public abstract void setActivity(@Nullable com.zenvetia.app.ui.signin.NewSignCardActivity activity);

    @Nullable
    public com.zenvetia.app.ui.signin.NewSignCardActivity getActivity() {
        return mActivity;
    }

    /**
     * The presenter setter is likewise left to the subclass. A null argument is allowed by the
     * annotation.
     */
    public abstract void setPresenter(@Nullable com.zenvetia.app.ui.signin.SignCardViewModel2 presenter);

    /**
     * Returns the field directly, so the result is null until a presenter has been stored.
     */
    @Nullable
    public com.zenvetia.app.ui.signin.SignCardViewModel2 getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates detached from any parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityNewSigncardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_signcard, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. In that case there is nothing to attach to and no parent layout parameters
     * are applied.
     */
    @NonNull
    public static ActivityNewSigncardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_signcard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for an already inflated view. The cast assumes that view's layout is
     * activity_new_signcard.
     */
    public static ActivityNewSigncardBinding bind(@NonNull View view) {
        return (ActivityNewSigncardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_signcard);
    }
}
