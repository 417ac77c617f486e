/*
 * Abstract home-banner header. Subclasses load banners, start and stop automatic scrolling, and
 * receive ad info through AdInfoCallback, whose UserAdInfoBean argument may be null.
 */
package com.zenvetia.core

import android.content.Context
import android.util.AttributeSet
import com.zenvetia.core.bean.UserAdInfoBean

/**
 * home banner header template
 */
abstract class HomeBannerHeaderViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HeaderViewImpl(context, attrs) {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    abstract fun loadBanners()

    abstract fun startAutoScroll()

    abstract fun stopAutoScroll()

    interface AdInfoCallback {
        fun onAdInfoReceived(adInfo: UserAdInfoBean?)
    }
}
