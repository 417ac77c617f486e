/*
 * Backs the ask form. Title, contact and content are observable fields, and a callback registered
 * on the content field rewrites the count label on every change. submitQuestion sends the three
 * fields, with null treated as empty, plus an image string. It sets submitSuccess only when the
 * reply carries rs equal to 1 and shows a failure toast otherwise.
 */
package com.zenvetia.bbs.askteacher

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.RawJSONObjectCallback
import app.question.QuestionSubmitter
import com.zenvetia.core.utils.ToastUtils2
import okhttp3.Call
import org.json.JSONObject

class AskTeacherViewModel(context: Context) : ViewModel() {

    // Updates the "count/max" label whenever the content text changes
    inner class ContentChangeCallback() : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            val text = contentText.get()
            // The count is characters, not words, and nothing caps it at maxLength; for "hello"
            // the label becomes a highlighted 5 followed by "/200", and for "" it becomes plain
            // "0/200".
            if (text != null) {
                val count = text.length
                wordCountText.value = if (count > 0) "<font color=\"#FF7767\">$count</font>/$maxLength" else "0/$maxLength"
            }
        }
    }

    private val submitApi = QuestionSubmitter(context)
    var context: Context
        private set
    val maxLength = 200
    val titleText = ObservableField<String>("")
    val contactText = ObservableField<String>("")
    val contentText = ObservableField<String>("")
    val wordCountText = MutableLiveData<String>()
    val dialogVisible = MutableLiveData<Boolean>()
    val submitSuccess = MutableLiveData<Boolean>()

    init {
        this.context = context
        // wordCountText stays unset until the content first changes, because the callback fires
        // only on changes.
        contentText.addOnPropertyChangedCallback(ContentChangeCallback())
    }

    fun submitQuestion(image: String) {
        submitApi.submitQuestion(titleText.get() ?: "", contentText.get() ?: "", image, contactText.get() ?: "",
                object : RawJSONObjectCallback() {
                    override fun onResponse(obj: JSONObject?, id: Int) {
                        // The reply must contain rs and it must equal 1; any other reply,
                        // including null, goes through onError and shows the toast.
                        if (obj != null && obj.has("rs") && obj.optInt("rs") == 1) {
                            submitSuccess.value = true
                        } else {
                            onError(null, null, 0)
                        }
                    }

                    override fun onError(call: Call?, exception: Exception?, id: Int) {
                        ToastUtils2.showShortToast(context, "提交失败，请稍后再试")
                    }
                })
    }

    /**
     * Only hides; nothing in this class sets dialogVisible to true.
     */
    fun hideDialog() {
        dialogVisible.value = false
    }
}
