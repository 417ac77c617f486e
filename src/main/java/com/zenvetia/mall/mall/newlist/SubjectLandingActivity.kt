/*
 * Shows a subject landing page with a title and a content image taken from intent extras, plus a
 * contact button that reports a tracking event and opens a WeChat mini program. start() packs
 * those extras into the intent. onCreate then inflates the binding, initContent fills the page,
 * and bindClickListener wires the button. Both of those read the same extras back from the
 * activity's intent.
 */
package com.zenvetia.mall.mall.newlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.mall.databinding.ActivitySubjectLandingBinding

@Route(path = "/mall/VipExamActivity")
class SubjectLandingActivity : BaseActivity() {

    companion object {
        fun start(
            context: Context,
            title: String,
            contentUrl: String,
            wxPath: String,
            tabName: String,
            batchNo: String?
        ) {
            val intent = Intent().apply {
                putExtra("title", title)
                putExtra("contentUrl", contentUrl)
                putExtra("wxPath", wxPath)
                putExtra("tabName", tabName)
                setClass(context, SubjectLandingActivity::class.java)
                // batchNo is optional. When it is null no extra is written, so
                // getStringExtra("batchNo") later returns null and that null is passed to the mini
                // program launch.
                if (batchNo != null)
                    putExtra("batchNo", batchNo)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySubjectLandingBinding

    fun bindClickListener() {
        binding.contactTeacher.setOnClickListener {
            // tracking
            val tabName = intent.getStringExtra("tabName")
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "adClick",
                    tabName,
                    "科目落地页按钮点击",
                    tabName,
                )
            )

            val wxPath = intent.getStringExtra("wxPath")
            // A missing wxPath is passed as an empty string rather than null.
            WechatMiniProgramHelper.launchMiniProgram(this, wxPath = wxPath ?: "", extra = intent.getStringExtra("batchNo"))
        }
    }

    fun initContent() {
        val title = intent.getStringExtra("title")
        setActionBarTitle(title ?: "")

        Glide.with(this)
            .load(intent.getStringExtra("contentUrl") ?: "")
            .fitCenter()
            .into(binding.content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit, so it must be assigned here before initContent and
        // bindClickListener touch it, or they would throw.
        binding = ActivitySubjectLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initContent()
        bindClickListener()
    }
}
