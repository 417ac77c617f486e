/*
 * Loads the question list once, at construction, and keeps it as two observable lists for the
 * adapter, replied and unreplied. The request callback appends each parsed JSON array to its list,
 * raises empty when both lists end up empty and then sets dataLoaded to true, the signal the
 * activity uses to refresh. Failures, including a null response, only show a toast and leave the
 * lists and dataLoaded untouched. onQuestionClick logs an analytics action and opens the
 * question's detail page.
 */
package com.zenvetia.bbs.askteacher

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.JSONObjectCallback
import app.question.QuestionListLoader
import app.router.BbsNavigator
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.AskTeacherEntity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import okhttp3.Call
import org.json.JSONObject

class MyAskListViewModel(val context: Context) :
    ViewModel() {
    val repliedList = ObservableArrayList<AskTeacherEntity>()
    val unrepliedList = ObservableArrayList<AskTeacherEntity>()
    private val httpClient: QuestionListLoader
    /**
     * Stays false until a successful response; the activity sets it back to false after each
     * refresh.
     */
    val dataLoaded: MutableLiveData<Boolean>
    /**
     * Only ever set to true, when a response leaves both lists empty; nothing here sets it back.
     */
    val empty = ObservableBoolean(false)
    /**
     * Gson needs the TypeToken subclass to keep the List element type at runtime when parsing the
     * arrays.
     */
    val listType: TypeToken<List<AskTeacherEntity>>


    init {
        listType = AskListTypeToken()
        dataLoaded = MutableLiveData<Boolean>()
        dataLoaded!!.value = false
        httpClient = QuestionListLoader(context)
        // The request starts in the constructor, so the lists fill asynchronously after the view
        // model is created.
        httpClient.loadQuestionList(object : JSONObjectCallback() {

            override fun onError(call: Call?, e: Exception?, i: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(call, e, i),
                        this,
                        changeQuickRedirect,
                        false,
                        7437,
                        arrayOf<Class<*>?>(
                            Call::class.java,
                            Exception::class.java,
                            Int::class.javaPrimitiveType
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                super.onError(call, e, i)
                ToastUtils2.showShortToast(context, "获取数据失败")
            }

            override fun onResponse(response: JSONObject?, i: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(
                            response,
                            Integer.valueOf(i)
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        7436,
                        arrayOf<Class<*>?>(
                            JSONObject::class.java,
                            Int::class.javaPrimitiveType
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // A null body is treated as a failure and shows the same toast as a network error.
                if (response == null) {
                    onError(null, null, 0)
                    return
                }
                // A missing or non-array key gives null from optJSONArray, and that list is left
                // as it is; arrays that are found are appended rather than replacing earlier
                // contents.
                val repliedArray = response.optJSONArray("repliedQuestionList")
                if (repliedArray != null) repliedList!!.addAll(
                    JsonUtils.fromJsonList<AskTeacherEntity>(
                        repliedArray!!.toString(),
                        listType
                    )
                )
                val unrepliedArray = response.optJSONArray("unReplyQuestionList")
                if (unrepliedArray != null) unrepliedList!!.addAll(
                    JsonUtils.fromJsonList<AskTeacherEntity>(
                        unrepliedArray!!.toString(),
                        listType
                    )
                )

                if (CollectionUtils2.isEmptyCollection(repliedList) && CollectionUtils2.isEmptyCollection(
                        unrepliedList
                    )
                ) {
                    empty.set(true)
                }
                // Set last, so that when the activity refreshes, both lists and the empty flag are
                // already final.
                dataLoaded!!.setValue(true)
            }
        })
    }

    fun onQuestionClick(ask: AskTeacherEntity) {
        if (PatchProxy.proxy(
                arrayOf<Any>(ask),
                this,
                changeQuickRedirect,
                false,
                7435,
                arrayOf<Class<*>?>(AskTeacherEntity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // TextUtils.isEmpty treats a null or empty replyTime as not yet answered, and that picks
        // the action name.
        AnalyticsSender.logAction(
            context,
            if (TextUtils.isEmpty(ask.replyTime)) "click_noanswer_question" else "click_answer_question",
            "myquestionlist_page"
        )
        BbsNavigator.openAskTeacherDetail(ask)
    }

    companion object {
        /**
         * Robust patch hook read by the PatchProxy calls; nothing in this class assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
