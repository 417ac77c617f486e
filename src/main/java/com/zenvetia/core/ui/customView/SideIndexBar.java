/*
 * Draws a vertical column of letters (A–Z unless replaced), marks the selected one with a filled
 * circle, and maps touches to rows. The constructor reads XML attributes first, then builds the
 * paints from them. onSizeChanged fixes the width and row height that both onDraw and onTouchEvent
 * use; each row is letterHeight + margin tall. A touch on a new row updates currentIndex, shows
 * the hint, notifies the listener and redraws. setCurrentLetter moves the highlight without any
 * callback.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.router.ResStyleables;

/**
 * 侧边字母索引栏
 */

public class SideIndexBar extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String[] LETTERS = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private Paint normalPaint;
    private Paint selectedPaint;
    private int width, height;//SideIndexBar的宽和高
    private float letterOffset;//字母垂直偏移量
    private int margin;//字母间的间隔
    private float letterHeight;//字母高度
    /**
     * -1 means no row is selected, so nothing is highlighted until a touch or setCurrentLetter.
     */
    private int currentIndex = -1;//当前index
    private int textSize;//字母大小
    private int normalTextColor, selectedTextColor;//普通时文本颜色,被选中时文本颜色
    private List<String> letters;//字母表
    private TextView hintView;//弹出的提示
    private OnLetterChangedListener listener;//监听
    private int navigationBarHeight;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // readAttributes overwrites this value, falling back to 0. It must run before init,
        // because the paints take textSize and both colours from it.
        margin = 10;
        readAttributes(attrs);
        init(context);
    }

    /**
     * 解析自定义属性
     */
    private void readAttributes(AttributeSet attr) {
        if (PatchProxy.isSupport(new Object[]{attr}, this, changeQuickRedirect, false, 15829, new Class[]{AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{attr}, this, changeQuickRedirect, false, 15829, new Class[]{AttributeSet.class}, Void.TYPE);
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attr, ResStyleables.SideIndexBar);
        // getDimension returns pixels, so the fallback of 12 is used as raw pixels, unscaled. Both
        // colour fallbacks are the same, so without attributes the selected letter differs only by
        // not being fake-bold.
        textSize = (int) typedArray.getDimension(ResStyleables.SideIndexBar_cpIndexBarTextSize, 12);
        normalTextColor = typedArray.getColor(ResStyleables.SideIndexBar_cpIndexBarNormalTextColor, Color.parseColor("#EC3E4B"));
        selectedTextColor = typedArray.getColor(ResStyleables.SideIndexBar_cpIndexBarSelectedTextColor, Color.parseColor("#EC3E4B"));
        margin = (int) typedArray.getDimension(ResStyleables.SideIndexBar_cpIndexBarMargin, 0);
        typedArray.recycle();
    }

    /**
     * 设置初始化参数
     */
    private void init(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 15827, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{context}, this, changeQuickRedirect, false, 15827, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        letterOffset = 7;

        // Arrays.asList is fixed-size, so the letters are copied into an ArrayList that setLetters
        // can clear and refill.
        letters = new ArrayList<>();
        letters.addAll(Arrays.asList(LETTERS));

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(textSize);
        normalPaint.setFakeBoldText(true);
        normalPaint.setColor(normalTextColor);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(selectedTextColor);
    }

    public SideIndexBar setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, 15830, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{canvas}, this, changeQuickRedirect, false, 15830, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        super.onDraw(canvas);
        // The top of row i is letterOffset + i*(letterHeight+margin), and its centre adds
        // letterHeight/2. With letterHeight 51 px, margin 0 and i=2, the centre is
        // 7+102+25.5=134.5. The circle's radius is width/2, and it is drawn before the text so the
        // letter sits on top of it.
        for (int i = 0; i < letters.size(); i++) {
            String str = letters.get(i);
            Paint.FontMetrics fontMetrics = normalPaint.getFontMetrics();

            //select字母被选中时的圈圈
            if (i == currentIndex) {
                canvas.drawCircle(width / 2, letterHeight * i + letterHeight / 2 + letterOffset + margin * i, width / 2, normalPaint);
            }

            //垂直居中的基线
            float baseline = letterHeight * i + letterHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + letterOffset + margin * i;
            canvas.drawText(str,
                    (width - normalPaint.measureText(str)) / 2,//水平偏移量,使文本水平居中
                    baseline,
                    i == currentIndex ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 15831, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 15831, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        // If the height changed by exactly navigationBarHeight, the new height is taken. Otherwise
        // the larger of the current and previous heights is kept.
        if (Math.abs(h - oldh) == navigationBarHeight) {
            height = h;
        } else {
            height = Math.max(getHeight(), oldh);
        }
        // Row height is a fixed 17 dp whatever the view's height, and stays 0 until the first size
        // change.
        letterHeight = DensityUtils.dp2px(getContext(), 17.0F);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 15834, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 15834, new Class[]{MotionEvent.class}, Boolean.TYPE);
        }
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int total = letters.size();
                // The row is y divided by the row pitch, truncated; letterOffset is not
                // subtracted. For example, y=120 with 51 px rows and margin 0 gives 2.35, so row 2
                // ("C" in the default list). Out-of-range values are clamped below.
                int newSelectedIndex = (int) ((y) / (letterHeight + margin));
                if (newSelectedIndex < 0) {
                    newSelectedIndex = 0;
                } else if (newSelectedIndex >= total) {
                    // With an empty list, total - 1 is -1, which the range check below rejects.
                    newSelectedIndex = total - 1;
                }

                // The selection only moves while a listener is set, and only on a new row, so
                // dragging within one row gives no repeated callback or redraw.
                if (listener != null && newSelectedIndex >= 0 && newSelectedIndex < total) {
                    if (newSelectedIndex != currentIndex) {
                        currentIndex = newSelectedIndex;

                        if (hintView != null) {
                            hintView.setVisibility(VISIBLE);
                            hintView.setText(letters.get(currentIndex));
                        }
                        listener.onLetterChanged(letters.get(currentIndex), currentIndex);
                        invalidate();
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hintView != null) {
                    // Lifting or cancelling hides the hint but keeps currentIndex, so the last
                    // letter stays highlighted.
                    hintView.setVisibility(GONE);
                }
                invalidate();
                break;
        }

        // Always returning true keeps this view receiving the move and up events of every gesture
        // it got the down for.
        return true;
    }

    @Override
    public boolean performClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15833, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15833, new Class[0], Boolean.TYPE);
        }
        return super.performClick();
    }

    public void setCurrentLetter(String letter) {
        if (PatchProxy.isSupport(new Object[]{letter}, this, changeQuickRedirect, false, 15832, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{letter}, this, changeQuickRedirect, false, 15832, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // indexOf matches by equals. A letter not in the list, or one already selected, changes
        // nothing, and the listener is never called here.
        int position = letters.indexOf(letter);
        if (position != -1 && position != currentIndex) {
            currentIndex = position;
            invalidate();
        }
    }

    public void setLetters(List<String> letters) {
        if (PatchProxy.isSupport(new Object[]{letters}, this, changeQuickRedirect, false, 15828, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{letters}, this, changeQuickRedirect, false, 15828, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // The given list is copied, so later changes by the caller do not show; a null list makes
        // addAll throw. currentIndex is kept, so if it lies past the new size, no row is
        // highlighted.
        this.letters.clear();
        this.letters.addAll(letters);
        invalidate();
    }

    /**
     * 选择字母改变的监听
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter, int index);
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        // Only used at the next onSizeChanged, when it is compared with the change in height.
        this.navigationBarHeight = navigationBarHeight;
    }

}
