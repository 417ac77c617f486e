/*
 * Lets the user swap the exam subject booked for one order detail and time slot. The intent extras
 * seed ordDetailId, examTime and period, and the ExamSubjectPresenter is asked for the plan at
 * once. showPlanChange then draws the current subject with its rounds and the list of other
 * subjects. Choosing a subject, or tapping the change-time button, sends the current and the
 * target examArrId to the presenter; its answer arrives in showExamTimes and opens ExamTimeDialog.
 * A TimeSelectEvent, or the empty view's refresh, reloads the plan with the ids the last response
 * stored.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.databinding.ActivityExamChangeBinding
import com.zenvetia.course.entity.AllotExamEntity
import com.zenvetia.course.entity.ExamChangeEntity
import com.zenvetia.course.entity.ExamPlanChangeEntity
import com.zenvetia.course.entity.RoundEntity

import app.context.ExamChangeCallback
import app.context.ExamPlanChangeView
import app.context.ExamSubjectPresenter
import app.context.ExamTimeDialog
import app.context.TimeSelectEvent
import app.ipc.StringUtils
import app.resources.DrawableRes2
import app.resources.StringRes2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamPlanChangeActivity : BaseActivity(), ExamPlanChangeView, ExamPlanChangeAdapter.OnSelectListener {
    private lateinit var binding: ActivityExamChangeBinding
    private var period: String? = null
    /**
     * Defaults to 0, which is also the value read when the intent has no ordDetailId extra;
     * showPlanChange later overwrites it with the server's value.
     */
    private var ordDetailId: Long? = 0
    private var examTime: String? = null //大排形式2018-04-18
    /**
     * Read only from the intent; plan responses never change it, so the tip stays the same across
     * reloads.
     */
    private var courseTip: String? = null
    private var changeEntities = mutableListOf<ExamChangeEntity>()
    private var rounds = mutableListOf<RoundEntity>()
    private var planAdapter: ExamPlanChangeAdapter? = null
    private var currentAdapter: ExamCurrentItemAdapter? = null

    /**
     * Current subject from the last plan response. Its examArrId is sent as the source subject on
     * every change request, and it is null when no subject is allotted.
     */
    private var allotExam: AllotExamEntity? = null

    private var presenter: ExamChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityExamChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        readIntentExtras()
        initTitle()
        initRecyclerViews()
        // Extras must be read before initPresenter, because its first onTimeChanged call uses
        // them; the EventBus registration here is undone in onDestroy.
        initPresenter()
        bindListeners()
    }

    private fun readIntentExtras() {
        val intent = intent
        ordDetailId = intent?.getLongExtra("ordDetailId", 0L)
        period = intent?.getStringExtra("period")
        examTime = intent?.getStringExtra("examTime")
        courseTip = intent?.getStringExtra("courseTip")
    }

    private fun initTitle() {
        setActionBarTitle("变更考试科目")
    }

    private fun initRecyclerViews() {
        binding.rvCurrentList.layoutManager = LinearLayoutManager(this)
        currentAdapter = ExamCurrentItemAdapter(this, rounds)
        binding.rvCurrentList.adapter = currentAdapter

        binding.rvChange.layoutManager = LinearLayoutManager(this)
        planAdapter = ExamPlanChangeAdapter(this, changeEntities)
        binding.rvChange.adapter = planAdapter
    }

    private fun initPresenter() {
        presenter = ExamSubjectPresenter(this).also {
            it.onTimeChanged(ordDetailId, examTime, period)
        }
    }

    /**
     * Every view callback checks this first, so a presenter answer that arrives after the screen
     * closes touches no views.
     */
    private fun isActivityGone(): Boolean = isFinishing || isDestroyed

    private fun bindListeners() {
        binding.tvChangeCourseTime.setOnClickListener {
            AnalyticsSender.logAction(this, "click_change_lessontime", "change_subject_page")
            // Passes the current examArrId as both source and target with isRound true, so the
            // times asked for are those of the subject already held.
            presenter?.onRoundChosen(ordDetailId, examTime, period, allotExam?.examArrId, allotExam?.examArrId, true)
        }
    }

    override fun showPlanChange(examPlanChangeEntity: ExamPlanChangeEntity?) {
        if (isActivityGone()) {
            return
        }
        if (examPlanChangeEntity == null) {
            showToast(null)
            return
        }
        binding.emptyView.visibility = View.GONE
        // Ids from the response replace the intent values, so later refreshes, events and clicks
        // use what the server returned.
        ordDetailId = examPlanChangeEntity.ordDetailId
        examTime = examPlanChangeEntity.examTime
        period = examPlanChangeEntity.period

        //当前所选科目
        allotExam = examPlanChangeEntity.hasAllotExamArr
        if (allotExam == null) {
            binding.rlCurrent.visibility = View.GONE
        } else {
            binding.rlCurrent.visibility = View.VISIBLE
            binding.ivCurrentSubjectName.text = allotExam!!.subjectName
            currentAdapter?.setRoundList(allotExam!!.roundGruop)
        }

        // The local label shadows the field: "am" gives 上午, and any other value, null included,
        // gives 下午.
        val period = if ("am" == period) "上午" else "下午"
        // Dashes become dots, so yyyy-MM-dd is shown as yyyy.MM.dd.
        val wday = examTime?.replace("-", ".")
        binding.tvExamDate.text = Html.fromHtml(
                getString(StringRes2.exam_plan_change_date, wday, period))


        if (StringUtils.isEmpty(courseTip)) {
            binding.tvTipCourse.visibility = View.GONE
        } else {
            binding.tvTipCourse.visibility = View.VISIBLE
            binding.tvTipCourse.text = courseTip
        }

        //下面是其他要变更的科目列表
        if (CollectionUtils2.isEmptyCollection(examPlanChangeEntity.examArrList)) {
            binding.noData.visibility = View.VISIBLE
            binding.ivNoDataBelow.setImageResource(DrawableRes2.zenvetia_new_empty_pic)
            binding.tvNoDataBelowTip.text = "当前时间段暂无可选科目"
            binding.rvChange.visibility = View.GONE
        } else {
            binding.noData.visibility = View.GONE
            binding.rvChange.visibility = View.VISIBLE
            // toMutableList hands the adapter a new list, which replaces its contents and redraws
            // all rows.
            planAdapter?.updateData(examPlanChangeEntity.examArrList?.toMutableList())
        }
    }

    override fun onSubjectSelected(entity: ExamChangeEntity?) {
        AnalyticsSender.logAction(this, "click_choice_subject", "change_subject_page")
        // The source is the current subject and the target is the tapped one, with isRound false;
        // either may be null and is passed on as such.
        presenter?.onRoundChosen(ordDetailId, examTime, period, allotExam?.examArrId, entity?.examArrId, false)
    }

    /**
     * Serves as the error path: instead of a toast it shows the full-screen empty view without its
     * button, using msg or, when msg is null, a default no-subjects tip.
     */
    override fun showToast(msg: String?) {
        if (isActivityGone()) {
            return
        }
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyView.setButtonVisible(false)
        binding.emptyView.setNoNetworkPicture(DrawableRes2.zenvetia_new_empty_pic)
        binding.emptyView.setNoNetworkTips(msg ?: "当前时间段暂无可选科目")
    }

    override fun showExamTimes(examArrId: Long?, entity: ExamArrayTimeEntity?, isRound: Boolean) {
        if (isActivityGone()) {
            return
        }
        // A missing answer and an answer with zero times both end in the same short toast, and no
        // dialog opens.
        if (entity == null || entity.totalSize == 0) {
            ToastUtils2.showShortToast(this, "该科目暂无可选的上课时间，请更换其它科目")
        } else {
            try {
                // Null ids and strings become 0L and empty text before they reach the dialog; the
                // current subject's examArrId is the source and the requested examArrId is the
                // target.
                val dialog = ExamTimeDialog(
                        this, entity, ordDetailId
                        ?: 0L, examTime ?: "", period ?: "",
                        allotExam?.examArrId ?: 0L, examArrId ?: 0L, isRound)
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }

    override fun dismissProgress() {
        if (isActivityGone()) {
            return
        }
        binding.emptyView.visibility = View.VISIBLE
        // Shows the empty view and arms its refresh, which repeats the plan request with the ids
        // currently stored; a later successful showPlanChange hides the view again.
        binding.emptyView.setOnRefreshListener {
            refreshData(this)
        }
    }

    override fun getContext(): Context {
        return this
    }

    companion object {

        fun createIntent(context: Context, ordDetailId: Long, period: String?,
                         examTime: String, courseTip: String?): Intent {
            val intent = Intent()
            intent.setClass(context, ExamPlanChangeActivity::class.java)
            intent.putExtra("ordDetailId", ordDetailId)
            intent.putExtra("period", period)
            intent.putExtra("examTime", examTime)
            intent.putExtra("courseTip", courseTip)
            return intent
        }

        private fun refreshData(activity: ExamPlanChangeActivity) {
            activity.presenter?.onTimeChanged(activity.ordDetailId, activity.examTime,
                    activity.period)
        }
    }

    /**
     * Any TimeSelectEvent reloads the plan on the main thread; the event's own fields are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeSelectCall(timeSelectEvent: TimeSelectEvent) {
        presenter?.onTimeChanged(ordDetailId, examTime, period)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
