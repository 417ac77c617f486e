/*
 * Shows one stage of an exam process card: a ViewModel shared through the hosting context holds an
 * observable examineResult, and the processType string set by data binding picks which section of
 * that result this view shows. Each refresh clears the content row and adds one or two timed rows,
 * or a placeholder row when the section's status is 4. It then rebuilds the control buttons from
 * the section's open list and sets the icon, the selected flag and the status badge. Refreshes run
 * when processType is set, on attach, and on every examineResult change while attached, because
 * the callback is only registered between attach and detach.
 */
package com.zenvetia.course.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.resources.DrawableRes2
import app.router.WebActivityBuilder
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity
import com.zenvetia.core.greendao.entity.OpenEntity
import com.zenvetia.course.databinding.ItemExamProcessBinding
import com.zenvetia.course.databinding.ItemExamProcessControlBinding
import com.zenvetia.course.databinding.ItemExamProcessEmptyBinding
import com.zenvetia.course.databinding.ViewExamProcessBinding
import java.util.ArrayList

/**
 * The hosting context must be a ViewModelStoreOwner, or building viewModel throws
 * ClassCastException during construction.
 */
class ExamProcessItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * ViewModelProvider calls the factory only when the owner's store has no ExamProcessViewModel
     * yet, so every ExamProcessItemView under the same owner shares one instance and reads the
     * same examineResult.
     */
    private val viewModel: ExamProcessViewModel = ViewModelProvider(
        context as ViewModelStoreOwner,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds because get below asks only for ExamProcessViewModel,
                // which is the only class this factory builds.
                return ExamProcessViewModel(context) as T
            }
        }).get(ExamProcessViewModel::class.java)

    /**
     * Reused for the timed and placeholder rows; control rows call LayoutInflater.from(context)
     * again, which gives an equivalent inflater.
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * attachToParent is true, so the inflated layout becomes this view's child at once and
     * binding.layoutContent and the other views are ready before init runs.
     */
    private val binding: ViewExamProcessBinding =
        ViewExamProcessBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays empty until applyProcessType runs; with an empty value no branch in updateStatusView
     * matches, so the content row is only cleared and the badge shows "未开始".
     */
    private var processType = ""

    //监听数据变化，但viewModel有数据更新时，刷新对应tab的视图
    private val resultCallback = object : Observable.OnPropertyChangedCallback() {
            // Both arguments are ignored: any change of examineResult rebuilds the whole view
            // rather than one field.
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                updateStatusView()
            }
        }

    init {
        //绑定viewModel
        binding.viewModel = viewModel
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback is not registered while detached, so the immediate redraw picks up any
        // examineResult change made in that time.
        viewModel.examineResult.addOnPropertyChangedCallback(resultCallback)
        updateStatusView()
    }

    override fun onDetachedFromWindow() {
        // Unregistering stops the shared ViewModel, which can outlive this view, from keeping it
        // reachable through the callback and redrawing a detached view.
        viewModel.examineResult.removeOnPropertyChangedCallback(resultCallback)
        super.onDetachedFromWindow()
    }

    /**
     * Adds nothing when the result or its admissionTicket is null; status 4 gives a placeholder
     * row and any other status gives a timed row, both with stage 4.
     */
    private fun addAdmissionTicketItem() {
        if (viewModel.examineResult.get() != null && (viewModel.examineResult.get() as ExamineProcessResultEntity).admissionTicket != null) {
            val admissionTicket =
                (viewModel.examineResult.get() as ExamineProcessResultEntity).admissionTicket!!
            if (admissionTicket.status == 4) {
                addEmptyItemView("准考证打印时间", 4)
            } else
                addItemView(
                    "准考证打印时间",
                    admissionTicket.time,
                    admissionTicket.begin,
                    admissionTicket.status,
                    4
                )
        }
    }

    /**
     * Inflated with attachToRoot false so the layout params can be replaced before addView; weight
     * 1 with MATCH_PARENT makes rows share layoutContent evenly along its orientation, so the two
     * rows of the registration stage each take half.
     */
    private fun addItemView(name: String, time: String, begin: Long, status: Int, stage: Int) {
        val itemViewBinding = ItemExamProcessBinding.inflate(inflater, binding.layoutContent, false)
        itemViewBinding.name = name
        itemViewBinding.time = time
        itemViewBinding.begin = begin
        itemViewBinding.viewModel = viewModel
        itemViewBinding.status = status
        itemViewBinding.root.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        (itemViewBinding.root.layoutParams as LinearLayout.LayoutParams).weight = 1F
        // Stage values used in this class run from 1 to 6, one per section, and are passed to the
        // row binding together with viewModel.
        itemViewBinding.stage = stage
        binding.layoutContent.addView(itemViewBinding.root)
    }

    /**
     * Placeholder row for a section whose status is 4: it gets a name and stage but no time, begin
     * or status.
     */
    private fun addEmptyItemView(name: String, stage: Int) {
        val itemViewBinding =
            ItemExamProcessEmptyBinding.inflate(inflater, binding.layoutContent, false)
        itemViewBinding.name = name
        itemViewBinding.stage = stage
        itemViewBinding.viewModel = viewModel
        itemViewBinding.root.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        (itemViewBinding.root.layoutParams as LinearLayout.LayoutParams).weight = 1F
        binding.layoutContent.addView(itemViewBinding.root)
    }

    /**
     * Exam section: same rule as the other single-row sections, with stage 5.
     */
    private fun addExaminationItem() {
        if (viewModel.examineResult.get() != null && (viewModel.examineResult.get() as ExamineProcessResultEntity).examination != null) {
            val examination =
                (viewModel.examineResult.get() as ExamineProcessResultEntity).examination!!
            if (examination.status == 4) {
                addEmptyItemView("考试时间", 5)
            } else {
                addItemView(
                    "考试时间",
                    examination.time,
                    examination.begin,
                    examination.status,
                    5
                )
            }
        }
    }

    /**
     * Major selection section: placeholder at status 4, otherwise a timed row, both with stage 1.
     */
    private fun addMajorSelectionItem() {
        if (viewModel.examineResult.get() != null && (viewModel.examineResult.get() as ExamineProcessResultEntity).majorSelection != null) {
            val majorSelection =
                (viewModel.examineResult.get() as ExamineProcessResultEntity).majorSelection!!
            if (majorSelection.status == 4) {
                addEmptyItemView("新生注册", 1)
            } else {
                addItemView("新生注册", majorSelection.time, majorSelection.begin, majorSelection.status, 1)
            }
        }
    }

    /**
     * Registration has separate newborn and old student statuses, each with its own time and
     * begin, and the number of rows depends on which of them is 4.
     */
    private fun addRegisterExaminationItems() {
        if (viewModel.examineResult.get() != null && (viewModel.examineResult.get() as ExamineProcessResultEntity).registerExamination != null) {
            val registerExamination =
                (viewModel.examineResult.get() as ExamineProcessResultEntity).registerExamination!!
            // Example: newbornStatus 4 and oldStudentStatus 4 give a single placeholder "报考时间" row
            // with stage 2.
            if (registerExamination.newbornStatus == 4 && registerExamination.oldStudentStatus == 4) {
                addEmptyItemView("报考时间", 2)
            } else {
                when {
                    // Example: newbornStatus 2 and oldStudentStatus 4 give only the "新生报考" row
                    // with stage 2.
                    registerExamination.oldStudentStatus == 4 -> {
                        addItemView(
                            "新生报考",
                            registerExamination.newbornTime,
                            registerExamination.begin,
                            registerExamination.newbornStatus,
                            2
                        )
                    }
                    // Example: newbornStatus 4 and oldStudentStatus 1 give only the "老生报考" row,
                    // using oldBegin and stage 3.
                    registerExamination.newbornStatus == 4 -> {
                        addItemView(
                            "老生报考",
                            registerExamination.oldStudentTime,
                            registerExamination.oldBegin,
                            registerExamination.oldStudentStatus,
                            3
                        )
                    }
                    else -> {
                        // Neither status is 4, so both rows are added: newborn first, then old
                        // student, each with weight 1.
                        addItemView(
                            "新生报考",
                            registerExamination.newbornTime,
                            registerExamination.begin,
                            registerExamination.newbornStatus,
                            2
                        )
                        addItemView(
                            "老生报考",
                            registerExamination.oldStudentTime,
                            registerExamination.oldBegin,
                            registerExamination.oldStudentStatus,
                            3
                        )
                    }
                }
            }
        }
    }

    /**
     * Score checking section: placeholder at status 4, otherwise a timed row, both with stage 6.
     */
    private fun addScoreCheckingItem() {
        if (viewModel.examineResult.get() != null && (viewModel.examineResult.get() as ExamineProcessResultEntity).scoreChecking != null) {
            val scoreChecking =
                (viewModel.examineResult.get() as ExamineProcessResultEntity).scoreChecking!!
            if (scoreChecking.status == 4) {
                addEmptyItemView("成绩查询时间", 6)
            } else {
                addItemView(
                    "成绩查询时间",
                    scoreChecking.time,
                    scoreChecking.begin,
                    scoreChecking.status,
                    6
                )
            }
        }
    }

    /**
     * Inflated with no parent, so layout params are set here by hand; weight 1 splits
     * layoutControl evenly between the buttons of the open list.
     */
    private fun createControlView(open: OpenEntity): View {
        val viewBinding =
            ItemExamProcessControlBinding.inflate(LayoutInflater.from(context), null, false)
        viewBinding.root.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        (viewBinding.root.layoutParams as LinearLayout.LayoutParams).weight = 1F
        viewBinding.tvName.text = open.name
        viewBinding.root.setOnClickListener { openTargetUrl(open, it) }
        return viewBinding.root
    }

    /**
     * Opens the entry's targetUrl through WebActivityBuilder.
     */
    private fun openTargetUrl(entity: OpenEntity, it: View) {
        WebActivityBuilder()
            .setUrl(entity.targetUrl)
            .navigate()
    }

    private fun showControls(list: ArrayList<OpenEntity>?) {
        // Clearing first keeps repeated refreshes from stacking duplicate buttons; a null or empty
        // list leaves the control row empty.
        binding.layoutControl.removeAllViews()
        if (list == null || list.isEmpty()) return
        list.forEach {
            binding.layoutControl.addView(createControlView(it))
        }
    }

    private fun updateStatusView() {
        // Stays 0 for an unmatched processType, and the elvis operators below also give 0 when the
        // result or section is null, so the badge falls back to "未开始".
        var status = 0
        binding.layoutContent.removeAllViews()
        when (processType) {
            "专业选择" -> {
                status =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.majorSelection?.status
                        ?: 0
                // True only when selectedByDefault is exactly 1; a missing result or section gives
                // false.
                binding.selected =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.majorSelection?.selectedByDefault == 1
                binding.ivIcon.setImageResource(DrawableRes2.view_exam_process_icon_major)
                addMajorSelectionItem()
                showControls(
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.majorSelection?.open
                )
            }
            "报考" -> {
                val newbornStatus =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.registerExamination?.newbornStatus
                        ?: 0
                val oldStudentStatus =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.registerExamination?.oldStudentStatus
                        ?: 0

                // The two sub-statuses are merged by priority 2, then 1, then 0, then 4, else 3.
                // Example: newborn 3 with old 1 gives 1, newborn 4 with old 3 gives 4, and both 3
                // gives 3.
                status = when {
                    newbornStatus == 2 || oldStudentStatus == 2 -> 2
                    (newbornStatus == 1 || oldStudentStatus == 1) -> 1
                    (newbornStatus == 0 || oldStudentStatus == 0) -> 0
                    (newbornStatus == 4 || oldStudentStatus == 4) -> 4
                    else -> 3
                }
                binding.ivIcon.setImageResource(DrawableRes2.view_exam_process_icon_signin)
                binding.selected =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.registerExamination?.selectedByDefault == 1
                addRegisterExaminationItems()
                showControls(
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.registerExamination?.open
                )
            }
            "查分" -> {
                status =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.scoreChecking?.status
                        ?: 0
                binding.ivIcon.setImageResource(DrawableRes2.view_exam_process_icon_search)
                binding.selected =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.scoreChecking?.selectedByDefault == 1
                addScoreCheckingItem()
                showControls(
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.scoreChecking?.open
                )
            }
            "考试" -> {
                status =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.examination?.status
                        ?: 0
                binding.ivIcon.setImageResource(DrawableRes2.view_exam_process_icon_exam)
                binding.selected =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.examination?.selectedByDefault == 1
                addExaminationItem()
                showControls(
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.examination?.open
                )
            }
            "准考证" -> {
                status =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.admissionTicket?.status
                        ?: 0
                binding.ivIcon.setImageResource(DrawableRes2.view_exam_process_icon_license)
                binding.selected =
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.admissionTicket?.selectedByDefault == 1
                addAdmissionTicketItem()
                showControls(
                    (viewModel.examineResult.get() as ExamineProcessResultEntity?)?.admissionTicket?.open
                )
            }
        }
        // Statuses 1 to 4 each set their own text, color and background; any other non-zero value
        // matches no branch and leaves the badge as the previous refresh set it.
        if (status != 0) {
            when (status) {
                1 -> {
                    binding.tvStatus.text = "将开始"
                    binding.tvStatus.setTextColor(Color.parseColor("#F6554A"))
                    binding.tvStatus.setBackgroundResource(DrawableRes2.shape_solid_1ff6554a_corner_10)
                }
                2 -> {
                    binding.tvStatus.text = "进行中"
                    binding.tvStatus.setTextColor(Color.parseColor("#08D334"))
                    binding.tvStatus.setBackgroundResource(DrawableRes2.shape_solid_1f08d334_corner_10)
                }
                3 -> {
                    binding.tvStatus.text = "已结束"
                    binding.tvStatus.setTextColor(Color.parseColor("#CCCCCC"))
                    binding.tvStatus.setBackgroundResource(DrawableRes2.shape_solid_1f999999_corner_10)
                }
                4 -> {
                    binding.tvStatus.text = "未公布"
                    binding.tvStatus.setTextColor(Color.parseColor("#888888"))
                    binding.tvStatus.setBackgroundResource(DrawableRes2.shape_solid_1f999999_corner_10)
                }
            }
        } else {
            binding.tvStatus.text = "未开始"
            binding.tvStatus.setTextColor(Color.parseColor("#888888"))
            binding.tvStatus.setBackgroundResource(DrawableRes2.shape_solid_1f999999_corner_10)
        }
    }

    /**
     * Stores the type and title and builds this stage's rows from the result already loaded: the
     * result can come before the page's first binding sets the type, and no later change of
     * examineResult would fill the stage then.
     */
    private fun setData(data: String) {
        processType = data
        binding.processTitle = data
        updateStatusView()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("processType")
        fun applyProcessType(view: ExamProcessItemView, type: String) {
            // The companion can call the private setData because it belongs to the same class;
            // each binding of processType stores the type, sets the title and redraws.
            view.setData(type)
        }
    }
}
