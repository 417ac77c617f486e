package com.zenvetia.app.util.qastatistics

import android.content.Context
import app.metrics.MemoryUsage
import com.zenvetia.core.utils.DateTimeUtils

/**
 * One sample of the QA terminal statistics: when it was taken, the app's memory use, and the
 * frame rate and battery level the service fills in.
 */
class QaStatisticsInfo private constructor(
    val time: String,
    val packageName: String,
    val memoryMb: Double
) {
    var fps: Double = 0.0
    var battery: Int = 0

    companion object {
        @JvmStatic
        fun getInstance(context: Context): QaStatisticsInfo =
            QaStatisticsInfo(DateTimeUtils.getCurrentDateTime(), context.packageName, MemoryUsage.getMemoryUsageMb(context))
    }
}
