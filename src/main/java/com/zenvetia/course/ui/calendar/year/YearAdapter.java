/*
 * Feeds a RecyclerView a single page holding one YearView, built from the style attributes and the
 * class dates current at creation. Each bind resets the view and hands it the current year and the
 * locale's first day of week. A month click in the YearView reaches onMonthClick, which tells the
 * CalendarYearListener the year and month, stores the choice in selected, and requests a rebind.
 * MonthSelection carries that year and month, with the month zero-based when it is taken from
 * Calendar.
 */
package com.zenvetia.course.ui.calendar.year;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ClassDateEntity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter showing a single YearView.
 */
public class YearAdapter extends RecyclerView.Adapter<YearAdapter.ViewHolder> implements YearView.OnMonthClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The adapter always holds exactly one page.
     */
    private final int itemCount = 1;

    private final Context context;
    private final TypedArray attributes;
    /**
     * This is read only when a YearView is created, so setClassDates affects views made
     * afterwards, not the one already shown.
     */
    private List<ClassDateEntity> classDates;
    //The latest created YearView
    private YearView createdView;
    private final CalendarYearListener listener;
    private final Calendar calendar;
    /**
     * This starts at the current month through the MonthSelection no-arg constructor and changes
     * only through setSelected.
     */
    private MonthSelection selected;
    private YearView boundView;


    public YearAdapter(Context context, CalendarYearListener listener, TypedArray attributes, List<ClassDateEntity> classDates) {
        super();
        this.attributes = attributes;
        this.context = context;
        this.classDates = classDates;
        this.calendar = Calendar.getInstance();
        this.selected = new MonthSelection();
        this.listener = listener;
    }

    @Override
    public void onMonthClick(YearView view, MonthSelection position) {
        if (PatchProxy.proxy(new Object[]{view, position}, this, changeQuickRedirect, false, 25004, new Class[]{YearView.class, MonthSelection.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null selection is ignored, leaving the listener and selected untouched.
        if (position != null) {
            selectMonth(position);
        }
    }

    public MonthSelection getSelected() {
        return selected;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public int getPageCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 25003, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        YearView view = holder.yearView;
        HashMap<String, Integer> yearParams = new HashMap<>();
        // A fresh Calendar is taken on each bind, so the year and week start reflect the moment of
        // binding and the default locale.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        view.reuse();
        yearParams.put("current", currentYear);
        // getFirstDayOfWeek returns a Calendar day constant, for example Calendar.SUNDAY (1) in US
        // locales or Calendar.MONDAY (2) in many European ones.
        yearParams.put("week_start", calendar.getFirstDayOfWeek());
        view.setYearParams(yearParams);
        view.invalidate();
        boundView = view;

    }
    @Override
    public YearAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 25002, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (YearAdapter.ViewHolder) result.result;
        }
        // Each new holder builds a new YearView with the current classDates and records it as
        // createdView.
        createdView = new YearView(context, attributes, classDates);

        // The adapter passes itself, so month clicks from the view come back to onMonthClick.
        return new ViewHolder(createdView, this);
    }

    @Override
    public long getItemId(int position) {
        // With one item, the only id ever returned is 0.
        return position;
    }

    public void selectMonth(MonthSelection item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 25005, new Class[]{MonthSelection.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener hears the new year and month before selected is updated and the page is
        // rebound.
        listener.onMonthRangeChanged(item.year, item.month);

        setSelected(item);

        notifyDataSetChanged();
    }

    public void setClassDates(List<ClassDateEntity> classDates) {
        this.classDates = classDates;
    }

    /**
     * Replaces the selection and rebinds without notifying the listener. selectMonth is the path
     * that does both.
     */
    public void setSelected(MonthSelection item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 25006, new Class[]{MonthSelection.class}, Void.TYPE).isSupported) {
            return;
        }

        selected = item;

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final YearView yearView;

        public ViewHolder(View itemView, YearView.OnMonthClickListener listener) {
            super(itemView);
            // Because of the cast, the holder only accepts a YearView; any other view throws
            // ClassCastException.
            yearView = (YearView) itemView;
            yearView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            yearView.setClickable(true);
            yearView.setOnMonthClickListener(listener);


        }
    }

    /**
     * Holds a year and a month and is Serializable. The Calendar is used only as scratch space by
     * updateFromMillis.
     */
    public static class MonthSelection implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Calendar calendar;
        int month;
        int year;

        public void setYearMonth(int year, int month) {
            this.year = year;
            this.month = month;
        }

        public MonthSelection() {
            // get current month
            updateFromMillis(System.currentTimeMillis());
        }

        /**
         * Takes the year and month as given, unlike the no-arg constructor, which derives them
         * from the clock.
         */
        public MonthSelection(int year, int month, MotionEvent event) {
            setYearMonth(year, month);
        }

        private void updateFromMillis(long millis) {
            if (PatchProxy.proxy(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 25007, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The Calendar is created on first use and reused afterwards.
            if (this.calendar == null) {
                calendar = Calendar.getInstance();
            }
            calendar.setTimeInMillis(millis);
            // Calendar.MONTH is zero-based, so March yields month 2.
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
        }

        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25009, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Prints the year under the allYear label; a month of 2 shows as month: 2.
            return "{ allYear: " + year + ", month: " + month + " }";
        }
    }
}
