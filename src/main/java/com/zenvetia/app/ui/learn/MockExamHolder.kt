/*
 * Renders one mock exam row in a RecyclerView and sends taps on it to the exam. bind picks the
 * row's time text, score block and right-hand button from the exam's status code, then applies
 * entrance-test styling on top, which overwrites the name and time text. Every tap target (button,
 * score or whole row) calls openExam, which checks package access first and only then logs the
 * click and hands the entity to MockExamNavigator. The subject given through setSubject is read
 * only by that access check.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemMockExamBinding
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.CoursePackageHelper
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.core.utils.UserActionLogger

/**
 * The row is inflated with attachToRoot false because RecyclerView attaches item views itself;
 * parent is kept so openExam can use its context.
 */
class MockExamHolder(private val parent: ViewGroup) :
    LearnTaskBaseHolder<MockOrTikuEntity>(LayoutInflater.from(parent.context).inflate(R.layout.item_mock_exam, parent, false)) {

    /**
     * Bound once per holder and reused by every later bind of a recycled row.
     */
    private val binding: ItemMockExamBinding = ItemMockExamBinding.bind(itemView)
    /**
     * Stays null until setSubject is called, in which case openExam passes 0L as the order detail
     * id.
     */
    private var subject: SubjectEntityNew? = null
    /**
     * Holders are recycled, so each status branch sets the visibility of the score block and the
     * button and resets its click listener. A status not listed, including a null one, sets none
     * of these views, so they keep what an earlier bind left.
     */
    override fun bind(entity: MockOrTikuEntity?) {
        // A null entity leaves the row exactly as it was.
        if (entity == null) return
        itemView.let {
            // A null params makes statusCode null, so no branch runs.
            when (entity.params?.statusCode) {
                "MARKING" -> {//阅卷
                    // waitDays fills the placeholder in in_the_marking.
                    binding.mockTime.text = it.context.getString(R.string.in_the_marking, entity.params?.waitDays)
                    binding.llScore.visibility = View.GONE
                    binding.mockItemRightBtn.visibility = View.VISIBLE
                    binding.mockItemRightBtn.text = it.context.getString(R.string.check_parse)
                    // Entrance-test rows get a fixed blue text colour and the others the orange
                    // resource; the other branches that show the styled button repeat this same
                    // choice.
                    binding.mockItemRightBtn.setTextColor(
                        if (entity.params?.isEntranceTest == true) {
                            Color.parseColor("#3E88F7") //入学测试 字体蓝色
                        } else {
                            ColorUtils.getColor(it.context, R.color.color_value_f8920e)
                        }
                    )
                    // The drawable is set again here because NOT_START replaces it with a plain
                    // transparent colour, and a recycled holder must get it back.
                    binding.mockItemRightBtn.background =
                        ColorUtils.getDrawable(it.context, R.drawable.mock_exam_item_btn_bg)
                    binding.mockItemRightBtn.setOnClickListener {
                        openExam(entity)
                    }
                }
                "MARK_FAILED" -> {
                    // A failed marking shows the same parse button as MARKING; only the time text
                    // differs.
                    binding.mockTime.text = it.context.getString(R.string.being_processed)
                    binding.llScore.visibility = View.GONE
                    binding.mockItemRightBtn.visibility = View.VISIBLE
                    binding.mockItemRightBtn.text = it.context.getString(R.string.check_parse)
                    binding.mockItemRightBtn.setTextColor(
                        if (entity.params?.isEntranceTest == true) {
                            Color.parseColor("#3E88F7") //入学测试 字体蓝色
                        } else {
                            ColorUtils.getColor(it.context, R.color.color_value_f8920e)
                        }
                    )
                    binding.mockItemRightBtn.background =
                        ColorUtils.getDrawable(it.context, R.drawable.mock_exam_item_btn_bg)
                    binding.mockItemRightBtn.setOnClickListener {
                        openExam(entity)
                    }
                }
                "COMPLETE" -> {//完成
                    // The time text shows the formatted start and end times.
                    binding.mockTime.text = it.context.getString(
                        R.string.exam_time, DateTimeUtils.formatMonthDayTime(entity.params?.startTime),
                        DateTimeUtils.formatMonthDayTime(entity.params?.endTime)
                    )
                    binding.llScore.visibility = View.VISIBLE
                    binding.score.text = it.context.getString(R.string.score, entity.params?.score)
                    // With the button hidden, the score becomes the extra tap target next to the
                    // row itself.
                    binding.mockItemRightBtn.visibility = View.GONE
                    binding.score.setOnClickListener {
                        openExam(entity)
                    }
                }
                "NOT_START" -> {//未开始
                    binding.mockTime.text = it.context.getString(
                        R.string.exam_time,
                        DateTimeUtils.formatMonthDayTime(entity.params?.startTime),
                        DateTimeUtils.formatMonthDayTime(entity.params?.endTime)
                    )
                    binding.llScore.visibility = View.GONE
                    binding.mockItemRightBtn.visibility = View.VISIBLE
                    binding.mockItemRightBtn.text = it.context.getString(R.string.not_start)
                    // White text on a transparent colour replaces the drawable the other branches
                    // use.
                    binding.mockItemRightBtn.setTextColor(ColorUtils.getColor(it.context, R.color.white))
                    // The button opens this exam, the same as tapping the row.
                    binding.mockItemRightBtn.setBackgroundColor(ColorUtils.getColor(it.context, R.color.transparent))
                    binding.mockItemRightBtn.setOnClickListener {
                        openExam(entity)
                    }
                }
                "NOT_ATTEND" -> {//未参加
                    binding.mockTime.text = it.context.getString(
                        R.string.exam_time,
                        DateTimeUtils.formatMonthDayTime(entity.params?.startTime),
                        DateTimeUtils.formatMonthDayTime(entity.params?.endTime)
                    )
                    binding.llScore.visibility = View.GONE
                    binding.mockItemRightBtn.visibility = View.VISIBLE
                    // The exam has not been taken yet, so the button label invites the user into
                    // it.
                    binding.mockItemRightBtn.text = it.context.getString(R.string.goto_exam)
                    binding.mockItemRightBtn.setTextColor(
                        if (entity.params?.isEntranceTest == true) {
                            Color.parseColor("#3E88F7") //入学测试 字体蓝色
                        } else {
                            ColorUtils.getColor(it.context, R.color.color_value_f8920e)
                        }
                    )
                    binding.mockItemRightBtn.background =
                        ColorUtils.getDrawable(it.context, R.drawable.mock_exam_item_btn_bg)
                    binding.mockItemRightBtn.setOnClickListener {
                        openExam(entity)
                    }
                }
                "NOT_ATTEND_EXAM_END" -> {//缺考，考试结束
                    // A fixed exam-ended text replaces the start–end time range.
                    binding.mockTime.text = it.context.getString(R.string.exam_end)
                    binding.llScore.visibility = View.GONE
                    binding.mockItemRightBtn.visibility = View.VISIBLE
                    binding.mockItemRightBtn.text = it.context.getString(R.string.check_parse)
                    binding.mockItemRightBtn.setTextColor(
                        if (entity.params?.isEntranceTest == true) {
                            Color.parseColor("#3E88F7") //入学测试 字体蓝色
                        } else {
                            ColorUtils.getColor(it.context, R.color.color_value_f8920e)
                        }
                    )
                    binding.mockItemRightBtn.background =
                        ColorUtils.getDrawable(it.context, R.drawable.mock_exam_item_btn_bg)
                    binding.mockItemRightBtn.setOnClickListener {
                        openExam(entity)
                    }

                }
                "NOT_SUBMIT" -> {//未提交，考试进行中
                    // leftTime is converted to Int and formatted as a duration for the
                    // exam_end_time text.
                    binding.mockTime.text = it.context.getString(
                        R.string.exam_end_time,
                        DateTimeUtils.formatDuration(entity.params?.leftTime?.toInt()!!)
                    )
                    binding.llScore.visibility = View.GONE
                    binding.mockItemRightBtn.visibility = View.VISIBLE
                    binding.mockItemRightBtn.text = it.context.getString(R.string.goon_exam)
                    binding.mockItemRightBtn.setTextColor(
                        if (entity.params?.isEntranceTest == true) {
                            Color.parseColor("#3E88F7") //入学测试 字体蓝色
                        } else {
                            ColorUtils.getColor(it.context, R.color.color_value_f8920e)
                        }
                    )
                    binding.mockItemRightBtn.background =
                        ColorUtils.getDrawable(it.context, R.drawable.mock_exam_item_btn_bg)
                    binding.mockItemRightBtn.setOnClickListener {
                        openExam(entity)
                    }
                }
            }

            // This runs after the status branch, so for entrance tests the fixed name and slogan
            // overwrite the time text set above, while the branch's button stays.
            if (entity.params?.isEntranceTest == true) {
                this.itemView.setBackgroundResource(R.drawable.mock_exam_item_bg_blue)
                binding.mockExamName.text = "新生入学测试"
                binding.mockTime.text = "分层教学·定向服务·全程全方位"
                // The exposure event fires on every bind of an entrance-test row, so scrolling it
                // back into view sends it again.
                TrackUtils.trackEvent(
                    "test_past_exposure",
                    "homepage"
                )
            }
            // The row listener is set on every bind so that a recycled holder opens the entity it
            // now shows.
            this.itemView.setOnClickListener {
                openExam(entity)
            }
        }
    }

    /**
     * All taps end here. If the access check fails, nothing is logged and no navigation happens.
     */
    private fun openExam(entity: MockOrTikuEntity) {
        // Missing values fall back to isExpired 0, an empty second project name and order detail
        // id 0L.
        if (CoursePackageHelper.checkPackageAccess(
                itemView.context,
                entity.params?.isExpired ?: 0,
                entity.params?.secondProjName ?: "",
                subject?.orderDetailId ?: 0L
            )
        ) {
            //新生入学测试人数
            if (entity.params?.isEntranceTest == true) {
                // Entrance-test clicks go to TrackUtils, and the other exams go to
                // UserActionLogger with their mock exam id.
                TrackUtils.trackEvent(
                    "test_past_click",
                    "homepage"
                )
            } else {
                // The mock exam id falls back to 0 when params is null.
                UserActionLogger.logActionWithCode(
                    itemView.context,
                    "click_test",
                    "study_page",
                    entity.params?.mockExamId ?: 0
                )
            }
            // The navigator gets the whole entity together with the list's context, and only after
            // the access check has passed.
            MockExamNavigator.handleMockStatus(entity, parent.context)
        }
    }

    /**
     * This is the only way to set subject, which openExam uses solely for the order detail id.
     */
    fun setSubject(subject: SubjectEntityNew?) {
        this.subject = subject
    }
}
