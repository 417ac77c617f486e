/*
 * Turns a view click into a callback call that also carries a position fixed at construction.
 * onClick first offers the call to the PatchProxy redirect and, only when that is not supported,
 * passes the stored position and the clicked view to the ClickCallback.
 */
package app.listeners;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PositionClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final ClickCallback listener;
    final int position;

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public PositionClickListener(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13507, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        listener._internalCallbackOnClick(position, v);
    }
}
