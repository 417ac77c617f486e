/*
 * Shows the free-practice screen: a title that names the selected subject, plus entries for
 * chapter practice, past papers and a VIP bank. On each resume, if no subject name is saved in
 * UserPrefs, it requests the subject list for the saved province and major. The parsed result goes
 * into majorLiveData, and the observer set up in initViews takes the first public course. The
 * observer shows that course in the title, stores its id and name in UserPrefs, and saves
 * province, major and subject through ProvinceMajorSubjectApi. If a name is already saved, the
 * title shows it without any request.
 */
package com.zenvetia.app.ui.homepage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityFreeQuizBinding
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.bean.MajorMainEntity
import app.net.callback.RawJSONObjectCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.StatusBarHelper
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject

class FreeQuizActivity : BaseBindingActivity<ActivityFreeQuizBinding>() {
    /**
     * Written only by the success path of fetchSubjectList and read only by the observer in
     * initObserver; with this activity as owner, values reach the observer only while it is at
     * least started.
     */
    val majorLiveData = MutableLiveData<MajorMainEntity>()
    /**
     * 获取科目列表
     */
    private fun fetchSubjectList(context: Context, provinceId: Long?, majorId: Long?) {
        // The result is not returned; it arrives asynchronously through majorLiveData.
        Http.newJsonBuilder().url(NetEnv.getAppGatewayUrl() + "as/proxy/fresh/applet/subjectList")
                .putJson("provinceId", provinceId)
                .putJson("majorId", majorId)
                .setUserId(context)
                .build()
                .execute(object : RawJSONObjectCallback() {
                    // A failure is only printed, so the title keeps its current text, and the next
                    // onResume asks again because no subject name was saved.
                    override fun onError(call: Call?, exception: Exception?, id: Int) {
                        exception?.printStackTrace()
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        // Only a flag of "1" counts as success; a null response or any other flag
                        // is silently ignored.
                        if ("1" == response?.optString("flag")) {
                            val data = response?.optJSONObject("data")
                            if (data != null) {
                                val entity: MajorMainEntity = JsonUtils.parse(data.toString(), MajorMainEntity::class.java)
                                majorLiveData.value = entity
                            }
                        }
                    }
                })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_free_quiz
    }

    override fun initViews() {
        StatusBarHelper.setupStatusBar(this)
        /**设置全屏透明*/
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.statusBarDarkFont(true)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
        initObserver()
        initClickListeners()
    }

    /**
     * Registered from initViews, so it is in place before the first onResume can trigger a
     * request.
     */
    private fun initObserver() {
        majorLiveData.observe(this, Observer { entity ->
            val subjectBean = entity.publicCourses?.getOrNull(0)
            if (subjectBean != null) {
                binding.tvTitle.text = subjectBean.name
                /**保存科目id*/
                UserPrefs.setChapterSubjectId(this, subjectBean.id ?: 0L)
                /**保存科目名*/
                UserPrefs.setSelectSubjectName(this, subjectBean.name)
                /**保存省份、专业和科目*/
                ProvinceMajorSubjectApi.saveUserSubject(ProvinceMajorSubjectSaveParam(
                        areaName = UserPrefs.getProvinceName(this),
                        areaId = UserPrefs.getProvinceId(this),
                        majorName = UserPrefs.getMajorName(this),
                        majorId = UserPrefs.getMajorId(this),
                        subjectId = UserPrefs.getChapterSubjectId(this),
                        subjectName = UserPrefs.getSelectSubjectName(this)), {})
            }
            // For example, a response whose publicCourses is empty leaves a placeholder prompting
            // the user to choose a subject.
            if(subjectBean == null){
                binding.tvTitle.text = "请选择科目"
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Example: on a first visit the name is empty, so a request is made; once the observer
        // saves a name, later resumes show that name with no network call.
        if (UserPrefs.getSelectSubjectName(this).isEmpty()) {
            fetchSubjectList(this, UserPrefs.getProvinceId(this), UserPrefs.getMajorId(this))
        } else {
            binding.tvTitle.text = UserPrefs.getSelectSubjectName(this)
        }

    }

    private fun initClickListeners() {
        binding.backButton.setOnClickListener { finish() }
        // On returning from the chooser, onResume shows whatever subject name is then saved.
        binding.tvTitle.setOnClickListener { startActivity(Intent(this, ChooseSubjectActivity::class.java)) }

        // Each of these three entries reports a tracking event first, then navigates through
        // ARouter.
        binding.chapterLayout.setOnClickListener { view: View ->
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("v7免费刷题页", "v7免费刷题页", "章节练习", "v7免费刷题页"));
            ARouter.getInstance().build("/course/ChapterAActivity").navigation()
        }

        binding.linianLayout.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("v7免费刷题页", "v7免费刷题页", "历年真题", "v7免费刷题页"));
            // Opens the web screen with the URL from AccountUtils.getHistoryUrl and a fixed title.
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", AccountUtils.getHistoryUrl(this))
                    .withString("title", "历年真题")
                    .navigation()
        }

        binding.vipLayout.setOnClickListener { view: View ->
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("v7免费刷题页", "v7免费刷题页", "VIP题库", "v7免费刷题页"));
            ARouter.getInstance().build("/course/VipExamActivity").withInt("examType", 0).navigation()
        }
    }
}
