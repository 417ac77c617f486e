/*
 * Fetches a signed set of live-room join parameters from the player server and delivers them as a
 * PlatformInitParam through a ResultCallback. joinRoom checks the room id, requestSign sends the
 * current user's profile, and SignResponseCallback either parses resultMessage or reports an
 * error. On errorCode 0012 the user auth is extended and requestSign runs again. The shared
 * signRenewed flag allows only one such retry and is cleared on every other outcome.
 */
package live.platform

import android.content.Context
import app.log.AppLogger
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.core.utils.UserAuthExtender
import com.zenvetia.core.utils.UserPrefs
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * 直播间对接工具类
 */
class LivePlatform {

    companion object {

        /**
         * Set before the single auth-renewal retry; while it is true, another 0012 is reported as
         * an error instead of looping. It is shared by every join that runs at the same time.
         */
        private var signRenewed: Boolean = false

        /**
         * 获取直播间接口相关参数
         * @param context
         * @param roomId   直播间编号
         * @param callback 请求回调
         */
        @JvmStatic
        fun joinRoom(context: Context, roomId: String?, callback: ResultCallback<PlatformInitParam>) {
            // A null or empty id fails at once, and no request is sent.
            if (roomId == null || roomId.isEmpty()) {
                callback.onError(Exception("roomId为空"))
                return
            }
            requestSign(context, roomId, callback)
        }

        class SignResponseCallback(private val callback: ResultCallback<PlatformInitParam>, private val context: Context,
                                   private val roomId: String
        ) : RawJSONObjectCallback() {
            /**
             * Transport failure clears the retry flag so a later join can renew again, and passes
             * a blank Exception when none is given.
             */
            override fun onError(call: Call?, exception: Exception?, id: Int) {
                if (exception != null) {
                    AppLogger.getInstance().printErrorWithTag("MelsaNorLivePlatform", "JSONObjectCallback onError : " + exception.message)
                }
                clearSignRenewed()
                callback.onError(exception ?: Exception())
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response != null) {
                    // Any rs other than 1 is a failure; optInt gives 0 when rs is missing.
                    if (response.optInt("rs") != 1) {
                        val errorCode = response.optString("errorCode")
                        // Only the first 0012 in a chain renews; the flag stays set through the
                        // repeated requestSign, so a second 0012 reaches the error branch.
                        if ("0012" == errorCode && !signRenewed) { //授权过期
                            AppLogger.getInstance().printErrorWithTag("MelsaNorLivePlatform", "player-war/player/getSign返回错误码：0012，即将对原userAuth进行续期")
                            signRenewed = true
                            joinRoomChecked(context, roomId, callback)
                        } else {
                            var errorMessage = ""
                            // errorMsg takes precedence over errorMessage; with neither, the
                            // exception message is empty.
                            if (response.has("errorMsg")) {
                                errorMessage = response.optString("errorMsg")
                            } else if (response.has("errorMessage")) {
                                errorMessage = response.optString("errorMessage")
                            }
                            AppLogger.getInstance().printErrorWithTag("MelsaNorLivePlatform", "player-war/player/getSign返回错误码：" + errorCode + "，errorMsg" + errorMessage)
                            clearSignRenewed()
                            callback.onError(Exception(errorMessage))
                        }
                    } else {
                        clearSignRenewed()
                        try {
                            val jsonObject: JSONObject = response.getJSONObject("resultMessage")
                            // An empty resultMessage counts as failure; a missing one makes
                            // getJSONObject throw, which the catch below reports.
                            if (jsonObject.length() > 0) {
                                callback.onSuccess(parsePlatformInitParam(jsonObject))
                            } else {
                                callback.onError(Exception())
                            }
                        } catch (e: Exception) {
                            AppLogger.getInstance().printErrorWithTag("MelsaNorLivePlatform", "player-war/player/getSign解析数据失败：$e")
                            callback.onError(e)
                        }

                    }
                } else {
                    AppLogger.getInstance().printErrorWithTag("MelsaNorLivePlatform", "player-war/player/getSign无响应数据：$response")
                    clearSignRenewed()
                    callback.onError(Exception())
                }
            }
        }

        private fun clearSignRenewed() {
            signRenewed = false
        }

        /**
         * 获取直播间签名
         * @param context
         * @param roomId
         * @param callback
         */
        private fun requestSign(context: Context, roomId: String, callback: ResultCallback<PlatformInitParam>) {
            // A non-numeric roomId is sent as 0 rather than rejected.
            var roomIdLong = 0L
            try {
                roomIdLong = roomId.toLong()
            } catch (ignored: Exception) {}
            var nickName: String? = UserPrefs.getNickName(context)
            // The user name stands in when no nickname is stored.
            if (nickName == null || nickName.isEmpty()) {
                nickName = UserPrefs.getUserName(context)
            }
            val userId = UserPrefs.getCurrentUserId(context)
            // ts is the current epoch seconds plus 86400, one day ahead; for example 1,700,000,000
            // becomes 1,700,086,400. SignResponseCallback keeps roomId so a renewal can resend the
            // same request.
            Http.newJsonBuilder()
                    .url(NetEnv.getPlayerUrl() + "player-war/player/getSign")
                    .putLongParam("roomId", roomIdLong)
                    .putParam("userId", userId)
                    .putParam("userRole", "1")
                    .putParam("userName", nickName)
                    .putIntParam("ts", (System.currentTimeMillis() / 1000).toInt() + 86400) //签名时间戳,一天后过期
                    .putParam("userAvatar", UserPrefs.buildUserUrl(userId))
                    .withContext(context)
                    .build().execute(SignResponseCallback(callback, context, roomId))
        }

        /**
         * 续期授权后请求sign信息
         * @param context
         * @param roomId
         * @param callback
         */
        private fun joinRoomChecked(context: Context, roomId: String, callback: ResultCallback<PlatformInitParam>) {
            // Gives UserAuthExtender a lambda that repeats requestSign with the same room and
            // callback; signRenewed is still true, so that repeat cannot renew again.
            UserAuthExtender(context, false) {
                LivePlatform.requestSign(context, roomId, callback)
            }.extendUserAuth()
        }

        /**
         * 解析成PlatformInitParam
         * @param resultMessage
         * @return PlatformInitParam
         */
        private fun parsePlatformInitParam(resultMessage: JSONObject): PlatformInitParam {
            // Missing fields take opt defaults, 0 for numbers and empty text otherwise, so a
            // partial resultMessage still yields a PlatformInitParam.
            val partnerId: Int = resultMessage.optInt("partnerId")
            val roomId: Long = resultMessage.optLong("roomId")
            val sign: String = resultMessage.optString("sign")
            val ts: Int = resultMessage.optInt("ts")
            val userAvatar: String = resultMessage.optString("userAvatar")
            val userId: String = resultMessage.optString("userId")
            val userName: String = resultMessage.optString("userName")
            val userRole: Int = resultMessage.optInt("userRole")
            return PlatformInitParam(sign, partnerId, roomId, userId, userName, userRole, userAvatar, ts)
        }
    }
}
