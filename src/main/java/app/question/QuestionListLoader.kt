/*
 * Fetches the current user's question list from userQuestionList, sending only the user id and
 * channel app id with no paging or filter, and passes the JSON result to the callback.
 */
package app.question

import android.content.Context
import app.net.callback.JSONObjectCallback
import app.http.RequestBuilderFactory
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.UserPrefs

/**
 * The context is held for the loader's lifetime and used only to look up the current user id.
 */
class QuestionListLoader(private var context: Context) {

    fun loadQuestionList(callback: JSONObjectCallback) {
        val urlBuilder = RequestBuilderFactory.formBuilder()
                .setUrl(NetEnv.getApiUrl() + "/bit16/ko/sunland/app/userQuestionList")
        val currentUserId = UserPrefs.getCurrentUserId(context)
        urlBuilder
                .putValue("zenvetiaUserId", currentUserId)
                .withChannelAppId()
                .buildWithData()
                .execute(callback)
    }

}
