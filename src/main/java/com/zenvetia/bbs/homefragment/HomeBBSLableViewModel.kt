/*
 * Holds the state behind the hot-list header and the ask rows: an observable list of hot entities,
 * a flag for whether that section has content, and a list of ask items. loadHotList requests the
 * first page with a page size of one. HotListCallback writes the result into hotList, and the
 * list's listeners redraw the views. The click handlers start the detail or topic screens and
 * record tracking events.
 */
package com.zenvetia.bbs.homefragment

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.net.callback.CodeDataCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.bbs.newask.topic.AskTopicActivity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.ui.ask.MultiReplyBean
import com.zenvetia.core.ui.ask.QAHotEntity
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.LoginPromptHelper
import com.zenvetia.core.utils.StatisticsHelper
import com.zenvetia.core.utils.UserPrefs
import app.http.RequestBuilderFactory
import okhttp3.Call

class HomeBBSLableViewModel(private val context: Context) : ViewModel() {

    val hotList = ObservableArrayList<QAHotEntity>()
    //一列表项目，是否有内容
    val showHot = ObservableBoolean(true)
    // Asks shown by HomeBBSAskAdapter's rows.
    val asks = ObservableArrayList<AskItemBean>()

    fun getAvatar(item: MultiReplyBean?): String {
        // A null reply gives an empty string instead of a URL.
        if (item == null) return ""
        val avatared = UserPrefs.buildUserUrlById(item.userId)
        return avatared
    }

    /**
     * 加载数据
     */
    fun loadHotList() {
        val typeToken = HotListTypeToken()
        RequestBuilderFactory.apiBuilder().setUrl(HttpUrls.getApiUrl() +
                "/joint/community/qs/QAHotList")
                .withUserId("userId")
                .addParam("page", 1)
                .addParam("pageSize", 1)
                .addParam("type", "MAIN_HOT_SPOTS")
                .addParam("channelCode", "APP")
                .addParam("channelAppId", "melsanor_app_android")
                .build().execute(HotListCallback(typeToken, this))
    }

    fun onItemClick(item: AskItemBean?, position: Int) {
        if (item == null) return
        // Navigation starts before tracking, and the position is reported as a string next to the
        // item id.
        context.startActivity(AskDetailActivity.createIntent(context, item.userId, item.id))
        ActionTracker.track("click_question_description", "homepage")
        StatisticsHelper.trackEvent("click_question_description", "homepage",
                arrayOf(item.id.toString(), position.toString()))
    }

    fun onViewMoreClick() {
        // Guests get the login prompt instead of the topic screen, and no click is tracked for
        // them.
        if (UserPrefs.isLoggedIn(context)) {
            context.startActivity(AskTopicActivity.createIntent(context))
            ActionTracker.track("click_view_more", "homepage")
        } else {
            LoginPromptHelper.showLoginDialog(context)
        }
    }

    class HotListTypeToken : TypeToken<ArrayList<QAHotEntity>>()

    class HotListCallback(
            typeToken: HotListTypeToken, private val viewModel: HomeBBSLableViewModel,
    ) : CodeDataCallback<ArrayList<QAHotEntity>>(typeToken) {

        override fun onResponse(response: ArrayList<QAHotEntity>?, id: Int) {
            if (CollectionUtils.isEmptyCollection(response)) {
                // An empty or null response goes to onError, so existing entries stay and the
                // section hides only if nothing was loaded before.
                onError(null, null, 0)
                return
            }
            response?.let {
                // Replacing the contents instead of appending keeps the list equal to the latest
                // response.
                viewModel.hotList.clear()
                viewModel.hotList.addAll(it)
            }
            // The list is non-empty at this point, so this sets showHot to true.
            viewModel.showHot.set(!CollectionUtils.isEmptyCollection(viewModel.hotList))
            ActionTracker.track("qa_recommend_show", "homepage")
        }

        override fun onError(call: Call?, e: Exception?, id: Int) {
            super.onError(call, e, id)
            // A failed refresh leaves an already filled section visible; the section is hidden
            // only when no data has ever arrived.
            if (CollectionUtils.isEmptyCollection(viewModel.hotList)) {
                viewModel.showHot.set(false)
            }
        }
    }
}
