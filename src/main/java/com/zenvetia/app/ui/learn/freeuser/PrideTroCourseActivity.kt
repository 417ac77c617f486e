package com.zenvetia.app.ui.learn.freeuser

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.app.databinding.ActivityPrideTroCourseBinding
import com.zenvetia.app.entity.CourseRoundEntity
import com.zenvetia.app.entity.CourseRoundItemEntity
import com.zenvetia.app.entity.HomeLearnCourseDetailListEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * The free user's trial course (route /app/prideTroCourseActivity, opened by the learn tab's free course rows with the
 * course id in intent_data_key and its class type in intent_data_key2): loads the course's rounds of lessons and lists
 * them through PrideTroCourseRound2Adapter, whose unlocked lessons come back here through playLesson.
 */
class PrideTroCourseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrideTroCourseBinding
    private val rounds = mutableListOf<CourseRoundEntity>()
    private lateinit var roundAdapter: PrideTroCourseRound2Adapter

    /** The course as loaded, null until the backend answers. */
    var course: HomeLearnCourseDetailListEntity? = null

    /** The lesson last asked to play. */
    var lesson: CourseRoundItemEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrideTroCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backImage.setOnClickListener { finish() }
        roundAdapter = PrideTroCourseRound2Adapter(this, rounds)
        binding.roundList.layoutManager = LinearLayoutManager(this)
        binding.roundList.adapter = roundAdapter
        loadCourse(intent.getIntExtra("intent_data_key", 0), intent.getIntExtra("intent_data_key2", 0))
    }

    private fun loadCourse(courseId: Int, classType: Int) {
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceBaseUrl() + "/study/courseDetail")
            .putInt("id", courseId)
            .putInt("classType", classType)
            .setUserId(this)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    ToastUtils2.showShortToast(this@PrideTroCourseActivity, "课程加载失败")
                }

                override fun onResponse(jsonObject: JSONObject, id: Int) {
                    if (jsonObject.optString("flag") != "1") {
                        ToastUtils2.showShortToast(this@PrideTroCourseActivity, jsonObject.optString("message", "课程加载失败"))
                        return
                    }
                    val entity = JsonUtils.jsonToBean(jsonObject.optString("data"), HomeLearnCourseDetailListEntity::class.java)
                    course = entity
                    binding.floatName.text = entity.mainTitle
                    roundAdapter.updateRounds(entity.roundList, 0)
                }
            })
    }

    /**
     * Plays an unlocked lesson in the player layer. The lesson's own live SDK is not to be had here (its stand-in has
     * no service), so the layer names the lesson and shows that its video cannot load.
     */
    fun playLesson(lesson: CourseRoundItemEntity, fromStart: Boolean) {
        this.lesson = lesson
        binding.floatName.text = lesson.teachUnitName
        binding.videoLoadingLayout.visibility = View.VISIBLE
        binding.videoLoadingFail.visibility = View.VISIBLE
        binding.videoLoadingFail.text = "视频服务暂不可用"
    }
}
