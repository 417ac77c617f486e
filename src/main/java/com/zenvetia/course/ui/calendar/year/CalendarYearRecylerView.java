/*
 * A full-width vertical RecyclerView that shows months through a YearAdapter and tells its
 * CalendarYearListener when the user drags upward past the end of the list. setController builds
 * the adapter from the current controller and entity list, scrolls to the middle page and attaches
 * the adapter. setClassDateEntityList only passes data to the adapter; if none exists yet, it
 * creates one without attaching it. dispatchTouchEvent records the raw DOWN point and clears the
 * once-per-gesture flag, and handleOverScroll later measures each MOVE against that point. Most
 * methods first offer the call to PatchProxy and return early when it reports support.
 */
package com.zenvetia.course.ui.calendar.year;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ClassDateEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

import app.resources.StyleableRes;

/**
 * 课程表，年历
 *
 */

public class CalendarYearRecylerView extends RecyclerView {

    /**
     * Patch hook passed to every PatchProxy.proxy call here; when the proxy reports support, the
     * method returns its result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Attributes from StyleableRes.ScrollerCalendar, obtained once in the constructor and handed
     * to each YearAdapter built here.
     */
    private TypedArray typedArray;
    /**
     * Assigned only by setController; passed to the adapter and called by handleOverScroll, so it
     * must be set before a drag reaches the list's end.
     */
    private CalendarYearListener controller;
    private List<ClassDateEntity> classDateEntities;
    private YearAdapter adapter;
    /**
     * Raw screen x and y of the last ACTION_DOWN; only the y value is read, by handleOverScroll.
     */
    private float[] touchDownPoint = new float[2];
    private boolean scrollToBottomNotified;

    /**
     * Chains to the three-argument constructor, which already stores the context.
     */
    public CalendarYearRecylerView(Context context) {
        this(context, null);
        this.context = context;
    }

    public CalendarYearRecylerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }


    public CalendarYearRecylerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // In a layout preview it returns before reading attributes, sizing the view or setting a
        // layout manager.
        if (isInEditMode()) {
            return;
        }
        typedArray = context.obtainStyledAttributes(attrs, StyleableRes.ScrollerCalendar);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The pixel value of 74 dp is subtracted from the display height, e.g. a 1920 px display
        // with a result of 222 gives a height of 1698.
        float scale = DensityUtils.dpToPx(context, 74.0F);
        int height = (int) (wm.getDefaultDisplay().getHeight() - scale);
        // RecyclerView.LayoutParams with absolute pixel sizes taken from the default display, not
        // from the parent.
        LayoutParams lp = new LayoutParams(width, height);
        setLayoutParams(lp);

        initLayout(context);
    }

    public void initLayout(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 24993, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The default orientation is vertical, which the computeVerticalScroll* checks in
        // handleOverScroll rely on.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        disableScrollBar();
    }

    public void setController(CalendarYearListener controller) {
        if (PatchProxy.proxy(new Object[]{controller}, this, changeQuickRedirect, false, 24994, new Class[]{CalendarYearListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.controller = controller;
        // An adapter already created by setClassDateEntityList is reused here and keeps the
        // controller it was built with.
        initAdapter();
        setAdapter(adapter);
    }

    public void setClassDateEntityList(List<ClassDateEntity> classDateEntities) {
        if (PatchProxy.proxy(new Object[]{classDateEntities}, this, changeQuickRedirect, false, 24995, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.classDateEntities = classDateEntities;
        // Builds the adapter when data arrives before setController, but does not attach it;
        // setController attaches it later.
        if (adapter == null) {
            if (context != null)
                adapter = new YearAdapter(context, controller, typedArray, classDateEntities);
        }
        adapter.setClassDates(classDateEntities);
    }

    private void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24997, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (adapter == null) {
            adapter = new YearAdapter(context, controller, typedArray, classDateEntities);
        }
        // Opens at the middle page, e.g. a page count of 24 puts position 12 at the top, so there
        // are pages on both sides.
        scrollToPosition(adapter.getPageCount() / 2);
        adapter.notifyDataSetChanged();
    }

    public YearAdapter.MonthSelection getSelectedMonths() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24996, new Class[0], YearAdapter.MonthSelection.class);
        if (proxy.isSupported) {
            return (YearAdapter.MonthSelection) proxy.result;
        }

        // Needs an adapter, so it must follow setController or setClassDateEntityList.
        return adapter.getSelected();
    }

    private void disableScrollBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setVerticalScrollBarEnabled(false);
        // With fading edges at zero length, no fade is drawn at the top or bottom of the list.
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24999, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // DOWN and MOVE are consumed here and never reach RecyclerView's own touch handling; MOVE
        // only drives the overscroll check, and UP, CANCEL and all other actions go to super.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                handleOverScroll(event);
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;

    }


    private void handleOverScroll(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25000, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Raw screen coordinates match those stored at DOWN, so scrolling the list's content does
        // not change the measured distance.
        float currentY = event.getRawY();
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // The check fires when the finger has moved more than 150 raw px upward since DOWN and the
        // list is at its end (extent + offset >= range). It calls onScrollToBottom at most once
        // per gesture; the flag is cleared on each DOWN.
        if (!scrollToBottomNotified && touchDownPoint[1] - currentY > 150
                && computeVerticalScrollExtent() + computeVerticalScrollOffset() >= computeVerticalScrollRange()) {

            scrollToBottomNotified = true;
            controller.onScrollToBottom();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 25001, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }

        // This runs for every event reaching this view, even when a child consumes it and
        // onTouchEvent never sees the DOWN, so each gesture starts from a fresh point and flag.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchDownPoint[0] = ev.getRawX();
            touchDownPoint[1] = ev.getRawY();
            scrollToBottomNotified = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public CalendarYearListener getController() {
        return controller;
    }

    public TypedArray getTypedArray() {
        return typedArray;
    }
}
