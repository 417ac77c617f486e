/*
 * Adds spacing and painted divider lines between RecyclerView items. getItemOffsets reserves the
 * gaps. For grid and staggered-grid managers it uses getSpanCount2, isLastRow and isLastColumn to
 * drop the bottom gap on the last row and the right gap on the last column. Plain linear lists get
 * one gap after each item. onDraw then paints lines into those gaps through drawHorizontal and
 * drawVertical, using either the theme's list divider drawable or a solid colour Paint, depending
 * on which constructor built the instance. Each method first makes a PatchProxy call and, when
 * that reports isSupported, returns its result instead of running the body.
 */
package com.zenvetia.message.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RecycleViewLineDivider extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute array read by the two-argument constructor; index 0 of the resulting
     * TypedArray is android.R.attr.listDivider.
     */
    private static final int[] DIVIDER_ATTRS = {
            android.R.attr.listDivider
    };
    /**
     * Passed to every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Thickness in pixels of each divider: the bottom gap in grids and vertical lists, the right
     * gap in horizontal lists, and the width of every line drawn in onDraw.
     */
    private int dividerSize = 2;
    /**
     * Right-hand gap given to grid items in the last row or outside the last column; only the
     * five-argument constructor changes it from 2.
     */
    private int edgeSize = 2;

    /**
     * Only VERTICAL or HORIZONTAL pass the constructor check; for linear lists it picks the side
     * of the gap and which draw method runs.
     */
    private int orientation = LinearLayoutManager.VERTICAL;
    /**
     * Theme drawable from listDivider; the colour constructors set it to null so that only paint
     * draws.
     */
    private Drawable divider;
    /**
     * Stays null after the two-argument constructor, leaving the drawable as the only thing drawn.
     */
    private Paint paint;

    /**
     * Returns the span count of a GridLayoutManager or StaggeredGridLayoutManager and -1 for any
     * other manager; getItemOffsets only calls it after checking for those two types, so -1 never
     * reaches the modulo arithmetic below.
     */
    private int getSpanCount2(RecyclerView parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 37215, new Class[]{RecyclerView.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Tells whether the item at pos sits in the final column, so getItemOffsets can leave out its
     * right gap; for a grid with 3 spans, positions 2, 5 and 8 satisfy (pos + 1) % 3 == 0.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(pos), new Integer(spanCount), new Integer(childCount)}, this, changeQuickRedirect, false, 37217, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // This local hides the orientation field; here it is the staggered manager's own
            // direction.
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // Rounds the count down to a whole number of spans and treats everything after it
                // as the last column: 10 items and 3 spans give 9, so only position 9 counts,
                // while 9 items give 9 and no position qualifies.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)
                    return true;
            }
        }
        return false;
    }

    /**
     * Tells whether pos lies in the final row, so getItemOffsets can leave out its bottom gap.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(pos), new Integer(spanCount), new Integer(childCount)}, this, changeQuickRedirect, false, 37216, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Finds the first position of the last row. With 10 items and 3 spans this
            // gives 9, so position 9 is the last row.
            childCount = childCount - ((childCount - 1) % spanCount + 1);
            // With 9 items and 3 spans a full row is removed, 9 - 3 = 6, so positions 6 to 8
            // match; the + 1 keeps a full last row from counting as empty.
            if (pos >= childCount) {// 如果是最后一行，则不需要绘制底部
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {// StaggeredGridLayoutManager
                // Same arithmetic as the grid branch, treating the spans as columns.
                childCount = childCount - ((childCount - 1) % spanCount + 1);

                if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                    return true;
            } else {
                // In a horizontal staggered grid the spans are rows, so the last row is every
                // spanCount-th position: with 3 spans, positions 2, 5 and 8.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 自定义属性
     *
     * @param context
     * @param orientation 列表方向
     */
    public RecycleViewLineDivider(Context context, int orientation) {
        // Any other value is rejected before the theme is read.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        // Reads the theme's listDivider drawable and recycles the TypedArray straight after, as
        // TypedArray requires; divider is null when the theme defines no such drawable.
        final TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }


    /**
     * @param context
     * @param orientation 列表方向
     * @param dividerSize 分割线尺寸
     * @param dividerId   分割线颜色
     */
    public RecycleViewLineDivider(Context context, int orientation, int dividerSize, int dividerId) {
        // Runs the validating constructor first, then swaps the theme drawable for a solid fill:
        // dividerId goes straight to Paint.setColor as an ARGB colour, and divider is nulled so
        // lines are not drawn twice.
        this(context, orientation);
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerId);
        paint.setStyle(Paint.Style.FILL);
        divider = null;
    }

    /**
     * @param context
     * @param orientation 列表方向
     * @param dividerSize 分割线尺寸
     * @param edgeSize    边沿裁剪尺寸
     * @param dividerColor   分割线颜色
     */
    public RecycleViewLineDivider(Context context, int orientation, int dividerSize, int edgeSize, int dividerColor) {
        // Same as the four-argument constructor, but edgeSize is also set, so grid items get a
        // right gap other than 2.
        this(context, orientation);
        this.dividerSize = dividerSize;
        this.edgeSize = edgeSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
        divider = null;
    }

    /**
     * Reserves space only on the right and bottom of each item, and onDraw later paints into it;
     * RecyclerView's default four-argument getItemOffsets forwards to this overload with the
     * item's layout position.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {

        if (PatchProxy.proxy(new Object[]{outRect, new Integer(itemPosition), parent}, this, changeQuickRedirect, false, 37214, new Class[]{Rect.class, Integer.TYPE, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Grid types are checked first because GridLayoutManager extends LinearLayoutManager; if
        // the order were reversed, grids would take the linear branch. A manager that matches
        // neither branch leaves outRect as it was given.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            int spanCount = getSpanCount2(parent);
            // Uses the adapter's full item count rather than the attached children, so the last
            // row and column are judged across the whole list; an adapter must be set.
            int childCount = parent.getAdapter().getItemCount();
            if (isLastRow(parent, itemPosition, spanCount, childCount))// 如果是最后一行，则不需要绘制底部
            {
                // The last row is tested first, so an item that is in both the last row and the
                // last column still gets the edgeSize right gap.
                outRect.set(0, 0, edgeSize, 0);
            } else if (isLastColumn(parent, itemPosition, spanCount,
                    childCount))// 如果是最后一列，则不需要绘制右边
            {
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, edgeSize, dividerSize);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Vertical lists get a gap under each item and horizontal lists one to its right, the
            // last item included.
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }

    /**
     * Item decorations draw before the item views, so these lines sit beneath the items, in the
     * gaps getItemOffsets reserved.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 37218, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(c, parent, state);
        // GridLayoutManager is a LinearLayoutManager subclass, so grids take this branch and get
        // lines in one direction, chosen by the orientation field; the else branch serves
        // StaggeredGridLayoutManager and any other manager.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                // A vertical list needs horizontal lines between its rows, so it uses
                // drawHorizontal.
                drawHorizontal(c, parent);
            } else {
                drawVertical(c, parent);
            }
        } else {
            drawVertical(c, parent);
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制横向 item 分割线
     *
     * @param canvas
     * @param parent
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        if (PatchProxy.proxy(new Object[]{canvas, parent}, this, changeQuickRedirect, false, 37219, new Class[]{Canvas.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each line spans the parent's width inside its padding, starts just below the child's
        // bottom margin and is dividerSize thick; only attached children are visited, so only
        // on-screen items get lines.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            // Both painters are checked, and which one is non-null depends on the constructor
            // used.
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * Draws a line dividerSize wide to the right of each attached child, starting after its right
     * margin and spanning the parent's height inside its padding.
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        if (PatchProxy.proxy(new Object[]{canvas, parent}, this, changeQuickRedirect, false, 37220, new Class[]{Canvas.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
