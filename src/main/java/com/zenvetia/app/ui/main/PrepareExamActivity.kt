/*
 * Shows the exam-preparation gift page and reports tracking events for showing the page and
 * tapping its button. A tap reports the click, opens a mini program at a fixed path and sets
 * giftClicked, which onResume clears. Other screens open it through start.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvetia.app.databinding.ActivityPrepareExamBinding
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.RouteHelper

class PrepareExamActivity : BaseActivity() {
    private lateinit var binding: ActivityPrepareExamBinding

    private var giftClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reported before inflation, once for every onCreate, including each time the activity is
        // recreated.
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "meGiftPage",
                "giftPage",
                "pageShow",
                "备考礼包页面"
            )
        )
        binding = ActivityPrepareExamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("备考礼包")
        binding.addNow.setOnClickListener {
            // Uses the same page identifiers as the page-show event and differs only in the
            // "buttonClick" action.
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "meGiftPage",
                    "giftPage",
                    "buttonClick",
                    "备考礼包页面"
                )
            )
            RouteHelper.launchMiniProgram(
                this,
                path = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_33@MELSANOR_APP"
            )
            giftClicked = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag when the page returns to the foreground, for example after coming back
        // from the mini program.
        if (giftClicked) {
            giftClicked = false
        }
    }

    companion object {
        /**
         * Launches the activity with an explicit intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PrepareExamActivity::class.java))
        }
    }
}
