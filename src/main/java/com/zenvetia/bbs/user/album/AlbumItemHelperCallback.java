/*
 * Lets the album grid reorder photos by long-press drag, but only while AlbumActivity is in edit
 * mode. Each completed move is forwarded to AlbumPicAdapter.onMoVe with the adapter positions of
 * the dragged holder and its target, and the activity is marked as changed. Swipe directions are
 * declared, but swiping stays off because isItemViewSwipeEnabled returns false.
 */
package com.zenvetia.bbs.user.album;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 相册条目拖拽帮助回调
 *
 */
public class AlbumItemHelperCallback extends ItemTouchHelper.Callback {

    private AlbumActivity activity;

    private AlbumPicAdapter adapter;

    AlbumItemHelperCallback(AlbumActivity activity, AlbumPicAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag is allowed in all four directions so that a photo can move across rows and columns
        // of the grid.
        final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP
                | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT;
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder viewHolder1) {
        return true;
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                        int fromPos, RecyclerView.ViewHolder viewHolder1, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, viewHolder1, toPos, x, y);
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = viewHolder1.getAdapterPosition();
        // The positions are read from the two holders rather than taken from fromPos and toPos.
        adapter.onMoVe(fromPosition, toPosition);
        // Marking changes here keeps hasChanges true, so the back-press warning in AlbumActivity
        // still applies after a drag.
        activity.setHasChanges(true);
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, int i) {
        adapter.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // This is checked on each long press, so switching mode turns dragging on or off without
        // reattaching the helper.
        return activity.mode == activity.modeEditing;
    }
}
