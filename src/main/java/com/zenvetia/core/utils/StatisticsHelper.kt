/*
 * Collects a user-action record and posts it to the trace endpoint under NetEnv.getApiUrl(). Each
 * public record method gets a StatisticsEntity, usually a fresh one from buildEntity, writes the
 * action key, page key and action id into it, and hands it to the private upload. upload sends
 * every field as a request parameter. The four event aliases share recordIds, which turns their
 * varargs into an action id before reaching recordAction, and no result comes back to the caller.
 */
package com.zenvetia.core.utils

import app.net.callback.RawJSONObjectCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.NetEnv
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import app.http.RequestBuilderFactory

/**
 * 用户行为统计
 */
object StatisticsHelper {

    val tag = "StatisticsHelper"
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 上传数据
     */
    private fun upload(entity: StatisticsEntity) {
        // Null fields become "" for text and 0 for userState and netType, so every parameter is
        // always present in the request.
        RequestBuilderFactory.apiBuilder().setUrl(NetEnv.getApiUrl() + "/appTrace/actionInfo/add")
                .addParam("userId", entity.userId ?: "")
                .addParam("userState", entity.userState ?: 0)
                .addParam("netType", entity.netType ?: 0)
                .addParam("province", entity.province ?: "")
                .addParam("city", entity.city ?: "")
                .addParam("deviceModel", entity.deviceModel ?: "")
                .addParam("osVersion", entity.osVersion ?: "")
                .addParam("appVersion", entity.appVersion ?: "")
                .addParam("appSource", entity.appSource ?: "")
                .addParam("actionId", entity.actionId ?: "")
                .addParam("actionKey", entity.actionKey ?: "")
                .addParam("pageKey", entity.pageKey ?: "")
                .addParam("channelCode", entity.channelCode ?: "")
                .addParam("deviceOS", entity.deviceOS ?: "")
                .markUnsafe()
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any>(call, e, Integer.valueOf(i)), this, changeQuickRedirect, false, 17463, arrayOf<Class<*>>(Call::class.java, Exception::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                            return
                        }
                    }

                    override fun onResponse(response: JSONObject, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any>(response, Integer.valueOf(i)), this, changeQuickRedirect, false, 17464, arrayOf<Class<*>>(JSONObject::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                            return
                        }
                        // The value of rs is discarded, so a response never changes any state
                        // here.
                        try {
                            // 只读取 rs 字段，缺失时抛出 JSONException
                            response.getInt("rs")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                })
    }

    /**
     * 创建数据实体
     */
    fun buildEntity(): StatisticsEntity {
        // When the Robust redirect reports isSupported its entity is used; otherwise
        // StatisticsUtils fills one.
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 17462, arrayOfNulls<Class<*>>(0), StatisticsEntity::class.java)
        if (result.isSupported) {
            return result.result as StatisticsEntity
        }
        return StatisticsUtils.buildStatisticsEntity()
    }

    @JvmOverloads
    fun recordAction(actionKey: String? = "", pageKey: String? = "", actionId: String? = "-1", entity: StatisticsEntity? = null) {
        var entity = entity
        if (entity == null) {
            entity = buildEntity()
        }
        // A passed-in entity is changed in place, so a caller reusing it sees these three fields
        // overwritten.
        entity.actionKey = actionKey
        entity.pageKey = pageKey
        entity.actionId = actionId
        upload(entity)
    }

    /**
     * e.g. 在一个页面下有多个点击行为ID,合成一条数据
     */
    fun recordMultiIds(actionKey: String? = "", pageKey: String? = "", actionMutilId: Array<String>, division: String = ",") {
        // Unlike recordAction, this always builds a new entity, and there is no parameter to pass
        // one in.
        val entity = buildEntity()
        entity.actionKey = actionKey
        entity.pageKey = pageKey
        var actionId = ""
        // Each id is preceded by the divider, so ["a","b"] with "," yields ",a,b", and an empty
        // array yields "".
        val size = actionMutilId.size
        for (i in 0 until size) {
            actionId += division + actionMutilId[i]
        }
        entity.actionId = actionId
        upload(entity)
    }

    /**
     * 简易的统计
     */
    fun recordSimple(actionKey: String?, pageKey: String?) {
        // Uses a fresh entity and the default actionId "-1".
        recordAction(actionKey, pageKey)
    }

    // The names other callers use: an action on a page with the ids it concerns, joined by ","
    // (none gives the default "-1").
    @JvmStatic fun trackEvent(actionKey: String?, pageKey: String?, vararg ids: Any?) = recordIds(actionKey, pageKey, ids)
    @JvmStatic fun reportEvent(actionKey: String?, pageKey: String?, vararg ids: Any?) = recordIds(actionKey, pageKey, ids)
    @JvmStatic fun logEvent(actionKey: String?, pageKey: String?, vararg ids: Any?) = recordIds(actionKey, pageKey, ids)
    @JvmStatic fun onEvent(actionKey: String?, pageKey: String?, vararg ids: Any?) = recordIds(actionKey, pageKey, ids)

    /**
     * No ids falls back to recordAction's default "-1"; ids 7 and "x" become "7,x", and a null
     * element is written as "null".
     */
    private fun recordIds(actionKey: String?, pageKey: String?, ids: Array<out Any?>) =
        if (ids.isEmpty()) recordAction(actionKey, pageKey) else recordAction(actionKey, pageKey, ids.joinToString(","))
}
