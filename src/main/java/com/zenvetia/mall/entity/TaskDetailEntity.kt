/*
 * Holds today's task counts and an optional nested detail object as data-binding state. Every
 * setter first offers the call to the Robust PatchProxy with the shared changeQuickRedirect. Only
 * when the proxy does not report the call as supported does the setter store the value and notify
 * bindings through the matching BR id.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class TaskDetailEntity : BaseObservable(), IKeepEntity {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Bindable
    var todayTaskfinish: Int = 0
        set(todayTaskfinish) {
            // The check passes the boxed value, the primitive int type, and a number that no other
            // shown setter uses. A supported result returns before either the field or any
            // listener changes.
            if (PatchProxy.proxy(arrayOf<Any>(todayTaskfinish), this, changeQuickRedirect, false, 31897, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = todayTaskfinish
            notifyPropertyChanged(BR.todayTaskfinish)
        }

    @Bindable
    var todayTaskCount: Int = 0
        set(todayTaskCount) {
            if (PatchProxy.proxy(arrayOf<Any>(todayTaskCount), this, changeQuickRedirect, false, 31896, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = todayTaskCount
            notifyPropertyChanged(BR.todayTaskCount)
        }

    /**
     * 今日任务详情
     */
    @Bindable
    var todayDataList: TodayDataEntity? = null
        set(todayDataList) {
            // The argument array is typed Any? because the property is nullable, so setting null
            // stores null and still fires the notification.
            if (PatchProxy.proxy(arrayOf<Any?>(todayDataList), this, changeQuickRedirect, false, 31898, arrayOf<Class<*>>(TodayDataEntity::class.java), Void.TYPE).isSupported) return
            field = todayDataList
            notifyPropertyChanged(BR.todayDataList)
        }


}
