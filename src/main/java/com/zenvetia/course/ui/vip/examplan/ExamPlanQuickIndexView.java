/*
 * Draws a fixed column of index letters, one per equal-height row, and turns a touch or drag over
 * it into the letter of the row under the finger. onSizeChanged splits the measured height into
 * rows, and both onDraw and onTouchEvent depend on that row height. A letter is reported to the
 * listener only when the touched row differs from the last one; lifting or cancelling the touch
 * clears it. The drawing, sizing and touch methods first ask PatchProxy.proxy and return early
 * when its result isSupported.
 */
package com.zenvetia.course.ui.vip.examplan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

public class ExamPlanQuickIndexView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Array position equals row position from the top. Rows and reported strings come only from
     * these 15 entries.
     */
    private final static String[] indexLetters = new String[]{
            "A", "B", "C", "F",
            "G", "H", "J", "L", "N", "Q",
            "S", "T","X", "Y", "Z"
    };
    /**
     * -1 means no row is held, so the first DOWN on any valid row counts as a change.
     */
    private int selectedIndex = -1;
    private int viewWidth;
    private int itemHeight;
    private Paint paint = new Paint();
    private OnIndexChangeListener indexChangeListener;

    public ExamPlanQuickIndexView(Context context) {
        this(context, null);
    }

    public ExamPlanQuickIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamPlanQuickIndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setColor(Color.parseColor("#ce0000"));
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.spToPx(getContext(), 11.0F));
        paint.setFakeBoldText(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29143, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        int i = 0;
        while (i < indexLetters.length) {
            String indexLetter = indexLetters[i];
            Rect bounds = new Rect();
            paint.getTextBounds(indexLetter, 0, indexLetter.length(), bounds);
            // Centres the letter horizontally: with viewWidth 40 and a text width of 8, x = 16.
            int x = (viewWidth - bounds.width()) / 2;
            // The baseline offset centres the text vertically within its row of itemHeight.
            // With text height 10, itemHeight 50 and i = 2: y = 100 + 30 = 130.
            int y = itemHeight * i + (itemHeight + bounds.height()) / 2;
            canvas.drawText(indexLetter, x, y, paint);
            i++;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 29144, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        viewWidth = getMeasuredWidth();
        // Integer division leaves any remainder unused at the bottom. A height of 760 gives
        // itemHeight 50, and touches at y 750 to 759 map to row 15, which the range check in
        // onTouchEvent ignores.
        itemHeight = getMeasuredHeight() / indexLetters.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29145, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int newSelectedIndex;
        switch (event.getAction()) {
            // DOWN (0) and MOVE (2) both pick the row under the finger, so a drag reports each
            // change of row once. For example, y = 130 with itemHeight 50 gives row 2, "C".
            // Integer division truncates toward zero, so a drag just above the top, at y = -20,
            // still maps to row 0.
            case 0:
            case 2:
                newSelectedIndex = (int) event.getY() / itemHeight;
                if (newSelectedIndex >= 0 && newSelectedIndex < indexLetters.length && newSelectedIndex != selectedIndex) {
                    selectedIndex = newSelectedIndex;
                    if (indexChangeListener != null) {
                        indexChangeListener.onIndexChanged(indexLetters[newSelectedIndex]);
                    }
                }
                // Returning true for DOWN keeps the rest of the gesture's MOVE and UP events
                // coming to this view.
                return true;
            case 1:
            case 3:
                // Cleared on UP so the next touch on the same letter reports it again. CANCEL
                // (3) clears the selection the same way.
                selectedIndex = -1;
                return true;
            default:
                return true;
        }
    }

    /**
     * Holds one listener at a time. Passing null stops reports while selection tracking goes on.
     */
    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.indexChangeListener = listener;
    }

    public interface OnIndexChangeListener {
        void onIndexChanged(String index);
    }
}
