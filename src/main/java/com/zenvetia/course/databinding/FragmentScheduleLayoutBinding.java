/*
 * Binds a schedule screen's inflated view hierarchy to typed references: one LinearLayout root
 * plus 33 required child views such as calendars, lists, empty-state panels and toolbar items. The
 * entry points are inflate(inflater), which calls inflate(inflater, parent, attach), which
 * inflates the layout and calls bind(view); bind alone can also wrap a hierarchy that was inflated
 * elsewhere. Each of the three static methods first consults PatchProxy with the shared static
 * changeQuickRedirect and returns the proxy's result instead when it reports isSupported. bind
 * either finds every view and returns a new binding, or throws a NullPointerException naming the
 * first view it could not find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.ui.calendar.ScheduleAllDateLayout;
import com.zenvetia.course.ui.calendar.WeekBarView;
import com.zenvetia.course.ui.calendar.month.MonthCalendarView;
import com.zenvetia.course.ui.calendar.schedule.ScheduleLayout;
import com.zenvetia.course.ui.calendar.week.WeekCalendarView;
import com.zenvetia.course.ui.calendar.year.CalendarYearRecylerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Instances only ever come from bind, through the private constructor, and every field is final,
 * so a binding never changes the views it refers to after construction.
 */
public final class FragmentScheduleLayoutBinding implements ViewBinding {
    /**
     * Static and non-final, and never assigned in this class, so its value is whatever other code
     * stores here; all three static methods pass it to PatchProxy.proxy, so one value governs them
     * all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held privately and exposed only through getRoot; it is the same object bind received and
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields, constructor parameters and the lookups in bind all follow the same order,
     * alphabetical by view id name; a new view needs a field, a parameter, an assignment and a
     * lookup placed consistently in all four places.
     */
    @NonNull
    public final LinearLayout activityNewScheduleAllDate;

    @NonNull
    public final RelativeLayout activityNewScheduleAllDateLayout;

    @NonNull
    public final ScheduleAllDateLayout activityNewScheduleAllDateLayoutShow;

    @NonNull
    public final TextView activityNewScheduleAllDateLine;

    @NonNull
    public final ListView activityNewScheduleAllDateList;

    @NonNull
    public final LinearLayout activityNewScheduleAllDateListNoData;

    @NonNull
    public final LinearLayout activityNewScheduleAllDateShow;

    @NonNull
    public final TextView activityNewScheduleAllDateTitle;

    @NonNull
    public final TextView activityNewScheduleAlldateShowTitle;

    @NonNull
    public final TextView activityNewScheduleDate;

    @NonNull
    public final RelativeLayout activityNewScheduleSelectDateLayout;

    /**
     * A child RelativeLayout found by ViewIds.fragment_schedule_layout, not the root; the root is
     * rootView, and the layout itself is named by the separate LayoutIds.fragment_schedule_layout.
     */
    @NonNull
    public final RelativeLayout fragmentScheduleLayout;

    @NonNull
    public final RelativeLayout fragmentScheduleLayoutBg;

    @NonNull
    public final LinearLayout fragmentScheduleMonthLayout;

    @NonNull
    public final WeekBarView fragmentScheduleWeekbar;

    @NonNull
    public final RelativeLayout fragmentScheduleYearListLayout;

    @NonNull
    public final RelativeLayout fragmentScheduleYearUpLayoutBg;

    /**
     * This group of three (line, list, no-data panel) has its own ids, separate from the
     * activityNewScheduleAllDate line, list and no-data fields above; bind requires both groups,
     * so each must exist in the layout.
     */
    @NonNull
    public final TextView itemScheduleAllDataLine;

    @NonNull
    public final ListView itemScheduleAllDataList;

    @NonNull
    public final LinearLayout itemScheduleAllDataListNoData;

    @NonNull
    public final MonthCalendarView mcvCalendar;

    /**
     * Typed as CalendarYearRecylerView, with the spelling as it stands; bind casts the found view
     * to this class, so a view of another class under this id fails with a ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final CalendarYearRecylerView pickerView;

    @NonNull
    public final RelativeLayout rlMonthCalendar;

    /**
     * Declared as LinearLayout, and bind casts to exactly that, so the layout must define this id
     * as a LinearLayout or one of its subclasses.
     */
    @NonNull
    public final LinearLayout rlNoTask;

    @NonNull
    public final RelativeLayout rlScheduleList;

    @NonNull
    public final ListView rvScheduleList;

    @NonNull
    public final TextView scheduleNoDataText;

    @NonNull
    public final ScheduleLayout slSchedule;

    @NonNull
    public final ImageView toolbarBbsIvBack;

    @NonNull
    public final TextView toolbarBbsTvIntent;

    @NonNull
    public final TextView toolbarBbsTvTitle;

    /**
     * Required like every other field: a layout without this view fails in bind even if the screen
     * never shows the no-network state.
     */
    @NonNull
    public final ZenvetiaNoNetworkLayout viewNoNetwork;

    /**
     * Last field and last lookup in bind; each reference points into the hierarchy given to bind,
     * so holding the binding keeps that whole hierarchy reachable.
     */
    @NonNull
    public final WeekCalendarView wcvCalendar;

    /**
     * Private, and the only caller is bind, which has already checked each view for null; the
     * constructor itself checks nothing. Its arguments are positional and many neighbours share a
     * type (eleven TextViews, eight RelativeLayouts), so reordering parameters or the call in bind
     * still compiles but silently swaps views.
     */
    private FragmentScheduleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityNewScheduleAllDate,
            @NonNull RelativeLayout activityNewScheduleAllDateLayout,
            @NonNull ScheduleAllDateLayout activityNewScheduleAllDateLayoutShow,
            @NonNull TextView activityNewScheduleAllDateLine,
            @NonNull ListView activityNewScheduleAllDateList,
            @NonNull LinearLayout activityNewScheduleAllDateListNoData,
            @NonNull LinearLayout activityNewScheduleAllDateShow,
            @NonNull TextView activityNewScheduleAllDateTitle,
            @NonNull TextView activityNewScheduleAlldateShowTitle,
            @NonNull TextView activityNewScheduleDate,
            @NonNull RelativeLayout activityNewScheduleSelectDateLayout,
            @NonNull RelativeLayout fragmentScheduleLayout,
            @NonNull RelativeLayout fragmentScheduleLayoutBg,
            @NonNull LinearLayout fragmentScheduleMonthLayout,
            @NonNull WeekBarView fragmentScheduleWeekbar,
            @NonNull RelativeLayout fragmentScheduleYearListLayout,
            @NonNull RelativeLayout fragmentScheduleYearUpLayoutBg,
            @NonNull TextView itemScheduleAllDataLine, @NonNull ListView itemScheduleAllDataList,
            @NonNull LinearLayout itemScheduleAllDataListNoData,
            @NonNull MonthCalendarView mcvCalendar,
            @NonNull CalendarYearRecylerView pickerView,
            @NonNull RelativeLayout rlMonthCalendar,
            @NonNull LinearLayout rlNoTask,
            @NonNull RelativeLayout rlScheduleList,
            @NonNull ListView rvScheduleList,
            @NonNull TextView scheduleNoDataText,
            @NonNull ScheduleLayout slSchedule,
            @NonNull ImageView toolbarBbsIvBack,
            @NonNull TextView toolbarBbsTvIntent,
            @NonNull TextView toolbarBbsTvTitle,
            @NonNull ZenvetiaNoNetworkLayout viewNoNetwork,
            @NonNull WeekCalendarView wcvCalendar) {
        // Plain field stores, one per parameter, with no copying or validation.
        this.rootView = rootView;
        this.activityNewScheduleAllDate = activityNewScheduleAllDate;
        this.activityNewScheduleAllDateLayout = activityNewScheduleAllDateLayout;
        this.activityNewScheduleAllDateLayoutShow = activityNewScheduleAllDateLayoutShow;
        this.activityNewScheduleAllDateLine = activityNewScheduleAllDateLine;
        this.activityNewScheduleAllDateList = activityNewScheduleAllDateList;
        this.activityNewScheduleAllDateListNoData = activityNewScheduleAllDateListNoData;
        this.activityNewScheduleAllDateShow = activityNewScheduleAllDateShow;
        this.activityNewScheduleAllDateTitle = activityNewScheduleAllDateTitle;
        this.activityNewScheduleAlldateShowTitle = activityNewScheduleAlldateShowTitle;
        this.activityNewScheduleDate = activityNewScheduleDate;
        this.activityNewScheduleSelectDateLayout = activityNewScheduleSelectDateLayout;
        this.fragmentScheduleLayout = fragmentScheduleLayout;
        this.fragmentScheduleLayoutBg = fragmentScheduleLayoutBg;
        this.fragmentScheduleMonthLayout = fragmentScheduleMonthLayout;
        this.fragmentScheduleWeekbar = fragmentScheduleWeekbar;
        this.fragmentScheduleYearListLayout = fragmentScheduleYearListLayout;
        this.fragmentScheduleYearUpLayoutBg = fragmentScheduleYearUpLayoutBg;
        this.itemScheduleAllDataLine = itemScheduleAllDataLine;
        this.itemScheduleAllDataList = itemScheduleAllDataList;
        this.itemScheduleAllDataListNoData = itemScheduleAllDataListNoData;
        this.mcvCalendar = mcvCalendar;
        this.pickerView = pickerView;
        this.rlMonthCalendar = rlMonthCalendar;
        this.rlNoTask = rlNoTask;
        this.rlScheduleList = rlScheduleList;
        this.rvScheduleList = rvScheduleList;
        this.scheduleNoDataText = scheduleNoDataText;
        this.slSchedule = slSchedule;
        this.toolbarBbsIvBack = toolbarBbsIvBack;
        this.toolbarBbsTvIntent = toolbarBbsTvIntent;
        this.toolbarBbsTvTitle = toolbarBbsTvTitle;
        this.viewNoNetwork = viewNoNetwork;
        this.wcvCalendar = wcvCalendar;
    }

    /**
     * Satisfies ViewBinding with a narrower return type than View, so callers get the LinearLayout
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a hierarchy with no parent: nothing is attached and no parent layout parameters
     * are applied.
     */
    @NonNull
    public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the argument array, a null receiver for a static method, the shared
        // changeQuickRedirect, a method-specific integer and the parameter types; the proxy result
        // decides whether the body below runs at all.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19128, new Class[]{LayoutInflater.class}, FragmentScheduleLayoutBinding.class);
        // When the proxy reports isSupported, its result is cast and returned as is, and neither
        // the delegation nor any inflation happens.
        if (proxyResult.isSupported) {
            return (FragmentScheduleLayoutBinding) proxyResult.result;
        }
        // Delegates with parent null and attachToParent false, so the three-argument overload
        // never reaches parent.addView on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the schedule layout and binds it; parent may be null only when attachToParent is
     * false, because attaching calls parent.addView directly.
     */
    @NonNull
    public static FragmentScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte of 1 for true and 0 for false,
        // while the type array lists Boolean.TYPE; the same three values are handed on unchanged
        // to bind's path if the proxy declines.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19129, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentScheduleLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentScheduleLayoutBinding) proxyResult.result;
        }
        // attachToRoot is always false here, so inflate returns the layout's own root; passing
        // parent still lets the inflater build layout parameters from it when it is non-null.
        View root = inflater.inflate(LayoutIds.fragment_schedule_layout, parent, false);
        // Attaching is done by hand after inflation so that root, not parent, is what gets bound;
        // with attachToParent true and parent null, this line throws a NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so the returned object refers to views already
        // placed in parent when one was requested.
        return bind(root);
    }

    /**
     * Looks up each required view beneath rootView in the fixed order and builds the binding only
     * if all 33 are present; the first missing one ends the search. rootView must be a
     * LinearLayout, since the final constructor call casts it.
     */
    @NonNull
    public static FragmentScheduleLayoutBinding bind(@NonNull View rootView) {
        // Same proxy check as the inflate overloads, with this method's own integer and View.class
        // as the only parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19130, new Class[]{View.class}, FragmentScheduleLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentScheduleLayoutBinding) proxyResult.result;
        }
        // id is reassigned just before each lookup and never after a failed one, so when a lookup
        // returns null it still holds that view's id for the exception message at the end. Lookups
        // after the missing view are never tried.
        int id = ViewIds.activity_new_schedule_all_date;
        // ViewBindings.findChildViewById searches the views beneath rootView; a null result drops
        // control out of every enclosing if straight to the throw.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = ViewIds.activity_new_schedule_all_date_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout != null) {
                id = ViewIds.activity_new_schedule_all_date_layout_show;
                // A custom view type; the cast succeeds only if the layout declares this id with
                // ScheduleAllDateLayout or a subclass, otherwise a ClassCastException is thrown
                // here rather than the missing-view exception.
                ScheduleAllDateLayout scheduleAllDateLayout = (ScheduleAllDateLayout) ViewBindings.findChildViewById(rootView, id);
                if (scheduleAllDateLayout != null) {
                    id = ViewIds.activity_new_schedule_all_date_line;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = ViewIds.activity_new_schedule_all_date_list;
                        ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
                        if (listView != null) {
                            id = ViewIds.activity_new_schedule_all_date_list_no_data;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout2 != null) {
                                id = ViewIds.activity_new_schedule_all_date_show;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout3 != null) {
                                    id = ViewIds.activity_new_schedule_all_date_title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView2 != null) {
                                        id = ViewIds.activity_new_schedule_alldate_show_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView3 != null) {
                                            id = ViewIds.activity_new_schedule_date;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView4 != null) {
                                                id = ViewIds.activity_new_schedule_select_date_layout;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (relativeLayout2 != null) {
                                                    // This is the view id, distinct from the layout id
                                                    // used in inflate; the view it finds becomes the
                                                    // fragmentScheduleLayout field, a RelativeLayout
                                                    // inside the root.
                                                    id = ViewIds.fragment_schedule_layout;
                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (relativeLayout3 != null) {
                                                        id = ViewIds.fragment_schedule_layout_bg;
                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (relativeLayout4 != null) {
                                                            id = ViewIds.fragment_schedule_month_layout;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (linearLayout4 != null) {
                                                                id = ViewIds.fragment_schedule_weekbar;
                                                                WeekBarView weekBarView = (WeekBarView) ViewBindings.findChildViewById(rootView, id);
                                                                if (weekBarView != null) {
                                                                    id = ViewIds.fragment_schedule_year_list_layout;
                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (relativeLayout5 != null) {
                                                                        id = ViewIds.fragment_schedule_year_up_layout_bg;
                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (relativeLayout6 != null) {
                                                                            id = ViewIds.item_schedule_all_data_line;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView5 != null) {
                                                                                id = ViewIds.item_schedule_all_data_list;
                                                                                ListView listView2 = (ListView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (listView2 != null) {
                                                                                    id = ViewIds.item_schedule_all_data_list_no_data;
                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (linearLayout5 != null) {
                                                                                        // From here the ids are named in camel case rather
                                                                                        // than with underscores, but they are looked up and
                                                                                        // required the same way.
                                                                                        id = ViewIds.mcvCalendar;
                                                                                        MonthCalendarView monthCalendarView = (MonthCalendarView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (monthCalendarView != null) {
                                                                                            id = ViewIds.pickerView;
                                                                                            CalendarYearRecylerView calendarYearRecylerView = (CalendarYearRecylerView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (calendarYearRecylerView != null) {
                                                                                                id = ViewIds.rlMonthCalendar;
                                                                                                RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (relativeLayout7 != null) {
                                                                                                    id = ViewIds.rlNoTask;
                                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (linearLayout6 != null) {
                                                                                                        id = ViewIds.rlScheduleList;
                                                                                                        RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (relativeLayout8 != null) {
                                                                                                            id = ViewIds.rvScheduleList;
                                                                                                            ListView listView3 = (ListView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (listView3 != null) {
                                                                                                                id = ViewIds.schedule_no_data_text;
                                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textView6 != null) {
                                                                                                                    // Worked case: if the layout lacks the slSchedule
                                                                                                                    // view, the 27 lookups before this one succeed, id
                                                                                                                    // is set to ViewIds.slSchedule here, the lookup
                                                                                                                    // returns null, the remaining five lookups never
                                                                                                                    // run, and the exception names slSchedule's
                                                                                                                    // resource.
                                                                                                                    id = ViewIds.slSchedule;
                                                                                                                    ScheduleLayout scheduleLayout = (ScheduleLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (scheduleLayout != null) {
                                                                                                                        id = ViewIds.toolbar_bbs_iv_back;
                                                                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (imageView != null) {
                                                                                                                            id = ViewIds.toolbar_bbs_tv_intent;
                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (textView7 != null) {
                                                                                                                                id = ViewIds.toolbar_bbs_tv_title;
                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (textView8 != null) {
                                                                                                                                    id = ViewIds.view_no_network;
                                                                                                                                    ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (zenvetiaNoNetworkLayout != null) {
                                                                                                                                        // The 33rd and last required lookup; only when it
                                                                                                                                        // succeeds is the binding constructed.
                                                                                                                                        id = ViewIds.wcvCalendar;
                                                                                                                                        WeekCalendarView weekCalendarView = (WeekCalendarView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (weekCalendarView != null) {
                                                                                                                                            // Arguments follow the lookup order and map one to
                                                                                                                                            // one onto the constructor parameters; rootView is
                                                                                                                                            // cast to LinearLayout here, so a root of another
                                                                                                                                            // type throws a ClassCastException even after every
                                                                                                                                            // child was found.
                                                                                                                                            return new FragmentScheduleLayoutBinding((LinearLayout) rootView, linearLayout, relativeLayout, scheduleAllDateLayout, textView, listView, linearLayout2, linearLayout3, textView2, textView3, textView4, relativeLayout2, relativeLayout3, relativeLayout4, linearLayout4, weekBarView, relativeLayout5, relativeLayout6, textView5, listView2, linearLayout5, monthCalendarView, calendarYearRecylerView, relativeLayout7, linearLayout6, relativeLayout8, listView3, textView6, scheduleLayout, imageView, textView7, textView8, zenvetiaNoNetworkLayout, weekCalendarView);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the last attempted id
        // into its resource name, so the message identifies which required view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
