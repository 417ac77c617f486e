/*
 * Forwards a View click to a ClickCallback together with the fixed position given at construction,
 * so one callback can serve many views and tell them apart by that int.
 */
package app.listener2;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class DelegatingClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ClickCallback callback;
    final int position;

    public DelegatingClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The body is skipped when PatchProxy reports that a patch handles this call.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1759, new Class[]{View.class}, Void.TYPE).isSupported) {
            this.callback._internalCallbackOnClick(this.position, view);
        }
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int i, View view);
    }
}
