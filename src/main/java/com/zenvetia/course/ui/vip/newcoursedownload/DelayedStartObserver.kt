/*
 * Watches the three-second timer from runDelayedStart. On subscribe it disposes any earlier
 * pending timer and stores the new Disposable, so only the latest like shows the market praise
 * dialog; errors are ignored.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import com.zenvetia.core.utils.MarketPraiseUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DelayedStartObserver(val fragment: DownloadCourseFragment) : SingleObserver<Long> {

    override fun onSubscribe(d: Disposable) {
        fragment.disposable?.dispose()
        fragment.disposable = d
    }

    override fun onSuccess(t: Long) {
        MarketPraiseUtils.showMarketPraiseDialog(fragment.requireActivity())
    }

    override fun onError(e: Throwable) {
    }
}
