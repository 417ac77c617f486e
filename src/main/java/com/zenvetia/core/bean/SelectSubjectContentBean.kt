/*
 * Content row in a multi-type list that reports item type 2, so the adapter can render it apart
 * from the type-1 header beans.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

import org.json.JSONException
import org.json.JSONObject

/**
 * 考试类型对应的专业大类目录
 */
class SelectSubjectContentBean : MultiItemEntity, IKeepEntity {

    var id: Long? = null
    var name: String? = null
    var courseCode: String = ""
        set(value) {
            field = value
        }
    var isHot: Int = 0
    var tikuAmt: Int = 0
    var isVip: Int = 0

    override fun getItemType(): Int {
        return 2
    }

    /**
     * Serializes only id and name. A null value leaves its key out, because org.json put with null
     * removes the mapping.
     */
    @Throws(JSONException::class)
    fun wrapJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put("id", id)
        obj.put("name", name)
        return obj
    }
}
