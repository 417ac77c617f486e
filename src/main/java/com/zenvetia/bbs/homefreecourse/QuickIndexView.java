/*
 * Draws a vertical strip of 15 fixed letters in equal-height slots and reports which letter a
 * finger is over. onSizeChanged derives the slot height from the measured height, and onDraw and
 * onTouchEvent both use it, so slot i covers y from i * itemHeight up to (i + 1) * itemHeight.
 * selectedIndex remembers the last reported slot, so the listener fires only when the touch enters
 * a different slot.
 */
package com.zenvetia.bbs.homefreecourse;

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

public class QuickIndexView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint paint;
    private int itemHeight;
    /**
     * -1 means no letter is held, so the first valid slot touched always differs and fires.
     */
    private int selectedIndex = -1;
    private int viewWidth;

    /**
     * Only these initials are offered, drawn top to bottom in this order.
     */
    private static final String[] LETTERS = {"A", "B", "C", "F", "G", "H", "J", "L", "N", "Q", "S", "T", "X", "Y", "Z"};
    private OnIndexChangeListener listener;

    public QuickIndexView(Context context) {
        this(context, null);
    }

    public QuickIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setColor(Color.parseColor("#ff7767"));
        paint.setAntiAlias(true);
        // 11sp converted to pixels for the screen density.
        paint.setTextSize(DensityUtils.spToPx(getContext(), 11.0F));
        paint.setFakeBoldText(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10307, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < LETTERS.length; i++) {
            String text = LETTERS[i];
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Centers each letter horizontally and vertically within its slot. The baseline is the
            // slot top plus (itemHeight + text height) / 2. For example, with itemHeight 30 and
            // text height 8, letter 2 sits at 2 * itemHeight + 19.
            int x = (viewWidth - bounds.width()) / 2;
            int y = itemHeight * i + (itemHeight + bounds.height()) / 2;

            canvas.drawText(text, x, y, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        if (PatchProxy.proxy(new Object[]{w, h, oldW, oldH}, this, changeQuickRedirect, false, 10308, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Integer division drops the remainder: with a height of 460 each of the 15 slots is 30px,
        // and the last 10px lie below the letters.
        viewWidth = getMeasuredWidth();
        itemHeight = getMeasuredHeight() / LETTERS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 10309, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int currentIndex = (int) event.getY() / itemHeight;// 触摸位置对应的字母下标
                // Indices past the last slot, such as a touch in the leftover pixels at the
                // bottom, are ignored. With itemHeight 30, y 95 gives index 3, letter F.
                if (currentIndex >= 0 && currentIndex < LETTERS.length) {
                    if (currentIndex != selectedIndex) {
                        selectedIndex = currentIndex;
                        if (listener != null) {
                            listener.onIndexChanged(LETTERS[selectedIndex]);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset on release or cancel so touching the same letter again fires the listener.
                selectedIndex = -1;
                break;
            default:
                break;
        }
        // Returns true for every action so the view keeps receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the letter string of the newly touched slot.
     */
    public interface OnIndexChangeListener {
        void onIndexChanged(String letter);
    }
}
