/*
 * Holds the state of a course video screen and talks to the course, live and gold-coin services
 * that feed it. Coroutine calls run on the IO dispatcher and turn any exception into a failed
 * response object. Other calls go through the Http builder with JSON callbacks. Results land in
 * MutableLiveData that the screen observes through read-only getters. The fragment list loaded by
 * queryFragData drives playNext, findVideoAtTime and getDurationFrom, and the chapter list from
 * queryChapterList drives updateCurrentChapter. Incoming gift messages borrow picture, animation
 * and type data from the list that loadLiveGiftList fills, so that list should be loaded before
 * they are handled.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.app.Application
import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api2.GoldGiftApi
import app.net.callback.JSONObjectCallback
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.netretrofit.bean.RespJavaBean
import com.zenvetia.core.netretrofit.bean.RespJavaBeanError
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.KnowledgeLisEntity
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord
import com.zalrerex.sdk.module.ChapterEntity
import app.course.gift.GiftDisplayManager
import http.Http
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.GoldServiceCreator
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * Scoped to the application through AndroidViewModel, so getApplication supplies the context used
 * for preferences, toasts and the Http builder.
 */
class FragmentVideoViewModel(application: Application) : AndroidViewModel(application) {

    private val isPlaying = MutableLiveData<Boolean>(false)

    private val isLoading = MutableLiveData<Boolean>(false)

    /**
     * 碎片视频的列表
     */
    private val shortVideoList= MutableLiveData<List<FragShortVideoEntity>>()
    /**
     * 是否有碎片数据
     */
    val hasShortVideos:LiveData<Boolean> = shortVideoList.map {
        !it.isNullOrEmpty()
    }
    /**
     * 当前正在播放的碎片
     */
    private val currentShortVideo= MutableLiveData<FragShortVideoEntity>()
    /**
     * 当前的学习进行
     */
    private val studyProgress= MutableLiveData<Double>()
    /*
    * 出现了的碎片对应的视频id列表
    */
    private val videoIds= MutableLiveData<MutableList<Int>>()
    /**
     * 当前章节的列表
     */
    val chapterList= MutableLiveData<List<ChapterEntity>>()
    /**
     * 当前章节
     */
    val currentChapter= MutableLiveData<ChapterEntity>()
    /**
     * 当前知识点的列表
     */
    private val knowledgeList= MutableLiveData<List<KnowledgeLisEntity>>()
    /**
     * 是否是回看
     */
    val replay= MutableLiveData<Boolean>(true)

    val live= MutableLiveData<Boolean>(false)

    /** true while the lesson is a free (public) class */
    val free= MutableLiveData<Boolean>(false)

    val autoPlay= MutableLiveData<Boolean>(true)

    /** True while the activity's chat/note input is open. */
    val inputMode= MutableLiveData<Boolean>(false)

    /**
     * The setter is private, so other classes can post into this LiveData but cannot swap the
     * instance that observers hold.
     */
    var position= MutableLiveData<Int>()
        private set

    var fullScreen= MutableLiveData<Boolean>()
        private set

    private val coverBitmap= MutableLiveData<Bitmap>()
    /**
     * 上课时长
     */
    val classTime= MutableLiveData<Double>()
    /**
     * 金币的数量
     */
    val goldAmount= MutableLiveData<Double>()
    /**
     * 礼物的列表
     */
    val giftList= MutableLiveData<List<GiftMessageEntity>>()
    /**
     * 礼物是否送出
     */
    val giftSent= MutableLiveData<Boolean>()

    val exerciseSubmitted= MutableLiveData<Boolean>()

    val shortVideoListLive: LiveData<List<FragShortVideoEntity>>
        get() = shortVideoList

    val studyProgressLive: LiveData<Double>
        get() = studyProgress

    val chapterListLive: LiveData<List<ChapterEntity>>
        get() = chapterList

    val currentChapterLive: LiveData<ChapterEntity>
        get() = currentChapter

    /**
     * Exposes the mutable instance itself, so callers can set the current fragment directly as
     * well as observe it.
     */
    val currentVideo: MutableLiveData<FragShortVideoEntity>
        get() = currentShortVideo

    val giftSentState: LiveData<Boolean>
        get() = giftSent

    val exerciseSubmittedLive: LiveData<Boolean>
        get() = exerciseSubmitted

    val replayState: LiveData<Boolean>
        get() = replay

    val liveState: LiveData<Boolean>
        get() = live

    val giftLiveData: LiveData<List<GiftMessageEntity>>
        get() = giftList

    val autoPlayState: LiveData<Boolean>
        get() = autoPlay

    val goldAmountLive: LiveData<Double>
        get() = goldAmount

    val classTimeLive: LiveData<Double>
        get() = classTime

    val columnCount: ObservableInt=ObservableInt(3)

    val playbackSpeed: ObservableFloat=ObservableFloat(1.0f)

    val controlsVisible: ObservableBoolean=ObservableBoolean(true)

    /**
     * Column count falls back to 3 when no preference is stored. The property initializers above
     * run first, so these stored values replace the defaults before any binding reads them.
     */
    init {
        columnCount.set(UserPrefs.getColumnCount(application, 3))
        playbackSpeed.set(UserPrefs.getPlaybackSpeed(application))
    }

    val muted: ObservableBoolean=ObservableBoolean(false)

    /**
     * Builds the request body from the three arguments, with courseId sent as unitId, and calls
     * the gold-gift API on the IO dispatcher. Any exception becomes a RespJavaBeanError, so
     * callers only check isSuccess and never need to catch.
     */
    private suspend fun queryFragDataNet(courseId:Int,studentId:Int,paperCode:String):RespJavaBean<List<FragShortVideoEntity>> {
        return withContext(Dispatchers.IO) {
            val jsonObject = JsonObject().apply {
                addProperty("studentId", studentId)
                addProperty("paperCode", paperCode)
                addProperty("unitId", courseId)
            }
            try {
                GoldServiceCreator.create(GoldGiftApi::class.java).getVideoQuestions(jsonObject)
            } catch (rs: Exception) {
               RespJavaBeanError("网络请求异常")
            }
        }
    }

    /**
     * Turns one gift message into a GiftMessageEntity and queues it for display. The picture URL,
     * animation zip and gift type are copied from the giftLiveData entry with the same id. If
     * loadLiveGiftList has not filled that list, or no id matches, these three are empty strings.
     * Missing JSON fields fall back to 0 or an empty string through the opt getters, but a string
     * that is not valid JSON makes the JSONObject constructor throw.
     */
    private fun handleGiftMessage(giftJson: String, userId: String, userName: String) {
        val json = JSONObject(giftJson)
        val id = json.optInt("id")
        val name = json.optString("name")
        val price = json.optInt("price")
        val count = json.optInt("count")

        val matchedGift = giftLiveData.value?.firstOrNull { it.id == id }

        val gift = GiftMessageEntity(
            id,
            userId,
            userName,
            name,
            1,
            price,
            matchedGift?.giftPicUrl ?: "",
            matchedGift?.giftLotteryZip ?: "",
            matchedGift?.giftType ?: "",
            0L,
            count
        )

        GiftDisplayManager.enqueueGift(gift)
    }

    /**
     * Posts a join record for the current user without a callback, so the result and any failure
     * are ignored. Ids of zero or below send nothing.
     */
    fun joinRecord(teachUnitId:Int,statisticsType:Int){
        if (teachUnitId <= 0) {
            return
        }
        Http.newJsonBuilder().url("mobile_uc/live/joinRecord.action")
            .addParam("userId", UserPrefs.getUserId(getApplication<Application>())).addIntParam("teachUnitId",
                teachUnitId
            ).addIntParam("statisticsType", statisticsType).build().execute(null)
    }

    /**
     * Moves currentVideo one step forward in shortVideoList after logging the end of the current
     * fragment. indexOf returns -1 when currentVideo is null or not in the list. With three
     * fragments that gives -1 < 2, so playback starts at the first one. On the last fragment,
     * index 2, nothing changes. An empty list also stays unchanged, because -1 < -1 is false.
     */
    fun playNext(){
        if (shortVideoList.value == null) {
            return
        }

        // Logs the first knowledge node of the current fragment, or 0 when there is none.
        StatisticsUtils2.onEvent("short_viedo_over", "short_replay_page",
            currentShortVideo.value?.knowledgeNodeList?.firstOrNull()?.knowledgeNodeId ?: 0
        )

        if (shortVideoList.value!!.indexOf(currentShortVideo.value) < shortVideoList.value!!.size - 1) {
            currentShortVideo.value = shortVideoList.value!![shortVideoList.value!!.indexOf(currentShortVideo.value) + 1]
        }
    }

    /**
     * Loads chapters for the unit. An error, a missing array and an empty array all end in an
     * empty list, so observers of chapterList always receive a value. The callbacks assign value
     * directly, which LiveData allows only on the main thread.
     */
    fun queryChapterList(unitId:Int){
        Http.newJsonBuilder().url(NetEnv.getVreUrl() + "/app/getLiveChapterInfoList")
            .addIntParam("unitId", unitId).attachContext(getApplication<Application>()).build().execute(object: JSONObjectCallback() {
                override fun onError(call: Call, e: Exception, code: Int) {
                    super.onError(call, e, code)
                    chapterList.value = emptyList()
                }

                override fun onResponse(response: JSONObject, code: Int) {
                    val chapters = response.optJSONArray("chapters")
                    if (( chapters?.length() ?: 0) > 0) {
                        chapterList.value = JsonUtils.fromJsonList(
                            chapters?.toString(),
                            object : TypeToken<List<ChapterEntity>>() {}
                        )
                    } else {
                        chapterList.value = emptyList()
                    }
                }
            })
    }

    /**
     * A failed response and a successful one with no fragments both leave an empty list, so
     * hasShortVideos turns false in either case.
     */
    fun queryFragData(courseId:Int,studentId:Int,paperCode:String){
        viewModelScope.launch {
            val result = queryFragDataNet(courseId,studentId,paperCode)
            if (result.isSuccess&&!result.value.isNullOrEmpty()) {
                shortVideoList.value=result.value

            } else {
                shortVideoList.value= ArrayList()
            }
        }
    }

    /**
     * Reads the user's coin balance and class time. Missing fields read as 0.0, and a failed call
     * posts 0.0 for both. postValue hands the updates to the main thread asynchronously.
     */
    fun queryGoldAmount(userId:String){
        viewModelScope.launch {
            val respJsonObj = withContext(Dispatchers.IO) {
                val jsonObject = JSONObject()
                jsonObject.put("userId", userId)
                try {
                    GoldServiceCreator.create(GoldGiftApi::class.java).getGoldAmount(jsonObject)
                } catch (e: Exception) {
                    RespJsonObj(0, "网络请求异常", null)
                }
            }

            if (respJsonObj.isSuccess) {
                val obj = respJsonObj.value
                val goldNumber = obj?.optDouble("goldNumber", 0.0)?:0.0
                val timeNumber = obj?.optDouble("classTime", 0.0)?:0.0
                goldAmount.postValue(goldNumber)
                classTime.postValue(timeNumber)
            } else {
                goldAmount.postValue(0.0)
                classTime.postValue(0.0)
            }
        }
    }

    /**
     * Only message type 6 is handled, as a gift. Other types and a null bean are ignored.
     */
    fun handleLiveMessage(bean : ImLiveReceiveMsgNotify.DataBean?) {
        if (bean == null) return
        when (bean.msgType) {
          6->{
              handleGiftMessage(bean.msgData,bean.userId,bean.name)

          }
      }
    }

    /**
     * Replays history the same way: each type-6 record goes through handleGiftMessage in list
     * order, and all other records are skipped.
     */
    fun handleMessageRecords(list : List<PullVideoMsgRecord.MessageRecord>?) {
      if (list.isNullOrEmpty()) {
          return
      }
      for (record in list) {
          when (record.message_type) {
              6->{
                  handleGiftMessage(record.message_content,record.sender_id_str,record.user_name)
              }
          }
      }
    }

    /**
     * Picks the last chapter whose time, multiplied by 1000, lies strictly before time. With
     * chapters at 0, 60 and 120 and time 90000, the compared values are 0, 60000 and 120000, so
     * the chapter at 60 wins. At time 0 no chapter is strictly earlier, and the first chapter is
     * used. A null or empty list leaves currentChapter unchanged.
     */
    fun updateCurrentChapter(time : Long) {
       if (!chapterListLive.value.isNullOrEmpty()) {
           currentChapter.value = chapterList.value!!.findLast {
               val t = it.time.toDouble() * 1000
               t < time
           } ?: chapterListLive.value!!.first()

       }

    }

    /**
     * Sends the progress for the unit with fixed device and video-type values, without a callback,
     * so failures go unnoticed.
     */
    fun insertStudyRecord(progress : Double, teachUnitId : Int) {
        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyRecord/insertStudyRecord")
            .addParam("stuId", UserPrefs.getUserId(getApplication<Application>()))
            .addIntParam("teachUnitId", teachUnitId)
            .addParam("studyProgress", progress)
            .addParam("watchDevice", "android")
            .addParam("videoType", "normal").build().execute(null)
    }

    /**
     * Sends a gift paid with coinCount coins, and liveType follows replayState. On success
     * giftSent becomes true and the shown balance is reduced locally rather than reloaded, so
     * 120.0 with coinCount 20 becomes 100.0. If the balance was never loaded, null is posted. On
     * failure giftSent becomes false and a toast asks the user to resend.
     */
    fun sendGift(
        teachUnitId: Int,
        liveId: String,
        teacher263: String,
        giftId: Int,
        giftCount: Int,
        coinCount: Int
    ) {
        viewModelScope.launch {
            val respJsonObj = withContext(Dispatchers.IO) {
                val jsonObject = JSONObject()
                jsonObject.put("userId",UserPrefs.getUserIdInt(getApplication<Application>()))

                jsonObject.put("teachUnitid", teachUnitId)
                jsonObject.put("liveType", if (replayState.value == true) "replay" else "live")
                jsonObject.put("liveId", liveId)
                jsonObject.put("channel", "app")
                jsonObject.put("teacher263", teacher263)
                jsonObject.put("giftId", giftId)
                jsonObject.put("giftCount",giftCount)
                jsonObject.put("coinCount", coinCount)
                try {
                    GoldServiceCreator.create(GoldGiftApi::class.java).sendGift(jsonObject)
                } catch (e: Exception) {
                    RespJsonObj(
                        0,
                        "网络请求异常",
                        null
                    )
                }
            }

            if (respJsonObj.isSuccess) {
                giftSent.postValue(true)
                goldAmount.postValue(goldAmountLive.value?.minus(coinCount))
            } else {
                giftSent.postValue(false)
                ToastUtils2.showShortToast(getApplication<Application>(), "礼物发送失败，请重新发送")
            }
        }
    }

    /**
     * Submits one answered question for the current fragment. The answer is sent as 1 when the
     * chosen option has correct == 1 and as 2 otherwise. stuScore is the full question score only
     * in the first case and 0 otherwise. videoId is read from currentVideo at call time, or 0 when
     * none is set. Any exception while building or sending the request drops the submission
     * silently.
     */
    fun submitVideoExercise(
        courseId: Int,
        studentId: Int,
        knowledgeNodeId: Int,
        answerTime: Int,
        optionEntity : ExamOptionEntity,
        question : ExamQuestionEntity
    ) {
        viewModelScope.launch {
            val respString = try { withContext(Dispatchers.IO) {
                val jsonObject = JSONObject()
                jsonObject.put("unitId", courseId)
                jsonObject.put("studentId", studentId)
                jsonObject.put("lastLevelNodeId", knowledgeNodeId)
                jsonObject.put("videoId", currentShortVideo.value?.videoId ?: 0)
                jsonObject.put("status", "COMPLETE")
                val answerList = JSONArray()
                val ansObj = JSONObject()
                ansObj.put("questionId", question.questionId)
                ansObj.put("sequence", question.sequence)
                ansObj.put("questionType", question.questionType)
                ansObj.put("answer", optionEntity.optionTitle)
                ansObj.put("answerTime", answerTime)
                ansObj.put(
                    "correct",
                    if (optionEntity.correct == 1) {
                        1
                    } else {
                        2
                    }
                )
                ansObj.put("questionScore", question.score)
                ansObj.put(
                    "stuScore",
                    if (optionEntity.correct == 1) {
                        question.score
                    } else {
                        0.0f
                    }
                )
                answerList.put(ansObj)
                jsonObject.put("answerList", answerList)

                GoldServiceCreator.create(GoldGiftApi::class.java).submitVideoExercise(jsonObject)
            } } catch (e: Exception) {
                return@launch
            }

            val message = "submitVideoExercise rs:" + respString.rs + " \trsdesp:" + respString.rsdesp + " \tresultMessage:" + respString.value

        }
    }

    /**
     * Adds the playing fragment's video id to the seen list, and does nothing when no fragment is
     * current.
     */
    fun recordCurrentVideo() {
        val videoId = currentShortVideo.value?.videoId
        if (videoId != null) {
            addVideoId(videoId)
        }
    }

    /**
     * Creates the list on first use and appends without checking, so an id can be stored more than
     * once. hasVideoId only tests membership, so duplicates do not change its answer. Adding to
     * the list held inside the LiveData does not notify observers.
     */
    fun addVideoId(videoId : Int) {
        if (videoIds.value == null) {
            videoIds.value = ArrayList()
        }
        videoIds.value!!.add(videoId)
    }

    /**
     * 根据时间找到对应的碎片
     */
    fun findVideoAtTime(time : Int): FragShortVideoEntity? {
        if (shortVideoList.value.isNullOrEmpty()) {
            return null
        }
        if (time==0){
            return shortVideoList.value!![0]
        }
        // Walks the fragments, adding each duration until the running total passes time. The loop
        // stops one short of the end, so any later time lands on the last fragment. With durations
        // 30, 40 and 50, time 50 gives totals of 30 and then 70 and returns the second fragment,
        // while time 200 returns the third. Time 0 was already answered above with the first
        // fragment.
        var durationTotal = 0
        var index = 0
        while (index < shortVideoList.value!!.size - 1) {
            val duration = shortVideoList.value!![index].duration
            durationTotal += duration.toInt()
            if (durationTotal > time) {
                break
            }
            index++
        }
        if (index >= shortVideoList.value!!.size) {
            return null
        }
        return shortVideoList.value!![index]
    }

    /**
     * Sums the durations from entity through the end of the list, with entity included. With
     * durations 30, 40 and 50 and the second fragment, the result is 90. An entity not in the list
     * gives 0, and so does a null list.
     */
    fun getDurationFrom(entity: FragShortVideoEntity): Long {
        val index = shortVideoList.value?.indexOf(entity) ?: 0
        if (index == -1) {
            return 0L
        }
        return shortVideoList.value?.drop(index)?.map { it.duration }?.sum() ?: 0L
    }

    fun hasVideoId(videoId : Int) = if (videoIds.value != null) {
        videoIds.value!!.contains(videoId)
    } else {
        false
    }

    /**
     * Loads the gifts offered in live or replay mode, chosen by replayState. Each entry is stamped
     * with the current user's id and name before posting. A failed call, or a giftList array that
     * is missing or empty, posts an empty list.
     */
    fun loadLiveGiftList() {
        viewModelScope.launch {
            val respJsonObj = withContext(Dispatchers.IO) {
                val jsonObject = JSONObject()


                jsonObject.put("liveType", if (replayState.value == true) "replay" else "live")
                jsonObject.put("channel", "app")

                try {
                    GoldServiceCreator.create(GoldGiftApi::class.java).getLiveGiftList(jsonObject)
                } catch (e: Exception) {
                    RespJsonObj(
                        0,
                        "网络请求异常",
                        null
                    )
                }
            }

            if (respJsonObj.isSuccess) {
                val giftListArray = respJsonObj.value?.optJSONArray("giftList")
                if ((giftListArray?.length() ?: 0) < 1) {
                    giftList.postValue(ArrayList())
                    return@launch
                }
                giftList.postValue(JsonUtils.fromJsonList(
                    giftListArray.toString(),
                    object : TypeToken<List<GiftMessageEntity>>() {}
                ).onEach {
                    it.userId=UserPrefs.getUserId(getApplication<Application>()).toString()
                    it.userName= UserPrefs.getUserName(getApplication<Application>())
                })

            } else {
                giftList.postValue(ArrayList())
            }
        }
    }

    /**
     * Fetches the stored progress for the unit and posts it to studyProgress, and ids of zero or
     * below send nothing. optDouble without a default yields NaN when the field is missing, and
     * that NaN is posted unchanged.
     */
    fun reportStudyProgress(teachUnitId : Int) {
        if (teachUnitId <= 0) {
            return
        }
        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyRecord/getStudyRecordByUnitId")
            .addIntParam("teachUnitId", teachUnitId)
            .addParam("videoType", "normal")
            .addParam("stuId", UserPrefs.getUserId(getApplication<Application>()))
            .build().execute(object: JSONObjectCallback() {
                override fun onResponse(response: JSONObject, code: Int) {
                    val progress = response.optDouble("studyProgress")
                    studyProgress.postValue(progress)
                }
            })
    }

}
