/*
 * On a debounced click of a row's cancel button, closes that row's swipe menu and passes the row
 * position to the adapter's index listener, doing nothing when no index listener is set.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MenuCloseClickListener extends FavoriteAdapter.DebouncedClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final FavoriteAdapter adapter;
    final FavoriteAdapter.ViewHolder holder;
    final int position;

    MenuCloseClickListener(FavoriteAdapter adapter, FavoriteAdapter.ViewHolder viewHolder, int i) {
        // DebouncedClickListener is an inner class of FavoriteAdapter, so its constructor needs
        // the enclosing adapter instance, supplied through adapter.super().
        adapter.super();
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public void onSingleClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29499, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires each row's root view to be a SwipeMenuLayout; the menu is closed
        // before the listener is told.
        if (this.adapter.listener != null) {
            ((SwipeMenuLayout) this.holder.itemView).closeMenu();
            this.adapter.listener.onIndexSelected(this.position);
        }
    }
}
