/*
 * Reports click events by reducing each call to one entity-id string and handing it to
 * AnalyticsSender.logActionInternal, together with the action key, page key and the application
 * from AppContextHolder. The single-id entry points all route through trackFull, which decides the
 * id string. trackWithIds instead joins the values of a map.
 */
package com.zenvetia.core.utils

import com.meituan.robust.ChangeQuickRedirect
import java.util.Properties

object ActionTracker {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 提供给原生页面点击事件上报
     */
    @JvmStatic
    fun track(actionKey: String, pageKey: String) {
        trackFull(actionKey, pageKey, "id", "-1")
    }

    /**
     * 带参数的点击事件上报
     */
    @JvmStatic
    fun trackWithInt(actionKey: String, pageKey: String, entityId: Int) {
        trackFull(actionKey, pageKey, "id", entityId.toString())
    }

    /**
     * 带参数的点击事件上报
     */
    @JvmStatic
    fun trackWithString(actionKey: String, pageKey: String, entityId: String?) {
        trackFull(actionKey, pageKey, "id", entityId)
    }

    /**
     * 带参数的点击事件上报
     */
    @JvmStatic
    fun trackFull(actionKey: String, pageKey: String, entityIdType: String? = null, entityId: String? = null, projectType: String? = null, projectId: String? = null) {
        var entityId = entityId
        // Both null gives "-1", and both set gives "12;34" for entityId "12" and projectId "34"; a
        // projectId alone leaves entityId null.
        if (entityId == null && projectId == null) {
            entityId = "-1"
        } else if (projectId != null && entityId != null) {
            entityId += ";" + projectId
        }

        AnalyticsSender.logActionInternal(AppContextHolder.getInstance().application, actionKey, pageKey, entityId)
    }

    /**
     * 埋点，多个实体ID以 ; 拼接后上报
     */
    @JvmStatic
    fun trackWithIds(
            actionKey: String,
            pageKey: String,
            ids: LinkedHashMap<String, String>) {
        fillProperties(actionKey, ids)
        // LinkedHashMap keeps insertion order, so {a=1, b=2} becomes "1;2", and an empty map sends
        // an empty string.
        val str = ids.values.joinToString(";") { it }
        AnalyticsSender.logActionInternal(AppContextHolder.getInstance().application, actionKey, pageKey, str)
    }

    /**
     * 初始化属性
     */
    @JvmStatic
    fun fillProperties(actionKey: String, ids: LinkedHashMap<String, String>) {
        val csjPropertiesMap = Properties()
        for ((key, value) in ids) {
            csjPropertiesMap[key] = value ?: "-1"
        }
    }
}
