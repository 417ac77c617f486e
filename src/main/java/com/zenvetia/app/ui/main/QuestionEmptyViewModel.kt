/*
 * Fetches per-category student and question counts for the current user and exposes them as
 * read-only LiveData. loadQuestStats sends a JSON request with the studentId taken from UserPrefs.
 * The callback sets itemsData only when the parsed list is non-null, so a null result leaves the
 * previous value in place.
 */
package com.zenvetia.app.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.UserPrefs
import app.net.callback.JavaBeanCallback
import http.Http

class QuestionEmptyViewModel(app: Application) : AndroidViewModel(app) {

    private val application: Application = app
    /**
     * Kept private so only this class can change the list, while the items getter hands observers
     * the same object typed as LiveData.
     */
    private val itemsData = MutableLiveData<List<QuestItemBean>>()
    val items: LiveData<List<QuestItemBean>>
        get() = itemsData

    fun loadQuestStats() {
        Http.newJsonBuilder()
            .url(HttpUrls.getApiTikuPage() + "/homePage/getStuAndQuestionStatInfo")
            .putParams("studentId", UserPrefs.getUserId(application))
            .context(application)
            .build()
            .execute(object : JavaBeanCallback<List<QuestItemBean>?>() {
                override fun onResponse(bean: List<QuestItemBean>?, what: Int) {
                    if (bean != null) {
                        itemsData.value = bean
                    }
                }
            })
    }
}
