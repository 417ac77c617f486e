package com.zenvetia.app.ui.customview.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a view's visible window height on every global layout: a drop of more than a quarter of
 * the root height counts as the soft keyboard showing, a return above it as hiding.
 */
public class KeyboardStatusDetector {

    private KeyboardVisibilityListener mVisibilityListener;
    private boolean keyboardVisible;

    public KeyboardStatusDetector registerView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                int rootHeight = view.getRootView().getHeight();
                int hidden = rootHeight - (r.bottom - r.top);
                boolean visible = hidden > rootHeight / 4;
                if (visible != keyboardVisible) {
                    keyboardVisible = visible;
                    if (mVisibilityListener != null) {
                        mVisibilityListener.onVisibilityChanged(visible, hidden);
                    }
                }
            }
        });
        return this;
    }

    public KeyboardStatusDetector setmVisibilityListener(KeyboardVisibilityListener listener) {
        mVisibilityListener = listener;
        return this;
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible, int st);
    }
}
