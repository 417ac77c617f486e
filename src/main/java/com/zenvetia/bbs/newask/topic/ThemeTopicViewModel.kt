/*
 * Fetches one theme topic over HTTP and publishes the outcome through two LiveData streams that
 * observers read via getError and getTheme. loadThemeTopic sends the user and theme ids with fixed
 * channel values, and its callback decides the result. A transport failure or any response code
 * other than 200 sets the error flag. Otherwise the data object is parsed into a ThemeTopicEntity,
 * the error flag is cleared and theme is set. theme keeps its previous value whenever a load
 * fails.
 */
package com.zenvetia.bbs.newask.topic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import http.Http
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.ask.ThemeTopicEntity
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

class ThemeTopicViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts at false, so observers see no error before the first load finishes.
     */
    private val error = MutableLiveData<Boolean>(false)
    private val theme = MutableLiveData<ThemeTopicEntity>()

    fun getError(): LiveData<Boolean> {
        return error
    }

    fun getTheme(): LiveData<ThemeTopicEntity> {
        return theme
    }

    fun loadThemeTopic(userId: Int, themeId: Int) {
        Http.newJsonBuilder()
            .url(NetEnv.getBaseUrl() + "/joint/community/qs/ThemeTopic")
            .putParams("userId", userId)
            .putParams("themeId", themeId)
            .putParams("channelCode", "APP")
            .putParams("channelAppId", "example_app_android")
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    // Nothing here sets the flag back to false; a later successful load clears it.
                    error.value = true
                }

                override fun onResponse(json: JSONObject?, id: Int) {
                    // A null body gives a null code, which is not 200, so it is handled as an
                    // error.
                    val statusCode = json?.optInt("code")
                    if (statusCode != 200) {
                        error.value = true
                        return
                    }
                    val data = json?.optJSONObject("data")
                    val entity = JsonUtils.toJsonBean(data?.toString(), ThemeTopicEntity::class.java)
                    // The error flag is cleared before theme is set, so an observer reacting to
                    // theme already sees error as false.
                    error.value = false
                    theme.value = entity
                }
            })
    }
}
