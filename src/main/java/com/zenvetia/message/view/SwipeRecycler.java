/*
 * A vertical RecyclerView in which one row at a time can be dragged left, by setting that row's
 * left padding to a negative offset, to reveal content wider than the list. dispatchTouchEvent
 * sees each event first. It records the down point and, once a move passes 50 px, commits the
 * gesture to a horizontal swipe (opening or closing) or a vertical scroll. On release it animates
 * the row fully open or shut. onInterceptTouchEvent keeps children out of committed gestures,
 * onTouchEvent turns horizontal deltas into a clamped swipeOffset, and swipedPosition names the
 * row being moved or left open (-1 for none).
 */
package com.zenvetia.message.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SwipeRecycler extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in the constructor; it is the list's layout manager and also gives findPositionAt
     * the visible range.
     */
    private LinearLayoutManager layoutManager;
    private Context context;
    // 偏移量
    public int swipeOffset = 0;
    // 是否正在执行横向滑动
    public boolean swiping = false;
    // 按下时坐标
    private float downX;
    /**
     * downX and downY hold the ACTION_DOWN position in view coordinates, and every later delta in
     * dispatchTouchEvent and onTouchEvent is measured from them.
     */
    private float downY;
    // 是否主要是关闭swipe
    private boolean closingSwipe = false;
    // 是否有打开swipe操作
    private boolean openingSwipe = false;
    // 是否有垂直滚动操作
    private boolean verticalScrolling = false;
    // 当前侧滑打开的item位置
    private int swipedPosition = -1;
    // 最大偏移
    private int maxSwipeOffset;

    /**
     * setLayoutManager replaces any manager set up by the superclass constructor. The scroll
     * listener is the only place verticalScrolling is cleared, so it stays true after the finger
     * lifts until the list stops moving, and a fling blocks new swipes until then.
     */
    public SwipeRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        this.context = context;
        addOnScrollListener(new OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 37254, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == SCROLL_STATE_IDLE)
                    verticalScrolling = false;
            }
        });
    }

    /**
     * Returns null when the position has no view holder, for example a row scrolled out of view;
     * every caller checks for null.
     */
    private View getItemViewAt(int pos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 37244, new Class[]{Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View findViewByPosition = findViewHolderForAdapterPosition(pos) != null ? findViewHolderForAdapterPosition(pos).itemView : null;
        return findViewByPosition;
    }

    // 找到当前触摸点下方的item
    private int findPositionAt(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 37249, new Class[]{MotionEvent.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Compares the event's raw screen coordinates with each visible row's on-screen bounds and
        // returns -1 when the point lies on no row.
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        for (int i = start; i <= end; i++) {
            View item = getItemViewAt(i);
            if (item != null) {
                int location[] = new int[2];
                item.getLocationOnScreen(location);
                if (event.getRawY() >= location[1] && event.getRawY() < location[1] + item.getHeight()) {
                    if (event.getRawX() >= location[0] && event.getRawX() < location[0] + item.getWidth()) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Clears only the per-gesture flags and the down point; swipedPosition, swipeOffset and
     * verticalScrolling are kept, so an open row stays open after the gesture ends.
     */
    private void resetTouchState() {
        this.swiping = false;
        this.downX = 0;
        this.downY = 0;
        this.closingSwipe = false;
        this.openingSwipe = false;
    }

    /**
     * Clamps swipeOffset to -maxSwipeOffset..0 before applying it: with maxSwipeOffset 300, a drag
     * of -400 becomes -300 and a rightward drag of +40 becomes 0.
     */
    private void applyClampedOffset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (swipeOffset > 0) swipeOffset = 0;
        if (swipeOffset < -maxSwipeOffset) swipeOffset = -maxSwipeOffset;
        if (swipedPosition != -1)
            setViewOffset(getItemViewAt(swipedPosition), swipeOffset);
    }

    private void animateOffset(int startOffset, int endOffset) {
        if (PatchProxy.proxy(new Object[]{new Integer(startOffset), new Integer(endOffset)}, this, changeQuickRedirect, false, 37247, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(startOffset, endOffset);
        // One millisecond per 3 px of travel, so snapping 300 px takes 100 ms and zero distance
        // takes none.
        animator.setDuration(Math.abs(endOffset - startOffset) / 3);
        // The row view is captured once; offsets are applied only while swipedPosition is set, so
        // a resetSwipe during the animation stops swipeOffset from being updated.
        final View target = getItemViewAt(swipedPosition);
        animator.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 37255, new Class[]{android.animation.ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (swipedPosition != -1) {
                    setViewOffset(target, (int) animation.getAnimatedValue());
                    swipeOffset = (int) animation.getAnimatedValue();
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 37256, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Ending at 0 means the row is shut, so it is forgotten; ending anywhere else
                // keeps swipedPosition as the open row for a later close.
                if (endOffset == 0) {
                    resetTouchState();
                    swipedPosition = -1;
                } else
                    resetTouchState();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void setViewOffset(View target, int offset) {
        if (PatchProxy.proxy(new Object[]{target, new Integer(offset)}, this, changeQuickRedirect, false, 37253, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Rows with no view are ignored. Only the left padding changes, and a negative value
        // shifts the row's content left by that many pixels.
        if (target == null) return;
        target.setPadding(offset, target.getPaddingTop(), target.getPaddingRight(), target.getPaddingBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 37246, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // This bookkeeping runs before super.dispatchTouchEvent, so onInterceptTouchEvent and
        // onTouchEvent see the updated flags for the same event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int deltaX = (int) (event.getX() - downX);
            int deltaY = (int) (event.getY() - downY);
            // 先判断滑动方向是水平or垂直 确定水平移动后 执行不同逻辑
            if (!swiping && !verticalScrolling && Math.abs(deltaX) > 50) {
                // Direction is decided once per gesture: the first move past 50 px sideways, with
                // no vertical scroll under way, commits to a swipe, and later moves skip this
                // test.
                swiping = true;
                // 在已打开SwipeRecycler的情况下重新向右滑动
                if (deltaX > 0 && swipeOffset < 0) {
                    closingSwipe = true;
                    openingSwipe = false;
                }
                // 初次水平向左滑动
                else if (deltaX < 0 && swipeOffset == 0) {
                    // Only a left drag that starts over a row begins opening; otherwise swiping is
                    // set but neither opening nor closing, so the moves change nothing.
                    int currentPosition = findPositionAt(event);
                    if (currentPosition != -1) {
                        swipedPosition = currentPosition;
                        if (getItemViewAt(swipedPosition) != null) {
                            // The revealable width is how much wider the row is than the list; if
                            // the row view is missing, a fixed 180 is used.
                            maxSwipeOffset = getItemViewAt(swipedPosition).getWidth() - getWidth();
                        } else {
                            maxSwipeOffset = 180;
                        }
                        closingSwipe = false;
                        openingSwipe = true;
                    }
                }
                // 已打开SwipeRecycler的情况下 打开另一个侧滑菜单
                else if (deltaX < 0 && swipeOffset < 0) {
                    // 找到item且不是最初swipe的item时 关闭原菜单并切换
                    int currentPosition = findPositionAt(event);
                    // A left swipe on a different row while one is open animates the old row shut
                    // through closeSwipe and then moves swipedPosition to the new row.
                    if (currentPosition != -1 && currentPosition != swipedPosition) {
                        closeSwipe();
                        swipedPosition = currentPosition;
                        if (getItemViewAt(swipedPosition) != null) {
                            maxSwipeOffset = getItemViewAt(swipedPosition).getWidth() - getWidth();
                        } else {
                            maxSwipeOffset = 180;
                        }
                        closingSwipe = false;
                        openingSwipe = true;
                    }
                } else {
                    // Any other case, such as a rightward drag with nothing open, commits to a
                    // swipe that moves nothing.
                    closingSwipe = false;
                    openingSwipe = false;
                }
            } else if (!verticalScrolling && !swiping && Math.abs(deltaY) > 50) {
                // A vertical scroll shuts any open row at once, without animation.
                verticalScrolling = true;
                resetSwipe();
            }
            System.out.println(verticalScrolling + " " + swiping + " " + openingSwipe + " " + closingSwipe + " " + swipeOffset + " " + deltaX + " " + deltaY);
        }
        // 手指离开
        else {
            // getAction() is compared whole, so every action other than DOWN and MOVE reaches
            // here, including UP, CANCEL and pointer actions. When closing, the animation starts
            // and the else below then clears the touch flags straight away.
            if (this.closingSwipe) {
                // 打开程度不足2/3则关闭
                if (swipeOffset > -maxSwipeOffset * 2 / 3) animateOffset(swipeOffset, 0);
                else animateOffset(swipeOffset, -maxSwipeOffset);
            }
            // With maxSwipeOffset 300, an opening drag released past -100 opens fully and one
            // released short of it shuts; a closing drag released at -150 shuts and one released
            // at -250 reopens.
            if (this.openingSwipe) {
                // 抬起时手指滑动超过1/3 则完全打开
                if (swipeOffset < -maxSwipeOffset / 3)
                    animateOffset(swipeOffset, -maxSwipeOffset);
                else animateOffset(swipeOffset, 0);
            } else {
                resetTouchState();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 还原到打开之前的状态
     */
    public void resetSwipe() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The row view is looked up before swipedPosition is cleared, and its padding is set
        // straight to 0 with no animation.
        View view = getItemViewAt(swipedPosition);
        this.swipedPosition = -1;
        this.swipeOffset = 0;

        if (view != null) {
            view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public int getScreenWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37251, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Reads the full display width in pixels through the stored context's window manager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public void closeSwipe() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Animates the current row from fully open to 0 at the default duration. It only changes
        // padding and leaves swipeOffset and swipedPosition for the caller to manage.
        final View target = getItemViewAt(swipedPosition);
        if (target != null) {
            ValueAnimator animator = ValueAnimator.ofInt(-maxSwipeOffset, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 37257, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    setViewOffset(target, (int) animation.getAnimatedValue());
                }
            });
            animator.start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 37245, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // 横向滑动或垂直滚动时拦截事件
        if (swiping || verticalScrolling) {
            // Returning true sends the rest of the gesture to onTouchEvent and makes the children
            // receive a cancel, so a row does not react to a drag.
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 37242, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Deltas are measured from the down point, not from the previous move, so the offset
            // follows the total travel of the finger.
            int deltaX = (int) (e.getX() - downX);
            int deltaY = (int) (e.getY() - downY);
            // 判断是否只是点击
            if (Math.abs(deltaY) < 50 && Math.abs(deltaX) < 50) return false;
            if (verticalScrolling) return super.onTouchEvent(e);
            if (swiping && openingSwipe) {
                // When opening, the offset equals the drag; for example, deltaX -120 gives -120
                // before clamping.
                swipeOffset = deltaX;
                applyClampedOffset();
            }
            if (swiping && closingSwipe) {
                // Closing starts from fully open: with maxSwipeOffset 300, a rightward drag of 120
                // gives -180.
                swipeOffset = -maxSwipeOffset + deltaX;
                applyClampedOffset();
            }
            // Returns false for swipe moves so that RecyclerView's own scrolling does not also act
            // on them.
            return false;
        } else {
            // Non-move events during a swipe are also kept from RecyclerView; otherwise, as for a
            // tap, the superclass handles them.
            if (swiping) return false;
            return super.onTouchEvent(e);
        }
    }
}
