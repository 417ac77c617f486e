/*
 * Extends ViewPager with a page listener that tracks which way the user drags and reports events
 * to one OnQuestionChangeListener. During a drag, onPageScrolled compares each pixel offset with
 * the previous one to set the public direction flags. onPageScrollStateChanged clears those flags
 * once the pager settles, and fires onScrollStopped if the last step shrank the offset.
 * onPageSelected forwards the position and, with the count from setItemNum, decides when a drag
 * held at offset zero on the last page raises onLeftEdgeReached.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.ui.vip.exercise.QuestionViewPager;

public class HomeworkQuestionViewPager extends ViewPager{
    private static final String TAG = QuestionViewPager.class.getSimpleName();
    /**
     * Direction of the current drag as seen by onPageScrolled, cleared when the pager starts
     * settling; read through getMoveLeft and getMoveRight.
     */
    private boolean moveLeft = false;
    private boolean moveRight = false;
    private boolean isDragging = false;
    /**
     * Offset from the previous onPageScrolled call; starting at -1 makes the first reading count
     * as an increase.
     */
    private int lastPositionOffsetPixels = -1;
    private OnQuestionChangeListener callback;
    int scrollCount = 0;
    /**
     * Set when the latest drag step moved the offset down; consumed and cleared on the next
     * settle.
     */
    private boolean pendingDirectionSwitch;

    // Callbacks for scrolling and selecting question pages.
    public interface OnQuestionChangeListener {
        /**
         * Raised from onPageScrolled while dragging at offset zero on the last page, or on the
         * only page.
         */
        void onLeftEdgeReached();
        void onScrollStopped();
        /**
         * Receives the pager position of the newly selected page.
         */
        void onQuestionSelected2(int id);
    }

    public HomeworkQuestionViewPager(Context context) {
        super(context);
        registerPageListener();
    }

    public HomeworkQuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerPageListener();
    }

    private void registerPageListener() {
        // The listener field is assigned by its initializer before any constructor body runs, so
        // it is not null here.
        addOnPageChangeListener(pageChangeListener);
    }

    public boolean getMoveLeft() {
        return moveLeft;
    }

    public boolean getMoveRight() {
        return moveRight;
    }

    public void setChangeViewCallback(OnQuestionChangeListener callback) {
        this.callback = callback;
    }


    public OnPageChangeListener pageChangeListener = new OnPageChangeListener() {

        // These shadow the pager's direction flags; they detect a drag past the last page.
        private boolean moveLeft;
        private boolean moveRight;

        @Override
        public void onPageScrollStateChanged(int state) {


            // Dragging re-arms the inner edge flag, so a new drag can raise onLeftEdgeReached
            // again after it has fired.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                moveRight = true;
                isDragging = true;
            } else {
                isDragging = false;
            }
            Log.i(TAG,"QuestionViewPager  onPageScrollStateChanged : state:"+state);
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                Log.i(TAG,"QuestionViewPager  onPageScrollStateChanged  direction left ? " + HomeworkQuestionViewPager.this.moveLeft);
                Log.i(TAG,"QuestionViewPager  onPageScrollStateChanged  direction right ? " + HomeworkQuestionViewPager.this.moveRight);
                if (callback != null && pendingDirectionSwitch) {
                    callback.onScrollStopped();
                }
                pendingDirectionSwitch = false;
                // Settling ends the tracked drag, so the getters report no direction until the
                // next drag moves.
                HomeworkQuestionViewPager.this.moveRight = HomeworkQuestionViewPager.this.moveLeft = false;
            }
            if (state  == ViewPager.SCROLL_STATE_IDLE){
                scrollCount = 0;
            }
        }

        @Override
        public void onPageScrolled(int position,
                                   float positionOffset, int positionOffsetPixels) {

            if (isDragging) {
                // A smaller offset than last time sets moveRight and the pending flag, e.g. 120
                // then 80 pixels; a larger one sets moveLeft; an equal one clears both and bumps
                // scrollCount.
                if (lastPositionOffsetPixels > positionOffsetPixels){
                    pendingDirectionSwitch = true;
                    HomeworkQuestionViewPager.this.moveRight = true;
                    HomeworkQuestionViewPager.this.moveLeft = false;
                } else if (lastPositionOffsetPixels < positionOffsetPixels){
                    pendingDirectionSwitch = false;
                    HomeworkQuestionViewPager.this.moveRight = false;
                    HomeworkQuestionViewPager.this.moveLeft = true;
                }else if(lastPositionOffsetPixels == positionOffsetPixels){
                    scrollCount++;
                    Log.i(TAG,"onPageScrolled: count ---------> "+scrollCount);
                    HomeworkQuestionViewPager.this.moveRight = HomeworkQuestionViewPager.this.moveLeft = false;
                }

                // With a single page there is no later page to select, so that page counts as the
                // last.
                if (itemNum == 1){
                    moveLeft = true;
                }
                if (moveRight && moveLeft && positionOffsetPixels == 0) {
                    if (callback != null) {
                        callback.onLeftEdgeReached();
                    }
                    moveRight = false;
                }
            }
            Log.i(TAG,"QuestionViewPager onPageScrolled  last :positionOffsetPixels  ," + lastPositionOffsetPixels+":"+positionOffsetPixels );
            lastPositionOffsetPixels = positionOffsetPixels;


        }

        @Override
        public void onPageSelected(int position) {
            // itemNum - 1 is the last index; with the default itemNum of 0 no position matches.
            moveLeft = (itemNum-1 == position);
            moveRight = true;
            if (callback != null){
                callback.onQuestionSelected2(position);
            }
        }
    };

    private int itemNum = 0;

    public void setItemNum(int count) {
        itemNum = count;
    }
}
