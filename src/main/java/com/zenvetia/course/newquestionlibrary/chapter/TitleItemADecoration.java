/*
 * Draws section headers for a vertical list whose rows line up with a list of NodeEntity: one
 * above the first row and one above each row whose non-null tag differs from the previous row's.
 * getItemOffsets reserves headerHeight of space above those rows, and onDraw paints each header
 * into that space. onDrawOver paints a pinned header for the first visible row's group and pushes
 * it upward as that group's last row scrolls away. A single Paint is recolored for each fill, text
 * and divider, and ellipsize trims tags to the width. Rows beyond the list, or a null list, get no
 * header.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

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
import com.zenvetia.course.entity.NodeEntity;

import java.util.List;

public class TitleItemADecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;

    //每个header的高度
    private int headerHeight;
    //header背景色
    private int headerColor;
    //header的文字颜色
    private int textColor;
    //画笔
    private Paint paint;
    //文字的padding（左边）
    private int textLeftPadding;
    //文字的padding（右边）
    private int textRightPadding;
    //文字bounds
    private Rect textBounds;
    //分隔线颜色
    private int lineColor;
    //分隔线宽度
    private float lineWidth;

    //数据
    private List<NodeEntity> nodes;

    public TitleItemADecoration(Context context, List<NodeEntity> nodes) {
        // The list reference is kept as given, so changes made to it in place affect the next
        // layout and draw pass.
        this.nodes = nodes;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.spToPx(context, 14));
        textBounds = new Rect();
        headerHeight = (int) DensityUtils.dpToPx(context, 36);
        headerColor = Color.parseColor("#FFFFFF");
        textColor = Color.parseColor("#323232");
        lineColor = Color.parseColor("#F2F2F2");
        lineWidth = DensityUtils.dpToPx(context, 0.5f);
        textLeftPadding = (int) DensityUtils.dpToPx(context, 15);
        textRightPadding = (int) DensityUtils.dpToPx(context, 15);
    }

    public void setData(List<NodeEntity> nodes) {
        // Only swaps the reference; offsets and headers follow once the list is laid out and drawn
        // again.
        this.nodes = nodes;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 22389, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported)
            return;
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Layout position keeps the offsets in step with where the row currently sits; positions
        // outside nodes fall through with the zero offsets set by super.
        int position = layoutParams.getViewLayoutPosition();
        if (null != nodes && position <= nodes.size() - 1 && position >= 0) {
            if (position > -1) {
                if (position == 0) {
                    outRect.set(0, headerHeight, 0, 0);
                } else {
                    // A header starts where the tag changes. Tags A, A, B reserve space above rows
                    // 0 and 2 only. A null tag never starts a group, but a non-null tag after a
                    // null one does.
                    if (nodes.get(position).getTag() != null && !nodes.get(position).getTag().equals(nodes.get(position - 1).getTag())) {
                        outRect.set(0, headerHeight, 0, 0);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 22390, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported)
            return;
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Only attached children are visited and the grouping rule matches getItemOffsets; if the
        // two differ, a header is painted over a row that has no reserved space.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (null != nodes && position <= nodes.size() - 1 && position >= 0) {
                if (position > -1) {
                    if (position == 0) {
                        drawHeader(c, left, right, view, params, position);
                    } else {
                        if (nodes.get(position).getTag() != null && !nodes.get(position).getTag().equals(nodes.get(position - 1).getTag())) {
                            drawHeader(c, left, right, view, params, position);
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 22391, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported)
            return;
        // The check is instanceof only, so any LinearLayoutManager passes, including a horizontal
        // one.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalArgumentException("only use for vertical LinearLayoutManager");
        }

        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        // NO_POSITION (-1) on an empty list fails the range check below, so nothing is drawn.
        int firstPosition = lm.findFirstVisibleItemPosition();

        if (null != nodes && firstPosition <= nodes.size() - 1 && firstPosition >= 0) {
            String groupName = nodes.get(firstPosition).getTag();
            //获取第一个可见位置所对应的view，通过view判断绘制的头部需要偏移多少
            View child = parent.findViewHolderForLayoutPosition(firstPosition).itemView;
            //是否移动了header的标识
            boolean flag = false;
            // When the next row starts another group and the first row's bottom is above
            // headerHeight, the canvas shifts up by the difference. Example: headerHeight 108,
            // child top -60 and height 120 give bottom 60, so the pinned header moves up 48 px to
            // meet the incoming one.
            if (firstPosition + 1 < nodes.size()) {
                if (groupName != null && !groupName.equals(nodes.get(firstPosition + 1).getTag())) {
                    if ((child.getHeight() + child.getTop()) < headerHeight) {
                        //保存之前的画布状态
                        c.save();
                        //需要考虑头部是否平移了
                        flag = true;
                        c.translate(0, child.getHeight() + child.getTop() - headerHeight);
                    }
                }
            }

            //绘制背景
            paint.setColor(headerColor);
            // The background is drawn at the list's top padding, over the rows scrolling beneath,
            // and before the text.
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);

            //显示文字
            paint.setColor(textColor);
            // For a null groupName, textBounds keeps its last measured size and ellipsize returns
            // an empty string, so only the background and divider appear.
            if (groupName != null) paint.getTextBounds(groupName, 0, groupName.length(), textBounds);

            //文字省略号显示
            float width = parent.getWidth() - parent.getPaddingRight();
            // The available width runs from the row's left padding plus textLeftPadding to the
            // parent's right padding edge; ellipsize also subtracts textRightPadding.
            String tag = ellipsize(groupName, width - child.getPaddingLeft() - textLeftPadding);

            // Baseline sits headerHeight/2 + textBounds.height()/2 below the top padding, which
            // centers the glyph bounds. Example: header 108 and text height 40 give 108 - (54 -
            // 20) = 74.
            c.drawText(tag,
                    child.getPaddingLeft() + textLeftPadding,
                    parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2),
                    paint);

            //绘制分隔线
            drawDivider(c,
                    child.getPaddingLeft() + textLeftPadding,
                    parent.getPaddingTop() + headerHeight,
                    (int) (width - textRightPadding));

            //如果移动过则恢复
            if (flag) c.restore();
        }
    }

    /**
     * 绘制头部
     */
    private void drawHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        if (PatchProxy.proxy(new Object[]{c, new Integer(left), new Integer(right), child, params, new Integer(position)}, this, changeQuickRedirect, false, 22393, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, View.class, RecyclerView.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Called only for positions that passed onDraw's range check, so nodes.get is in range; it
        // paints into the gap that getItemOffsets reserved, above the row's top margin.
        String tag = nodes.get(position).getTag();

        //绘制背景
        paint.setColor(headerColor);
        c.drawRect(left,
                child.getTop() - params.topMargin - headerHeight,
                right,
                child.getTop() - params.topMargin,
                paint);

        //显示文字
        paint.setColor(textColor);
        if (tag != null) paint.getTextBounds(tag, 0, tag.length(), textBounds);

        //文字省略号显示
        float width = right;
        String showTag = ellipsize(tag, width - child.getPaddingLeft() - textLeftPadding);

        // Same centering as the pinned header, measured upward from the row's top: the baseline is
        // headerHeight/2 - textBounds.height()/2 above it.
        c.drawText(showTag,
                child.getPaddingLeft() + textLeftPadding,
                child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2),
                paint);
    }

    /**
     * 省略号显示
     */
    private String ellipsize(String text, float canvasWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, new Float(canvasWidth)}, this, changeQuickRedirect, false, 22392, new Class[]{String.class, Float.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null or empty text becomes an empty string, which draws as blank.
        if (TextUtils.isEmpty(text)) return "";
        canvasWidth = (canvasWidth - textRightPadding);
        //文字总长度
        float textWidth = paint.measureText(text);
        //平均长度
        float average = textWidth / text.length();
        // Estimates how many characters fit from the average width per character rather than
        // measuring each prefix. Example: 300 px for 10 characters averages 30 px; a usable width
        // of 200 gives index 6, so 4 characters plus "..." are kept. If index is 2 or less, the
        // full text is returned even though it overflows.
        if (textWidth >= canvasWidth) {
            int index = (int) (canvasWidth / average);
            if (index > 2) {
                return text.substring(0, index - 2) + "...";
            }
        }
        return text;
    }

    /**
     * 绘制分隔线
     */
    private void drawDivider(Canvas c, int left, int top, int right) {
        if (PatchProxy.proxy(new Object[]{c, new Integer(left), new Integer(top), new Integer(right)}, this, changeQuickRedirect, false, 22394, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Overwrites the stroke width and color of the shared paint; every other draw path sets
        // its own color first, so the divider color does not leak.
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);

        // A horizontal line at the header's bottom edge, inset from the left by the text padding
        // and ending textRightPadding before the parent's right edge.
        c.drawLine(left,
                top,
                right,
                top,
                paint);
    }
}
