/*
 * Adapts one shared IndexedClickCallback into per-view click listeners. Each instance stores a
 * fixed index and, on a click, passes that index and the clicked view to the callback, so one
 * callback can tell many views apart.
 */
package app.listener3;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 带索引的ClickListener
 */
public final class IndexedClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final IndexedClickCallback callback;
    final int index;

    public IndexedClickListener(IndexedClickCallback callback, int id) {
        this.callback = callback;
        // The id argument is stored as the index that each click passes back.
        index = id;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21116, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        callback._internalCallbackOnClick(index, v);
    }

    public interface IndexedClickCallback {
        public void _internalCallbackOnClick(int index, View v);
    }
}
