/*
 * Posts a new question to userQuestionAdd with the current user id, teacher263, content, an
 * optional image URL and subject, plus the channel app id. The raw JSON response is passed to the
 * callback.
 */
package app.question

import android.content.Context
import app.net.callback.RawJSONObjectCallback
import app.http.RequestBuilderFactory
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.UserPrefs

class QuestionSubmitter(private var context: Context) {
    fun submitQuestion(teacher263:String,question:String,imageUrl:String,fromSubject:String,callback:RawJSONObjectCallback){
        val urlBuilder = RequestBuilderFactory.formBuilder()
                .setUrl(NetEnv.getApiUrl() + "/bit16/ko/sunland/app/userQuestionAdd")
        val currentUserId: String = UserPrefs.getCurrentUserId(context)
        urlBuilder
                .putValue("zenvetiaUserId", currentUserId)
        urlBuilder.putValue("teacher263",teacher263)
        urlBuilder.putValue("questionContent",question)
        // An empty imageUrl means no image, so the parameter is left out of the request rather
        // than sent blank.
        if(imageUrl.isNotEmpty()){
            urlBuilder.putValue("imageUrl",imageUrl)
        }
        urlBuilder.putValue("fromSubject",fromSubject)
        urlBuilder.withChannelAppId()
        // Building and executing happen only here, after every parameter has been put.
        urlBuilder.buildWithData().execute(callback)


    }
}
