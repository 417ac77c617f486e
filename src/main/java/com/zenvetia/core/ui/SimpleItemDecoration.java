/*
 * Draws solid dividers between the items of a RecyclerView laid out by a LinearLayoutManager, in
 * either orientation. getItemOffsets reserves dividerSize pixels below (vertical) or to the right
 * of (horizontal) each item, and onDraw paints a rectangle in the paint's color into that same gap
 * for each attached child. Both methods skip the excluded position, and the last item when
 * drawLast is false, so the reserved space and the painted area stay in step. Settings are copied
 * from a Builder into final fields; other layout managers get neither offsets nor dividers.
 */
package com.zenvetia.core.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int dividerSize;
    private final int marginStart;
    private final int marginEnd;
    private final int marginTop;
    private final int marginBottom;
    /**
     * An adapter position that gets neither offset nor divider; the Builder's default of -1
     * matches no real position, so nothing is excluded unless it is set.
     */
    private final int excludedPosition;
    /**
     * When false, the item at getItemCount() - 1 gets no trailing gap or divider, so the list ends
     * without a closing line.
     */
    private final boolean drawLast;

    private final Paint paint;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 15370, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager keeps the zero offsets set by the superclass call, so no gap is
        // reserved.
        if (!(lm instanceof LinearLayoutManager)) return;
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        if (llm.getOrientation() == LinearLayoutManager.VERTICAL) {
            int position = llm.getPosition(view);
            // For example, with dividerSize 2 and 5 items, positions 0-3 get bottom 2; position 4
            // also gets 2 unless drawLast is false, in which case the check below resets it to 0.
            outRect.bottom = dividerSize;
            if ((position == llm.getItemCount() - 1 && !drawLast) || position == excludedPosition) {
                outRect.bottom = 0;
            }
        }
        if (llm.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            int position = llm.getPosition(view);
            outRect.right = dividerSize;
            if ((position == llm.getItemCount() - 1 && !drawLast) || position == excludedPosition) {
                outRect.right = 0;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 15371, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(c, parent, state);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        // Only the currently attached children are visited, not every adapter item, so off-screen
        // items are never drawn.
        int totalChildrenCount = llm.getChildCount();
        for (int i = 0; i < totalChildrenCount; i++) {
            View child = llm.getChildAt(i);

            int top;
            int bottom;
            int left;
            int right;

            switch (llm.getOrientation()) {
                case LinearLayoutManager.VERTICAL:
                    // The vertical divider spans the parent's inner width minus the start and end
                    // margins and fills the gap from the child's bottom edge down dividerSize
                    // pixels. For example, width 1080, no padding and margins of 16 give left 16
                    // and right 1064.
                    left = parent.getPaddingLeft() + marginStart;
                    right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
                    top = child.getBottom();
                    bottom = child.getBottom() + dividerSize;
                    break;
                case LinearLayoutManager.HORIZONTAL:
                    left = child.getRight();
                    right = child.getRight() + dividerSize;
                    // The horizontal divider fills the gap right of the child, spanning the inner
                    // height minus marginTop and marginBottom.
                    top = parent.getPaddingTop() + marginTop;
                    bottom = parent.getHeight() - parent.getPaddingBottom() - marginBottom;
                    break;
                default:
                    left = right = top = bottom = 0;
                    break;
            }

            int position = llm.getPosition(child);
            // These skips mirror getItemOffsets, so nothing is painted where no gap was reserved.
            if (position == excludedPosition) continue;
            if (position == llm.getItemCount() - 1 && !drawLast) continue;

            c.drawRect(left, top, right, bottom, paint);
        }
    }

    private SimpleItemDecoration(Builder builder) {
        dividerSize = builder.dividerSize;
        marginStart = builder.marginStart;
        marginEnd = builder.marginEnd;
        drawLast = builder.drawLast;
        marginTop = builder.marginTop;
        marginBottom = builder.marginBottom;
        excludedPosition = builder.excludedPosition;
        paint = new Paint();
        // Only the color comes from the Builder; the style stays at the Paint default of fill, so
        // drawRect paints a solid block.
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(builder.color);
    }

    /**
     * Uses every Builder default: 2px gray dividers, no margins, last item included, nothing
     * excluded.
     */
    public SimpleItemDecoration() {
        this(new Builder());
    }


    /**
     * Collects settings through chained setters that each return the same builder; build() copies
     * the values into a new decoration, so later builder changes do not reach decorations already
     * built.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int dividerSize = 2;
        private int color = Color.GRAY;
        private int marginStart = 0;
        private int marginEnd = 0;
        private int marginTop = 0;
        private int marginBottom = 0;
        private boolean drawLast = true;
        private int excludedPosition = -1;

        public Builder() {
        }

        public SimpleItemDecoration build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15372, new Class[0], SimpleItemDecoration.class);
            if (proxy.isSupported) {
                return (SimpleItemDecoration) proxy.result;
            }
            return new SimpleItemDecoration(this);
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder dividerSize(@Px int dividerSize) {
            this.dividerSize = dividerSize;
            return this;
        }

        public Builder drawLast(boolean drawLast) {
            this.drawLast = drawLast;
            return this;
        }

        public Builder excludedPosition(int excludedPosition) {
            this.excludedPosition = excludedPosition;
            return this;
        }

        public Builder marginStart(@Px int marginStart) {
            this.marginStart = marginStart;
            return this;
        }

        public Builder marginEnd(@Px int marginEnd) {
            this.marginEnd = marginEnd;
            return this;
        }
    }
}
