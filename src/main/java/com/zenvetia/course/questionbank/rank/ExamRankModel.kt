/*
 * Requests the exam exercise ranking for one record on behalf of the stored user and spreads the
 * response over observable slots. The first four entries each go to their own LiveData, and the
 * total student count goes to another. Every entry from the fifth on is copied into a plain list.
 * That list is not observable, so read getRankList after moreRanksFlagLiveData turns true.
 */
package com.zenvetia.course.questionbank.rank

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.JSONObjectCallback
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.questionbank.examentity.RankEntity
import com.zenvetia.course.questionbank.examentity.RankItemEntity
import http.Http
import org.json.JSONObject

class ExamRankModel(application: Application) : AndroidViewModel(application) {
    private val firstRankLiveData by lazy { MutableLiveData<RankItemEntity>() }

    private val secondRankLiveData by lazy { MutableLiveData<RankItemEntity>() }

    private val thirdRankLiveData by lazy { MutableLiveData<RankItemEntity>() }

    private val fourthRankLiveData by lazy { MutableLiveData<RankItemEntity>() }

    private val totalStuNumLiveData by lazy { MutableLiveData<Int>() }

    /**
     * Only ever set to true, and only when a response has five or more entries; nothing here sets
     * it back to false.
     */
    private val moreRanksFlagLiveData by lazy { MutableLiveData<Boolean>() }

    // Entries ranked fifth and below
    private val rankList = mutableListOf<RankItemEntity>()

    fun getSecondRank(): MutableLiveData<RankItemEntity> {
        return this.secondRankLiveData
    }

    fun getFirstRank(): MutableLiveData<RankItemEntity> {
        return this.firstRankLiveData
    }

    /**
     * Builds a JSON request with the current user's id and the given record id, then fans the
     * result out in the callback. A null body or a failed parse returns without touching any
     * LiveData.
     */
    fun loadRanking(recordId: Int) {
        val studentId = UserPrefs.getUserId(this.getApplication<Application>())
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/common/getExamExerciseRankingList")
                .addParam("studentId", studentId)
                .addParam("recordId", recordId)
                .context(this.getApplication<Application>())
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onResponse(o: JSONObject?, i: Int) {
                        if (o == null) {
                            return
                        }
                        val ranks = JsonUtils.jsonObjectToBean(o, RankEntity::class.java) ?: return
                        // Assigned before the list checks, so the count still updates when
                        // rankList is null or empty.
                        totalStuNumLiveData.value = ranks.totalStuNum
                        // This local shadows the field of the same name, which is why the field is
                        // reached through this@ExamRankModel below.
                        val rankList = ranks.rankList ?: return
                        if (rankList.isEmpty()) {
                            return
                        }
                        firstRankLiveData.value = rankList[0]
                        // A slot is filled only when the list reaches its index. With 3 entries,
                        // the first to third slots update and the fourth keeps whatever an earlier
                        // load left.
                        if (rankList.size >= 2) {
                            secondRankLiveData.value = rankList[1]
                        }
                        if (rankList.size >= 3) {
                            thirdRankLiveData.value = rankList[2]
                        }
                        if (rankList.size >= 4) {
                            fourthRankLiveData.value = rankList[3]
                        }
                        if (rankList.size >= 5) {
                            // Index 4 onward replaces the field's contents. For example, 7 entries
                            // leave 3 items in the field.
                            this@ExamRankModel.rankList.clear()
                            rankList.forEachIndexed { index, rankItemEntity ->
                                if (index >= 4) {
                                    this@ExamRankModel.rankList.add(rankItemEntity)
                                }
                            }
                            moreRanksFlagLiveData.value = true
                        }
                    }
                })
    }

    /**
     * Returns the backing list itself, not a copy, so a holder sees the items that later loads
     * clear and refill.
     */
    fun getRankList(): List<RankItemEntity> {
        return this.rankList
    }

    fun getThirdRank(): MutableLiveData<RankItemEntity> {
        return this.thirdRankLiveData
    }

    fun getMoreRanksFlag():MutableLiveData<Boolean>{
        return moreRanksFlagLiveData
    }

    fun getFourthRank(): MutableLiveData<RankItemEntity> {
        return this.fourthRankLiveData
    }

    fun getTotalStuNum(): MutableLiveData<Int> {
        return totalStuNumLiveData
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

// Callers read these as properties; the class keeps them behind its getters.
val ExamRankModel.rankList get() = getRankList()
