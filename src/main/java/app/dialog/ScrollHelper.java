/*
 * Reports whether the view supplied by a ScrollHost is scrolled to its top, and passes vertical
 * flings to that view. isAtTop and fling2 fetch the view from the host on each call and then
 * branch on its type: AdapterView, ScrollView, RecyclerView or WebView, with AbsListView taking
 * AdapterView's place for flinging. With no host, no view or an unrecognized type, isAtTop reports
 * true and fling2 does nothing. A view to check exists only after setHost.
 */
package app.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ScrollHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setHost is called. It can be replaced at any time, because each call reads it
     * again.
     */
    private ScrollHost host;

    private View getScrollableView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15798, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        if (host == null) {
            return null;
        }
        View view = host.getScrollView();
        return view;
    }

    /**
     * An AdapterView with no child views, such as an empty list, counts as at the top. Otherwise
     * the first visible item must be position 0 and its view's top must be exactly 0, so a first
     * row shifted up by 12 pixels gives false.
     */
    private static boolean isAdapterViewAtTop(AdapterView listView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{listView}, null, changeQuickRedirect, true, 15800, new Class[]{AdapterView.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean atTop = false;
        if (listView != null) {
            int index = listView.getFirstVisiblePosition();
            View firstChildView = listView.getChildAt(0);
            if (firstChildView == null) {
                atTop = true;
            } else if (index == 0 && firstChildView.getTop() == 0) {
                atTop = true;
            }
        }
        return atTop;
    }

    private static boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{recyclerView}, null, changeQuickRedirect, true, 15799, new Class[]{RecyclerView.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean atTop = false;
        if (recyclerView != null) {
            // canScrollVertically(-1) is false when the list cannot move further up, which means
            // it is at the top.
            atTop = !recyclerView.canScrollVertically(-1);
        }
        return atTop;
    }

    private static boolean isScrollViewAtTop(ScrollView scrollView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{scrollView}, null, changeQuickRedirect, true, 15801, new Class[]{ScrollView.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean atTop = false;
        if (scrollView != null) {
            int scrollY = scrollView.getScrollY();
            // Any scrollY of zero or less counts as the top.
            atTop = scrollY <= 0;
        }
        return atTop;
    }

    private static boolean isWebViewAtTop(WebView webView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{webView}, null, changeQuickRedirect, true, 15802, new Class[]{WebView.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean atTop = false;
        if (webView != null) {
            int scrollY = webView.getScrollY();
            atTop = scrollY <= 0;
        }
        return atTop;
    }

    public boolean isAtTop() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15797, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        View scrollableView = getScrollableView();
        if (scrollableView == null) {
            return true;
        }
        // Types are tried in this order and the first match decides. A view of any other type
        // falls through to true.
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) scrollableView);
        }
        if (scrollableView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) scrollableView);
        }
        if (scrollableView instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) scrollableView);
        }
        if (scrollableView instanceof WebView) {
            return isWebViewAtTop((WebView) scrollableView);
        }
        return true;
    }

    public void setHost(ScrollHost host) {
        this.host = host;
    }

    /**
     * A null view, or one of another type, matches no branch, so nothing happens. Each branch
     * passes velocityY, with 0 as the horizontal part where the call takes one.
     */
    public void fling2(int velocityX, int velocityY, int duration) {
        if (PatchProxy.proxy(new Object[]{new Integer(velocityX), new Integer(velocityY), new Integer(duration)}, this, changeQuickRedirect, false, 15803, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        View contentView = getScrollableView();
        if (contentView instanceof AbsListView) {
            ((AbsListView) contentView).fling(velocityY);
        } else if (contentView instanceof ScrollView) {
            ((ScrollView) contentView).fling(velocityY);
        } else if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).fling(0, velocityY);
        } else if (contentView instanceof WebView) {
            ((WebView) contentView).flingScroll(0, velocityY);
        }
    }

    /**
     * Supplies the view to inspect. It may return null, which isAtTop treats as being at the top.
     */
    public interface ScrollHost {
        View getScrollView();
    }
}
