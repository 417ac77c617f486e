/*
 * Draws group headers for a vertical list of NodeEntity items, where each change of tag starts a
 * new group. getItemOffsets reserves a titleHeight gap above position 0 and above each item whose
 * non-null tag differs from the previous item's tag. onDraw paints a strip with the truncated tag
 * into each such gap. onDrawOver paints a header pinned at the top for the first visible item and
 * slides it up as the next group arrives. All three read the same nodes list, which setNodes
 * replaces, and share one Paint and one Rect for text measurement; onDrawOver throws unless the
 * list uses a LinearLayoutManager.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.zenvetia.course.entity.NodeEntity;

import java.util.List;

public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * title的背景色
     */
    private int backgroundColor = Color.parseColor("#FFFFFF");
    /**
     * title文字的颜色
     */
    private int textColor = Color.parseColor("#323232");
    private int separatorColor = Color.parseColor("#F2F2F2");
    /**
     * Fill for the rounded marker drawn when showMarker is set.
     */
    private int accentColor = Color.parseColor("#FF534D");
    /**
     * When true, both the in-list headers and the pinned header draw an accent marker.
     */
    private boolean showMarker;

    /**
     * hold需要被悬停的数据
     */
    private List<NodeEntity> nodes;
    /**
     * title的高度
     */
    private int titleHeight;
    /**
     * 边框线宽度
     */
    private float strokeWidth;
    /**
     * title文字大小
     */
    private int titleTextSize;
    /**
     * 文字的paddingLeft
     */
    private int textPaddingLeft;
    /**
     * Subtracted from the allowed width in truncateText, so text stops this far short of the
     * limit.
     */
    private int textPaddingRight;
    /**
     * One Paint reused by every draw; each draw sets its colour first because an earlier draw may
     * have left a different one.
     */
    private Paint paint;
    /**
     * Holds the last measured text bounds; a null tag is not measured, so its vertical offset uses
     * the previous tag's height.
     */
    private Rect textBounds;
    private Context context;

    /**
     * Converts the fixed sizes from dp and sp to pixels once for this context; the list is stored
     * by reference.
     */
    public TitleItemDecoration(Context context, List<NodeEntity> nodes, boolean showMarker) {
        this.nodes = nodes;
        this.showMarker = showMarker;
        paint = new Paint();
        textBounds = new Rect();
        this.context = context;
        titleHeight = (int) DensityUtils.dpToPx(context, 36);
        titleTextSize = (int) DensityUtils.spToPx(context, 14);
        textPaddingLeft = (int) DensityUtils.dpToPx(context, 22);
        textPaddingRight = (int) DensityUtils.dpToPx(context, 15);
        strokeWidth = DensityUtils.dpToPx(context, 0.5f);
        paint.setTextSize(titleTextSize);
        paint.setAntiAlias(true);
    }

    /**
     * Fills the gap that getItemOffsets reserved above the child. A null tag at this position is
     * drawn as empty text. The background starts 35dp right of the left edge.
     */
    private void drawTitleArea(Canvas c, int left, int right, View child,
                               RecyclerView.LayoutParams params, int position) {
        if (PatchProxy.proxy(new Object[]{c, new Integer(left), new Integer(right), child, params, new Integer(position)}, this, changeQuickRedirect, false, 22399, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE, View.class, RecyclerView.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Log.e("drawTitleArea", "position = " + position + ",top = " + child.getTop() + ",bottom = " + child.getBottom() + ",topMargin=" + params.topMargin + ",mTitleHeight = " + titleHeight + ",bottomMargin=" + params.bottomMargin);
        if (showMarker) {
            paint.setColor(accentColor);
            c.drawRoundRect(DensityUtils.dpToPx(context, 15), child.getTop() - params.topMargin - params.bottomMargin - 30, DensityUtils.dpToPx(context, 18), child.getTop() - 40, 20, 20, paint);
        }
        // Callers have already checked position against the list size.
        String title = nodes.get(position).getTag();
        paint.setColor(backgroundColor);
        c.drawRect(left + DensityUtils.dpToPx(context, 35), child.getTop() - params.topMargin - titleHeight,
                right, child.getTop() - params.topMargin, paint);
        paint.setColor(textColor);
        if (title != null) paint.getTextBounds(title, 0, title.length(), textBounds);

        // The baseline sits half the strip minus half the text height above the strip bottom.
        // Example: a strip of 108 px with text 30 px tall gives a baseline 39 px above the bottom.
        // The width from the text start to the right edge is used as the width limit.
        c.drawText(truncateText(title, right - child.getPaddingLeft() - textPaddingLeft), child.getPaddingLeft() + textPaddingLeft,
                child.getTop() - params.topMargin -
                        (titleHeight / 2 - textBounds.height() / 2), paint);

    }

    /**
     * Shortens text by estimating an average character width instead of measuring each prefix.
     * Example: a 20-character text measuring 400 px against a usable width of 200 px gives 20 px
     * per character and 10 characters that fit, so it keeps 8 characters followed by "...". Null
     * or empty text returns an empty string.
     */
    private String truncateText(String text, float maxWidth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, new Float(maxWidth)}, this, changeQuickRedirect, false, 22398, new Class[]{String.class, Float.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // The usable width leaves textPaddingRight free at the end.
        float canvasTextWidth = maxWidth - textPaddingRight;
        float textWidth = paint.measureText(text);
        //如果文本宽度大于允许绘制的宽度
        if (textWidth >= canvasTextWidth) {
            //计算每个文本的平均宽度
            float singleTextWidth = textWidth / text.length();
            //每行有多少个而难不影响显示的文本
            int lineTextCount = (int) (canvasTextWidth / singleTextWidth);
            // With two or fewer fitting characters, the count minus two would be zero or negative,
            // so the text is returned unshortened.
            if (lineTextCount > 2) {
                text = text.substring(0, lineTextCount - 2) + "...";
            }
        }
        return text;
    }

    /**
     * Replaces the list used by all three drawing passes and returns this for chaining; nothing is
     * invalidated here, so new offsets apply on the next layout and draw.
     */
    public TitleItemDecoration setNodes(List<NodeEntity> nodes) {
        this.nodes = nodes;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 22395, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        // The layout position is used so the offset matches where the item sits in the current
        // layout.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams())
                .getViewLayoutPosition();
        // Without a list, or for positions outside it, the offset stays as the superclass set it.
        if (nodes == null) return;
        if (position > nodes.size() - 1
                || position < 0
                || position <= -1) {
            return;
        }
        // The first item always gets a header. Example: tags A, A, B, null, B give gaps above
        // positions 0, 2 and 4, because B does not equal the null before it.
        if (position == 0) {
            outRect.set(0, titleHeight, 0, 0);
        } else if (nodes.get(position).getTag() != null && !nodes.get(position).getTag().equals(nodes.get(position - 1).getTag())) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 22396, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(c, parent, state);
        // Header strips span the list's width inside its horizontal padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // A null list ends the whole pass, while children outside the list are only skipped.
            if (nodes == null) return;
            if (position > nodes.size() - 1
                    || position < 0
                    || position <= -1) {
                continue;
            }
            // This is the same rule as in getItemOffsets, so strips are drawn only where a gap was
            // reserved; the two must change together.
            if (position == 0) {
                drawTitleArea(c, left, right, child, params, position);
            } else if (nodes.get(position).getTag() != null && !nodes.get(position).getTag().equals(nodes.get(position - 1).getTag())) {
                drawTitleArea(c, left, right, child, params, position);
            }
        }
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 22397, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            // The pinned header always shows the group of the first visible item.
            int firstVisiPos = layoutManager.findFirstVisibleItemPosition();
            if (nodes == null) return;
            if (firstVisiPos > nodes.size() - 1
                    || firstVisiPos < 0) {
                return;
            }
            // The tag may be null; it is then drawn as empty text.
            String title = nodes.get(firstVisiPos).getTag();
            // The first visible item's view supplies the push-up distance and the text's left
            // padding.
            View view = parent.findViewHolderForLayoutPosition(firstVisiPos).itemView;
            boolean flag = false;
            // Push-up happens only when the next item starts another group and the visible part of
            // the first item is shorter than the header. Example: titleHeight 108, top -50 and
            // height 120 give a visible bottom of 70, so the canvas moves up by 38 px.
            if ((firstVisiPos + 1 < nodes.size()) && null != title && !title.equals(nodes.get(firstVisiPos + 1).getTag()) &&
                    (view.getHeight() + view.getTop()) < titleHeight) {
                // The save is paired with the restore below through flag, so the translation never
                // carries into later drawing.
                c.save();//保存画布当前的状态
                flag = true;
                c.translate(0, view.getHeight() + view.getTop() - titleHeight);//负的是上移，正的是下移
            }
            paint.setColor(backgroundColor);
            // The background covers the top titleHeight band inside the padding, shifted by the
            // translation when one is active.
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + titleHeight, paint);
            if (title != null) paint.getTextBounds(title, 0, title.length(), textBounds);
            // The width limit runs from the parent's width minus its right padding, less the
            // text's left inset.
            String text = truncateText(title, parent.getWidth() - parent.getPaddingRight() - view.getPaddingLeft() - textPaddingLeft);
            //画标记
            if (showMarker) {
                paint.setColor(accentColor);
                // The marker coordinates here are raw pixels, not values converted from dp.
                c.drawRoundRect(40, 70, 50, 40 + parent.getPaddingBottom(), 20, 20, paint);
            }
            //画文字
            paint.setColor(textColor);
            // The baseline follows the same rule as the in-list headers, measured from the top
            // padding.
            c.drawText(text, view.getPaddingLeft() + textPaddingLeft, parent.getPaddingTop() + titleHeight
                            - (titleHeight / 2 - textBounds.height() / 2),
                    paint);
            if (flag) {
                c.restore();//恢复画布到之前保存的状态
            }
        } else {
            // Any layout manager other than LinearLayoutManager is rejected on every draw.
            throw new IllegalArgumentException("only use for vertical LinearLayoutManager");
        }
    }
}
