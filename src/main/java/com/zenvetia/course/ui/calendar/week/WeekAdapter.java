/*
 * Supplies a ViewPager with one WeekView per page across weekCount pages. The middle page shows
 * the week starting on the Sunday on or before today, and each page step moves one week. Views are
 * cached in a SparseArray keyed by position: instantiateItem builds any missing view for the
 * requested page and the two before it, then attaches the requested one. destroyItem only
 * detaches, so cached views come back when a page returns. The constructor sets weekStart before
 * any view is built, because createWeekView derives each page's week from it.
 */
package com.zenvetia.course.ui.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.joda.time.DateTime;

import app.resources.StyleableRes;

/**
 * Self adapter defined for CalendarView.
 * Week views are created lazily around the requested page.
 */
public class WeekAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private SparseArray<WeekView> weekViews;
    //This attr is used to init a WeekView (every field).
    private TypedArray attributes;
    private WeekCalendarView calendarView;
    //The start time of a week, only be used to count dates.
    private DateTime weekStart;
    /**
     * This is the default page count. The constructor replaces it with the week_count attribute,
     * which also defaults to 220.
     */
    private int weekCount = 220;


    private void resetToCurrentWeek() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24958, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //Start from a Sunday and, so we adjust the week start date to Sunday.
        weekStart = new DateTime();
        // Joda numbers the days Monday=1 to Sunday=7, and the % applies to the negated value.
        // Wednesday gives -3, moving back three days to Sunday, while Sunday gives 0 and stays
        // put. The time of day is kept.
        weekStart = weekStart.plusDays(-weekStart.getDayOfWeek() % 7);
    }

    public SparseArray<WeekView> getWeekViews() {
        return weekViews;
    }

    public int getWeekCount() {
        return weekCount;
    }

    public WeekAdapter(Context context, TypedArray attributes, WeekCalendarView calendarView) {
        this.context = context;
        this.attributes = attributes;
        this.calendarView = calendarView;
        this.weekViews = new SparseArray<>();
        resetToCurrentWeek();
        weekCount = attributes.getInteger(StyleableRes.WeekCalendarView_week_count, 220);
    }

    public WeekView createWeekView(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 24961, new Class[]{int.class}, WeekView.class);
        if (result.isSupported) {
            return (WeekView) result.result;
        }

        if (context == null) {
            return null;
        }
        // Page weekCount / 2 is the current week. With 220 pages, page 0 is 110 weeks earlier and
        // page 219 is 109 weeks later.
        WeekView view = new WeekView(context, attributes, weekStart.plusWeeks(pos - weekCount / 2), calendarView); // call the customized weekView constructor

        view.setId(pos);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnWeekClickListener(calendarView);

        view.invalidate();
        // Caching lets instantiateItem and getWeekViews find the view by position. A later call
        // for the same position replaces the entry.
        weekViews.put(pos, view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 24960, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view stays in weekViews, so bringing this page back reattaches the same instance
        // instead of building a new one.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the WeekView itself.
        return view == object;
    }

    @Override
    public int getCount() {
        return weekCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 24959, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        for (int i = 0; i < 3; i++) {
            int temp = position - 2 + i;
            // Offsets outside 0..weekCount-1 are skipped, so page 1 only ensures pages 0 and 1.
            if (temp < 0 || temp >= weekCount) continue;
            if (weekViews.get(temp) == null) {
                createWeekView(temp);
            }
        }
        container.addView(weekViews.get(position));
        return weekViews.get(position);
    }
}
