/*
 * Shows a screen whose two images and reported click event depend on a boolean extra, and opens a
 * mini program page when the consult image is tapped. Callers go through start, which puts the
 * addWeChat extra that onCreate reads. The flag is kept in withWeChat so the click listener reuses
 * the choice made at creation.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityMyTeacherBinding
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.BuryingPointReporter

/**
 * 我的班主任
 */
class MyTeacherActivity : BaseActivity() {
    private lateinit var binding: ActivityMyTeacherBinding
    /**
     * Set once from the addWeChat extra and false when the extra is absent. True selects the
     * with_wechat image pair and the first of the two click events.
     */
    private var withWeChat = false
    private var clicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reported on every onCreate, so a recreated activity reports this exposure again before
        // its layout is inflated.
        BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
            "我的-班主任老师无订单展示",
            "班主任老师",
            "班主任老师",
            "班主任老师"
        ))
        binding = ActivityMyTeacherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        withWeChat = intent.getBooleanExtra("addWeChat", false)
        if (withWeChat) {
            binding.addBody.setImageResource(R.drawable.my_teacher_with_wechat)
            binding.addNow.setImageResource(R.drawable.consult_now)
        } else {
            binding.addBody.setImageResource(R.drawable.my_teacher_without_wechat)
            binding.addNow.setImageResource(R.drawable.consult_now_1)
        }
        setActionBarTitle("我的班主任")
        // The same listener serves both modes: withWeChat only changes which event is reported,
        // not where the tap leads.
        binding.addNow.setOnClickListener {
            if (withWeChat) {
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                    "我的-班主任老师无订单-已加微咨询点击",
                    "班主任老师",
                    "立即咨询点击",
                    "立即咨询点击"
                ))
            } else {
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                    "我的-班主任老师无订单-未加微咨询点击",
                    "班主任老师",
                    "立即获得1V1咨询点击",
                    "立即获得1V1咨询点击"
                ))
            }
            // Both branches open this same mini program path, so only the reported event tells the
            // two modes apart.
            RouteHelper.openMiniProgram(
                this,
                path = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_107@MELSANOR_APP"
            )
            clicked = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (clicked) {
            clicked = false
        }
    }

    companion object {
        /**
         * Builds the explicit intent for this screen; addWeChat becomes the extra that onCreate
         * reads, with a default of false.
         */
        fun start(context: Context, addWeChat: Boolean) {
            val intent = Intent()
            intent.setClass(context, MyTeacherActivity::class.java)
            intent.putExtra("addWeChat", addWeChat)
            context.startActivity(intent)
        }
    }
}
