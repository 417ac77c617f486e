/*
 * Extends ViewPager with a listener that derives a swipe direction from changes in the pixel
 * offset while the user drags, reports that direction when the pager starts settling, reports the
 * first unchanged offset of a drag as a scroll start, and forwards page selection. The listener is
 * registered from both constructors and shares state through scrolling, lastOffset, scrollCount
 * and the two direction flags. Events arrive as dragging, offset updates, settling, then idle;
 * callbacks fire only after setChangeViewCallback supplies a target.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 附加回调，包括手势滑动方向、页面切换监听
 *
 */
public class QuestionViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set from offset changes during a drag and read through getMoveLeft and getMoveRight; both
     * flags are cleared when settling begins.
     */
    private boolean moveLeft = false;
    private boolean moveRight = false;
    private static final String TAG = QuestionViewPager.class.getSimpleName();
    private ChangeViewCallback changeViewCallback;
    /**
     * True only while the state is dragging; offset updates outside a drag still update lastOffset
     * but never change the direction.
     */
    private boolean scrolling  = false;
    /**
     * Offset in pixels from the previous onPageScrolled call; starts at -1.
     */
    private int lastOffset =  -1;
    /**
     * Counts unchanged-offset updates since the pager was last idle; only the first one triggers
     * onScrollStart.
     */
    int scrollCount = 0;
    public interface ChangeViewCallback {

        /**
         * @param toLeft  是否向左滑动
         * @param toRight 是否向右滑动
         */
        void onScrollDirection(boolean toLeft, boolean toRight);


        /**
         * 滑动开始的时候
         *
         * @param postion 滑动开始的时候，该页面所在position
         */
        void onScrollStart(int postion);

        /**
         * @param postion 选中的view的 position
         */
        void onPageChanged2(int postion);
    }

    public QuestionViewPager(Context context) {
        super(context);
        initListener();
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    private void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // pageChangeListener is a field initializer, which Java runs before the constructor body,
        // so it is already set when it is registered here.
        addOnPageChangeListener(pageChangeListener);
    }

    public boolean getMoveLeft() {
        return moveLeft;
    }

    public boolean getMoveRight() {
        return moveRight;
    }

    public void setChangeViewCallback(ChangeViewCallback changeViewCallback) {
        this.changeViewCallback = changeViewCallback;
    }

    public OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onPageScrollStateChanged(int state) {
            if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 29622, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // State 1 is SCROLL_STATE_DRAGGING; any other state ends the drag.
            if (state == 1){
                scrolling  = true;
            }else {
                scrolling  = false;
            }
            // State 2 is SCROLL_STATE_SETTLING: the direction gathered during the drag is
            // reported, then both flags are cleared for the next gesture.
            if (state == 2) {
                if (null != changeViewCallback) {
                    changeViewCallback.onScrollDirection(moveLeft, moveRight);
                }
               moveRight =  moveLeft = false;
            }
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollCount = 0;
            }
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
            if (PatchProxy.proxy(new Object[]{new Integer(i), new Float(v), new Integer(i1)}, this, changeQuickRedirect, false, 29623, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Example: with lastOffset 200, a new offset of 150 sets moveRight; going from 100 to
            // 150 sets moveLeft; 150 followed by 150 counts toward scrollCount and clears both
            // flags.
            if (scrolling ) {
                if (lastOffset > i1) {
                    moveRight = true;
                    moveLeft =  false;
                }else if(lastOffset < i1){
                    moveRight = false;
                    moveLeft =  true;
                }else if(lastOffset == i1){
                    // 偏移未变化时计数，首次时回调滑动开始
                    scrollCount++;
                    if (null != changeViewCallback && scrollCount == 1) {
                        changeViewCallback.onScrollStart(i);
                    }
                    moveRight = moveLeft = false;
                }
            }

            // Updated on every call, dragging or not, so the next comparison uses the latest
            // offset.
            lastOffset = i1;

        }

        @Override
        public void onPageSelected(int i) {
            if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 29624, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (null != changeViewCallback) {
                changeViewCallback.onPageChanged2(i);
            }



        }
    };

}
