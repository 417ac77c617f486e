/*
 * Models one feedback label with an id, text and a rank range, kept observable and serializable,
 * with its fields exposed to Java through @JvmField. getListForJSONArray takes the "labels" array
 * from a response object and builds one entity per element through parseJSONObject. toString and
 * both parsers first offer the call to PatchProxy, and a supported result is returned in place of
 * their own code.
 */
package com.zenvetia.core.greendao.entity

import androidx.databinding.BaseObservable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class FeedBackLabelsEntity : BaseObservable(), Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var label: String? = null
    @JvmField
    var rankEnd: Int = 0
    @JvmField
    var rankStart: Int = 0

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 13848, arrayOf<Class<*>>(), String::class.java)
        return if (proxyResult.isSupported) {
            proxyResult.result as String
        } else "FeedBackLabelsEntity{id=$id, label='$label'}"
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun getListForJSONArray(jsonObject: JSONObject?): List<FeedBackLabelsEntity> {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(jsonObject), this, changeQuickRedirect, false, 13850, arrayOf<Class<*>>(JSONObject::class.java), List::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as List<FeedBackLabelsEntity>
            }
            val list = ArrayList<FeedBackLabelsEntity>()
            // A null or key-less object yields an empty list instead of an exception.
            if (jsonObject == null || jsonObject.length() == 0) {
                return list
            }
            try {
                // A missing or non-array "labels" throws JSONException, which is caught below.
                val labelArray = jsonObject.getJSONArray("labels")
                val length = labelArray.length()
                for (i in 0 until length) {
                    val temp = parseJSONObject(labelArray.getJSONObject(i))
                    list.add(temp)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return list
        }


        fun parseJSONObject(jsonObject: JSONObject?): FeedBackLabelsEntity {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(jsonObject), this, changeQuickRedirect, false, 13851, arrayOf<Class<*>>(JSONObject::class.java), FeedBackLabelsEntity::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as FeedBackLabelsEntity
            }
            val entity = FeedBackLabelsEntity()
            // A null object yields an entity with id 0, label null and both ranks 0.
            jsonObject ?: return entity
            // The org.json opt* getters return 0 for a missing number and "" for a missing string,
            // so absent keys never throw.
            entity.id = jsonObject.optInt("id")
            entity.label = jsonObject.optString("label")
            entity.rankEnd = jsonObject.optInt("rankEnd")
            entity.rankStart = jsonObject.optInt("rankStart")
            return entity
        }
    }
}
