/*
 * Draws section headers for a vertical RecyclerView whose items carry a text tag. getItemOffsets
 * reserves headerHeight above the first item and above each item whose tag differs from the
 * previous one. onDraw paints a header into that space. onDrawOver paints a sticky header for the
 * first visible item's group across the list's top edge. Every method looks items up by layout
 * position, so the list must match the adapter's order; setItems swaps the list without
 * invalidating the view, so callers must refresh the RecyclerView themselves.
 */
package com.zenvetia.course.newquestionlibrary.extra;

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
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import java.util.List;

public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<GroupWorkItemEntity> items;
    private Paint paint;
    /**
     * Reused by every text measurement; only its height is read, to centre the label vertically in
     * the header band.
     */
    private Rect textBounds;

    /**
     * Header fill and label colours are shared by the inline headers and the sticky header.
     */
    private int backgroundColor = Color.parseColor("#F6F6F6");
    private int textColor = Color.parseColor("#999999");

    private int dividerColor = Color.parseColor("#F2F2F2");

    private int headerHeight;
    private int textSize;
    private int textPaddingLeft;

    private int textPaddingRight;

    private Context context;

    public GroupItemDecoration(Context context, List<GroupWorkItemEntity> items) {
        this.items = items;
        this.paint = new Paint();
        this.textBounds = new Rect();
        this.context = context;
        // Header height, text size and paddings are computed once from the constructor's context
        // and never recomputed afterwards.
        headerHeight = (int) DensityUtils.dip2px(context, 32.0F);
        textSize = (int) DensityUtils.sp2px(context, 12.0F);
        textPaddingLeft = (int) DensityUtils.dip2px(context, 15.0F);
        textPaddingRight = (int) DensityUtils.dip2px(context, 15.0F);
        // The paint's text size is set once here; measureText and getTextBounds in the drawing
        // code depend on it.
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    /**
     * Returns this so calls can be chained, and does not redraw or relayout the RecyclerView.
     */
    public GroupItemDecoration setItems(List<GroupWorkItemEntity> items) {
        this.items = items;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 22609, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = params.getViewLayoutPosition();
        // Positions outside the list, for example when items is shorter than the adapter's data,
        // keep the zero offsets set by super.
        if (items != null && position <= items.size() - 1 && position >= 0 && position > -1) {
            if (position == 0) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                // A header starts where the tag changes: for tags A, A, B, position 2 gets
                // headerHeight of top space and position 1 gets none. After position 0, a null tag
                // never starts a header.
                if (items.get(position).getTag() != null && !items.get(position).getTag().equals(items.get(position - 1).getTag())) {
                    outRect.set(0, headerHeight, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 22610, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(c, parent, state);
        // Headers span the RecyclerView's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only attached children are visited, so a header is drawn only when the first item of its
        // group is on screen; the same rule as in getItemOffsets decides which children get one.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = params.getViewLayoutPosition();
            if (items != null && position <= items.size() - 1 && position >= 0 && position > -1) {
                if (position == 0) {
                    drawGroupHeader(c, left, right, child, params, position);
                } else {
                    if (items.get(position).getTag() != null && !items.get(position).getTag().equals(items.get(position - 1).getTag())) {
                        drawGroupHeader(c, left, right, child, params, position);
                    }
                }
            }
        }
    }

    private void drawGroupHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        Object[] objArr = new Object[]{c, new Integer(left), new Integer(right), child, params, new Integer(position)};
        ChangeQuickRedirect changeQuickRedirect = GroupItemDecoration.changeQuickRedirect;
        Class[] clsArr = new Class[6];
        clsArr[0] = Canvas.class;
        Class cls = Integer.TYPE;
        clsArr[1] = cls;
        clsArr[2] = cls;
        clsArr[3] = View.class;
        clsArr[4] = RecyclerView.LayoutParams.class;
        clsArr[5] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 22613, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Only position 0 can reach here with a null tag, and it then draws an empty label on the
        // header background.
        String tag = items.get(position).getTag();
        if (tag == null) {
            tag = "";
        }
        paint.setColor(backgroundColor);
        // Fills exactly the gap getItemOffsets reserved: from headerHeight above the child's top
        // margin down to the top margin itself.
        c.drawRect(left, child.getTop() - params.topMargin - headerHeight, right, child.getTop() - params.topMargin, paint);
        paint.setColor(textColor);
        paint.getTextBounds(tag, 0, tag.length(), textBounds);
        // The baseline sits (headerHeight/2 - textHeight/2) above the gap's bottom. For example,
        // headerHeight 64 and text height 24 put it 20px above the bottom, so the 24px label
        // leaves 20px free on each side of the 64px band.
        c.drawText(ellipsizeText(tag, right), child.getPaddingLeft() + textPaddingLeft, child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 22611, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // The sticky header relies on findFirstVisibleItemPosition, so any layout manager that is
        // not a LinearLayoutManager throws here.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager))
            throw new IllegalArgumentException("only use for vertical LinearLayoutManager");
        final int firstVisiblePos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // No sticky header is drawn when items is null, when no item is visible (position -1), or
        // when the first visible position lies beyond the items list.
        if (items == null || firstVisiblePos > items.size() - 1 || firstVisiblePos < 0)
            return;
        final String tag = items.get(firstVisiblePos).getTag();
        // Items with a null tag get no sticky header.
        if (tag == null)
            return;
        View firstVisibleChild = parent.findViewHolderForLayoutPosition(firstVisiblePos).itemView;
        boolean flag = false;
        // Push the sticky header up while the next group's header scrolls in
        if (firstVisiblePos + 1 < items.size() && tag != null && !tag.equals(items.get(firstVisiblePos + 1).getTag()) &&
                firstVisibleChild.getHeight() + firstVisibleChild.getTop() < headerHeight) {
            // Push-up case, used when the first visible item is the last of its group and its
            // bottom edge is above headerHeight. The canvas shifts by the difference, so a bottom
            // at 20px with headerHeight 64 moves the header up 44px. save is paired with the
            // restore at the end.
            c.save();
            flag = true;
            c.translate(0, firstVisibleChild.getHeight() + firstVisibleChild.getTop() - headerHeight);
        }
        paint.setColor(backgroundColor);
        // The band sits at the top inside the RecyclerView's padding, and onDrawOver runs after
        // the children are drawn, so it covers item content.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, paint);
        paint.setColor(textColor);
        paint.getTextBounds(tag, 0, tag.length(), textBounds);
        final String tagDrawText = ellipsizeText(tag, parent.getWidth() - parent.getPaddingRight());
        // Uses the same centring formula as drawGroupHeader, measured up from the band's bottom at
        // paddingTop + headerHeight.
        c.drawText(tagDrawText, firstVisibleChild.getPaddingLeft() + textPaddingLeft, parent.getPaddingTop() + headerHeight -
                (headerHeight / 2 - textBounds.height() / 2), paint);
        // Restores only when the push-up branch saved the canvas, keeping save and restore
        // balanced.
        if (flag)
            c.restore();
    }

    /**
     * Trims by average character width instead of measuring each prefix.
     */
    private String ellipsizeText(String text, float parentWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, new Float(parentWidth)}, this, changeQuickRedirect, false, 22612, new Class[]{String.class, Float.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Example: parentWidth 330 and textPaddingRight 30 give maxLength 300. A 20-character text
        // measuring 400px averages 20px per character, so 300 / 20 = 15, and the first 13
        // characters are kept plus "...". When the estimate is 2 or less, the text is returned
        // unchanged.
        float maxLength = parentWidth - textPaddingRight;
        float textLength = paint.measureText(text);
        if (textLength >= maxLength) {
            int maxTextByteCount = (int) (maxLength / (textLength / text.length()));
            if (maxTextByteCount > 2) {
                text = text.substring(0, maxTextByteCount - 2) + "...";
            }
        }
        return text;
    }
}
