/*
 * Click listener bound to one position at construction; each click forwards that position and the
 * clicked view to a shared ClickCallback.
 */
package ui.click;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class PositionClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public PositionClickListener(ClickCallback clickCallback, int position) {
        this.callback = clickCallback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // When PatchProxy reports the call as supported it has already been handled, so the
        // forwarding below is skipped.
        if (PatchProxy.proxy(new Object[]{view} ,this, changeQuickRedirect, false, 32029, new Class[] {View.class}, Void.TYPE).isSupported) {
            return;
        }
        callback._internalCallbackOnClick(position, view);
    }

}
