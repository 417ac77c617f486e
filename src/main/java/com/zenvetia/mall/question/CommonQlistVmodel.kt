/*
 * Loads pages of questions for one category and adds them to an observable list that views bind
 * to. Setting categoryId starts loadQuestions through the callback registered in init. Each call
 * requests the page after currentPage, ten items at a time. A successful response appends its
 * items, sets hasData, and updates currentPage and totalPages from the server's values. loading is
 * true from the start of a request until it finishes.
 */
package com.zenvetia.mall.question

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.QuestionResultEntity
import app.net.callback.JSONObjectCallback
import app.http.RequestBuilderFactory
import okhttp3.Request
import org.json.JSONObject

class CommonQlistVmodel(private val context: Context) {

    val categoryId = ObservableInt()
    val qList = ObservableArrayList<QuestionEntity>()
    private val position = ObservableInt()

    /**
     * Starting at 0 of 1 lets the first call through: since 0 < 1, page 1 is requested.
     */
    private var currentPage = 0
    private var totalPages = 1

    val loading = ObservableBoolean(false)
    val hasData = ObservableBoolean(false)


    /**
     * This fires only when categoryId.set changes the value, because ObservableInt does not notify
     * on an equal value.
     */
    init {
        categoryId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(observable: Observable, i: Int) {
                loadQuestions()
            }

        })
    }

    fun loadQuestions() {
        // stop once the last page has been loaded
        if (currentPage >= totalPages) return
        RequestBuilderFactory.formBuilder()
                .setUrl(NetEnv.getApiUrl() + "/bit16/ko/sunland/app/topicQuestionList")
                .putValue("categoryId", categoryId.get())
                .putValue("page", currentPage + 1)
                .putValue("size", 10)
                .putBoolean("showPage", true)
                .putValue("uid", UserPrefs.getUserId(context))
                .build()
                .execute(object :JSONObjectCallback(){
                    override fun onBefore(request: Request?, id: Int) {
                        super.onBefore(request, id)
                        loading.set(true)
                    }

                    override fun onAfter(id: Int) {
                        super.onAfter(id)
                        loading.set(false)
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        // A null body goes to the callback's own error handler, and nothing is
                        // appended.
                        if (response == null) {
                            onError(null, null, 0)
                            return
                        }
                        val questionResultEntity = JsonUtils.jsonToBean(response.toString(), QuestionResultEntity::class.java)
                        qList.addAll(questionResultEntity.list)
                        hasData.set(true)
                        // The page counters come from the response. After pageNum 2 of pages 5,
                        // the next call asks for page 3. Once pageNum reaches pages, later calls
                        // return early.
                        setPageNum(questionResultEntity.pageNum)
                        setPages(questionResultEntity.pages)
                    }

                })
    }

    fun setPageNum(pageNum: Int) {
        currentPage = pageNum
    }

    fun setPages(pages: Int) {
        totalPages = pages
    }
}
