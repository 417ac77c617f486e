/*
 * Holds three strings describing an entry: a name, a target URL and an action key, each starting
 * empty. Every setter first offers the new value to PatchProxy with the shared
 * changeQuickRedirect. When the proxy reports isSupported, the assignment is skipped and the old
 * value stays.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class OpenEntity:IKeepEntity{
    companion object{
        /**
         * Shared by every instance; the setters below pass it to PatchProxy to decide whether a
         * replacement handles the call.
         */
        @JvmField var changeQuickRedirect:ChangeQuickRedirect?=null
    }
    /**
     * 模块名
     */
    var name:String=""
        set(value) {
            if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 13938,
                            arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }else{
                field=value
            }
        }
    /**
     *  目标url
     */
    var targetUrl:String=""
        set(value) {
            if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 13939,
                            arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }else{
                field=value
            }
        }
    /**
     *  操作键
     */
    var actionKey:String=""
        set(value) {
            if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 13940,
                            arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }else{
                field=value
            }
        }
}
