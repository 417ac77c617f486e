/*
 * Screen titled "My Downloads" with a consult button that launches a WeChat mini-program page.
 * Other screens open it through the companion's start method.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.LayoutDownloadSecretBinding

class DownloadSecretActivity : BaseActivity() {

    private lateinit var binding: LayoutDownloadSecretBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated and set as content before super.onCreate runs.
        binding = LayoutDownloadSecretBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("我的下载")
        binding.consult.setOnClickListener { openTeacherCode(this) }
    }

    companion object {

        /**
         * Passes a fixed mini-program path, including its query parameters, as written.
         */
        private fun openTeacherCode(context: DownloadSecretActivity) {
            WechatMiniProgramHelper.launchMiniProgram(context, wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_111@MELSANOR_APP")
        }

        /**
         * No extras or flags are added, so the context passed in must be able to start an activity
         * directly.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, DownloadSecretActivity::class.java)
            context.startActivity(intent)
        }

    }

}
