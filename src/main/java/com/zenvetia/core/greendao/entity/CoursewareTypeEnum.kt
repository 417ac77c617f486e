/*
 * Names the kinds of courseware, each with a type string that CoursewareEntity.typeEnum matches
 * against and a display label. AUDIO and VIDEO use lower-case type strings, while the others match
 * their constant names.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

 enum class CoursewareTypeEnum(type: String, desc: String) {
    ATTACHMENT("ATTACHMENT", "讲师工作台课件资料"),
    NOTES("NOTES", "讲师工作台资料- 笔记"),
    OTHER("OTHER", "讲师工作台资料- 其他"),
    TEMPLATE("TEMPLATE", "课程模板资料"),
    MAKEUP("MAKEUP", "补课课件"),
    BUNDLE("BUNDLE", "资料包"),
    AUDIO("audio", "音频"),
    VIDEO("video", "视频");

     /**
      * The initialiser stores the constructor value directly into the backing field without
      * calling the setter. Later writes go through PatchProxy and are dropped when it reports the
      * call as supported. Because enum constants are shared, any change alters
      * CoursewareEntity.typeEnum matching everywhere.
      */
     var type: String = type
        set(value) {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13833, arrayOf<Class<*>>(String::class.java), Void.TYPE
            )
            if (patchProxyResult.isSupported) {
                return
            }
            field = value
        }
     var desc: String = desc
        set(value) {
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13834, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            if (patchProxyResult.isSupported) {
                return
            }
            field = value
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
