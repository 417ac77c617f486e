/*
 * Holds a service's settings: a selection flag, plus status flags, start times and text
 * descriptions for new and returning students, and a list of OpenEntity links. Only the two text
 * properties and the link list have setters that check PatchProxy with the shared
 * changeQuickRedirect first. The Int and Long properties are plain fields.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * 报考服务实体
 */
class RegisterExaminationEntity:IKeepEntity{
    /**
     * RegisterExaminationEntity(this service name)
     */
    companion object{
        @JvmField var changeQuickRedirect:ChangeQuickRedirect?=null
        /**
         * Compile-time constant shared by all instances rather than a per-object property.
         */
        const val name = "报考"
    }

    /**
     * 当前服务是否被用户选中
     */
    var selectedByDefault:Int=0

    /**
     * 新生开关
     */
    var newbornStatus :Int=0

    /**
     * 新生开始时间
     */
    var begin : Long=0

    /**
     * 新生时间段的文本描述
     */
    var newbornTime :String=""
         set(value) {
             if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14080,
                             arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                 return
             }else{
                 field=value
             }
         }

    /**
     * 老生开关
     */
    var oldStudentStatus=0

    /**
     * 老生开始时间
     */
    var oldBegin:Long=0

    /**
     * 老生时间段文本描述
     */
    var oldStudentTime :String=""
        set(value) {
            if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14081,
                            arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }else{
                field=value
            }
        }

    /**
     * 跳转链接队列
     */
   var open :ArrayList<OpenEntity> = ArrayList()
        set(value) {
            // Replacing the list goes through the proxy check, but adding to or removing from the
            // current list does not.
            if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14082,
                            arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported){
                return
            }else{
                field=value
            }
        }


}
