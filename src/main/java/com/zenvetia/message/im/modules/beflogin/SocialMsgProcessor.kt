package com.zenvetia.message.im.modules.beflogin

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.imentity.SocialMessageEntity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.message.im.common.LogUtils
import com.zenvetia.message.im.manager.SimpleImManager
import org.json.JSONObject

/**
 * Takes the application context from the manager so it does not hold an Activity.
 */
class SocialMsgProcessor(private val mManager: SimpleImManager) : BaseProcessor() {

    init {
        LogUtils.logInfo(SocialMsgProcessor::class.java, "SocialMsgProcessor", "constructor")
        mContext = mManager.appContext
    }

    override fun getProcessorType(): String {
        return IMPreLoginHandler.PROCESSOR_TYPE_SOCIAL_MSG
    }

    override fun process(jsonObject: JSONObject) {
        LogUtils.logInfo(SocialMsgProcessor::class.java, "process", "")
        // A missing key gives a null array, and null is passed on to fromJsonList.
        val detailArray = jsonObject.optJSONArray(getProcessorType())
        // The anonymous TypeToken subclass keeps the List<SocialMessageEntity> type for Gson at
        // runtime.
        val socialMsgList = JsonUtils.fromJsonList(detailArray?.toString(), object : TypeToken<List<SocialMessageEntity>>() {})
        // Called on every process run, including when the key was missing.
        mManager.notifySocialMsgSync(socialMsgList)

    }
}
