/*
 * Wraps four playback-related HTTP endpoints behind static calls usable from Java. Three of them
 * parse the response and pass one value to the success lambda only when the response's status
 * field equals 1. Otherwise they show the server's message as a short toast. Network errors only
 * print a stack trace, so the caller hears nothing on failure. The danmu call builds the request
 * and leaves all handling to the caller's callback.
 */
package app.vod

import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.bean.HomePageProToken
import com.zenvetia.core.bean.ZenvetiaProDownloadUrlBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.PayLoadParam
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.melsanor.live.entity.PayLoadEntity
import http.Http
import okhttp3.Call
import org.json.JSONObject

object VodApi {
    //获取登录Token
    @JvmStatic
    fun getLoginToken(param: PayLoadParam, success: (String) -> Unit) {
        // The five payload fields go out as a JSON body under their own names.
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/examplepro/getLoginToken")
            .putJson("userId", param.userId)
            .putJson("roomId", param.roomId)
            .putJson("userName", param.userName)
            .putJson("userAvatar", param.userAvatar)
            .putJson("teachUnitId", param.teachUnitId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(json: JSONObject?, id: Int) {
                    // A null response fails this check and reaches the else branch, where the
                    // null-safe read yields no toast.
                    if (json?.optInt("rs") == 1) {
                        // resultMessage holds a JSON string of its own, which is parsed again and
                        // reduced to its payload field.
                        json.optString("resultMessage")?.let {
                            success(
                                JsonUtils.jsonToBean(
                                    it,
                                    PayLoadEntity::class.java
                                )
                                    .payload
                            )
                        }
                    } else {
                        json?.optString("rsdesp")?.let {
                            ToastUtils2.showShortToast(
                                AppInfo.getInstance().application,
                                it
                            )
                        }
                    }
                }
            })
    }

    //获取视频连接Token
    @JvmStatic
    fun getVideoPlayToken2(param: PayLoadParam, success: (String) -> Unit) {
        // Here userId is sent as stuId and roomId as id; the other payload fields are not sent.
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceUrl() + "/api/v1/adPlan/getVideoPlayToken")
            .putJson("stuId", param.userId)
            .putJson("id", param.roomId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(json: JSONObject?, id: Int) {
                    // Success is signalled by flag rather than rs, while the failure text is still
                    // read from rsdesp.
                    if (json?.optInt("flag") == 1) {
                        json.optString("data")?.let {
                            success(
                                JsonUtils.jsonToBean(
                                    it,
                                    HomePageProToken::class.java
                                )
                                    .videoPlayToken
                            )
                        }
                    } else {
                        json?.optString("rsdesp")?.let {
                            ToastUtils2.showShortToast(
                                AppInfo.getInstance().application,
                                it
                            )
                        }
                    }
                }
            })
    }

    @JvmStatic
    fun getDownloadUrl(lessonType: Int, token: String?, success: (ZenvetiaProDownloadUrlBean) -> Unit) {
        // Unlike the calls above, this is a form post with the token in the Authorization header;
        // for example, lessonType 2 is sent as type="2".
        Http.newPostBuilder()
            .url(NetEnv.getXliveUrl() + "/v1/api/vod/download/media")
            .addHeader("Authorization", token)
            .addParams("type", lessonType.toString())
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(json: JSONObject?, id: Int) {
                    // Here the status key is code, the whole data object becomes the bean, and
                    // failures read msg.
                    if (json?.optInt("code") == 1) {
                        json.optString("data").let {
                            JsonUtils
                                .jsonToBean(it, ZenvetiaProDownloadUrlBean::class.java)
                                .let { data ->
                                    success(data)
                                }
                        }
                    } else {
                        json?.optString("msg")?.let { errorMsg ->
                            ToastUtils2.showShortToast(
                                AppInfo.getInstance().application,
                                errorMsg
                            )
                        }
                    }
                }
            })
    }

    @JvmStatic
    fun getDanmuDownload(token: String?, callback: RawJSONObjectCallback) {
        // No body parameters are added; parsing, success checks and errors are all left to the
        // supplied callback.
        Http.newPostBuilder()
            .url(NetEnv.getXliveUrl() + "/v1/api/vod/download/danmu")
            .addHeader("Authorization", token)
            .build()
            .execute(callback)
    }
}
