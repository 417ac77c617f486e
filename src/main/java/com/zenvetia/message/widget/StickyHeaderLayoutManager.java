/*
 * Pins a copy of the current section's header over the top of a vertical RecyclerView whose
 * adapter is a SectioningAdapter. The layout manager itself only adds its drawer decoration when
 * attached to a window and removes it on detach. The drawer does all the work in onDrawOver, after
 * the rows are drawn. It finds the first visible row's section, binds a private holder to that
 * section's header position, and measures and lays it out at the list's width. It then shifts the
 * holder up while the next section's header is sliding in beneath it. The one holder is reused
 * every frame and is never added to the RecyclerView.
 */
package com.zenvetia.message.widget;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical layout manager for a SectioningAdapter that keeps the header of the section at the top
 * of the list in view: the header is drawn over the first row and pushed up by the next section's
 * header.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    /**
     * One drawer per layout manager. Because the same instance is removed and re-added, repeated
     * attaches never stack two sticky headers.
     */
    private final StickyHeaderDrawer drawer = new StickyHeaderDrawer();

    public StickyHeaderLayoutManager() {
        // Vertical and not reversed, so child 0 is the topmost row, which the drawer relies on.
        super(null, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing first keeps a single registration if this runs more than once for the same
        // view, because addItemDecoration would otherwise add the drawer again.
        view.removeItemDecoration(drawer);
        view.addItemDecoration(drawer);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Removed before the superclass detaches, so the drawer stops drawing once this manager
        // leaves the view.
        view.removeItemDecoration(drawer);
        super.onDetachedFromWindow(view, recycler);
    }

    private static class StickyHeaderDrawer extends RecyclerView.ItemDecoration {
        /**
         * Created on first need and kept for the drawer's lifetime. It is rebound each frame
         * because the pinned section changes as the list scrolls.
         */
        private RecyclerView.ViewHolder header;

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (!(parent.getAdapter() instanceof SectioningAdapter) || parent.getChildCount() == 0) {
                return;
            }
            SectioningAdapter adapter = (SectioningAdapter) parent.getAdapter();
            View first = parent.getChildAt(0);
            // A row being removed or animated can report NO_POSITION and has no section to look
            // up.
            int firstPosition = parent.getChildAdapterPosition(first);
            if (firstPosition == RecyclerView.NO_POSITION) {
                return;
            }
            int section = adapter.sectionFor(firstPosition);
            int headerPosition = adapter.headerPositionOf(section);
            // For example, if the first row is position 7 in a section whose header is position 5,
            // the overlay shows header 5. If the first row is the header itself and its top is at
            // or below 0, the real header is fully visible and no copy is drawn. A negative
            // headerPosition means there is nothing to pin.
            if (headerPosition < 0 || (headerPosition == firstPosition && first.getTop() >= 0)) {
                return;
            }
            if (header == null) {
                // Inflated against parent for its layout params, but never attached, so it appears
                // only through the manual draw below.
                header = adapter.createViewHolder(parent, SectioningAdapter.TYPE_HEADER);
            }
            adapter.bindViewHolder(header, headerPosition);
            View view = header.itemView;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A positive fixed height is used exactly. MATCH_PARENT and WRAP_CONTENT are negative,
            // so they fall to UNSPECIFIED and the view takes its content height.
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            // Laid out at the origin; its on-screen place comes only from the canvas translation
            // below.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            // the next section's header pushes this one up
            int top = 0;
            // Starts at 1 because child 0 belongs to the pinned section, even when it is that
            // section's own header scrolled partly off.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION
                        && adapter.headerPositionOf(adapter.sectionFor(position)) == position
                        && child.getTop() < view.getMeasuredHeight()) {
                    // For example, with a 40 px header and the next header's top at 30, top is
                    // -10, so the pinned copy is drawn 10 px above the list's edge. Once that
                    // header's top reaches 40 or more, top stays 0.
                    top = child.getTop() - view.getMeasuredHeight();
                    // Children run top to bottom, so the first header found is the nearest one.
                    break;
                }
            }
            // save and restore keep the translation from reaching other decorations that draw on
            // the same canvas.
            canvas.save();
            canvas.translate(0, top);
            view.draw(canvas);
            canvas.restore();
        }
    }
}
