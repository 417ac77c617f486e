/*
 * Loads one teacher's profile over HTTP and exposes it as LiveData for a profile screen.
 * loadTeacherInfo sends email263 to the teacher-info endpoint, toggles loadingState around the
 * call and sets isShowEmpty on failure. A successful JSON response is parsed into
 * TPFileTeacherInfoEntity and handed to setTeacherInfo. setTeacherInfo splits the entity into
 * separate LiveData values before publishing the whole entity: the served-student count (scaled to
 * units of ten thousand when large), up to three tag names, and the first media resource's URL and
 * kind. Each LiveData is created lazily on first read, and the Boolean flags start at false.
 */
package com.zenvetia.bbs.user.profile.teacher.vmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.http.RequestBuilderFactory
import app.net.callback.JSONObjectCallback
import app.util.setLiveValue
import com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import java.text.DecimalFormat
import okhttp3.Call
import org.json.JSONObject

class TPFileActivityVModel(private val context: Application) : AndroidViewModel(context) {

    companion object

    /**
     * Backs serviceStudentNumber and holds the count as text, possibly already scaled by
     * changeBy10Th.
     */
    private val serviceStudentNumberLazy: Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData<String>()
    }

    private val mediaUrlLazy: Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData<String>()
    }

    private val teacherInfoLazy: Lazy<MutableLiveData<TPFileTeacherInfoEntity>> = lazy {
        MutableLiveData<TPFileTeacherInfoEntity>()
    }

    private val largeNumberFlagLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        // Initialised to false when created, so observers of this flag receive false before any
        // load finishes.
        MutableLiveData<Boolean>().apply { setLiveValue(this, false) }
    }

    private val tagNamesLazy: Lazy<MutableLiveData<Array<String?>>> = lazy {
        MutableLiveData<Array<String?>>()
    }

    private val typeOneFlagLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData<Boolean>().apply { setLiveValue(this, false) }
    }

    private val typeZeroFlagLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData<Boolean>().apply { setLiveValue(this, false) }
    }

    private val loadingFlagLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData<Boolean>().apply { setLiveValue(this, false) }
    }

    private val completeFlagLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData<Boolean>().apply { setLiveValue(this, false) }
    }

    private val errorFlagLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData<Boolean>().apply { setLiveValue(this, false) }
    }

    val resourceUrl: MutableLiveData<String>
        get() {
            return mediaUrlLazy.value
        }
    val teacherInfo: MutableLiveData<TPFileTeacherInfoEntity>
        get() {
            return teacherInfoLazy.value
        }

    val teacherTags: MutableLiveData<Array<String?>>
        get() {
            return tagNamesLazy.value
        }

    val isResourceVideo: MutableLiveData<Boolean>
        get() {
            return typeOneFlagLazy.value
        }

    val isResourceImage: MutableLiveData<Boolean>
        get() {
            return typeZeroFlagLazy.value
        }

    /**
     * email263 is sent with the request, so it must be set before this is called.
     */
    fun loadTeacherInfo() {
        // Set before the request is built so the screen can show loading; both callbacks clear it
        // before doing anything else.
        setLiveValue(loadingState, true)
        RequestBuilderFactory.formBuilder()
                .setUrlPath(NetEnv.getZenvetiaApi(), "/bit16/ko/sunland/app/getTeacherInfo")
                .withChannelAppId()
                .putValue("teacher263", email263)
                .buildWithData()
                .execute(object : JSONObjectCallback() {

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        setLiveValue(loadingState, false)
                        // A failed request marks the screen empty, but values published by an
                        // earlier success stay in their LiveData.
                        setLiveValue(isShowEmpty, true)
                        "getTeacherInfoFromRemote ${e?.message}"
                        super.onError(call, e, id)
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        setLiveValue(loadingState, false)
                        // Clears an empty state left behind by an earlier failed request.
                        setLiveValue(isShowEmpty, false)
                        "getTeacherInfoFromRemote $response"
                        val entity = JsonUtils.jsonToBeanFillEmptyStrings(response?.toString(),
                                TPFileTeacherInfoEntity::class.java)
                        setTeacherInfo(entity)
                    }
                })
    }


    /**
     * 设置老师信息
     */
    private fun setTeacherInfo(info: TPFileTeacherInfoEntity) {
        // Converting the count may also set isShowUnit as a side effect.
        setLiveValue(serviceStudentNumber, changeBy10Th(info.serviceStudentNumber))
        info.koTeacherTagList?.apply {
            if (isNotEmpty()) {
                // At most three tag names are kept. Extra tags are skipped, and with fewer than
                // three the remaining slots stay null. An empty list leaves teacherTags
                // unchanged.
                val tagArray = arrayOfNulls<String>(3)
                // index keeps counting past three, so the whole list is walked but only the first
                // three names are written.
                var index = 0
                for (l in this) {
                    if (index < 3) {
                        tagArray[index] = l.name
                    }
                    index++
                }
                setLiveValue(teacherTags, tagArray)
            }
        }
        // When the media list is null the method returns here, so teacherInfo is left
        // unchanged. An empty list still falls through and publishes the info.
        info.koTeacherMediaResourceList?.apply {
            // Only the first resource is used: type "1" sets isResourceVideo, type "0" sets
            // isResourceImage, and any other value sets both to false.
            if (size >= 1) {
                val media = get(0)
                setLiveValue(isResourceVideo, media.type == "1")
                setLiveValue(isResourceImage, media.type == "0")
                setLiveValue(resourceUrl, media.mediaResourceUrl)
            }
        } ?: return
        // Reached only when the media list is non-null, and observers then receive the same parsed
        // entity object.
        setLiveValue(teacherInfo, info)
    }


    //达到5位数时换算成以万为单位
    private fun changeBy10Th(students: String): String {
        "changeBy10Th ${students.length}"
        return students
                .takeIf {
                    it.length >= 5
                }?.let {
                    val number = DecimalFormat("0.0").format(students.toDouble() / 10000)
                    // isShowUnit is only ever set to true here; nothing in this class sets it back
                    // to false.
                    setLiveValue(isShowUnit, true)
                    number

                } ?: students
    }

    //网络请求错误的标记
    val isShowEmpty: MutableLiveData<Boolean>
        get() {
            return errorFlagLazy.value
        }

    val serviceStudentNumber: MutableLiveData<String>
        get() {
            return serviceStudentNumberLazy.value
        }

    //是否正在加载的标记
    val loadingState: MutableLiveData<Boolean>
        get() {
            return loadingFlagLazy.value
        }

    //老师的服务人数是未超过10000则不需要展示单位
    val isShowUnit: MutableLiveData<Boolean>
        get() {
            return largeNumberFlagLazy.value
        }

    val completeFlag: MutableLiveData<Boolean>
        get() {
            return completeFlagLazy.value
        }

    /**
     * Starts empty, and loadTeacherInfo sends its value under the teacher263 form key.
     */
    var email263: String = ""
    var headImageUrl: String = ""
    var teacherUserId: String = "0"
    var subjectName: String = ""
    val immersiveState = MutableLiveData<Boolean>()
    /**
     * 老师的名字
     */
    var teacherName: String = ""
    /**
     * 视频的Url
     */
    var mediaUrl: String = ""
    /**
     * 视频类型
     */
    var mediaType: String = ""

}
