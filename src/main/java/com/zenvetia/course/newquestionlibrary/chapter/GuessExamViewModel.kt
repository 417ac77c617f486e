/*
 * Fetches exam-library data for a chapter screen over HTTP and returns results either through
 * LiveData or through caller callbacks. Each fetch method builds a JSON request with the Http
 * builder, filling ids such as user, province and subject from UserPrefs, and then parses the
 * reply in an asynchronous callback. Wechat status, coupons and VIP status go into the LiveData
 * fields that the UI observes, while the paper list goes to the success and fail lambdas. The
 * methods share no state other than these fields and can be called in any order.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.ExamEntity
import http.Http
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

class GuessExamViewModel(private val context: Context) : ViewModel() {

    /**
     * coupon stays unset until fetchUserCoupons finds a non-expired coupon. The Boolean fields
     * start as false and change only after a reply with flag 1.
     */
    val coupon = MutableLiveData<UserCoupon>()
    val hasCoupons = MutableLiveData<Boolean>(false)
    val vip = MutableLiveData<Boolean>(false)
    val addWechatStatus = MutableLiveData<Boolean>(false)

    /**
     * Posts whether the server reports status 1 into addWechatStatus. A reply without flag 1 or
     * without data leaves the value unchanged, and errors are only printed.
     */
    fun fetchAddWechatStatus() {
        val uuid = UserPrefs.getDeviceUuid(context)
        val builder = Http.newJsonBuilder()
            .url(NetEnv.getAsProdServiceUrl() + "/assist/getAddWechatStatus")
            .putLong("uuid", uuid)
            .putInt("type", 1)

        // stuId is sent only when the current user id differs from the device UUID as a string;
        // when they match, the request carries just uuid and type.
        val stuId = UserPrefs.getCurrentUserId(context)
        (if (stuId.equals(UserPrefs.getDeviceUuid(context).toString())) {
            builder.build()
        } else {
            builder.putJson("stuId", stuId)
                .build()
        }).execute(object : RawJSONObjectCallback() {
            override fun onError(call: Call, e: Exception, i: Int) {
                e.printStackTrace()
            }

            override fun onResponse(response: JSONObject, i: Int) {
                response.let {
                    if (it.optInt("flag") == 1) {
                        val data = it.optJSONObject("data")
                        data?.let {
                            addWechatStatus.value = data.optInt("status") == 1
                        }
                    }
                }
            }
        })
    }

    /**
     * Requests page pageNo of 10 papers, the same page size that GuessExamAdapter.appendPage
     * assumes. success receives the parsed list and the server's total, and fail runs only on a
     * transport error. A reply without paperList, or one that parses to null, calls neither.
     */
    fun fetchExamPapers(
        pageNo: Int,
        exerciseType: String,
        success: (List<ExamEntity>, Int) -> Unit,
        fail: () -> Unit
    ) {
        Http.newJsonBuilder()
            .url(NetEnv.getExerciseUrl() + "tiku/exercise/getPaperListEncrypt")
            .putJson("source", "APP")
            .putJson("exerciseType", exerciseType)
            .putJsonInt("studentId", UserPrefs.getUserId(AppInfo.getInstance().application))
            .putLong("provinceId", UserPrefs.getProvinceId(AppInfo.getInstance().application))
            .putLong("subjectId", UserPrefs.getChapterSubjectId(AppInfo.getInstance().application))
            .putJsonInt("pageSize", 10)
            .putJsonInt("pageNo", pageNo)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onBefore(request: Request, i: Int) {
                    super.onBefore(request, i)
                }

                override fun onError(call: Call, e: Exception, i: Int) {
                    fail.invoke()
                    e.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, i: Int) {
                    try {
                        val optJSONArray = response?.optJSONArray("paperList")
                        if (response != null && optJSONArray != null) {
                            val examList =
                                JsonUtils.fromJsonList<ExamEntity>(
                                    optJSONArray.toString(),
                                    object : TypeToken<List<ExamEntity>>() {})
                                    ?: return
                            // optInt yields 0 when total is absent.
                            val total = response.optInt("total")
                            // Each paper is stamped with the exerciseType used for the request,
                            // overwriting whatever value the parse set.
                            for (entity in examList) {
                                entity.exerciseType = exerciseType
                            }
                            success.invoke(examList, total)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Posts coupon state for the current user. hasCoupons becomes true for any non-empty list,
     * expired coupons included, and coupon is set only from non-expired coupons.
     */
    fun fetchUserCoupons() {
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceUrl() + "user/vip/userCoupon")
            .putJson("studentId", UserPrefs.getCurrentUserId(AppInfo.getInstance().application))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, i: Int) {
                    e.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, i: Int) {
                    try {
                        if (response?.optInt("flag") == 1) {
                            val dataArray = response.optJSONArray("data")
                            if (dataArray != null) {
                                val couponList: List<UserCoupon> =
                                    JsonUtils.fromJsonList<UserCoupon>(
                                        dataArray.toString(),
                                        object : TypeToken<List<UserCoupon>>() {})
                                if (!couponList.isEmpty()) {
                                    hasCoupons.setValue(true)
                                }
                                // Each non-expired coupon overwrites the previous one, so coupon
                                // ends as the last non-expired entry in server order. For example,
                                // [valid A, EXPIRED B, valid C] leaves C. If every coupon is
                                // expired, coupon is never set.
                                for (coupon in couponList) {
                                    if ("EXPIRED" == coupon.couponStatus) {
                                        continue
                                    }
                                    this@GuessExamViewModel.coupon.value = coupon
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            })
    }

    /**
     * 判断是否是vip
     */
    fun checkTikuVip(exerciseType: String) {
        // The request carries the student, major, subject and province ids plus the exercise type.
        // vip is updated from data.isVip, and optBoolean makes a missing key read as false.
        val application = AppInfo.getInstance().application
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceUrl() + "user/svip/checkTikuVip")
            .putJson("studentId", UserPrefs.getCurrentUserId(application))
            .putLong("majorId", UserPrefs.getMajorId(application))
            .putLong("subjectId", UserPrefs.getChapterSubjectId(application))
            .putJson("exerciseType", exerciseType)
            .putLong("provinceId", UserPrefs.getProvinceId(application))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, i: Int) {
                    e.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, i: Int) {
                    try {
                        if (response?.optInt("flag") == 1) {
                            val dataObject = response.optJSONObject("data")
                            if (dataObject != null) {
                                vip.value = dataObject.optBoolean("isVip")
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            })
    }

    /**
     * Gson fills these fields from each element of the userCoupon data array. couponStatus is
     * compared against EXPIRED when picking the coupon to show.
     */
    data class UserCoupon(val couponNo: String, val couponStatus: String, val validEnd: String, val itemNo: String, val typeCode: String, val couponValue: Float) : IKeepEntity
}
