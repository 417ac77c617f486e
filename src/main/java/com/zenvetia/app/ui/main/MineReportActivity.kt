/*
 * Shows the transcript screen, whose single button launches a WeChat mini program page through
 * WechatMiniProgramHelper. A clicked flag is set on launch and cleared in onResume when the user
 * comes back from WeChat. Other screens open it through the companion start function.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvetia.app.databinding.ActivityMineReportBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.WechatMiniProgramHelper

class MineReportActivity : BaseActivity() {
    private lateinit var binding: ActivityMineReportBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as the content view before super.onCreate, so
        // BaseActivity's onCreate already has this layout in place; setActionBarTitle runs only
        // after super.onCreate returns.
        binding = ActivityMineReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("成绩单")
        binding.addNow.setOnClickListener {
            openTeacherCode()
        }
    }

    /**
     * True only between launching the mini program and the next onResume of this activity.
     */
    private var clicked = false
    override fun onResume() {
        super.onResume()
        // onResume also runs on first display, when the flag is still false and nothing happens.
        if (clicked) {

            clicked = false
        }
    }

    private fun openTeacherCode() {
        // The mini program path carries its query string as given; the helper's default is used
        // for any mini program id argument not passed here.
        WechatMiniProgramHelper.launchMiniProgram(
            this,
            wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_32@MELSANOR_APP"
        )
        clicked = true
    }

    companion object {
        /**
         * Uses the caller's context to start the activity; a non-activity context would need a
         * new-task flag, which this function does not add.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, MineReportActivity::class.java)
            context.startActivity(intent)
        }
    }
}
