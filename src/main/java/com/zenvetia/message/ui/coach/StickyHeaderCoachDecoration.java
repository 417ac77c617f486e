/*
 * Draws date-group headers for a vertical list of GroupHomeworkNewEntity rows, where consecutive
 * rows with equal send dates form one group. getItemOffsets reserves headerHeight above the first
 * row of each group. onDraw fills that gap with a band and the date text. onDrawOver paints a
 * pinned header for the first visible row at the top of the list, and slides it upward as the next
 * group's first row arrives. isFirstInDateGroup is the shared test. The entity list, colors,
 * height and the reused Paint and Rect are state shared by every drawing method, and layout
 * positions index straight into entities.
 */
package com.zenvetia.message.ui.coach;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.message.entity.GroupHomeworkNewEntity;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.List;

public class StickyHeaderCoachDecoration extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** 作业列表 */
    private List<GroupHomeworkNewEntity> entities;

    /** 头部背景颜色 */
    private int headerBackgroundColor;
    /** 头部文本颜色 */
    private int headerTextColor;
    /** headerHeight 头部header的高度*/
    private int headerHeight;

    /** 重用的Paint 及Bounds*/
    private Paint paint;
    /**
     * Filled by getTextBounds before each text draw. Its height is used to centre the date
     * vertically in the band.
     */
    private Rect textBounds;

    private Context context;


    /**
     * 向item view的top位置绘制StickyHeader header view，所以要遍历所有在屏幕上显示的item view
     * */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{canvas, parent, state}, this, changeQuickRedirect, false, 36626, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas, parent, state);
        // 获取padding值
        final int left = parent.getPaddingLeft();
        // Header bands span the list width inside its left and right padding.
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View item = parent.getChildAt(i);
            Log.e("devlog", "onDraw: " + item.getTop());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) item.getLayoutParams();
            // The layout position is used directly as an index into entities, so entities must
            // follow the adapter's order.
            int position = params.getViewLayoutPosition();
            // Children whose position falls outside entities get no header, for example while the
            // list and the layout disagree in size.
            if (CollectionUtils.isEmpty(entities) || position > entities.size() - 1 || position < 0) {
                continue;
            }
            // Rows with isShowStickyHeader false get no band here even when they open a group. The
            // space from getItemOffsets is still reserved.
            if (!entities.get(position).isShowStickyHeader()) {
                continue;
            } else if (isFirstInDateGroup(position)) {
                drawStickyHeader(canvas, left, right, item, params, position);
            }

        }

    }

    /**
     * 绘制headerView于当前ItemView之上
     * */
    private void drawStickyHeader(Canvas canvas, int left, int right, View item, RecyclerView.LayoutParams params,
                                  int position) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(left), new Integer(right), item, params, new Integer(position)}, this, changeQuickRedirect, false, 36629, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, View.class, RecyclerView.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The band fills the headerHeight gap that ends at the item's top margin, which is the
        // space reserved by getItemOffsets.
        paint.setColor(headerBackgroundColor);
        canvas.drawRect(
                left,
                item.getTop() - params.topMargin - headerHeight,
                right,
                item.getTop() - params.topMargin,
                paint);
        paint.setColor(headerTextColor);

        if (CollectionUtils.isEmpty(entities)) {
            return;
        }
        if (isFirstInDateGroup(position)) {
            GroupHomeworkNewEntity entity = entities.get(position);
            if (entity == null || TextUtils.isEmpty(entity.getSendDate())) {
                return;
            }
            // A null or empty send date returns above, so the measured string is never null.
            String group = entity.getSendDate();
            paint.getTextBounds(group, 0, group.length(), textBounds);
            // Worked example: with headerHeight 40 and a text height of 14, the baseline sits 13
            // above the band bottom. The text then spans from 27 to 13 above it, centred in the
            // 40-pixel band.
            canvas.drawText(
                    group,
                    item.getPaddingLeft() + DensityUtils.dp2px(context, 10.0F),
                    item.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2),
                    paint);
        }
    }

    /**
     * 判断当前position中所在组条目中第一个
     * @param position 指定item的位置
     * @return true：所在组条目中第一个   false：不是第一个
     * */
    private boolean isFirstInDateGroup(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36630, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // The first row always opens a group; any other row opens one when its send date differs
        // from the previous row's. Expects a position inside entities.
        if (position == 0) {
            return true;
        } else {
            //与上一条的发送日期不同，则是新组的第一条
            if(!TextUtils.equals(entities.get(position - 1).getSendDate(), entities.get(position).getSendDate())) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 实现向上推动（推走）当前StickyHeader，同时显示下一个StickyHeader的动画效果
     * */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 36627, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDrawOver(c, parent, state);
        // Records whether c.save() ran, so that c.restore() is called only in that case and save
        // and restore stay paired.
        boolean drawHeader = false;

        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            // Any other layout manager raises this exception on the first overlay pass.
            throw new IllegalArgumentException( "StickyHeaderDecoration only use for vertical LinearLayoutManager" );
        }
        LinearLayoutManager layoutManager = ( LinearLayoutManager) parent.getLayoutManager();
        //当前屏幕中第一个显示的条目索引（注意这里不包括完全不显示在屏幕中的条目）
        int position = layoutManager.findFirstVisibleItemPosition();

        // Only the first visible position matters here. An empty list or an out-of-range position
        // draws no pinned header.
        if (CollectionUtils.isEmpty(entities) || position > entities.size() - 1 || position < 0) {
            return;
        }
        if (!entities.get(position).isShowStickyHeader()) {
            return;
        }

        String group = entities.get(position).getSendDate();
        // A null date is drawn as empty text, so measuring and drawing never receive null.
        String groupName = group == null ? "" : group;

        // The first visible item's view supplies its top and height for the push calculation and
        // its left padding for the text position.
        View item = parent.findViewHolderForLayoutPosition(position).itemView;

        // The last row has no following row, so its pinned header is never pushed.
        if(position + 1 < entities.size()) {
            String nextGroup = entities.get(position + 1).getSendDate();

            //下一条属于另一个组时，旧的header需要被推走
            if (group != null && !group.equals(nextGroup)) {
                //当前item底部距离顶部的距离，与header的高度比较
                int dividerTop = item.getHeight() + item.getTop();
                //当前item底部已经开始与顶部接触了
                if (dividerTop < headerHeight) {
                    // Worked example: with headerHeight 40, an item top of -30 and a height of 50,
                    // dividerTop is 20, which is below 40. The canvas is shifted by -20, so the
                    // pinned band rises 20 pixels and its bottom meets the next group's header at
                    // 20.
                    c.save();
                    //用偏移来达到推走旧的功能
                    c.translate(0, dividerTop - headerHeight);
                    drawHeader = true;
                }
            }
        }

        //在屏幕的上方绘制当前StickyHeader
        paint.setColor(headerBackgroundColor);
        // onDrawOver runs after the children draw, so this band covers whichever row is under the
        // top padding.
        c.drawRect(
                parent.getPaddingLeft(),
                parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight,
                paint);
        paint.setColor(headerTextColor);
        paint.getTextBounds(groupName, 0, groupName.length(), textBounds);
        // The baseline is worked out as in onDraw, but measured from the pinned band's bottom at
        // paddingTop plus headerHeight.
        c.drawText(
                groupName,
                item.getPaddingLeft() + DensityUtils.dp2px(context, 10.0F),
                parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2),
                paint);
        if (drawHeader) {
            // Removes the upward shift, so later overlays on this canvas are not offset.
            c.restore();
        }
    }

    /**
     * 获取itemview偏移区域
     * */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 36628, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }

        // super leaves outRect at zero, so rows that return early below get no extra space.
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Positions beyond entities keep a zero offset.
        if (CollectionUtils.isEmpty(entities) || position > entities.size() - 1) {
            return;
        }
        if (isFirstInDateGroup(position)) {
            // Only the top is offset. isShowStickyHeader is not consulted here, so every
            // group-opening row gets the gap.
            outRect.set(0, headerHeight, 0, 0);
        }
    }
}
