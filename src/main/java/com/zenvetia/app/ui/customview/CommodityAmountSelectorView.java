/*
 * Draws a three-cell quantity stepper and changes an integer amount by one when the plus or minus
 * cell is tapped. The cells are, in order, a minus cell, a number cell and a plus cell, each a
 * third of the measured width. onMeasure lays out the three rectangles that onDraw paints and
 * onTouchEvent hit-tests, so measuring has to come before drawing and touch handling. On a tap the
 * amount is clamped, its text width is re-measured for centring, the view is redrawn, an analytics
 * action is logged with the product id, and the listener is told the new amount. The amount starts
 * at 1, and minus never takes it below 1.
 */
package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils2;

public class CommodityAmountSelectorView extends View {

    /**
     * Static hook handed to every PatchProxy.proxy call in this class. When a call's result is
     * supported, the method body is skipped or that result is returned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Which of the two step cells the current touch began in. A null pressedButton means neither.
     */
    public static enum StepperButton {
        MINUS, PLUS;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Called on every release that was not a drag, with the amount after clamping. This happens
     * even when the tap hit the number cell or a clamp left the amount unchanged.
     */
    public interface OnAmountChangedListener {
        public void onAmountChanged(int amount);
    }

    private Paint paint;
    private Rect minusRect;
    private Rect numberRect;
    private Rect plusRect;
    private int padding;
    private Context context;
    private int proId;
    private int amount;
    private int floor;
    /**
     * Pixel width of the drawn amount text, used to centre it horizontally in the number cell.
     */
    float textWidth;
    float textSize;
    /**
     * Given in dp; onDraw converts it and adds it to half the text size to place the text
     * baseline.
     */
    private int textTopOffset;
    private int touchDownX;
    private int touchDownY;
    private StepperButton pressedButton;
    private boolean moved;
    /**
     * -1 means the amount has no upper limit.
     */
    private int ceiling = -1;
    /**
     * Measured height; onDraw draws the minus bar and the plus crossbar at half of it.
     */
    int viewHeight;

    public OnAmountChangedListener listener;

    public CommodityAmountSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Creates the single Paint that onDraw reuses by switching its style and colour. Converts the
     * text size, padding and stroke width from dp to pixels, and allocates the three rectangles
     * that onMeasure fills in.
     */
    private void init(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1948, new Class[0], void.class).isSupported){
            return;
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        textSize = AppUtils2.dp2px(context,14);
        paint.setTextSize(textSize);
        padding = (int)AppUtils2.dp2px(context,2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(AppUtils2.dp2px(context,1));
        // Single-digit width as a starting value; onTouchEvent replaces it with the width of the
        // actual amount text after each step.
        textWidth = paint.measureText("2");
        minusRect = new Rect();
        plusRect = new Rect();
        numberRect = new Rect();
        textTopOffset = 8;
        amount = 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 1950, new Class[]{Canvas.class}, void.class).isSupported){
            return;
        }
        // The paint is shared, so style and colour are set on each draw. The cell backgrounds are
        // filled first so that the signs and the text are drawn on top of them.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#f5f5f5"));
        canvas.drawRect(minusRect, paint);
        canvas.drawRect(plusRect, paint);
        canvas.drawRect(numberRect, paint);
        paint.setColor(ContextCompat.getColor(context,R.color.color_value_666666));
        // Minus sign: a horizontal line across the minus cell at half the view height, inset 2dp
        // from each side.
        canvas.drawLine(minusRect.left + AppUtils2.dp2px(context,2), viewHeight / 2, minusRect.right - AppUtils2.dp2px(context, 2), viewHeight / 2, paint);
        canvas.drawLine(plusRect.left + AppUtils2.dp2px(context,2), viewHeight / 2, plusRect.right - AppUtils2.dp2px(context, 2), viewHeight / 2, paint);
        // Vertical bar through the horizontal centre of the plus cell, inset 2dp from top and
        // bottom; together with the previous line it forms the plus sign.
        canvas.drawLine(plusRect.left + (plusRect.right - plusRect.left)/2, plusRect.top + AppUtils2.dp2px(context,2), plusRect.left + (plusRect.right - plusRect.left)/2, plusRect.bottom - AppUtils2.dp2px(context, 2), paint);
        paint.setColor(ContextCompat.getColor(context,R.color.color_value_333333));
        // x centres the text using textWidth. The baseline is measured from the view top, not from
        // the cell, as half the text size plus textTopOffset dp. Example: 14dp text with offset 8
        // puts the baseline at 7dp + 8dp = 15dp.
        canvas.drawText(String.valueOf(amount), numberRect.left + (numberRect.right - numberRect.left)/2 - textWidth/2, textSize/2 + AppUtils2.dp2px(context,textTopOffset), paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 1949, new Class[]{int.class, int.class}, void.class).isSupported){
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The rectangles are laid out from the spec sizes as given, whatever the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        viewHeight = height;
        minusRect.left = 0;
        minusRect.top = 0;
        minusRect.bottom = height;
        // Splits the width into thirds with integer division, and the chained assignments make
        // neighbouring edges equal. Example: width 300 gives cells 0-100, 100-200 and 200-300
        // before padding.
        numberRect.left = minusRect.right = width / 3;
        numberRect.top = 0;
        numberRect.bottom = height;
        plusRect.left = numberRect.right = width * 2/3;
        plusRect.top = 0;
        plusRect.bottom = height;
        plusRect.right = width;
        // Each cell is then shrunk by padding on all four sides, which leaves a gap of twice the
        // padding between neighbouring cells.
        minusRect.left += padding;
        minusRect.right -= padding;
        minusRect.top += padding;
        minusRect.bottom -= padding;
        numberRect.left += padding;
        numberRect.right -= padding;
        numberRect.top += padding;
        numberRect.bottom -= padding;
        plusRect.left += padding;
        plusRect.right -= padding;
        plusRect.top += padding;
        plusRect.bottom -= padding;
    }

    /**
     * Returns true for every event, so this view keeps receiving the whole gesture after the down.
     * A step happens only on the up, and only if the gesture never moved past the slop.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ChangeQuickRedirect changeQuickRedirect = CommodityAmountSelectorView.changeQuickRedirect;
        Class[] clsArr = {MotionEvent.class};
        Class cls = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1951, clsArr, cls);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                // A down in the number cell or in a padding gap leaves pressedButton null, so the
                // release steps nothing.
                if (plusRect.contains(touchDownX, touchDownY)) {
                    pressedButton = StepperButton.PLUS;
                } else if (minusRect.contains(touchDownX, touchDownY)) {
                    pressedButton = StepperButton.MINUS;
                } else {
                    pressedButton = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - touchDownX;
                float deltaY = event.getY() - touchDownY;
                float touchSlop = AppUtils2.dp2px(context,2);
                // A movement of 2dp or more in any direction marks the gesture as a drag,
                // and the step is then dropped on release.
                if (Math.abs(deltaX) >= touchSlop || Math.abs(deltaY) >= touchSlop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a release without a drag counts as a tap.
                if (!moved) {
                    if (pressedButton == StepperButton.PLUS) {
                        amount += 1;
                        // Clamps to the ceiling when one is set. Example: with ceiling 5 and
                        // amount 5, plus gives 6, which is clamped back to 5.
                        if(ceiling != -1 && amount > ceiling){
                            amount = ceiling;
                        }
                        // Re-measured so onDraw keeps amounts of any digit count centred.
                        textWidth = paint.measureText(String.valueOf(amount));
                        invalidate();
                        AnalyticsSender.logActionWithCode(context,"addnumber","productdetailpage",proId);
                    } else if (pressedButton == StepperButton.MINUS) {
                        amount -= 1;
                        // Example: at amount 1, minus gives 0, which is raised back to 1.
                        if(amount < 1){
                            amount = 1;
                        }
                        textWidth = paint.measureText(String.valueOf(amount));
                        invalidate();
                        AnalyticsSender.logActionWithCode(context,"reducenumber","productdetailpage",proId);
                    }
                    if (null != listener)
                        listener.onAmountChanged(amount);
                }
                moved = false;
                touchDownX = touchDownY = 0;
                break;
        }
        return true;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    /**
     * Pass -1 to remove the limit. The limit only takes effect on the next plus tap; the current
     * amount is not clamped here.
     */
    public void setCeiling(int ceiling) {
        this.ceiling = ceiling;
    }

    public void setOnAmountChangedListener(OnAmountChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Product id sent with the analytics action logged on each step.
     */
    public void setProId(int proId) {
        this.proId = proId;
    }
}
