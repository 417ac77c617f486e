/*
 * Routes the mine page's requests to their sources and sends the answers back to HomeMineFragment.
 * Requests backed by HomeDataLoader return through the HomeDataView overrides at the end, each
 * forwarding its values to the matching page method. MyMessagePresenter is handed the fragment
 * directly, while the banner, resume entry and daily-welfare requests call their services from
 * here. Each request method only starts the load, and results reach the page later in callbacks.
 */
package com.zenvetia.app.ui.main

import app.api2.CommunityApi
import app.net.callback.JSONObjectCallback
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.app.ui.main.studyDialog.StudyTimeEntity
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.greendao.entity.OptEntity
import com.zenvetia.core.utils.AdInfoLoader
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.toOptEntities
import http.Http
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import locator.ServiceLocator
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads what the old mine page (HomeMineFragment) shows and hands it to the page. Counts, level and
 * attendance come through the page's MyMessagePresenter; sign-in, orders, study times, ads and the
 * school entries through the home page's HomeDataLoader (the endpoints HomeMineNewFragment uses);
 * the banner through AdInfoLoader; the daily-welfare tasks through CommunityApi.
 */
class HomeMinePresenter(activity: HomeActivity?, private val fragment: HomeMineFragment) : HomeDataLoader.HomeDataView {

    /** What the page shows from the presenter's answers. */
    interface View {
        fun updateSignState(isSigned: Boolean, totalDays: String)
        fun updateStudyTime(dayCount: Int, studyTime: Long)
        fun showSchoolEntry(url: String?, tabName: String, schoolCode: Int)
        fun updateBanner(mDataList: List<OptEntity>)
        fun updateAdInfo(info: UserAdInfoBean?)
        fun showResumeEntry(show: Boolean, resumeUrl: String?)
        fun updateCounts(collectionCount: Int, followCount: Int, followerCount: Int, newMessageCount: Int)
        fun setDailyWelfareNew(isNew: Boolean)
        fun setMineLevel(level: Int, levelTitle: String?, exp: String?)
        fun showStudyTimeDialog(studyList: ArrayList<StudyTimeEntity?>?)
        fun setOrderRedPoint(goodsCount: Int, orderSign: Int, shopUrl: String?)
    }

    /**
     * The loader reports back to this presenter through HomeDataView, and the presenter forwards
     * each answer to the fragment.
     */
    private val loader = HomeDataLoader(activity, this)
    /**
     * Built with the fragment and given it again in each call below.
     */
    private val messagePresenter = MyMessagePresenter(fragment)

    fun requestSignInfo() = loader.loadSignInStatus()

    fun requestOrderInfo() = loader.loadOrderStatus()

    fun requestStudyTime() = messagePresenter.getAttendInfo(fragment)

    fun requestStudyTimeList() = loader.loadLearnTime()

    fun requestUserCounts() = messagePresenter.getCafCount(fragment)

    fun requestUserLevel() = messagePresenter.getAmountAndLevel(fragment)

    fun requestSchoolEntries() = loader.loadTabShowInfo()

    /**
     * planType must be numeric text, or toInt throws NumberFormatException; for example "3"
     * requests plan type 3.
     */
    fun requestAdInfo(planType: String) = loader.loadAdInfo(planType.toInt())

    fun requestBanner() {
        // Both outcomes update the banner: a failure, or a bean that converts to null, gives the
        // page an empty list.
        AdInfoLoader.requestUserAdInfo(
            success = { bean -> fragment.updateBanner(bean.toOptEntities() ?: emptyList()) },
            error = { fragment.updateBanner(emptyList()) }
        )
    }

    /** The resume service entry: shown when the service answers showFlag 1, opening its linkUrl. */
    fun requestResumeEntry() {
        Http.newJsonBuilder().url("EhrResume/resume/queryAppIconInfo")
            .addIntParam("stuId", UserPrefs.getUserId(fragment.context))
            .build().execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response leaves the entry as it was, while a failed request hides it.
                    if (response == null) return
                    fragment.showResumeEntry(response.optInt("showFlag") == 1, response.optString("linkUrl"))
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    fragment.showResumeEntry(false, null)
                }
            })
    }

    /** The daily-welfare entry is marked new while a task of the day is not yet completed. */
    fun requestDailyWelfare() {
        val actions = JsonArray()
        // actionArray names the four task keys whose records are asked for.
        listOf("FIRST_REPLY_DAY", "REPLY_WEEK", "VISIT_TOPIC_WEEK", "THUMBS_UP_WEEK").forEach { actions.add(it) }
        val body = JsonObject()
        body.addProperty("userId", UserPrefs.getCurrentUserId(fragment.context))
        body.addProperty("channelCode", "APP")
        body.addProperty("channelAppId", "your_channel_app_id")
        body.add("actionArray", actions)
        // MainScope dispatches on the main thread, so setDailyWelfareNew is called there.
        MainScope().launch {
            // A thrown exception becomes null, so a failed call leaves the entry as it was.
            val resp = try {
                ServiceLocator.create(CommunityApi::class.java).getIntegralDetail(body)
            } catch (e: Exception) {
                null
            }
            val tasks = resp?.data
            if (resp != null && resp.isSuccess && tasks != null) {
                // For example, a task at currRecord 1 of taskRecord 2 marks the entry new, and
                // when every task has reached its taskRecord the mark is cleared.
                fragment.setDailyWelfareNew(tasks.any { it.currRecord < it.taskRecord })
            }
        }
    }

    override fun showAttendInfo(attendCount: Int, attendTime: Long) = fragment.updateStudyTime(attendCount, attendTime)

    /**
     * Passed by position: gradeCode arrives as the page's levelTitle and gradeName as its exp.
     */
    override fun showAccount(amount: Int, gradeCode: String?, gradeName: String?) = fragment.setMineLevel(amount, gradeCode, gradeName)

    override fun showCafCounts(collectCount: Int, attentCount: Int, fansCount: Int, newFansCount: Int) =
        fragment.updateCounts(collectCount, attentCount, fansCount, newFansCount)

    /**
     * result, redPoint and orderListUrl arrive as goodsCount, orderSign and shopUrl.
     */
    override fun showOrderStatus(result: Int, redPoint: Int, orderListUrl: String?) =
        fragment.setOrderRedPoint(result, redPoint, orderListUrl)

    override fun showTabShowInfo(tabArray: JSONArray) {
        // Only entries whose showFlag is "1" are shown; i is the entry's index in the array and
        // goes to the page as schoolCode, so hidden entries do not shift the codes of the entries
        // after them.
        for (i in 0 until tabArray.length()) {
            val entity = tabArray.optJSONObject(i) ?: continue
            if ("1" == entity.optString("showFlag")) {
                fragment.showSchoolEntry(entity.optString("linkUrl"), entity.optString("tabName"), i)
            }
        }
    }

    override fun showSignInStatus(isSignIn: Boolean, signDays: String) = fragment.updateSignState(isSignIn, signDays)

    override fun showStudyTimes(studyTimes: ArrayList<StudyTimeEntity?>?) = fragment.showStudyTimeDialog(studyTimes)

    override fun showAdInfo(adInfo: UserAdInfoBean?, planType: Int) = fragment.updateAdInfo(adInfo)
}
