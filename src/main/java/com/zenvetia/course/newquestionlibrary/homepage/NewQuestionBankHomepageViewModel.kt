/*
 * Loads question bank navigation data for the homepage and starts the exercise screen.
 * loadQuestionBankList launches a coroutine in viewModelScope that calls the navigation API and
 * publishes the response to questionBankResult, or sets errorLiveData to true when any exception
 * is thrown. The API object is created once, on first use, by the ApiServiceProvider passed to
 * lazy. onEverydayExerciseClick logs a user action and opens NewHomeworkActivity from the
 * application context.
 */
package com.zenvetia.course.newquestionlibrary.homepage

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.QuestionBankNavigationApi
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.bean.QuestionBankNavigationBean
import com.zenvetia.core.netretrofit.bean.BaseQuestionBankResponse
import com.zenvetia.core.param.QuestionBankNavigationParam
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ExamServiceCreator

class NewQuestionBankHomepageViewModel(context: Application) : AndroidViewModel(context) {
    private val application: Application = context
    /**
     * Set inside viewModelScope, which runs on the main thread, so assigning value directly is
     * allowed.
     */
    val questionBankResult: MutableLiveData<BaseQuestionBankResponse<List<QuestionBankNavigationBean>>> = MutableLiveData()

    /**
     * Built on the first read of api and then reused; the default lazy mode makes creation
     * synchronized.
     */
    private val apiLazy = lazy(ApiServiceProvider)
    private val api: QuestionBankNavigationApi
        get() {
            val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22734, arrayOfNulls<Class<*>>(0), QuestionBankNavigationApi::class.java)
            return if (proxy.isSupported) {
                proxy.result as QuestionBankNavigationApi
            } else apiLazy.value
        }
    /**
     * Exposes the mutable LiveData itself; code here only ever sets it to true.
     */
    val errorLiveData get() = _errorLiveData
    private val _errorLiveData = MutableLiveData<Boolean>()

    fun loadQuestionBankList(param: QuestionBankNavigationParam) {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(param),
            this,
            changeQuickRedirect,
            false,
            22735,
            arrayOf<Class<*>>(
                QuestionBankNavigationParam::class.java
            ),
            Void.TYPE
        )
        if (proxy.isSupported) {
            return
        }

        viewModelScope.launch {
            try {
                Dispatchers.IO
                // Any exception thrown by this call lands in the catch below, and
                // questionBankResult keeps its previous value.
                val response = api.loadNavigation(param)
                questionBankResult.value = response
            } catch (e: Exception) {
                e.printStackTrace()
                errorLiveData.value = true
            }
        }
    }

    fun onEverydayExerciseClick() {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22737, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        //日常练习按钮
        UserActionLogger.logAction(application, "click_everydayExercises", "myexercises")
        startHomeworkActivity(-1)
    }

    private fun startHomeworkActivity(i: Int) {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(i)), this, changeQuickRedirect, false, 22738, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
        if (proxy.isSupported) {
            return
        }

        // Passes i along with 1, the mode string and -1 to the factory; from
        // onEverydayExerciseClick, i is -1.
        val intent = NewHomeworkActivity.factory.createRecordIntent(application, i, 1, "INTELLIGENT_EXERCISE", -1)
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from an Application
        // context, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    /**
     * A function object handed to lazy; its invoke creates the service through ExamServiceCreator
     * and has its own changeQuickRedirect.
     */
    private object ApiServiceProvider : () -> QuestionBankNavigationApi {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun invoke(): QuestionBankNavigationApi {
            val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22742, arrayOfNulls<Class<*>>(0), QuestionBankNavigationApi::class.java)
            return if (proxy.isSupported) {
                proxy.result as QuestionBankNavigationApi
            } else ExamServiceCreator.instance.create(QuestionBankNavigationApi::class.java)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
