/*
 * Holds the state of a video evaluation dialog: a score, labels that depend on the score,
 * free-text feedback, and many visibility flags for the layout to bind. Construction fetches the
 * full label list and any earlier record for this user and teach unit. When those arrive,
 * filterLabels narrows labels to the current score, and the record callback copies feedback and
 * recomputes visibility. Changing score2 clears the selection and refilters, so ticks made under
 * one score do not carry over to another. submit sends the score, feedback, label ids and unit
 * design score, then stores the result locally as record.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.net.callback.JSONObjectCallback
import app.resources.RawRes2
import app.resources.StringRes2
import com.google.gson.Gson
import com.zenvetia.core.greendao.entity.FeedBackLabelEntity
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import java.lang.ref.WeakReference
import okhttp3.Call
import org.json.JSONObject

class VideoEvaluationViewModel(context: Context?, private val teachUnitId: Long) : ViewModel() {

    val contextRef = WeakReference(context)
    /**
     * The !! means construction throws if context or its configuration is null. The orientation is
     * read once and not refreshed afterwards.
     */
    private val orientation = ObservableInt(context?.resources?.configuration!!.orientation)
    private val userId = UserPrefs.getUserId(context)
    val labels = ObservableArrayList<FeedBackLabelsEntity>()
    val filteredLabels = ObservableArrayList<FeedBackLabelsEntity>()
    val selectedLabels = ObservableArrayList<FeedBackLabelsEntity>()
    val unitDesignScore = ObservableInt(0)
    val score2 = ObservableInt(0)
    val record = ObservableField<FeedBackLabelEntity>()
    val feedbackInput = ObservableField<String>()
    val feedback2 = ObservableField<String>()
    val hint = ObservableField<String>()
    val submitted = ObservableBoolean(false)
    val tipsText = ObservableField<String>(context?.getString(StringRes2.tips_assess_teacher))
    val isLandscape = ObservableBoolean(false)
    val satisfactionText = ObservableField<String>()
    val labelsVisible = ObservableBoolean(true)
    val commentVisible = ObservableBoolean(true)
    val confirmVisible = ObservableBoolean(true)
    val ratingEnabled = ObservableBoolean(true)
    val labelsEnabled = ObservableBoolean(true)
    val emptyVisible = ObservableBoolean(false)
    val scoreVisible = ObservableBoolean(true)
    val ratingVisible = ObservableBoolean(true)
    val tipsVisible = ObservableBoolean(true)
    val labelsExpanded = ObservableBoolean(false)
    val submitEnabled = ObservableBoolean(false)
    val commentEnabled = ObservableBoolean(false)
    val extraVisible = ObservableBoolean(false)
    val unitDesignVisible = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val requestStatus = ObservableInt(0)

    /**
     * Callbacks are registered before the requests start, so responses that set record or score2
     * reach refreshVisibility and filterLabels. The final refreshVisibility sets the flags for the
     * state with no record and a zero score.
     */
    init {
        addCallbacks()
        loadScoreLabels()
        loadScoreRecord(userId, teachUnitId)
        refreshVisibility()
    }

    private fun addCallbacks() {
        score2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Clearing first drops ticks made under the old score, because filterLabels then
                // replaces the labels the adapter shows.
                selectedLabels.clear()
                filterLabels()
                refreshVisibility()
            }
        })
        record.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshVisibility()
                if (record.get() != null) {
                    // Only a non-null record overwrites the typed feedback; setting record to null
                    // leaves feedbackInput as it is.
                    feedbackInput.set(record.get()!!.feedback)
                }
            }
        })
    }

    /**
     * Picks one of three states: no record with a score of zero or less, no record with a positive
     * score, or an existing record. In the record state, labelsVisible and commentVisible keep
     * whatever the earlier state set.
     */
    private fun refreshVisibility() {
        val recordFinal = record.get()
        val score = score2.get()
        if (recordFinal == null) {
            if (score <= 0) {
                // no evaluation yet, initial state
                if (orientation.get() == Configuration.ORIENTATION_PORTRAIT) {
                    labelsVisible.set(false)
                } else {
                    labelsVisible.set(true)
                }
                emptyVisible.set(false)
                commentVisible.set(false)
                labelsEnabled.set(true)
                ratingEnabled.set(true)
                scoreVisible.set(false)
                ratingVisible.set(false)
                tipsVisible.set(false)
                extraVisible.set(false)
                unitDesignVisible.set(false)
            } else {
                emptyVisible.set(false)
                labelsVisible.set(true)
                commentVisible.set(true)
                labelsEnabled.set(true)
                ratingEnabled.set(true)
                scoreVisible.set(true)
                ratingVisible.set(true)
                tipsVisible.set(true)
                extraVisible.set(true)
                unitDesignVisible.set(false)
            }
        } else {
            // evaluation already exists
            emptyVisible.set(false)

            labelsEnabled.set(true)
            ratingEnabled.set(true)
            scoreVisible.set(false)
            ratingVisible.set(false)
            tipsVisible.set(false)
            extraVisible.set(false)
            unitDesignVisible.set(false)
        }
    }

    private fun loadScoreLabels() {
        // Labels are requested once for every score, and narrowing them to the chosen score
        // happens locally in filterLabels.
        Http.newJsonBuilder()
            .url("mobile_uc/live/getScoreLabelList.action")
            .addParam("score", -1)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject, id: Int) {
                    // Labels are appended here, then filteredLabels is rebuilt for the current
                    // score.
                    labels.addAll(FeedBackLabelsEntity.getListForJSONArray(response))
                    filterLabels()
                }
            })
    }

    private fun loadScoreRecord(userId: Int, teachUnitId: Long) {
        Http.newJsonBuilder()
            .url("mobile_uc/live/getScoreRecord.action")
            .addParam("userId", userId)
            .addParam("teachUnitId", teachUnitId)
            .build()
            .execute(object : JSONObjectCallback() {

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    // requestStatus starts at 0. It becomes -1 on failure and 1 on any successful
                    // response, even one that is then discarded as empty.
                    requestStatus.set(-1)
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    requestStatus.set(1)
                    val resultRecord = Gson().fromJson(response.toString(), FeedBackLabelEntity::class.java)
                    // a record without score, feedback or labels counts as no evaluation
                    if (resultRecord == null || resultRecord.score == 0
                        && TextUtils.isEmpty(resultRecord.feedback)
                        && CollectionUtils2.isEmptyCollection(resultRecord.labels)) {
                        return
                    }
                    record.set(resultRecord)
                    // A zero score leaves score2 unchanged. Setting it to, say, 4 fires the score2
                    // callback, which clears selectedLabels and keeps only the labels whose range
                    // covers 4.
                    if (record.get()!!.score != 0) {
                        score2.set(record.get()!!.score)
                    }
                }
            })
    }

    /**
     * Switches the dialog to the course tips state. Labels stay visible but disabled, the comment,
     * confirm, score, rating and tips views are hidden, and the unit design section appears.
     */
    fun resetTips() {
        val contextNow = contextRef.get()
        tipsText.set(contextNow?.getString(StringRes2.tips_assess_course))
        labelsVisible.set(true)
        commentVisible.set(false)
        confirmVisible.set(false)
        labelsEnabled.set(false)
        scoreVisible.set(false)
        ratingVisible.set(false)
        tipsVisible.set(false)
        unitDesignVisible.set(true)
    }

    fun submit() {
        // Feedback longer than 40 characters shows a toast and returns without sending; empty or
        // null feedback passes this check.
        if (!TextUtils.isEmpty(feedbackInput.get()) && feedbackInput.get()!!.length > 40) {
            val contextNow = contextRef.get()
            if (contextNow != null) {
                ToastUtils2.showToast(contextNow, "评价内容字符数不能超过40哦")
            }
            return
        }
        val feedbackLabels = mutableListOf<Int>()
        // Only the label ids go into the request, in the order they were ticked.
        for (label: FeedBackLabelsEntity in selectedLabels) {
            feedbackLabels.add(label.id)
        }
        Http.newJsonBuilder()
            .url("mobile_uc/live/addScoreRecord.action")
            .addParam("userId", userId)
            .addParam("score", score2.get())
            .addParam("feedback", feedbackInput.get())
            .addParam("teachUnitId", teachUnitId)
            .addParam("scoreTypeCode", "CS_APP_ANDROID")
            .addParam("labels", feedbackLabels)
            .addParam("unitDesignScore", unitDesignScore.get())
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    super.onError(call, e, id)
                    val contextNow = contextRef.get()
                    if (contextNow != null) {
                        ToastUtils2.showAnimationToast(contextNow, RawRes2.json_warning, "评价失败,请您稍后再试")
                    }
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    val contextNow = contextRef.get()
                    if (contextNow != null) {
                        ToastUtils2.showAnimationToast(contextNow, RawRes2.json_warning, "评价成功")
                    }
                    // On success, a local record is built from the current selection, feedback and
                    // score. Setting it runs the record callback, which switches to the
                    // existing-evaluation state and writes the same text back into feedbackInput.
                    val resultRecord = FeedBackLabelEntity()
                    resultRecord.labels = selectedLabels.toList()
                    resultRecord.feedback = feedbackInput.get()
                    resultRecord.score = score2.get()
                    record.set(resultRecord)

                    submitted.set(true)
                }
            })
    }

    /**
     * Sets the submitted flag without sending a request.
     */
    fun markSubmitted() {
        submitted.set(true)
    }

    fun filterLabels() {
        // Cleared even when labels is empty, so the adapter still redraws and shows no filtered
        // labels.
        filteredLabels.clear()
        if (CollectionUtils2.isEmptyCollection(labels)) {
            return
        }
        val scoreFilteredList = mutableListOf<FeedBackLabelsEntity>()
        for (labeli: FeedBackLabelsEntity in labels) {
            // Both bounds are inclusive: a label ranging from 1 to 3 is kept for scores 1, 2 and 3
            // and dropped at 4. While score2 is still 0, only labels whose range includes 0 pass.
            if (labeli.rankStart <= score2.get() && labeli.rankEnd >= score2.get()) {
                scoreFilteredList.add(labeli)
            }
        }
        // Added in a single call, so the adapter gets one insert notification after the clear.
        filteredLabels.addAll(scoreFilteredList)
    }
}
