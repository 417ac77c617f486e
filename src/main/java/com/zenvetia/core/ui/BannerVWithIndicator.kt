/*
 * Keeps a BannerKoIndicator in step with this BannerV pager: scroll offsets move the indicator and
 * the adapter's realCount sets its count. setIndicator installs the page-change listeners and a
 * PageSelectListener. setAdapter registers a DataSetObserver that pushes realCount through that
 * PageSelectListener at once and on each data change. Call setIndicator before setAdapter, because
 * setIndicator pushes no count of its own.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.lang.ref.WeakReference

class BannerVWithIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BannerV(context, attrs, defStyleAttr) {

    /**
     * Robust patch hook read by the PatchProxy.proxy checks below; while it is null they report no
     * patch and the normal method body runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var indicator: BannerKoIndicator? = null
    private var scrollListener: KoIndicatorPageListener? = null
    private var stateListener: DragStateListener? = null
    private var dataObserver: DataSetObserver? = null
    private var pageSelectListener: PageSelectListener? = null
    /**
     * The adapter the current observer is registered on, kept so the next setAdapter can
     * unregister from the right one.
     */
    private var boundAdapter: BaseBannerAdapter<*>? = null

    override fun setAdapter(adapter: BaseBannerAdapter<*>) {
        if (PatchProxy.proxy(arrayOf<Any?>(adapter), this, changeQuickRedirect, false, 15028, arrayOf<Class<*>>(BaseBannerAdapter::class.java), Void.TYPE).isSupported) {
            return
        }
        super.setAdapter(adapter)
        // boundAdapter still holds the previous adapter at this point, so the old observer is
        // detached before the new one is made and the old adapter stops calling back.
        dataObserver?.apply { boundAdapter?.unregisterDataSetObserver(this) }
        val adapt = adapter
        val observer = object : DataSetObserver() {
            override fun onChanged() {
                if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15034, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                super.onChanged()
                pageSelectListener?.onPageChosen(adapt.realCount)
            }

            override fun onInvalidated() {
                if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15035, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                super.onInvalidated()
            }
        }
        adapter.registerDataSetObserver(observer)
        // Pushes the count once right away; if no indicator has been set yet, pageSelectListener
        // is null and nothing happens.
        pageSelectListener?.onPageChosen(adapt.realCount)
        dataObserver = observer
        boundAdapter = adapter
    }

    fun setIndicator(indicator: BannerKoIndicator) {
        if (PatchProxy.proxy(arrayOf<Any>(indicator), this, changeQuickRedirect, false, 15029, arrayOf<Class<*>>(BannerKoIndicator::class.java), Void.TYPE).isSupported) {
            return
        }
        // Identity check: setting the same indicator again keeps the existing scroll listener
        // instead of stacking a second one.
        val changed = this.indicator !== indicator
        this.indicator = indicator
        // Does not depend on the indicator, so it is added only once per view.
        if (stateListener == null) {
            stateListener = DragStateListener(context)
            addPageChangeListener(stateListener as DragStateListener)
        }
        if (scrollListener == null || changed) {
            // The old listener is removed first, so one indicator is never moved by two listeners.
            scrollListener?.let { removePageChangeListener(it) }
            scrollListener = KoIndicatorPageListener(indicator)
            addPageChangeListener(scrollListener as KoIndicatorPageListener)
        }
        // Rebuilt on every call, so the next count push from setAdapter's observer reaches the
        // newest indicator.
        pageSelectListener = IndicatorSelectListener(indicator)
    }

    /**
     * Records whether the current scroll began with a user drag: set on DRAGGING, cleared on IDLE,
     * and left as it is while SETTLING.
     */
    internal class DragStateListener(context: Context) : EmptyPageListener() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        private val contextRef = WeakReference(context)
        private var dragging: Boolean = false

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_DRAGGING -> dragging = true
                ViewPager.SCROLL_STATE_IDLE -> {
                    if (dragging) {
                        dragging = false
                    }
                }
            }
        }
    }

    /**
     * Forwards each scroll step to the indicator; the WeakReference keeps this listener from
     * holding a replaced indicator alive.
     */
    internal class KoIndicatorPageListener(indicator: BannerKoIndicator) : EmptyPageListener() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        private val indicatorRef = WeakReference(indicator)

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(position, positionOffset, positionOffsetPixels), this, changeQuickRedirect, false, 15032, arrayOf<Class<*>>(Integer.TYPE, java.lang.Float.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            // ViewPager reports a swipe halfway from page 2 to page 3 as position 2 with offset
            // 0.5, and both pass straight through.
            indicatorRef?.get()?.moveIndicator(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {}
    }

    /**
     * Receives the adapter's realCount, not a selected position, when the adapter is set and
     * whenever its data changes.
     */
    interface PageSelectListener {
        fun onPageChosen(count: Int)
    }

    /**
     * Unlike the scroll listener, this holds the indicator strongly for as long as the banner
     * keeps it as pageSelectListener.
     */
    internal class IndicatorSelectListener(private val indicator: BannerKoIndicator) : BannerVWithIndicator.PageSelectListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onPageChosen(count: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(count)), this, changeQuickRedirect, false, 15033, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            }
            indicator.setCount(count)
        }
    }
}
