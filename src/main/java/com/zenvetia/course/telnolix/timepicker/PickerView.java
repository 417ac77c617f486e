/*
 * Draws a vertically scrolling, wrap-around picker of text items: the centred item plus up to two
 * neighbours on each side, each scaled and faded by its distance from the middle. Touch moves
 * change scrollOffset, and once a drag passes half an item spacing the items list is rotated
 * rather than moving selectedIndex, so the centred item always stays at selectedIndex. On release,
 * a TimerTask ticks every 10 ms and the Handler eases scrollOffset back to zero, then reports the
 * centred text to the OnSelectListener. setData must supply a non-empty list before the view is
 * drawn.
 */
package com.zenvetia.course.telnolix.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.router.FontResIds;

public class PickerView extends View {

    public static ChangeQuickRedirect changeQuickRedirect;

    // 选项的文本大小
    private float maxTextSize = DensityUtils.dip2px(getContext(), 30.0F);
    /**
     * minTextSize also sets the item spacing: neighbours sit 3 × minTextSize apart, and a drag
     * rotates the list once it passes half that spacing.
     */
    private float minTextSize = DensityUtils.dip2px(getContext(), 15.0F);

    // 透明度
    private float maxAlpha = 255;
    /**
     * Alpha is interpolated from minAlpha at the edge of the scale radius up to maxAlpha at the
     * centre.
     */
    private float minAlpha = 120;

    // 文字的颜色
    private int textColor = 0x333333;
    private OnSelectListener onSelectListener;

    // 选项
    private List<String> items;
    // 当前选中项的下标
    private int selectedIndex;

    private Paint paint;
    private Timer timer;
    private PickerView.ScrollTask scrollTask;
    // 相对居中位置的滚动偏移量
    private float scrollOffset = 0f;
    /**
     * Y of the previous touch event, so handleMove adds only the change since then to
     * scrollOffset.
     */
    private float lastTouchY;

    /**
     * onDraw draws nothing until onMeasure has filled in viewHeight and viewWidth.
     */
    private boolean measured = false;
    private int viewHeight;
    private int viewWidth;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * created the view; the timer thread only posts to it, which keeps scrollOffset changes and
     * invalidate on that looper.
     */
    Handler scrollHandler = new Handler() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
   	 	// When a Robust patch takes over this method, PatchProxy reports isSupported and the body
   	 	// is skipped; the same guard opens most methods below.
   	 	if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 23978,
        		new Class[]{Message.class}, Void.TYPE).isSupported) {
        	return;
        }
             // Each tick moves the offset 2 px toward zero, e.g. 7 → 5 → 3 → 1; at 1 the offset is
             // below 2, so it snaps to 0, the task is cancelled and the centred item is reported
             // once.
             if (Math.abs(scrollOffset) < 2f) {
                 scrollOffset = 0;
                 if (scrollTask != null) {
                     scrollTask.cancel();
                     scrollTask = null;
                     notifySelected();
                 }
             } else {
                 // offset / |offset| is the sign, so this subtracts 2 from a positive offset and
                 // adds 2 to a negative one.
                 scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * 2f;
             }
            invalidate();
        }
    };

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PickerView(Context context) {
        super(context);
        initView();
    }

    /**
     * 选中项回调
     */
    public interface OnSelectListener {
        void onSelect(String text);
    }

    /**
     * Runs on the Timer's thread and only forwards an empty message, so each scheduled tick
     * becomes one step of scrollHandler.
     */
    public class ScrollTask extends TimerTask {

    	public static ChangeQuickRedirect changeQuickRedirect;

        Handler handler;
        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
	   if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                    false, 23979, new Class[]{}, Void.TYPE).isSupported) {
        	return;
          }
            handler.sendMessage(handler.obtainMessage());
        }

    }

    /**
     * A new touch cancels any settle in progress so the finger takes over from the current offset;
     * that settle never reports a selection.
     */
    private void handleDown(MotionEvent e) {
	if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 23975,
				new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
			return;
	}
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = e.getY();
    }

    private void handleMove(MotionEvent e) {
	if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 23976,
				new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
			return;
        }
        scrollOffset += e.getY() - lastTouchY;
        // With minTextSize 45 px the spacing is 135 and the threshold 67.5; an offset of 70 moves
        // the last item to the front and leaves -65, which is where the new centre item was
        // already drawn, so the motion stays continuous.
        if (scrollOffset > minTextSize * 3.0f / 2) {
            moveLastToFront();
            scrollOffset -= minTextSize * 3.0f;
        } else if (scrollOffset < minTextSize * -3.0f / 2) {
            moveFirstToEnd();
            scrollOffset += minTextSize * 3.0f;
        }
        lastTouchY = e.getY();
        invalidate();
    }

    private void handleUp(MotionEvent e) {
	if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 23977,
				new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
			return;
	}
        // An offset this close to zero after lifting counts as no movement: it is cleared with no
        // settle and no callback.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        // Ticks start at once and repeat every 10 ms on the shared timer until the handler cancels
        // the task at zero offset.
        this.scrollTask = new ScrollTask(scrollHandler);
        timer.schedule(scrollTask, 0, 10);
    }

    private void drawSelectedItem(Canvas canvas) {
	if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 23971,
				new Class[]{Canvas.class}, Void.TYPE).isSupported) {
        	return;
        }
        // 根据偏移量计算缩放
        float scale = calculateScale(viewHeight/2.8f, scrollOffset);
        // Size and alpha grow linearly with scale: scale 1 gives maxTextSize and maxAlpha, scale 0
        // gives minTextSize and minAlpha.
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centres the glyphs vertically on y
        // rather than resting them on it.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, paint);


        // 绘制上面两个
        for(int i=1;selectedIndex - i >=0 ;i++){
            // Both loops stop at the ends of the list, and drawItem drops distances above 2, so at
            // most two neighbours appear on each side.
            drawItem(canvas,i,-1);
        }
        // 绘制下面两个
        for(int i=1;selectedIndex + i<items.size() ;i++){
            drawItem(canvas,i,1);
        }
    }

    /**
     * index is the distance from the centre item and offset its direction: -1 above, +1 below.
     */
    private void drawItem(Canvas canvas, int index, int offset){
	if (PatchProxy.proxy(new Object[]{canvas, new Integer(index), new Integer(offset)}, this, changeQuickRedirect, false, 23972,
			new Class[]{Canvas.class, int.class, int.class}, Void.TYPE).isSupported) {
       	return;
	}
	if(index > 2){
            return ;
        }
        // y 需要偏移
        // offset相对于0点的位移量
        float moveOffset = 3.0f * minTextSize * index + scrollOffset*offset;
        // 然后根据偏移量计算缩放
        float scale = calculateScale(viewHeight/2.8f,moveOffset);
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        // Although named x, this is the vertical position: the view's middle shifted by moveOffset
        // in the item's direction. For an item above, it equals middle − spacing × index +
        // scrollOffset, so neighbours follow the drag.
        float x = (float) (viewHeight / 2.0)+offset * moveOffset;
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // The second neighbour is pulled toward the centre by DensityUtils.dip2px(17).
        float baseline = (float) ((index == 2 ? x - offset * (index-1) * DensityUtils.dip2px(getContext(),17.0F) : x) - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + offset*index), (float) (viewWidth / 2.0), baseline, paint);
    }


    /**
     * 初始化画笔
     */
    private void initView() {
	if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23969,
				new Class[]{}, Void.TYPE).isSupported) {
        	return;
        }
        // The Timer is created here and again on reattach, because detaching cancels and drops it.
        timer = new Timer();
        items = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        Typeface tf = ResourcesCompat.getFont(getContext(), FontResIds.din_condensed_bold_woff);
        paint.setTypeface(tf);
    }

    /**
     * 循环滚动
     */
    private void moveFirstToEnd() {
	if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23966,
			new Class[]{}, Void.TYPE).isSupported) {
		return;
	}
        // Rotations keep the length and cyclic order of the list; both need a non-empty list.
        String first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    private void moveLastToFront() {
	if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23967,
			new Class[]{}, Void.TYPE).isSupported) {
		return;
	}
        String end = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0,end);
    }

    // 缩放系数
    private float calculateScale(float radius,float scrollY) {
	PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(radius), new Float(scrollY)}, this, changeQuickRedirect, false, 23973,
			new Class[]{float.class, float.class}, float.class);
	if (result.isSupported) {
		return (Float) result.result;
	}
        // Parabolic falloff clamped at zero: with viewHeight 280 the radius is 100, so an item 50
        // px from the centre gets 1 − 0.25 = 0.75, and one 120 px away gets 0.
        float scale = (float) (1.0-Math.pow(scrollY / radius,2));
        if(scale<0){
            return 0;
        } else {
            return scale;
        }
    }

    /**
     * 通知选中
     */
    private void notifySelected() {
	if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 23962,
			new Class[]{}, Void.TYPE).isSupported) {
		return;
	}
        if (onSelectListener != null) {
            // Reports the text now at selectedIndex, which after any rotation is the item in the
            // middle of the view.
            onSelectListener.onSelect(items.get(selectedIndex));
        }
    }

    /**
     * Indexes the rotated list, not the order given to setData; for lists longer than two, setData
     * and setSelected both leave it at size / 2, and scrolling never changes it.
     */
    public int getCurrentSelected(){
        return selectedIndex;
    }

    @Override
    public void onDraw(Canvas canvas) {
	if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 23970,
			new Class[]{Canvas.class}, Void.TYPE).isSupported) {
        	return;
        }
        super.onDraw(canvas);
        if (measured) {
            drawSelectedItem(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 23968,
			new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
        	return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        measured = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            // A settle that was under way when the view left the window continues here.
            if (scrollTask != null) {
                scrollTask = new ScrollTask(scrollHandler);
                timer.schedule(scrollTask, 0, 10);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // A cancelled java.util.Timer cannot schedule again, so it is dropped and
            // onAttachedToWindow creates a new one.
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
	PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 23974, new Class[]{MotionEvent.class}, Boolean.TYPE);
	if (result.isSupported) {
		return (Boolean) result.result;
	}

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture settles the same way as a lift.
            case MotionEvent.ACTION_CANCEL:
                handleUp(event);
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setData(List<String> items) {
	if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 23963,
			new Class[]{List.class}, Void.TYPE).isSupported) {
		return;
	}
        // The list is stored as passed and rotated in place by scrolling and setSelected, so the
        // caller's list changes order too.
        this.items = items;
        // The middle item starts centred: 5 items give index 2, and 2 items give index 1.
        selectedIndex = items.size() / 2;

        // 只有两条数据时，使用较小的最大文本大小
        if (this.items.size() == 2) {
            maxTextSize = DensityUtils.dip2px(getContext(), 17.0F);
        }
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    public void setSelected(int selected) {
	if (PatchProxy.proxy(new Object[]{new Integer(selected)}, this, changeQuickRedirect, false, 23964,
			new Class[]{int.class}, Void.TYPE).isSupported) {
		return;
	}
        this.selectedIndex = selected;
        // Rotates until the chosen item sits at size / 2: for [a,b,c,d,e] with selected 4,
        // distance is -2, and two moveFirstToEnd calls give [c,d,e,a,b] with selectedIndex 2
        // pointing at e.
        int distance = items.size() / 2 - this.selectedIndex;
        // With one or two items nothing rotates, and the given index is used as is.
        if (items.size() > 2) {
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveFirstToEnd();
                    this.selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveLastToFront();
                    this.selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelected(String mSelectItem) {
	if (PatchProxy.proxy(new Object[]{mSelectItem}, this, changeQuickRedirect, false, 23965,
			new Class[]{String.class}, Void.TYPE).isSupported) {
		return;
	}
        // Selects the first item equal to the text; with no match, the selection and order stay as
        // they were.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(mSelectItem)) {
                setSelected(i);
                break;
            }
        }
    }
}
