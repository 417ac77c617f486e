/*
 * Draws a vertical strip of index labels beside a list and turns touches on it into selections.
 * onTouchEvent passes down and move events to handleTouch, which maps the touch's y to a slot of
 * itemHeight pixels and reports that slot's label to the pressed listener. The default listener,
 * installed at construction, shows the label in the hint view and scrolls the linear layout
 * manager to the first item whose header text matches. onMeasure computes itemHeight from the
 * tallest label, onSizeChanged records the width, and onDraw centres each label in its slot, so a
 * measure pass must come before touches and drawing give sensible slots. The label list comes from
 * the static letters, from an empty list in empty mode, or from setData.
 */
package com.zenvetia.message.widget.stickylist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.res2.ColorRes2;
import res.R2;

public class IndexBar extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Colour set as the background while a finger is down; black unless the
     * indexBarPressBackground attribute overrides it.
     */
    private int pressBackground;

    /**
     * Default labels: an escaped string first, then A to Z and "#", 28 entries in all. Being
     * static, the array is shared by every IndexBar, and refreshIndexList wraps it with
     * Arrays.asList, so a set() on that list would write into this array.
     */
    public static String[] indexLetters = new String[]{"\u8001\u5e08", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private TextView hintView;

    private Paint paint;
    private int textColor;
    private int textSize;
    private Drawable icon;
    private boolean tipEnabled;
    private int viewWidth;
    private int viewHeight;
    /**
     * Height in pixels of one label slot, set in onMeasure; handleTouch divides by it and onDraw
     * multiplies by it, so both rely on a measure pass having run.
     */
    private int itemHeight;
    private IndexDataConfig indexHelper;
    private IndexPressedListener pressedListener;
    private LinearLayoutManager layoutManager;
    /**
     * When true, refreshIndexList installs an empty label list, so nothing is measured, drawn or
     * selectable.
     */
    private boolean emptyMode;
    private TapUpListener tapUpListener;

    /**
     * Labels in slot order; slot i covers y from paddingTop + i * itemHeight to the start of slot
     * i + 1.
     */
    private List<String> indexList;
    /**
     * Items searched by indexOfItem; a matching list position is passed straight to
     * scrollToPositionWithOffset, so this list must line up with adapter positions.
     */
    private List<? extends StickyItem> items;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    /**
     * Linear scan returning the position of the first item whose header text equals index, or -1
     * when there are no items, index is empty, or nothing matches. Example: headers "A", "A", "B"
     * and index "B" give 2.
     */
    private int indexOfItem(String index) {
        // When PatchProxy.proxy reports isSupported, its result is returned in place of the body
        // below; the other methods that open with this guard behave the same way.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 37512, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (items == null || items.isEmpty()) {
            return -1;
        }
        if (TextUtils.isEmpty(index)) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (index.equals(items.get(i).getHeaderText())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps a raw label to its shown form: the title of the first TitleType whose flag equals text,
     * otherwise text unchanged. onMeasure and onDraw both call it, so measured and drawn widths
     * agree.
     */
    private String toDisplayText(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 37503, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        for (int i = 0, length = TitleType.values().length; i < length; i++) {
            if (TitleType.values()[i].getFlag().equals(text)) {
                return TitleType.values()[i].getTitle();
            }
        }
        return text;
    }

    /**
     * Reads styled attributes, builds the label list and paint, and installs the default pressed
     * listener; it runs once, from the constructor chain.
     */
    private void initAttrs(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 37501, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        pressBackground = Color.BLACK;

        icon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R2.IndexBar, defStyleAttr, 0);
        // Only attributes present in the set are visited, so a field whose attribute is absent
        // keeps its earlier value: pressBackground black, icon the search drawable, textSize and
        // textColor 0.
        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            if (attr == R2.IndexBar_indexBarTextSize) {
                textSize = ta.getDimensionPixelSize(attr, (int) DensityUtils.sp2px(context, 12f));
            } else if (attr == R2.IndexBar_indexBarTextColor) {
                textColor = ta.getColor(attr, 0x999999);
            } else if (attr == R2.IndexBar_indexBarPressBackground) {
                pressBackground = ta.getColor(attr, pressBackground);
            } else if (attr == R2.IndexBar_firstIcon) {
                icon = ta.getDrawable(R2.IndexBar_firstIcon);
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this.
        ta.recycle();

        // emptyMode is still false at this point, so construction always starts with the default
        // letters.
        refreshIndexList();

        indexHelper = new StickyListSorter(context);

        // The paint is set up after the attribute loop because it takes textSize and textColor
        // from it.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(textColor);

        // Default behaviour; a later setOnIndexPressedListener call replaces it, along with the
        // hint and scrolling handled here.
        setOnIndexPressedListener(new IndexPressedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onIndexSelected(int index, String text) {
                if (PatchProxy.proxy(new Object[]{new Integer(index), text}, this, changeQuickRedirect, false, 37513, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (hintView != null) {
                    hintView.setVisibility(View.VISIBLE);
                    // An empty label shows as "NULL"; otherwise the form from toDisplayText is
                    // shown, and text keeps that value for the lookup below.
                    text = TextUtils.isEmpty(text) ? "NULL" : toDisplayText(text);
                    hintView.setText(text);
                }
                if (layoutManager != null) {
                    // The lookup uses the text as changed above when a hint view exists, or the
                    // raw label when none is set.
                    int position = indexOfItem(text);
                    new StringBuilder().append("move pos: ").append(position);
                    if (position != -1) {
                        // Offset 0 puts the matched item at the top edge of the list.
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            // Called for every action other than down or move; hides the hint, then forwards to
            // the tap-up listener.
            @Override
            public void onRelease() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37514, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (hintView != null) {
                    hintView.setVisibility(View.GONE);
                }
                if (tapUpListener != null) {
                    tapUpListener.onTapUp();
                }
            }
        });
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * Replaces the label list at once: true gives an empty list, false the default letters,
     * discarding any list passed to setData. No re-layout is requested, so itemHeight and the size
     * stay as the last measure left them.
     */
    public IndexBar setEmptyMode(boolean emptyMode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(emptyMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37510, new Class[]{Boolean.TYPE}, IndexBar.class);
        if (result.isSupported) {
            return (IndexBar) result.result;
        }
        this.emptyMode = emptyMode;
        refreshIndexList();
        return this;
    }


    private void refreshIndexList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (emptyMode) {
            indexList = new ArrayList<>();
        } else {
            indexList = Arrays.asList(indexLetters);
        }
    }

    /**
     * Converts the touch's y into a slot index and reports that slot's label. Example: paddingTop
     * 10, itemHeight 42 and y 100 give 90 / 42 = 2.14, truncated to 2, which is "B" in the default
     * list.
     */
    private void handleTouch(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 37507, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (CollectionUtils.isEmpty(indexList)) {
            return;
        }
        float y = event.getY();
        // The cast truncates toward zero, so a touch up to one slot above the first slot (say
        // -0.5) still yields 0; further out, values are clamped below.
        int selectIndex = (int) ((y - getPaddingTop()) / itemHeight);

        // At or past the end selects the last slot (0 for a single-label list); negative selects
        // 0. Dragging beyond either end therefore keeps the first or last label selected.
        if (selectIndex >= 0) {
            if (selectIndex >= indexList.size()) {
                if (indexList.size() - 1 > 0) {
                    selectIndex = indexList.size() - 1;
                } else {
                    selectIndex = 0;
                }
            }
        } else {
            selectIndex = 0;
        }

        if (pressedListener != null && selectIndex < indexList.size()) {
            pressedListener.onIndexSelected(selectIndex, indexList.get(selectIndex));
        }
    }


    public IndexBar setHintView(TextView textView) {
        hintView = textView;
        return this;
    }

    /**
     * Both lists are stored even when empty, replacing the label list. Only when both are
     * non-empty is a re-layout requested, which makes onMeasure recompute itemHeight and the size
     * for the new labels. items is kept by reference and read again on each selection.
     */
    public IndexBar setData(List<? extends StickyItem> items, List<String> indexSet) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{items, indexSet}, this, changeQuickRedirect, false, 37508, new Class[]{List.class, List.class}, IndexBar.class);
        if (result.isSupported) {
            return (IndexBar) result.result;
        }
        this.items = items;
        indexList = indexSet;
        if (CollectionUtils.isEmpty(items) || CollectionUtils.isEmpty(indexSet)) {
            return this;
        }
        resetLayout();
        requestLayout();
        return this;
    }

    private void resetLayout() {

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 37505, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int paddingTop = getPaddingTop();

        if (CollectionUtils.isEmpty(indexList)) {
            return;
        }

        // Empty labels are not drawn but still take their slot, so later labels stay aligned with
        // the slots handleTouch computes.
        for (int i = 0; i < indexList.size(); i++) {
            String text = indexList.get(i);
            if (!TextUtils.isEmpty(text)) {
                text = toDisplayText(text);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Baseline offset that centres the glyph box in the slot: the font top is
                // negative, so (itemHeight - bottom - top) / 2 lands between top and bottom.
                // Example: itemHeight 42, top -30, bottom 8 give (42 - 8 + 30) / 2 = 32.
                int offset = (int) ((itemHeight - fontMetrics.bottom - fontMetrics.top) / 2);
                // x centres the text in the width recorded by onSizeChanged.
                canvas.drawText(text, viewWidth / 2 - paint.measureText(text) / 2, paddingTop + i * itemHeight + offset, paint);
                canvas.drawText(text, viewWidth / 2 - paint.measureText(text) / 2, paddingTop + i * itemHeight + offset, paint);
            }
        }
    }

    /**
     * Sizes the strip from the widest and the tallest label bounds; padding is not added to
     * either.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 37502, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        Rect bounds = new Rect();
        // bounds is reused across iterations, so an empty label contributes the previous label's
        // size, or zero if it comes first.
        if (!CollectionUtils.isEmpty(indexList)) {
            for (int i = 0; i < indexList.size(); i++) {
                String text = indexList.get(i);
                if (!TextUtils.isEmpty(text)) {
                    text = toDisplayText(text);
                    paint.getTextBounds(text, 0, text.length(), bounds);
                }
                width = Math.max(bounds.width(), width);
                height = Math.max(bounds.height(), height);
            }
        }

        // Example: a tallest label of 30px and 4dp at density 3 (12px) give itemHeight 42; 28
        // labels then give maxHeight 42 * 29 = 1218, one slot more than the labels need.
        itemHeight = (int) (height + DensityUtils.dp2px(getContext(), 4f));
        int maxHeight = itemHeight * (indexList == null ? 0 : indexList.size()) + itemHeight;
        // EXACTLY keeps the parent's size, AT_MOST caps it at the content size, and UNSPECIFIED
        // uses the content size.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                widthSize = Math.min(widthSize, width);
                break;
            case MeasureSpec.UNSPECIFIED:
                widthSize = width;
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                heightSize = Math.min(heightSize, maxHeight);
                break;
            case MeasureSpec.UNSPECIFIED:
                heightSize = maxHeight;
                break;

        }

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * viewWidth becomes the horizontal centre reference for onDraw.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 37504, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        if (CollectionUtils.isEmpty(indexList)) {
            return;
        }

        resetLayout();
    }

    /**
     * Returning true for every action keeps this view receiving the whole gesture. Down sets the
     * pressed background and selects, move selects again, and any other action (up, cancel and the
     * rest) clears the background to transparent and calls onRelease.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 37506, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (event.getAction()) {
            default:
                setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes2.transparent));
                if (pressedListener != null) {
                    pressedListener.onRelease();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(pressBackground);
                handleTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouch(event);
                break;
        }

        return true;
    }

    public IndexBar setTipEnabled(boolean enabled) {
        tipEnabled = enabled;
        return this;
    }

    public void setOnIndexPressedListener(IndexPressedListener listener) {
        pressedListener = listener;
    }

    public void setTapUpListener(TapUpListener tapUpListener) {
        this.tapUpListener = tapUpListener;
    }

    /**
     * onIndexSelected fires on down and on every move, so the same index can be reported many
     * times; onRelease fires on any other action.
     */
    public interface IndexPressedListener {

        void onIndexSelected(int index, String text);

        void onRelease();
    }

    /**
     * Called from the default listener's onRelease, after the hint is hidden.
     */
    public interface TapUpListener {
        void onTapUp();

    }


}
