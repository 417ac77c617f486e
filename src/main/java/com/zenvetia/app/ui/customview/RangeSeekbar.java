/*
 * Draws a bar of eleven marks, 0 to 10, with two cursors, and moves them on touch. The cursors are
 * stored as mark indices; markX turns an index into an x position and nearestMark turns a touch's
 * x back into the closest index, both over the same padded width. Every move keeps leftIndex at or
 * below rightIndex, and each actual change triggers a redraw and a listener call with the index
 * and its mark text.
 */
package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar over the marks 0 to 10 with a left and a right cursor. A touch moves the nearer
 * cursor to the nearest mark (the left one never passes the right one); the listener hears the
 * cursor's mark index and the mark's text.
 */
public class RangeSeekbar extends View {

    public interface OnCursorChangeListener {
        void onLeftCursorChanged(int location, String textMark);

        void onRightCursorChanged(int location, String textMark);
    }

    private static final String[] MARKS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int leftIndex = 0;
    /**
     * Both cursors start at the ends, covering the whole range.
     */
    private int rightIndex = MARKS.length - 1;
    private OnCursorChangeListener listener;

    public RangeSeekbar(Context context) {
        this(context, null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    public void setOnCursorChangeListener(OnCursorChangeListener listener) {
        this.listener = listener;
    }

    /** Puts the right cursor on the given mark and tells the listener. */
    public void setRightSelection(int index) {
        // Throws for an index below the left cursor or past the last mark, so leftIndex never
        // exceeds rightIndex; there is no setter for the left cursor.
        if (index < leftIndex || index >= MARKS.length) {
            throw new IllegalArgumentException("Index should be from " + leftIndex + " to " + (MARKS.length - 1));
        }
        rightIndex = index;
        invalidate();
        if (listener != null) {
            listener.onRightCursorChanged(rightIndex, MARKS[rightIndex]);
        }
    }

    private float padding() {
        return 12 * density;
    }

    private float markX(int index) {
        float width = getWidth() - 2 * padding();
        // With a 300 px width at density 1, padding is 12 and the usable width 276, so mark 5 sits
        // at 12 + 276 * 5 / 10 = 150.
        return padding() + width * index / (MARKS.length - 1);
    }

    private int nearestMark(float x) {
        // The 1 px floor keeps the division finite before layout, when the width is still 0.
        float width = Math.max(1f, getWidth() - 2 * padding());
        // Using the example width, a touch at x = 100 gives (100 - 12) / 276 * 10 = 3.19, rounded
        // to mark 3; touches beyond the ends clamp to 0 or 10.
        int index = Math.round((x - padding()) / width * (MARKS.length - 1));
        return Math.max(0, Math.min(MARKS.length - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 48 dp of height unless the parent sets an exact or tighter one.
        int height = resolveSize((int) (48 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits at one third of the height and the mark texts at 85 percent, leaving room
        // between them for the cursor circles.
        float lineY = getHeight() / 3f;
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(markX(0), lineY, markX(MARKS.length - 1), lineY, paint);
        paint.setColor(Color.RED);
        canvas.drawLine(markX(leftIndex), lineY, markX(rightIndex), lineY, paint);
        for (int i = 0; i < MARKS.length; i++) {
            // Marks between the two cursors, both ends included, are red; the rest are gray.
            paint.setColor(i >= leftIndex && i <= rightIndex ? Color.RED : Color.GRAY);
            canvas.drawText(MARKS[i], markX(i), getHeight() * 0.85f, paint);
        }
        paint.setColor(Color.RED);
        canvas.drawCircle(markX(leftIndex), lineY, 6 * density, paint);
        canvas.drawCircle(markX(rightIndex), lineY, 6 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int index = nearestMark(event.getX());
            // The nearer cursor moves; with left 2 and right 8, a touch on mark 4 moves the left
            // one, while mark 5 is equally far and so moves the right one. A touch left of the
            // left cursor always moves it, and a touch right of the right cursor always moves the
            // right one, so the cursors may meet but never cross.
            boolean moveLeft = (Math.abs(index - leftIndex) < Math.abs(index - rightIndex) || index < leftIndex) && index <= rightIndex;
            if (moveLeft && index != leftIndex) {
                leftIndex = index;
                invalidate();
                if (listener != null) listener.onLeftCursorChanged(leftIndex, MARKS[leftIndex]);
            } else if (!moveLeft && index >= leftIndex && index != rightIndex) {
                rightIndex = index;
                invalidate();
                if (listener != null) listener.onRightCursorChanged(rightIndex, MARKS[rightIndex]);
            }
            // Lifting the finger counts as a click, so click listeners and accessibility services
            // see the interaction.
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            // Claiming the down event is what makes the view receive the following move and up
            // events.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
