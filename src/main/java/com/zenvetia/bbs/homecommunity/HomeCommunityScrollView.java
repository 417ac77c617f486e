/*
 * A pull-to-refresh scroll view that reports the vertical scroll offset of its inner refreshable
 * view to a single OnScrollListner. One shared OnScrollChangedListener is registered on the view
 * tree observer when the view is attached and removed when it is detached. It is also registered
 * on the refreshable view's observer after that view's first global layout. Each registration
 * first removes the listener, so it is never added twice to the same observer. Every constructor
 * runs init, which sets up that one-time layout hook.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomeCommunityScrollView extends PullToRefreshScrollView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnScrollListner onScrollListner;

    public HomeCommunityScrollView(Context context) {
        super(context);

        init();
    }

    public void setOnScrollListner(OnScrollListner onScrollListner) {
        this.onScrollListner = onScrollListner;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the listener before adding it means repeated attaches leave exactly one
        // registration.
        ViewTreeObserver obs = getViewTreeObserver();
        obs.removeOnScrollChangedListener(onScrollChangedListener);
        obs.addOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before the superclass detach, so no scroll callback arrives after the view
        // leaves the window.
        getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        super.onDetachedFromWindow();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9856, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        getRefreshableView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9857, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        ViewTreeObserver obs =
                                getRefreshableView().getViewTreeObserver();
                        // The layout hook removes itself, so the re-registration runs only once,
                        // after the first global layout.
                        obs.removeOnGlobalLayoutListener(this);
                        obs.removeOnScrollChangedListener(onScrollChangedListener);
                        obs.addOnScrollChangedListener(onScrollChangedListener);
                    }

                });
    }

    /**
     * Field initializers run after the super constructor and before init, so the layout hook and
     * onAttachedToWindow see this instance already built.
     */
    final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener =
            new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9858, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Scroll changes are ignored until a listener is set.
                    if (onScrollListner == null){
                        return;
                    }
                    // Passes the inner view's scrollY, for example 0 at the top. Note that the
                    // parameter named scrollview carries this offset.
                    onScrollListner.onScroll(getRefreshableView().getScrollY());
                }
            };

    public interface OnScrollListner {
        void onScroll(int scrollview);
    }

    public HomeCommunityScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeCommunityScrollView(Context context, Mode mode) {
        super(context, mode);
        init();
    }

    public HomeCommunityScrollView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        init();
    }
}
