/*
 * Supplies a ViewPager with one MonthView per month, centred on the current month: position
 * monthCount / 2 is this month, lower positions earlier months and higher ones later. Each page is
 * built on first request and cached in monthViews, so repeated visits reuse the same view and
 * outside code can reach live pages through getViews. All pages share the same TypedArray for
 * styling and report date clicks to calendarView.
 */
package com.zenvetia.course.ui.calendar.month;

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
import org.joda.time.base.AbstractDateTime;

import app.resources.StyleableRes;

public class MonthAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private int monthCount;
    private SparseArray<MonthView> monthViews;
    private TypedArray typedArray;
    private MonthCalendarView calendarView;

    public MonthAdapter(Context context, TypedArray typedArray, MonthCalendarView calendarView) {
        this.context = context;
        this.typedArray = typedArray;
        this.calendarView = calendarView;
        this.monthViews = new SparseArray<>();
        // Defaults to 48, giving 24 months before the current one and 23 after.
        monthCount = typedArray.getInteger(StyleableRes.MonthCalendarView_month_count, 48);
    }

    private int[] getYearMonth(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24880, new Class[]{Integer.TYPE}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        }
        int[] yearMonth = new int[2];
        // Offset from the moment of the call; with monthCount 48, position 0 is 24 months back and
        // position 47 is 23 months ahead. The month is stored 0-based, so January becomes 0.
        AbstractDateTime dateTime = new DateTime().plusMonths(position - monthCount / 2);
        yearMonth[0] = dateTime.getYear();
        yearMonth[1] = dateTime.getMonthOfYear() - 1;
        return yearMonth;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public SparseArray<MonthView> getViews() {
        return monthViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 24881, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only detaches the view; its MonthView stays cached in monthViews and instantiateItem
        // adds it back.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return monthCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 24879, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Pages are created once per position and never evicted, so the cache grows with the
        // number of months visited.
        if (monthViews.get(position) == null) {
            int[] yearMonth = getYearMonth(position);
            MonthView monthView = new MonthView(context, typedArray, yearMonth[0], yearMonth[1], calendarView);
            monthView.setId(position);
            monthView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            monthView.invalidate();
            monthView.setOnDateClickListener(calendarView);
            monthViews.put(position, monthView);
        }
        // Returning the view itself as the page key is what the identity check in isViewFromObject
        // relies on.
        container.addView(monthViews.get(position));
        return monthViews.get(position);
    }
}
