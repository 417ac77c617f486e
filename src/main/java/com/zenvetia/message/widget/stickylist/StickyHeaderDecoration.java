/*
 * Draws group headers for a RecyclerView whose items are StickyItem entries at matching layout
 * positions. getItemOffsets reserves a headerHeight gap above each item that starts a group, and
 * onDraw paints a header band into that gap for each attached child. Both use the same test: the
 * item has a header and is at position 0, or has a non-null group id that differs from the
 * previous item's. onDrawOver then paints the first visible item's header pinned at the top,
 * pushed upward as the next group's start reaches it.
 */
package com.zenvetia.message.widget.stickylist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.List;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int headerColor = Color.parseColor("#DFDFDF");
    private int textColor = Color.parseColor("#999999");
    /**
     * Header band height in pixels, 30dp unless changed; it is both the gap reserved in
     * getItemOffsets and the height of every band drawn.
     */
    private int headerHeight;
    private int textSize;
    private Paint paint;
    private Rect textBounds;
    private Context context;
    /**
     * Read by layout position in every pass, so it must stay in step with the adapter's data.
     */
    private List<? extends StickyItem> items;

    public StickyHeaderDecoration(Context context, List<? extends StickyItem> items) {
        this.items = items;
        paint = new Paint();
        textBounds = new Rect();

        this.context = context;
        headerHeight = (int) DensityUtils.dp2px(context , 30f);
        textSize = (int) DensityUtils.sp2px(context , 12f);

        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    /**
     * 绘制各个Item的headerView
     */
    private void drawHeader(Canvas c, int parentLeft, int parentRight, View child, RecyclerView.LayoutParams params, int itemPosition) {
        if (PatchProxy.proxy(new Object[]{c, new Integer(parentLeft), new Integer(parentRight), child, params, new Integer(itemPosition)}, this, changeQuickRedirect, false, 37527, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, View.class, RecyclerView.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fills the band just above the child's top margin, from child top - margin - headerHeight
        // to child top - margin, which is the gap getItemOffsets reserved.
        paint.setColor(headerColor);
        c.drawRect(parentLeft, child.getTop() - params.topMargin - headerHeight, parentRight, child.getTop() - params.topMargin, paint);

        paint.setColor(textColor);
        if (!CollectionUtils.isEmpty(items)) {
            StickyItem item = items.get(itemPosition);
            // An item that is null or has no header text gets the band only, without text.
            if (item == null || TextUtils.isEmpty(item.getHeaderText())) {
                return;
            }
            String text = items.get(itemPosition).getHeaderText();
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // The baseline sits headerHeight / 2 - textHeight / 2 above the band's bottom.
            // Example: headerHeight 90 and text height 30 put it 30 above the bottom, so the text
            // spans 60 to 30 above it, centred in the band.
            c.drawText(text, child.getPaddingLeft() + DensityUtils.dp2px(context , 10f), child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
        }
    }


    public StickyHeaderDecoration setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
        return this;
    }

    public StickyHeaderDecoration setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * Replaces the list by reference; offsets and headers use it from the next layout or draw
     * pass.
     */
    public StickyHeaderDecoration setItems(List<? extends StickyItem> items) {
        this.items = items;
        return this;
    }

    public StickyHeaderDecoration setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
        return this;
    }

    /**
     * Unlike the other setters, this also updates the paint at once; the others take effect on the
     * next draw.
     */
    public StickyHeaderDecoration setTextSize(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        return this;
    }

    /**
     * 获取RecyclerView 每个Item的偏移量
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 37524, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        // The layout position indexes items directly; positions outside the list get no offset.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        if (CollectionUtils.isEmpty(items) || pos > items.size() - 1 || pos < 0) {
            return;
        }

        StickyItem currentItem = items.get(pos);

        if (!currentItem.hasHeader()) {
            return;
        }

        // Position 0 with a header always gets a gap; a later item gets one only when its non-null
        // group id differs from the previous item's. Example: group ids "a", "a", "b" give gaps
        // above positions 0 and 2.
        if (pos == 0) {
            outRect.set(0, headerHeight, 0, 0);
        } else {
            if (currentItem.getGroupId() == null) {
                return;
            }
            if (!currentItem.getGroupId().equals(items.get(pos - 1).getGroupId())) {
                //当前面一个Item的分组ID与当前的不相等是，即为分组的第一个
                outRect.set(0, headerHeight, 0, 0);
            }
        }
    }

    /**
     * 为每个需要头部的Item绘制headerView
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 37525, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(c, parent, state);
        // Bands start 15dp from the left rather than at the parent's padding, and end at the right
        // padding.
        int parentLeft = (int) DensityUtils.dp2px(context , 15f);
        int parentRight = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // Only attached children are visited, so bands are drawn only for group starts currently
        // laid out.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();

            if (CollectionUtils.isEmpty(items) || position > items.size() - 1 || position < 0) {
                continue;
            }

            if (!items.get(position).hasHeader()) {
                continue;
            }
            if (position > -1) {
                if (position == 0) {
                    //位置为0即为第一组的头部，需要绘制
                    drawHeader(c, parentLeft, parentRight, child, params, position);
                } else {
                    String groupId = items.get(position).getGroupId();
                    // The same group-start test as getItemOffsets, so a band is drawn only where a
                    // gap was reserved.
                    if (groupId == null || groupId.equals(items.get(position - 1).getGroupId())) {
                        continue;
                    }

                    drawHeader(c, parentLeft, parentRight, child, params, position);
                }
            }
        }
    }

    /**
     * 在Canvas绘制完成之后调用。
     * 这里就是需要处理当前正在置顶的View，通过Position获取当前的前两个item
     * 根据前两个item的Group ID来进行判断来实现置顶效果
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 37526, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the layout manager's type is checked; any other type throws on every draw.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalArgumentException("StickyHeaderDecoration only use for vertical LinearLayoutManager");
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The pinned header always belongs to the first visible item; if that item has no header,
        // nothing is pinned.
        int position = layoutManager.findFirstVisibleItemPosition();

        boolean needAddTranslate = false;
        if (CollectionUtils.isEmpty(items) || position > items.size() - 1 || position < 0) {
            return;
        }

        if (!items.get(position).hasHeader()) {
            return;
        }

        String mCurrentTag       = items.get(position).getGroupId();
        String mCurrentTextTag   = items.get(position).getHeaderText();
        // The first visible view supplies its bottom edge for the push test and its left padding
        // for the text.
        View   currentHolderView = parent.findViewHolderForLayoutPosition(position).itemView;
        //判断下一个可见Item与当前第一个可见Item的TAG是否有不同
        if (position + 1 < items.size()
                && mCurrentTag != null
                && !mCurrentTag.equals(items.get(position + 1).getGroupId())
                && currentHolderView.getHeight() + currentHolderView.getTop() < headerHeight) {
            // Push-up: when the next item starts a new group and the first visible view's bottom
            // (top + height) is above headerHeight, the canvas shifts up by the difference.
            // Example: headerHeight 90, top -50, height 120 give bottom 70, so the pinned header
            // moves up 20.
            c.save();
            //记录需要绘制的偏移量
            c.translate(0, currentHolderView.getHeight() + currentHolderView.getTop() - headerHeight);
            needAddTranslate = true;
        }
        // Drawn at the parent's top padding after the children, so the band covers the items
        // beneath it.
        paint.setColor(headerColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);

        paint.setColor(textColor);
        if (!TextUtils.isEmpty(mCurrentTextTag)) {
            paint.getTextBounds(mCurrentTextTag, 0, mCurrentTextTag.length(), textBounds);

            c.drawText(mCurrentTextTag, currentHolderView.getPaddingLeft() + DensityUtils.dp2px(context , 10f),
                    parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);
        }
        // Paired with the save made only in the push-up case.
        if (needAddTranslate) {
            c.restore();
        }
    }
}
