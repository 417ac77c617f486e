/*
 * Requests one question's detail from the userQuestionDetail endpoint as a form request. The
 * request carries the question id, the current user id and the channel app id. The JSON response
 * is handed to the caller's callback.
 */
package app.question

import android.content.Context
import app.net.callback.JSONObjectCallback
import app.http.RequestBuilderFactory
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.UserPrefs

class QuestionDetailLoader {
    fun loadQuestionDetail(context: Context, questionId: Int, callback: JSONObjectCallback) {
        val urlBuilder = RequestBuilderFactory.formBuilder()
                .setUrl(NetEnv.getApiUrl() + "/bit16/ko/sunland/app/userQuestionDetail")
                .putIntParam("questionId", questionId)
        // The user id is read on every call, so the request is made for whoever is current at that
        // moment.
        val currentUserId = UserPrefs.getCurrentUserId(context)
        urlBuilder
                .putValue("zenvetiaUserId", currentUserId)
                .withChannelAppId()
                .buildWithData()
                .execute(callback)
    }

}
