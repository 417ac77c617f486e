/*
 * A home page header view that shows a summary of the user's custom study plan. On construction it
 * inflates its layout and sends the request. It also attaches a LiveData observer and wires the
 * click handlers. A successful response is parsed into StudyPlanBase and stored in `base`. The
 * observer then shows either the plan layout or the invitation layout, and records the completion
 * status in UserPrefs. Both clicks report a tracking event and send a local "JumpToFlutter"
 * broadcast. The broadcast carries a page path plus the subject, province and major ids read from
 * UserPrefs.
 */
package com.zenvetia.app.ui.homepage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenvetia.app.databinding.LayoutHomeStudyPlanBinding
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginCheckClickListener
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.JsonUtils
import app.net.callback.RawJSONObjectCallback
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * 首页的定制学习计划布局
 */
class HomeStudyPlanLayout(context: Context) : HeaderViewImpl(context) {
    var binding: LayoutHomeStudyPlanBinding = LayoutHomeStudyPlanBinding.inflate(LayoutInflater.from(context))

    /**
     * Starts as null, and the observer skips null, so neither layout is filled in until the first
     * accepted response.
     */
    val base: MutableLiveData<StudyPlanBase> by lazy { MutableLiveData<StudyPlanBase>(null) }

    init {
        addView(binding.root)
        // The request is asynchronous and LiveData hands its latest value to an observer once it
        // becomes active, so the order of these three calls does not lose a response.
        refresh()
        observeBase()
        bindClickListeners()
    }

    override fun onHeaderAttached() {}

    private fun bindClickListeners() {
        // Only this layout goes through LoginCheckClickListener. The done layout below is made
        // visible only when the user is logged in.
        binding.unDoneLayout.setOnClickListener(LoginCheckClickListener(View.OnClickListener { view ->
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "v7首页-",
                    "v7首页-",
                    "定制学习计划",
                    "v7首页-"
                )
            )
            // Both click handlers build the same intent and differ only in pagePath and the
            // tracked event name.
            val intent = Intent("JumpToFlutter")
            intent.putExtra("pagePath", "/StudyPlanHomePage")
            intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
            intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
            intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
            intent.putExtra("majorId", UserPrefs.getMajorId(context))
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }))
        binding.doneLayout.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "v7首页-",
                    "v7首页-",
                    "进入学习计划",
                    "v7首页-"
                )
            )
            val intent = Intent("JumpToFlutter")
            intent.putExtra("pagePath", "/StudyPlanDetailPage")
            intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
            intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
            intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
            intent.putExtra("majorId", UserPrefs.getMajorId(context))
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    private fun observeBase() {
        // Requires the view to be created with a HomeActivity context, otherwise this cast throws.
        // The observer follows that activity's lifecycle.
        base.observe(context as HomeActivity) { base ->
            if (base == null) return@observe

            // A logged-out user gets the invitation layout even if the response says a plan
            // exists.
            if (UserPrefs.isLoggedIn(context) && base.hasPlan) {
                binding.unDoneLayout.visibility = View.GONE
                binding.doneLayout.visibility = View.VISIBLE
                // For example, todayStudyDuration 30 shows "30分钟", and totalDays 7 shows "7天".
                binding.data1.text = base.todayStudyDuration.toString() + "分钟"
                binding.data2.text = if (base.completionStatus) "已完成" else "未完成"
                binding.data3.text = base.totalDays.toString() + "天"
            } else {
                binding.unDoneLayout.visibility = View.VISIBLE
                binding.doneLayout.visibility = View.GONE
                binding.count.text = base.numberOfPlanners.toString() + "人"
            }
            // Runs in both branches, so the stored flag always reflects the latest accepted
            // response.
            UserPrefs.setMessageShown(
                context,
                "homeStudyPlan",
                base.completionStatus
            )
        }
    }

    /**
     * Each call sends a new request, and every accepted response overwrites `base`.
     */
    override fun bindHeader() {
        requestPlanBase(context)
    }

    fun refresh() {
        bindHeader()
    }

    /**
     * 请求定制学习计划
     */
    private fun requestPlanBase(context: Context) {
        Http.newJsonBuilder()
            .url(HttpUrls.getAppHomeUrl() + "as/studyPlan/userPlanBaseInfo")
            .putParams("studentId", AccountUtils.getUserId(context))
            .build().execute(object : RawJSONObjectCallback() {
                // Failures are only logged, so the view keeps whatever it last showed.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null or empty body, or a flag other than 1, is ignored and leaves `base`
                    // unchanged.
                    if (response == null || response.length() == 0 || response.optInt("flag") != 1) return
                    // optString returns an empty string when "data" is missing.
                    val data = response.optString("data")
                    base.value = JsonUtils.jsonToBean(data, StudyPlanBase::class.java)
                }
            })
    }
}
