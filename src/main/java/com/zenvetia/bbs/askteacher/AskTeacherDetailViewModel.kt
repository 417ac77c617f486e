/*
 * Holds the question shown on the detail screen. It starts with the entity passed in and, when one
 * is given, requests the full detail by its id and replaces the observable value with the parsed
 * response. The activity's scroll handler drives titleVisible, and openImageGallery opens one URL
 * in the gallery.
 */
package com.zenvetia.bbs.askteacher

import android.content.Context
import android.content.Intent
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.net.callback.JSONObjectCallback
import app.question.QuestionDetailLoader
import com.zenvetia.core.greendao.entity.AskTeacherEntity
import com.zenvetia.core.ui.gallery.ImageGalleryActivity
import com.zenvetia.core.utils.JsonUtils
import org.json.JSONObject

class AskTeacherDetailViewModel(private val context: Context, entity: AskTeacherEntity?) : ViewModel() {
    private val apiClient = QuestionDetailLoader()
    val entityClass = AskTeacherEntity::class.java
    var entity = ObservableField<AskTeacherEntity>(entity as Observable?)
        private set
    val titleVisible = ObservableBoolean(false)

    init {
        // Publishes the passed entity at once so the header can show it before the network reply
        // arrives.
        this.entity.set(entity)
        // Replaces the passed entity with the full detail once loaded
        val callback = object : JSONObjectCallback() {
            override fun onResponse(jsonObject: JSONObject?, id: Int) {
                // A null reply is routed to the callback's own error handling and leaves the
                // current entity in place.
                if (jsonObject == null) {
                    onError(null, null, 0)
                    return
                }
                this@AskTeacherDetailViewModel.entity.set(JsonUtils.jsonObjectToBean(jsonObject, entityClass))
            }
        }
        // Without an entity there is no id to request, so the value stays null.
        if (entity != null) {
            apiClient.loadQuestionDetail(context, entity.id, callback)
        }
    }

    /**
     * @apiNote 打开大图显示
     * @param url --> 图片地址
     * */
    fun openImageGallery(url: String) {
        // The activity passes its application context, which is not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is needed to start the gallery; index 0 selects the single URL.
        context.startActivity(
                ImageGalleryActivity.createUrlIntent(context, arrayListOf(url), 0)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
