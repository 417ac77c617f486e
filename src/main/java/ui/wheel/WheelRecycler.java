/*
 * Pools item views removed from a WheelView's LinearLayout so they can be handed out again.
 * recycleItems strips children whose positions fall outside a WheelRange and sorts each one, by
 * its position against the adapter's item count, into an item pool or a cache pool. pollItemView
 * and pollCachedView take from the front of each pool, and clearViews empties both.
 */
package ui.wheel;

import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * WheelRecycler
 */
public class WheelRecycler {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Views removed at positions inside the adapter's items, or at any position when the wheel is
     * cyclic; created on first append.
     */
    private List<View> items;
    /**
     * Views removed at out-of-range positions of a non-cyclic wheel; created on first append.
     */
    private List<View> cache;
    private WheelView wheelView;

    public WheelRecycler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    private List<View> appendView(View view, List<View> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, list} ,this, changeQuickRedirect, false, 15973, new Class[] {View.class, List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // The list is created lazily, so the caller must store the returned list back into its
        // field.
        if (list == null) {
            list = new LinkedList();
        }
        list.add(view);
        return list;
    }

    private View pollView(List<View> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list} ,this, changeQuickRedirect, false, 15975, new Class[] {List.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Null means the pool is absent or empty; otherwise the oldest view is removed, so each
        // pool is first in, first out.
        if (list == null || list.size() <= 0) {
            return null;
        }
        View view = list.get(0);
        list.remove(0);
        return view;
    }

    /**
     * 回收视图,
     * @param view 基于itemView的
     * @param position 基于view在wheel的位置
     */
    private void recycleView(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)} ,this, changeQuickRedirect, false, 15974, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int i = 0;
        int count = wheelView.getViewAdapter().getItemsCount(); //拿到dataAdapter中的item总数
        // Positions outside 0..count−1 belong to the data only on a cyclic wheel; otherwise the
        // view goes to the cache.
        if (position < 0 || position >= count) {
            if (wheelView.isCyclic()) {
                while (position < 0) {
                    position += count;
                }
                i = position % count;
            }
            else {
                cache = appendView(view, cache);
                return;
            }
        }
        items = appendView(view, items);
    }

    /**
     * 清空视图资源
     */
    public void clearViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The lists are emptied, not dropped, so later appends reuse them.
        if (items != null) {
            items.clear();
        }
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     get cache view
     @return, cache view
     */
    public View pollCachedView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15971, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return pollView(cache);
    }

    /**
     get item view
     @return, item view
     */
    public View pollItemView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15970, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return pollView(items);
    }

    public int recycleItems(LinearLayout linearLayout, int firstItemPosition, WheelRange wheelRange) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {linearLayout, new Integer(firstItemPosition), wheelRange} ,this, changeQuickRedirect, false, 15969, new Class[] {LinearLayout.class, Integer.TYPE, WheelRange.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        int newFirstItemPosition = firstItemPosition;
        int index = 0;
        // index stays put after a removal because the next child shifts into it, while
        // newFirstItemPosition advances on every pass, so it always holds the position of the
        // child being examined.
        while (index < linearLayout.getChildCount()) {
            if (!wheelRange.isInRange(newFirstItemPosition)) {
                recycleView(linearLayout.getChildAt(index), newFirstItemPosition);
                linearLayout.removeViewAt(index);
                // Only removals from the front move the first position. Example: first 5, range
                // 7..9, children at 5..9: positions 5 and 6 are each removed at index 0, giving 7,
                // and 7–9 stay.
                if (index == 0) {
                    firstItemPosition++;
                }
            }
            else {
                index++;
            }
            newFirstItemPosition++;
        }
        // Position of the child now at index 0.
        return firstItemPosition;
    }

}
