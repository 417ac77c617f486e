/*
 * Draws an off-screen column of adapter rows as a picker wheel: rebuildItems fills itemsLayout
 * with the rows around currentItem, reusing views through the recycler, layoutItems measures it by
 * hand, and onDraw translates the canvas so currentItem sits in the centre, shifted by
 * scrollingOffset during a drag. onTouchEvent feeds drag distance to doScroll, which moves
 * currentItem one row per row height passed and tells the change listeners through moveTo; a
 * release zeroes the offset.
 */
package com.zenvetia.core.ui.customView.pickerViewWheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvetia.app.ui.customview.pickerViewWheelAdapter.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

import ui.wheel.WheelChangeListener;
import ui.wheel.WheelRange;
import ui.wheel.WheelRecycler;
import ui.wheel.WheelScrollListener;

/**
 * Vertical picker wheel: shows visibleItems rows of its adapter around the current item (centred,
 * between two divider lines), follows the finger and settles on the row nearest the centre.
 * Rows that leave the wheel go to a WheelRecycler and are handed back to the adapter for reuse.
 */
public class WheelView extends View {

    /**
     * Adapter index of the centred row; setCurrentItem and doScroll only set it to a value between
     * 0 and count - 1.
     */
    private int currentItem = 0;
    private int visibleItems = 5;
    /**
     * Row height in pixels; 0 means not yet known, and getItemHeight caches the first measured
     * value here for good.
     */
    private int itemHeight = 0;
    private boolean isCyclic = false;
    private boolean showDividerLine = true;
    private WheelViewAdapter viewAdapter;
    private LinearLayout itemsLayout;
    /**
     * Adapter index of itemsLayout's first child; it can be below 0 or past the last row, where
     * non-cyclic wheels show empty items and cyclic ones the wrapped row.
     */
    private int firstItem;
    /**
     * Pixels the rows are shifted from their settled place, positive when dragged down; doScroll
     * keeps it within half a row except at the ends of a non-cyclic wheel.
     */
    private int scrollingOffset;
    private float lastTouchY;
    private final WheelRecycler recycler = new WheelRecycler(this);
    private final List<WheelChangeListener> changingListeners = new LinkedList<>();
    private final List<WheelScrollListener> scrollListeners = new LinkedList<>();
    private float downY;
    /**
     * Set once the finger moves more than a quarter row from downY; a release without it counts as
     * a tap.
     */
    private boolean dragged;
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * onChanged keeps the recycler's caches; onInvalidated clears them and the offset too.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dividerPaint.setColor(Color.parseColor("#E5E5E5"));
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The old adapter stops notifying this wheel before the new one is registered, and the
        // rows built from the old adapter are dropped.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects row index (wrapped on a cyclic wheel, ignored outside the rows otherwise). */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // On a cyclic wheel with 10 rows, -3 becomes 7 and 12 becomes 2; a non-cyclic wheel
        // ignores both.
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        scrollingOffset = 0;
        moveTo(index);
        invalidate();
    }

    private void moveTo(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (WheelChangeListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel(false);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setShowDividerLine(boolean show) {
        showDividerLine = show;
        invalidate();
    }

    /** listener.onChanged(wheel, oldItem, newItem) runs each time the current item changes. */
    public void addChangingListener(WheelChangeListener listener) {
        changingListeners.add(listener);
    }

    /** listener.onScrollingProgress(wheel, row) runs for a row tapped without dragging. */
    public void addScrollListener(WheelScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Makes index the current item (the change listeners hear of it). */
    public void scrollToItem(int index, boolean animated, int durationMs) {
        setCurrentItem(index);
    }

    public void removeChangingListener(WheelChangeListener listener) {
        changingListeners.remove(listener);
    }

    /** Drops the built rows (all cached views too when clearCaches) and draws again. */
    public void invalidateWheel(boolean clearCaches) {
        // Clearing also forgets the recycler's views and the drag offset; otherwise the built rows
        // are handed to recycleItems and the offset stays.
        if (clearCaches) {
            recycler.clearViews();
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if (itemsLayout != null) {
            recycler.recycleItems(itemsLayout, firstItem, new WheelRange());
        }
        invalidate();
    }

    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        // Until a row has been measured, the result is the view height divided by visibleItems,
        // which is 0 before the first layout; Math.max guards against visibleItems of 0.
        if (itemsLayout != null && itemsLayout.getChildCount() > 0 && itemsLayout.getChildAt(0).getMeasuredHeight() > 0) {
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
            return itemHeight;
        }
        return getHeight() / Math.max(1, visibleItems);
    }

    /** The rows drawn: the visible ones plus one above and one below for the drag. */
    private WheelRange getItemsRange() {
        // With visibleItems 5, half is 3 and the range is built from currentItem - 3 with 7 rows;
        // for currentItem 10 that starts at row 7.
        int half = visibleItems / 2 + 1;
        return new WheelRange(currentItem - half, 2 * half + 1);
    }

    private void rebuildItems() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        WheelRange range = getItemsRange();
        if (itemsLayout.getChildCount() > 0) {
            // The current rows and the new range go to the recycler, whose result becomes
            // firstItem.
            firstItem = recycler.recycleItems(itemsLayout, firstItem, range);
        }
        // When no rows are left or firstItem has fallen outside the range, the column restarts
        // empty at the range's first row.
        if (itemsLayout.getChildCount() == 0 || firstItem < range.getMinValue() || firstItem > range.getMaxValue()) {
            for (int i = itemsLayout.getChildCount() - 1; i >= 0; i--) {
                itemsLayout.removeViewAt(i);
            }
            firstItem = range.getMinValue();
        }
        // Rows are added above the first child until the range's first row is reached, then below
        // the last until its last row; a null view (no adapter rows) stops either loop.
        while (firstItem > range.getMinValue()) {
            View view = getItemView(firstItem - 1);
            if (view == null) {
                break;
            }
            itemsLayout.addView(view, 0);
            firstItem--;
        }
        for (int i = firstItem + itemsLayout.getChildCount(); i <= range.getMaxValue(); i++) {
            View view = getItemView(i);
            if (view == null) {
                break;
            }
            itemsLayout.addView(view);
        }
    }

    private View getItemView(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return null;
        }
        View view;
        // Outside the rows a non-cyclic wheel gets an empty item from a cached view, and a cyclic
        // one wraps the index, so -1 with 10 rows shows row 9.
        if (!isCyclic && (index < 0 || index >= count)) {
            view = viewAdapter.getEmptyItem(recycler.pollCachedView(), itemsLayout);
        } else {
            while (index < 0) {
                index += count;
            }
            view = viewAdapter.getItem(index % count, recycler.pollItemView(), itemsLayout);
        }
        // A reused view may still have a parent, and addView would throw for a view that has one.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private void layoutItems(int width) {
        rebuildItems();
        // itemsLayout is never attached to this view; it is measured at the width inside the
        // padding and unlimited height, laid out by hand and drawn in onDraw.
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(childWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, childWidth, itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Rows are built before the height is computed so getItemHeight can read the first row's
        // height.
        layoutItems(width);
        // Rows of 40 pixels, 5 visible and no padding give 200; an exact spec replaces this and an
        // at-most spec caps it.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        layoutItems(getWidth());
        int rowHeight = getItemHeight();
        canvas.save();
        // With rows of 40, height 200, currentItem 10 and firstItem 7, top is 120 - 80 = 40, so
        // row 10 spans 80 to 120 around the centre at 100.
        int top = (currentItem - firstItem) * rowHeight + (rowHeight - getHeight()) / 2;
        canvas.translate(getPaddingLeft(), -top + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        if (showDividerLine) {
            float center = getHeight() / 2f;
            canvas.drawLine(0, center - rowHeight / 2f, getWidth(), center - rowHeight / 2f, dividerPaint);
            canvas.drawLine(0, center + rowHeight / 2f, getWidth(), center + rowHeight / 2f, dividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                downY = lastTouchY;
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > getItemHeight() / 4f) {
                    dragged = true;
                }
                // Only the whole pixels used are added to lastTouchY, so fractions carry over to
                // the next move.
                int delta = (int) (event.getY() - lastTouchY);
                doScroll(delta);
                lastTouchY += delta;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // settle on the row now nearest the centre
                scrollingOffset = 0;
                invalidate();
                // A tap picks the row under the finger: with height 200 and rows of 40, a tap at y
                // 170 gives round(70 / 40) = 2 rows below the current one.
                if (event.getAction() == MotionEvent.ACTION_UP && !dragged && getItemHeight() > 0) {
                    notifyTapped(currentItem + Math.round((event.getY() - getHeight() / 2f) / getItemHeight()));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void notifyTapped(int row) {
        int count = viewAdapter.getItemsCount();
        if (isCyclic) {
            // Wraps negatives too: with 10 rows, -2 becomes 8; the tap reports a row but does not
            // change currentItem.
            row = ((row % count) + count) % count;
        } else if (row < 0 || row >= count) {
            return;
        }
        for (WheelScrollListener listener : scrollListeners) {
            listener.onScrollingProgress(this, row);
        }
    }

    /** Moves the rows by delta pixels (down = earlier rows); the current item follows the centre. */
    private void doScroll(int delta) {
        int rowHeight = getItemHeight();
        if (rowHeight == 0) {
            return;
        }
        scrollingOffset += delta;
        int count = viewAdapter.getItemsCount();
        // Division truncates toward zero, so a remainder past half a row counts one more row: with
        // rows of 40, an offset of 50 passes 1 row and leaves 10, and -30 passes -1 and leaves 10.
        int passed = scrollingOffset / rowHeight;
        int rest = scrollingOffset % rowHeight;
        if (Math.abs(rest) > rowHeight / 2) {
            passed += rest > 0 ? 1 : -1;
        }
        int pos = currentItem - passed;
        if (isCyclic) {
            while (pos < 0) {
                pos += count;
            }
            pos %= count;
        } else if (pos < 0) {
            passed = currentItem;
            pos = 0;
        } else if (pos >= count) {
            passed = currentItem - count + 1;
            pos = count - 1;
        }
        scrollingOffset -= passed * rowHeight;
        moveTo(pos);
        invalidate();
    }
}
