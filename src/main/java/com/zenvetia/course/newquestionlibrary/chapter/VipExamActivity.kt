/*
 * Screen for one VIP exam category, reached by route, that takes its title from the "examType"
 * extra and offers a button to contact a teacher through a WeChat mini program. onCreate reads the
 * A/B version flag, inflates the layout, maps examType 1–5 onto ExamType entries, then sets the
 * title and binds the button. Any other examType gets a generic title. The A/B flag selects the
 * mini program path and the label sent with the click report.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.ActivityVipExamBinding

@Route(path = "/course/VipExamActivity")
class VipExamActivity : BaseActivity() {

    /**
     * desc is the text shown as the title; the entries are in the order of examType values 1 to 5
     * as mapped in onCreate.
     */
    enum class ExamType(val desc: String) {
        GUESS_SECRET_PAPER("押题密卷"), REAL_EXAM("历年真题"), HIGH_FREQUENCY_TIKU("高频题库"), ERROR_PRONE_100("易错100题"), PRE_EXAM_MODEL("考前模拟");
    }

    private lateinit var binding: ActivityVipExamBinding

    private var examType = 0
    /**
     * Passed as the extra to the mini program; null when the intent has no "batchNo".
     */
    private var batchNo: String? = null

    private var examTypeName: String = ""
    private var examDesc: String = ""
    private var isVersionA = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // A flag of 1 selects the A variant of the detail page, anything else the B variant
        isVersionA = UserPrefs.getVersionFlag(this) == 1

        binding = ActivityVipExamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        // A missing extra defaults to 1, so the screen shows the GUESS_SECRET_PAPER title.
        examType = intent.getIntExtra("examType", 1)
        batchNo = intent.getStringExtra("batchNo")

        when (examType) {
            1 -> {
                examTypeName = ExamType.GUESS_SECRET_PAPER.name
                examDesc = ExamType.GUESS_SECRET_PAPER.desc
            }
            2 -> {
                examTypeName = ExamType.REAL_EXAM.name
                examDesc = ExamType.REAL_EXAM.desc
            }
            3 -> {
                examTypeName = ExamType.HIGH_FREQUENCY_TIKU.name
                examDesc = ExamType.HIGH_FREQUENCY_TIKU.desc
            }
            4 -> {
                examTypeName = ExamType.ERROR_PRONE_100.name
                examDesc = ExamType.ERROR_PRONE_100.desc
            }
            5 -> {
                examTypeName = ExamType.PRE_EXAM_MODEL.name
                examDesc = ExamType.PRE_EXAM_MODEL.desc
            }
            else -> {
                // For example, examType 9 keeps the first entry's name but shows the generic
                // "VIP题库" title.
                examTypeName = ExamType.GUESS_SECRET_PAPER.name
                examDesc = "VIP题库"
            }
        }
        loadExam()
        bindListeners()
    }

    fun loadExam() {
        // Only the action bar title depends on the exam type.
        setActionBarTitle(examDesc)
    }

    fun bindListeners() {
        binding.contactTeacher.setOnClickListener {
            // Both branches launch the mini program and report the click; variant A launches first
            // and then reports, while variant B reports first.
            if (isVersionA) {
                WechatMiniProgramHelper.launchMiniProgram(
                    this,
                    wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_48@MELSANOR_APP",
                    extra = batchNo
                )
                // The report carries the A-variant label, so clicks can be told apart by variant.
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                    "vipExamDetail",
                    "A 版详情页",
                    "联系老师按钮点击",
                    "VIP题库详情页"))
            } else {
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                    "vipExamDetail",
                    "B 版详情页",
                    "联系老师按钮点击",
                    "VIP题库详情页"))
                // Variant B uses its own path with a different channel value; batchNo is passed
                // the same way as in variant A.
                WechatMiniProgramHelper.launchMiniProgram(
                    this,
                    wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_60@MELSANOR_APP",
                    extra = batchNo
                )
            }
        }
    }
}
