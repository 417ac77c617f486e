/*
 * Footer view for the My Downloads list. Tapping it reports an analytics event and then opens
 * DownloadSecretActivity.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.course.databinding.MyDownloadFooterBinding

class MyDownloadFooter(context: Context): RelativeLayout(context) {

    /**
     * Passing this as the parent with attach set to true adds the inflated layout as a child of
     * this RelativeLayout.
     */
    private val binding = MyDownloadFooterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.setOnClickListener { trackAndOpenSecret(context, it) }
    }

    companion object {
        private fun trackAndOpenSecret(context: Context, view: View) {
            // The event is reported before navigation, and the tapped view argument is not read.
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-我的下载有数据-未加微引导",
                    "我的下载有数据",
                    "密训资料",
                    "密训资料"
                )
            )

            DownloadSecretActivity.start(context)
        }
    }

}
