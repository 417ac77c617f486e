/*
 * Shows a bottom dialog that lists groups of time rounds and submits the chosen group to the
 * course server. On creation it inflates the layout, styles the window, fills the list and wires
 * the buttons, in that order. Picking a group in the adapter calls back into onRoundGroupSelected,
 * which keeps only that group and marks it selected. Confirming joins that group's round ids into
 * a comma list, posts it with the ids given to the constructor, and dismisses. A successful reply
 * shows a success toast and posts TimeSelectEvent on EventBus.
 */
package app.context

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.DialogChooseCourseTimeBinding
import com.zenvetia.course.ui.vip.examplan.ExamArrayTimeEntity
import com.zenvetia.course.ui.vip.examplan.ExamPlanChangeActivity
import com.zenvetia.course.ui.vip.examplan.ExamTimeListAdapter
import com.zenvetia.course.ui.vip.examplan.RoundGroupEntity
import org.greenrobot.eventbus.EventBus
import http.Http
import okhttp3.Call
import org.json.JSONObject
import app.resources.ColorRes2
import app.resources.RawRes2
import app.resources.StyleRes2

class ExamTimeDialog(
    mContext: ExamPlanChangeActivity,
    private val examArrayTime: ExamArrayTimeEntity?,

    private val orderDetailId: Long,
    private val examTime: String,
    private val period: String,
    private val replaceExamArrId: Long,
    private val chooseExamArrId: Long,
    private val isCourseTime: Boolean,
) : Dialog(mContext, StyleRes2.shareDialogTheme), ExamTimeListAdapter.RoundGroupSelectListener {

    /**
     * The activity is kept with its own type because the adapter, the logger, the size helpers and
     * the toasts all receive it.
     */
    private val activity: ExamPlanChangeActivity = mContext
    private lateinit var binding: DialogChooseCourseTimeBinding
    private lateinit var adapter: ExamTimeListAdapter
    /**
     * Holds at most the one group picked last, because each selection clears it first; it stays
     * empty until the user picks a group.
     */
    private val roundGroups: MutableList<RoundGroupEntity> = ArrayList()
    /**
     * Built by onConfirmClick as round ids that each end with a comma, for example "3,7,".
     */
    private var chosenRoundIds: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChooseCourseTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWindow()
        initTimeList()
        bindListeners()
    }

    private fun bindListeners() {

        binding.tvTimeConfirm.setOnClickListener(::onConfirmClick)
        binding.viewTimeClose.setOnClickListener(::onCloseClick)

    }



    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onConfirmClick(view:View?){
        UserActionLogger.logAction(activity, "click_timeslot", "choice_lessontime_popup")
        // Walks every round of the picked group; rounds 3 and 7 turn an empty string into "3,7,".
        for (roundGroupEntity in roundGroups) {
            roundGroupEntity.roundGroup?.forEach { entity ->
                chosenRoundIds = StringBuilder().append(chosenRoundIds).append(entity?.roundId).append(',').toString()
            }
        }
        // Stays empty when no group was picked or the picked group has no rounds, so no request is
        // sent and the dialog stays open.
        if (TextUtils.isEmpty(chosenRoundIds)) {
            ToastUtils2.showShortToast(activity, "请选择上课时间")
            return
        }
        // 去掉末尾的逗号
        val roundIds = chosenRoundIds.substring(0, chosenRoundIds.length - 1)
        // The trailing comma is cut above, so "3,7," is sent as "3,7". The dialog is dismissed as
        // soon as the request starts, without waiting for the reply.
        updateExamCourse(orderDetailId, examTime, period, replaceExamArrId, chooseExamArrId, roundIds)
        dismiss()
    }

    private fun initTimeList() {
        binding.tvTotalTimeCount.text = StringBuilder().append("共").append(examArrayTime?.totalSize).append("个可选时间段").toString()
        binding.rvTimes.layoutManager = LinearLayoutManager(activity)
        adapter = ExamTimeListAdapter(activity, examArrayTime?.roundGroupList, this@ExamTimeDialog)
        binding.rvTimes.adapter = adapter
        //1.时间选择列表显示最大高度：屏幕高度-导航栏高度-132dp
        //2.一个时间组件按100dp高度计算，若列表总高度超出最大高度，则按最大高度显示
        val maxContentHeight =  DensityUtils.getScreenHeight(activity) - DensityUtils.getNavigationBarHeight(activity) - DensityUtils.dipToPx(activity, 132f)
        val itemHeight = DensityUtils.dipToPx(activity, 100f)
        if ((examArrayTime?.roundGroupList?.size ?: 0) * itemHeight > maxContentHeight) {
            val timeListLayoutParams = binding.rvTimes.layoutParams
            timeListLayoutParams.height = maxContentHeight.toInt()
            binding.rvTimes.layoutParams = timeListLayoutParams
        }
    }

    /**
     * Anchors the dialog to the bottom of the screen, clears its background, and stretches it to
     * full width with a height that follows the content.
     */
    private fun initWindow() {
        val window = window
        window?.let {
            it.setGravity(Gravity.BOTTOM)
        }
        window?.setBackgroundDrawableResource(ColorRes2.transparent)
        val win = window?.attributes
        window?.let {
            win?.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            it.setAttributes(win)

        }
    }


    private fun updateExamCourse(
        orderDetailId: Long,
        examTime: String?,
        period: String?,
        replaceExamArrId: Long,
        chooseExamArrId: Long,
        chosenRoundIds: String?,
    ) {
        // A replaceExamArrId of 0 is sent as null rather than as the number 0; every other id is
        // sent as given.
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/stuExamPlan/updateExamArrWithRound")
            .putLongParam("ordDetailId", orderDetailId)
            .putParam("examTime", examTime)
            .putParam("period", period)
            .putLongParam("chooseExamArrId", chooseExamArrId)
            .putParam("chooseRoundIds", chosenRoundIds)
            .putParam("replaceExamArrId", if (replaceExamArrId == 0L) null else replaceExamArrId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response gives rs 0 and an empty message, so it takes the failure
                    // branch.
                    val rs = response?.optInt("rs") ?: 0
                    val msg = response?.optString("rsdesp") ?: ""
                    if (rs == 1) {
                        // The toast wording depends on isCourseTime. TimeSelectEvent is posted
                        // only on this success branch.
                        ToastUtils2.showSuccessMessage(activity, if (this@ExamTimeDialog.isCourseTime) "上课时间已变更成功" else "考试科目已变更成功")
                        EventBus.getDefault().post(TimeSelectEvent)
                    } else {
                        // The failure toast appends the server's rsdesp text, which is empty when
                        // the reply has none.
                        ToastUtils2.showLottieToast(activity, RawRes2.json_error, "变更失败$msg")
                    }
                }

                // A failed call shows the same failure toast, with no server message.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    ToastUtils2.showLottieToast(activity, RawRes2.json_error, "变更失败")
                }
            })
    }


    /**
     * Single selection: roundGroups is reset to this group and the confirm button is recoloured.
     * Every list entry then has isSelect set by equality with entity, and the adapter gets the
     * list again to redraw.
     */
    override fun onRoundGroupSelected(entity: RoundGroupEntity) {
        UserActionLogger.logAction(activity, "click_timeslot", "choice_lessontime_popup")
        roundGroups.clear()
        roundGroups.add(entity)
        binding.tvTimeConfirm.setTextColor(ContextCompat.getColor(activity, ColorRes2.white))
        binding.tvTimeConfirm.background = ContextCompat.getDrawable(activity, ColorRes2.color_value_ff7767)
        examArrayTime?.roundGroupList?.forEach {
            if (it == entity) {
                it?.isSelect = true
            } else {
                it?.isSelect = false
            }
        }
        adapter.updateRoundGroups(examArrayTime?.roundGroupList)
    }
}
