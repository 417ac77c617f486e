/*
 * Shows a ViewPager of banner pages that can wrap around and advance on its own. BaseBannerAdapter
 * pads the data with a copy of the last page in front and of the first page behind, pools page
 * views by type and maps pager positions to data positions; BannerChangeListener applies the same
 * mapping before forwarding events to registered PageChangeListeners and, when a scroll stops on a
 * copy, jumps without animation to the matching real page. Auto-advance runs through
 * AutoScrollHandler: a delayed message moves the pager one item, the resulting scroll-state change
 * schedules the next one, and touches pause and resume the chain. setAdapter takes only the first
 * adapter, and startAutoScroll schedules nothing until one is attached.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.router.ResStyleables;

public class BannerV extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Posts the delayed advance message; only one is pending at a time because every scheduling
     * clears the queue first.
     */
    private Handler autoScrollHandler;
    private ViewPager viewPager;
    /**
     * True from a touch down or move until up or cancel; while true no advance is scheduled.
     */
    private boolean touching = false;
    private List<PageChangeListener> pageListeners = new LinkedList();
    /**
     * Set by startAutoScroll and not cleared in this class; stopAutoScroll only drops the pending
     * message, so a later touch-up or idle scroll state schedules again.
     */
    private boolean autoScrollRequested = false;
    /**
     * Set by the first setAdapter; later setAdapter calls return early.
     */
    private boolean adapterAttached = false;
    /**
     * Delay in milliseconds between advances, read from the autoScrollTime attribute with 3000 as
     * default.
     */
    private final long autoScrollTime;

    public static abstract class BaseBannerAdapter<VH extends BannerViewHolder> extends PagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Detached page views keyed by view type, filled by destroyItem and drained by
         * instantiateItem.
         */
        private final SparseArray<List<View>> recycledViews = new SparseArray<>();
        /**
         * Maps each created root view to its holder, so a pooled view can be bound again without
         * creating a holder.
         */
        private final Map<View, VH> viewHolders = new HashMap();

        /**
         * Returns 0 unless overridden; a pooled view is reused only for a page of the same type.
         */
        public int getViewType(int position) {
            return 0;
        }

        /** Whether the pages wrap around (a copy of the last page before the first and of the first after the last). */
        private boolean infinite = true;

        public void setInfinite(boolean infinite) {
            this.infinite = infinite;
            // Wrapping changes getCount and the position mapping, so the pager is told to rebuild
            // its pages.
            notifyDataSetChanged();
        }

        /**
         * Maps a pager position to a data position. With 3 real pages and wrapping, the pager has
         * 5 items and positions 0..4 map to 2, 0, 1, 2, 0. With a single real page getCount() is
         * 1, so position 0 hits the first wrapping branch and maps to 0.
         */
        private int getRealPosition(int position) {
            Object[] objArr = {new Integer(position)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = new Class[1];
            clsArr[0] = Integer.TYPE;
            int i7 = 0;
            PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15027, clsArr, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            if (!infinite) {
                i7 = position;
            } else if (position == getCount() - 1) {
                i7 = 0;
            } else if (position != 0) {
                i7 = position - 1;
            } else {
                i7 = getRealCount() - 1;
            }
            return i7;
        }

        public abstract void bindView(VH viewHolder, int position);

        public abstract VH createViewHolder(ViewGroup parent, int viewType);

        @Override // androidx.viewpager.widget.PagerAdapter
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 15025, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // The view leaves the container before it is pooled, so it has no parent when
            // instantiateItem adds it again.
            View view = (View) object;
            container.removeView(view);
            // Pools by the real page's type, the same key instantiateItem looks up.
            int viewType = getViewType(getRealPosition(position));
            List<View> list = this.recycledViews.get(viewType);
            if (list == null) {
                List<View> linkedList = new LinkedList<>();
                linkedList.add(view);
                this.recycledViews.put(viewType, linkedList);
                return;
            }
            list.add(view);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are their own root views, so identity comparison is enough.
            return view == object;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public final int getItemPosition(@NonNull Object object) {
            // Returns PagerAdapter.POSITION_NONE, so every notifyDataSetChanged destroys and
            // rebuilds all live pages; this is how refresh and setInfinite rebind data.
            return -2;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public final int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15024, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            int realCount = getRealCount();
            // Two extra items only when wrapping with more than one real page, e.g. 3 real pages
            // give 5; with 0 or 1 pages nothing is added.
            return infinite && realCount > 1 ? realCount + 2 : realCount;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        @NonNull
        public final Object instantiateItem(@NonNull ViewGroup container, int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 15026, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            int realPosition = getRealPosition(position);
            int viewType = getViewType(realPosition);
            List<View> list = this.recycledViews.get(viewType);
            View view;
            // Reuses the first pooled view of this type, or creates a holder and records its view
            // for later rebinding.
            if (list != null && list.size() > 0) {
                view = list.get(0);
                list.remove(view);
            } else {
                VH viewHolder = createViewHolder(container, viewType);
                view = viewHolder.view;
                this.viewHolders.put(view, viewHolder);
            }
            // Binds with the data position, so the copies at both ends show the same data as the
            // real pages they mirror.
            bindView(this.viewHolders.get(view), realPosition);
            container.addView(view);
            return view;
        }

        public abstract int getRealCount();
    }

    public static class BannerViewHolder {
        public View view;

        public BannerViewHolder(View view) {
            this.view = view;
        }
    }

    public interface PageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

        void onPageSelected(int position);
    }

    public BannerV(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    private void scheduleAutoScroll() {
        // Nothing is scheduled while a finger is down; dispatchTouchEvent schedules again on up or
        // cancel.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15009, new Class[0], Void.TYPE).isSupported || this.touching) {
            return;
        }
        this.autoScrollHandler.removeCallbacksAndMessages(null);
        Message obtain = Message.obtain();
        // What code 1 is the only message AutoScrollHandler acts on.
        obtain.what = 1;
        this.autoScrollHandler.sendMessageDelayed(obtain, this.autoScrollTime);
    }

    public class BannerChangeListener extends ViewPager.SimpleOnPageChangeListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private BannerChangeListener() {
        }

        private int getRealPosition(int position) {
            Object[] objArr = {new Integer(position)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = new Class[1];
            clsArr[0] = Integer.TYPE;
            int i7 = -1;
            PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15020, clsArr, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // Returns -1 when there is no pager or the adapter is not a BaseBannerAdapter;
            // otherwise uses the same mapping as the adapter's getRealPosition.
            if (BannerV.this.viewPager == null) {
                return -1;
            }
            PagerAdapter adapter = BannerV.this.viewPager.getAdapter();
            if (adapter instanceof BaseBannerAdapter) {
                BaseBannerAdapter baseBannerAdapter = (BaseBannerAdapter) adapter;
                if (!baseBannerAdapter.infinite) {
                    i7 = position;
                } else if (position == baseBannerAdapter.getCount() - 1) {
                    i7 = 0;
                } else if (position != 0) {
                    i7 = position - 1;
                } else {
                    i7 = baseBannerAdapter.getRealCount() - 1;
                }
            }
            return i7;
        }

        @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener
        public void onPageScrollStateChanged(int state) {
            if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 15019, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Listeners get the raw state before any wraparound jump.
            Iterator it = BannerV.this.pageListeners.iterator();
            while (it.hasNext()) {
                ((PageChangeListener) it.next()).onPageScrollStateChanged(state);
            }
            // State 2 is ViewPager.SCROLL_STATE_SETTLING: jumps and rescheduling wait until the
            // pager is idle or being dragged.
            if (state == 2) {
                return;
            }
            PagerAdapter adapter = BannerV.this.viewPager.getAdapter();
            if (adapter == null) {
                return;
            }
            int currentItem = BannerV.this.viewPager.getCurrentItem();
            BaseBannerAdapter baseBannerAdapter = (BaseBannerAdapter) adapter;
            // Landing on a copy jumps without animation to the real page it mirrors: with 3 real
            // pages, item 0 goes to item 3 and item 4 goes to item 1, so the next swipe or advance
            // still has a page to move to.
            if (baseBannerAdapter.infinite && currentItem == 0) {
                BannerV.this.stopAutoScroll();
                BannerV.this.viewPager.setCurrentItem(baseBannerAdapter.getRealCount(), false);
            } else if (baseBannerAdapter.infinite && currentItem == baseBannerAdapter.getCount() - 1) {
                BannerV.this.stopAutoScroll();
                BannerV.this.viewPager.setCurrentItem(1, false);
            }
            // Each idle or drag state restarts the delay, which keeps the advance chain going
            // after every automatic move.
            if (BannerV.this.autoScrollRequested) {
                BannerV.this.scheduleAutoScroll();
            }
        }

        @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener
        public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
            Object[] objArr = {new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = new Class[3];
            Class cls = Integer.TYPE;
            clsArr[0] = cls;
            clsArr[1] = Float.TYPE;
            clsArr[2] = cls;
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15017, clsArr, Void.TYPE).isSupported) {
                return;
            }
            new StringBuilder().append("onPageScrolled position:").append(position);
            // Listeners receive data positions, not pager positions.
            int realPosition = getRealPosition(position);
            Iterator it = BannerV.this.pageListeners.iterator();
            while (it.hasNext()) {
                ((PageChangeListener) it.next()).onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
        }

        @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener
        public void onPageSelected(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 15018, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            new StringBuilder().append("onPageSelected position:").append(position);
            int realPosition = getRealPosition(position);
            Iterator it = BannerV.this.pageListeners.iterator();
            while (it.hasNext()) {
                ((PageChangeListener) it.next()).onPageSelected(realPosition);
            }
        }
    }

    public void startAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The request is remembered even without an adapter, so a later touch-up or scroll state
        // can start the chain.
        this.autoScrollRequested = true;
        if (this.adapterAttached) {
            scheduleAutoScroll();
        }
    }

    public void stopAutoScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only drops a pending advance; autoScrollRequested stays set, so the next scheduling
        // point resumes it.
        this.autoScrollHandler.removeCallbacksAndMessages(null);
    }

    @Override // android.view.ViewGroup
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 15015, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Masked actions 0, 1, 2 and 3 are down, up, move and cancel. The event is passed on to
        // super in every case, so only auto-advance state is tracked here.
        switch (ev.getActionMasked()) {
            case 0:
                this.touching = true;
                stopAutoScroll();
                break;
            case 1:
            case 3:
                this.touching = false;
                if (this.autoScrollRequested) {
                    scheduleAutoScroll();
                    break;
                }
                break;
            case 2:
                this.touching = true;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void addPageChangeListener(PageChangeListener listener) {
        // A listener already in the list by equals is not added again, so it is notified once per
        // event.
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 15011, new Class[]{PageChangeListener.class}, Void.TYPE).isSupported || this.pageListeners.contains(listener)) {
            return;
        }
        this.pageListeners.add(listener);
    }

    public void removePageChangeListener(PageChangeListener listener) {
        this.pageListeners.remove(listener);
    }

    /** Shows the adapter's current data again, from its first page. */
    public void refresh() {
        PagerAdapter adapter = this.viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // Chooses item 1, the first real page, when there are several pages and wrapping is on or
        // the adapter is not a BaseBannerAdapter; otherwise item 0.
        this.viewPager.setCurrentItem(adapter.getCount() > 1 && (!(adapter instanceof BaseBannerAdapter) || ((BaseBannerAdapter) adapter).infinite) ? 1 : 0, false);
    }

    public void setAdapter(@NonNull BaseBannerAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 15006, new Class[]{BaseBannerAdapter.class}, Void.TYPE).isSupported || this.adapterAttached) {
            return;
        }
        stopAutoScroll();
        this.viewPager.setAdapter(adapter);
        // Drops earlier pager listeners so only this BannerChangeListener forwards events.
        this.viewPager.clearOnPageChangeListeners();
        this.viewPager.addOnPageChangeListener(new BannerChangeListener());
        // With an infinite adapter item 1 is the first real item, otherwise item 0 is. With a
        // single item the pager has one page, and ViewPager clamps this to 0.
        this.viewPager.setCurrentItem(adapter.infinite ? 1 : 0, false);
        this.adapterAttached = true;
    }

    public BaseBannerAdapter getBannerAdapter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15007, new Class[0], BaseBannerAdapter.class);
        if (proxy.isSupported) {
            return (BaseBannerAdapter) proxy.result;
        }
        // Returns null when no adapter is set or it is not a BaseBannerAdapter.
        if (this.viewPager.getAdapter() instanceof BaseBannerAdapter) {
            return (BaseBannerAdapter) this.viewPager.getAdapter();
        }
        return null;
    }

    /**
     * Stretches every pager scroll to 700 ms, whatever duration the caller asks for; the
     * constructor installs it into the pager.
     */
    public static class SlowScroller extends Scroller {
        public static ChangeQuickRedirect changeQuickRedirect;

        SlowScroller(Context context) {
            super(context);
        }

        @Override // android.widget.Scroller
        public void startScroll(int startX, int startY, int dx2, int dy2, int duration) {
            Object[] objArr = {new Integer(startX), new Integer(startY), new Integer(dx2), new Integer(dy2), new Integer(duration)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class cls = Integer.TYPE;
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15023, new Class[]{cls, cls, cls, cls, cls}, Void.TYPE).isSupported) {
                return;
            }
            super.startScroll(startX, startY, dx2, dy2, 700);
        }

        @Override // android.widget.Scroller
        public void startScroll(int startX, int startY, int dx2, int dy2) {
            Object[] objArr = {new Integer(startX), new Integer(startY), new Integer(dx2), new Integer(dy2)};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class cls = Integer.TYPE;
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 15022, new Class[]{cls, cls, cls, cls}, Void.TYPE).isSupported) {
                return;
            }
            // Routes through the five-argument overload so both paths use the same fixed duration.
            startScroll(startX, startY, dx2, dy2, 700);
        }
    }

    public static class AutoScrollHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Held weakly so a pending message does not keep the pager alive once the view is gone.
         */
        private WeakReference<ViewPager> pagerRef;

        AutoScrollHandler(ViewPager pager) {
            this.pagerRef = new WeakReference<>(pager);
        }

        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15021, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.handleMessage(msg);
            if (msg.what != 1) {
                return;
            }
            ViewPager viewPager = this.pagerRef.get();
            if (viewPager != null) {
                // Smooth move to the next item; on a wrapping adapter the step past the last real
                // page lands on the copy of the first, which the scroll-state listener then swaps
                // for item 1.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        }
    }

    /**
     * Implements every callback as a no-op, so a subclass overrides only the ones it needs.
     */
    public static class EmptyPageListener implements PageChangeListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // com.zenvetia.core.ui.BannerV.PageChangeListener
        public void onPageScrollStateChanged(int state) {
        }

        @Override // com.zenvetia.core.ui.BannerV.PageChangeListener
        public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        }

        @Override // com.zenvetia.core.ui.BannerV.PageChangeListener
        public void onPageSelected(int position) {
        }
    }

    public BannerV(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerV(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ResStyleables.BannerV);
        boolean useInRecyclerView = obtainStyledAttributes.getBoolean(ResStyleables.BannerV_useInRecyclerView, false);
        this.autoScrollTime = obtainStyledAttributes.getInt(ResStyleables.BannerV_autoScrollTime, 3000);
        obtainStyledAttributes.recycle();
        // The attribute swaps in a BannerViewPagerInRecyclerView in place of a plain ViewPager.
        if (useInRecyclerView) {
            this.viewPager = new BannerViewPagerInRecyclerView(context);
        } else {
            this.viewPager = new ViewPager(context);
        }
        addView(this.viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Created after the pager exists, since the handler keeps a reference to it.
        this.autoScrollHandler = new AutoScrollHandler(this.viewPager);
        try {
            // Replaces ViewPager's private mScroller by reflection so page changes use
            // SlowScroller's duration; if the field cannot be found or set, the error is printed
            // and the default scroller stays.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            SlowScroller slowScroller = new SlowScroller(context);
            declaredField.setAccessible(true);
            declaredField.set(this.viewPager, slowScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
