/*
 * Shows the exam plan for one order detail, whose id arrives as an intent extra, and lets the user
 * change the exam province or a subject's arrangement. onCreate registers with EventBus, reads the
 * id, builds the list and creates the presenter, which answers through the ExamPlanView callbacks:
 * showIntroduceState, showCourseIntroduction, showExamPlan and the error and empty-state methods.
 * Those callbacks swap between the content layout and the empty views. A province change runs from
 * the button, through a confirmation dialog and the location picker result, to updateExamProvince.
 * A subject change comes from the adapter callback and opens ExamPlanChangeActivity. The
 * remaining-change counts and province name are cached from the last plan so the click handlers
 * can read them.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.R
import com.zenvetia.course.databinding.ActivityExamPlanBinding
import com.zenvetia.course.entity.ExamPlanDateEntity
import com.zenvetia.course.entity.ExamPlanEntity
import com.zenvetia.course.entity.ExamPlanSubjectEntity
import com.zenvetia.course.ui.vip.examplan.introducedialog.CourseIntroduceEntity
import valterio.ExamIntroduceDialog
import app.context.ExamPlanActions
import app.context.ExamPlanPresenter
import app.context.ExamPlanView
import examplan.KnowClickEvent
import app.context.PlaceChangedEvent
import app.context.TimeSelectEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers this activity under this path so it can be opened by route; createIntent is
 * the direct way to build the same launch.
 */
@Route(path = "/course/ExamPlanActivity")
class ExamPlanActivity : BaseActivity(), ExamPlanView, View.OnClickListener, ExamPlanAdapter.OnItemClickListener {

    private lateinit var binding: ActivityExamPlanBinding
    private var presenter: ExamPlanActions? = null
    private var adapter: ExamPlanAdapter? = null
    /**
     * Stays 0 when the extra is missing; every presenter call in this class passes this id.
     */
    private var orderDetailId: Long = 0
    private var examPlan: ExamPlanEntity? = null
    private var examDates: MutableList<ExamPlanDateEntity> = mutableListOf()
    private var provinceName: String? = null
    /**
     * Holds -1 until the first plan arrives, and -1 is not 0, so the change button still opens the
     * confirmation dialog; onChangeProvinceConfirmed then does nothing because examPlan is still
     * null.
     */
    private var provinceModifiableNumber: Int? = -1
    /**
     * Read only by onSubjectSelected, where -1 skips the confirmation dialog and opens the change
     * screen directly.
     */
    private var courseModifiableNumber: Int? = -1
    /**
     * Assigned only in showCourseIntroduction, and only when the introduction has at least one
     * non-empty group list.
     */
    private lateinit var introduceEntity: CourseIntroduceEntity

    private fun readIntentExtras() {
        if (intent != null) {
            // The key must match the one written in createIntent.
            orderDetailId = intent.getLongExtra("ordDetailId", 0)
        }
    }

    private fun startChangeActivity(entity: ExamPlanSubjectEntity?, examTime: String, courseTip: String?) {
        // A null entity passes a null period to the change screen.
        startActivity(ExamPlanChangeActivity.createIntent(this, orderDetailId, entity?.period, examTime, courseTip))
    }

    private fun initPresenter() {
        presenter = ExamPlanPresenter(this)
        // Starts the load chain: the answer comes back through showIntroduceState, which decides
        // whether the introduction or the plan is fetched first.
        presenter!!.checkNeedIntroduction(orderDetailId)
    }

    private fun initRecyclerView() {
        binding.rvExamPlan.also {
            it.layoutManager = LinearLayoutManager(this)
            it.isNestedScrollingEnabled = false
            // The adapter starts on the empty examDates list, and showExamPlan later replaces its
            // entries through setDateEntities.
            adapter = ExamPlanAdapter(this, examDates)
            it.adapter = adapter
        }
    }

    /**
     * Presenter callbacks can arrive after the user has left, so each view callback returns early
     * once the activity is finishing or destroyed.
     */
    private fun isActivityGone(): Boolean = isFinishing || isDestroyed

    /**
     * Caches the province name and both remaining-change counts, which onClick, onSubjectSelected
     * and showProvinceError read later.
     */
    private fun updatePlanHeader(entity: ExamPlanEntity?) {
        provinceName = entity?.provinceName
        binding.tvProvince.text = provinceName
        val provinceNum = entity?.provinceModifiableNumber
        provinceModifiableNumber = provinceNum
        // A remaining change count of 0 greys out the change button
        if (provinceNum == null || provinceNum != 0) {
            binding.btnChange.background = ContextCompat.getDrawable(this, R.drawable.study_help_btn_bg)
            binding.btnChange.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.btnChange.background = ContextCompat.getDrawable(this, R.drawable.f8f8f8_btn_bg_radius)
            binding.btnChange.setTextColor(ContextCompat.getColor(this, R.color.color_value_cccccc))
        }
        // A null plan stores null here, and onSubjectSelected treats null like any non-zero count,
        // so it shows the confirmation dialog.
        courseModifiableNumber = entity?.courseModifiableNumber
    }

    private fun bindClickListeners() {
        binding.btnChange.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvIntroduce.setOnClickListener(this)
    }

    /**
     * A visibility flag of 1 shows the introduce link and the title animation. An introduceState
     * of 1 fetches the introduction first, and the plan is loaded later through
     * showCourseIntroduction's fallback or onKnowClick. Any other state loads the plan now.
     */
    override fun showIntroduceState(introduceVisible: Int, introduceState: Int) {
        if (isActivityGone()) return
        binding.tvIntroduce.visibility = if (introduceVisible == 1) View.VISIBLE else View.GONE
        binding.lavExamChangeTitle.visibility = if (introduceVisible == 1) View.VISIBLE else View.GONE
        if (introduceState == 1) {
            presenter?.fetchIntroduction(orderDetailId)
        } else {
            presenter?.fetchArrangeDetail(orderDetailId)
            binding.lavExamChangeTitle.repeatCount = 1
            binding.lavExamChangeTitle.playAnimation()
        }
    }

    override fun showErrorMessage(message: String?) {
        if (isActivityGone()) return
        binding.llContent.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyView.setButtonVisible(false)
        binding.emptyView.setNoNetworkPicture(R.drawable.zenvetia_has_problem_pic)
        binding.emptyView.setNoNetworkTips(message ?: getString(R.string.exam_plan_get_courses_failed_tips))
    }

    /**
     * The change failed, so the province text goes back to the name cached from the last loaded
     * plan.
     */
    override fun showProvinceError(message: String?) {
        if (isActivityGone()) return
        binding.tvProvince.text = provinceName
        ToastUtils2.showShortToast(this, message ?: getString(R.string.exam_plan_change_area_failed_tips))
    }

    /**
     * Always switches back to the content layout first, then refreshes the cached header state
     * before deciding between the list and the no-plan placeholder.
     */
    override fun showExamPlan(plan: ExamPlanEntity?) {
        if (isActivityGone()) return
        binding.emptyView.visibility = View.GONE
        binding.llContent.visibility = View.VISIBLE
        examPlan = plan
        updatePlanHeader(plan)

        val examSubjectArrangeDTOs = plan?.examSubjectArrangeDTOs
        // A null plan or an empty arrangement list hides the list, its title and its divider, and
        // shows the no-plan placeholder instead.
        if (examSubjectArrangeDTOs == null || examSubjectArrangeDTOs.isEmpty()) {
            binding.viewNoExamPlan.visibility = View.VISIBLE
            binding.viewNoExamPlan.setNoNetworkPicture(R.drawable.zenvetia_frozen_pic)
            binding.viewNoExamPlan.setNoNetworkTips(getString(R.string.exam_plan_area_no_courses_tips))
            binding.viewNoExamPlan.setButtonVisible(false)
            binding.tvPlan.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            binding.rvExamPlan.visibility = View.GONE
        } else {
            binding.viewNoExamPlan.visibility = View.GONE
            binding.tvPlan.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            binding.rvExamPlan.visibility = View.VISIBLE
            adapter?.setDateEntities(examSubjectArrangeDTOs)
        }
    }

    /**
     * Only shows the empty view and attaches a retry. The picture, tips and button settings are
     * whatever an earlier call left on that view.
     */
    override fun showLoadFailed() {
        if (isActivityGone()) return
        binding.llContent.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        val activity = this
        // retryRefresh lives in the companion object, so the activity is captured and passed in
        // explicitly.
        binding.emptyView.setOnRefreshListener { retryRefresh(activity) }
    }

    override fun onProvinceUpdated() {
        if (isActivityGone()) return
        // Only posts PlaceChangedEvent; none of this activity's own subscribers handle that event
        // type.
        EventBus.getDefault().post(PlaceChangedEvent)
    }

    override fun showEmptyState() {
        if (isActivityGone()) return
        binding.llContent.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyView.setButtonVisible(false)
        binding.emptyView.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
        binding.emptyView.setNoNetworkTips(getString(R.string.exam_plan_get_courses_empty_tips))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 888 is the request code of the province picker
        if (resultCode == RESULT_OK && requestCode == 888) {
            // cityId is null when no data came back and -1 when the extra is absent, and either is
            // passed to the presenter unchanged.
            val cityId = data?.getIntExtra("cityId", -1)
            presenter?.updateExamProvince(orderDetailId, cityId)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.btn_change -> {
                AnalyticsSender.logAction(this@ExamPlanActivity, "click_change_province", "testplan_page")
                val provinceNum = provinceModifiableNumber
                // Trace: a count of 2 gives a confirmation dialog with 2 formatted into the
                // message; 0 gives a dialog that only acknowledges. -1 (no plan yet) and null also
                // take the confirmation path.
                if (provinceNum != 0) {
                    val activity = this
                    // The cancel label sits in the positive slot and the confirm label in the
                    // negative slot, so the confirm handler is attached as the negative listener.
                    CommonDialog.Builder(this@ExamPlanActivity)
                            .setTitle("确认变更省份")
                            .setMessage(getString(R.string.tv_exam_change_waning, provinceModifiableNumber))
                            .setMessageGravity(Gravity.CENTER)
                            .setPositiveText("取消")
                            .setNegativeText("确定")
                            .setButtonColor(R.color.color_value_ff7767)
                            .setNegativeListener { view -> onChangeProvinceConfirmed(activity, view) }
                            .create().show()
                } else {
                    // No listener is attached here, so closing this dialog changes nothing.
                    CommonDialog.Builder(this@ExamPlanActivity)
                            .setTitle("确认变更省份")
                            .setMessage(getString(R.string.tv_exam_province_warning))
                            .setMessageGravity(Gravity.CENTER)
                            .setNegativeText("我知道了")
                            .setButtonColor(R.color.color_value_ff7767)
                            .setCanceledOnTouchOutside2(false)
                            .create().show()
                }
            }
            R.id.tv_introduce -> {
                AnalyticsSender.logAction(this@ExamPlanActivity, "click_subjectintro", "testplan_page")
                // The result returns through showCourseIntroduction, which falls back to loading
                // the plan when the introduction is empty.
                presenter?.fetchIntroduction(orderDetailId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration comes before the presenter is created, so the event handlers are active
        // before any load starts.
        EventBus.getDefault().register(this)
        readIntentExtras()
        initRecyclerView()
        initPresenter()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKnowClick(event: KnowClickEvent) {
        // Does the same as the non-introduction branch of showIntroduceState: load the plan and
        // replay the title animation.
        presenter?.fetchArrangeDetail(orderDetailId)
        binding.lavExamChangeTitle.repeatCount = 1
        binding.lavExamChangeTitle.playAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeSelectCall(event: TimeSelectEvent) {
        // Reloads the plan so the list reflects the newly selected time.
        presenter?.fetchArrangeDetail(orderDetailId)
    }

    override fun onSubjectSelected(entity: ExamPlanSubjectEntity?, examTime: String, courseTip: String?) {
        AnalyticsSender.logAction(this, "click_change_subject", "testplan_page")
        val reason = entity?.reason
        val courseNum = courseModifiableNumber
        // -1: no limit, 0: no changes left, otherwise ask for confirmation
        if (courseNum != 0) {
            if (courseNum != -1) {
                val activity = this
                CommonDialog.Builder(this)
                        .setTitle("确认考试科目安排")
                        .setMessage(getString(R.string.tv_course_change_waning, courseModifiableNumber))
                        .setMessageGravity(Gravity.CENTER)
                        .setPositiveText("取消")
                        .setNegativeText("确定")
                        .setButtonColor(R.color.color_value_ff7767)
                        .setNegativeListener { view -> onChangeSubjectConfirmed(activity, entity, examTime, courseTip, view) }
                        .create().show()
            } else {
                startChangeActivity(entity, examTime, courseTip)
            }
        } else {
            CommonDialog.Builder(this)
                    .setTitle("确认考试科目安排")
                    .setMessage(getString(R.string.tv_exam_peroid_warning))
                    .setMessageGravity(Gravity.CENTER)
                    .setNegativeText("我知道了")
                    .setButtonColor(R.color.color_value_ff7767)
                    .create().show()
        }
    }

    override fun showCourseIntroduction(introduce: CourseIntroduceEntity?) {
        if (isActivityGone()) return
        // The dialog is shown only if at least one of the two course group lists has entries;
        // otherwise the plan is loaded straight away.
        if (introduce != null && (!CollectionUtils2.isEmptyCollection(introduce.examCourseGroupList) || !CollectionUtils2.isEmptyCollection(introduce.addedExamCourseGroup))) {
            introduceEntity = introduce
            // Any exception from building or showing the dialog is swallowed, and in that case the
            // plan is not fetched.
            try {
                ExamIntroduceDialog(this, introduceEntity).show()
            } catch (ignored: Exception) {
            }
        } else {
            presenter?.fetchArrangeDetail(orderDetailId)
        }
    }

    /**
     * Gives the presenter a Context through the view interface.
     */
    override val context: Context
        get() = this

    companion object {
        private fun onChangeProvinceConfirmed(activity: ExamPlanActivity, view: View) {
            AnalyticsSender.logAction(activity, "click_confirm_changeprovince", "change_province_popup")
            val province = activity.provinceName
            val plan = activity.examPlan
            // Before any plan has loaded, confirming does nothing, because the picker needs the
            // current province id.
            if (plan != null) {
                // Request code 888 is what onActivityResult checks to read the chosen cityId.
                activity.startActivityForResult(
                        ExamPlanLocationActivity.createIntent(activity, province, plan.provinceId), 888)
            }
        }

        private fun onChangeSubjectConfirmed(
                activity: ExamPlanActivity,
                entity: ExamPlanSubjectEntity?,
                examTime: String,
                courseTip: String?,
                view: View) {
            activity.startChangeActivity(entity, examTime, courseTip)
        }

        /**
         * Used by the empty view's refresh listener to retry loading the plan for the same order
         * detail.
         */
        private fun retryRefresh(activity: ExamPlanActivity) = activity.presenter?.fetchArrangeDetail(activity.orderDetailId)

        fun createIntent(context: Context, orderDetailId: Long): Intent {
            // Builds an explicit intent whose extra key matches the key read by readIntentExtras.
            return Intent().also {
                it.setClass(context, ExamPlanActivity::class.java)
                it.putExtra("ordDetailId", orderDetailId)
            }
        }
    }
}
