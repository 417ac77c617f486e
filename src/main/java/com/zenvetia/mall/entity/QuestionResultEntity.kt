/*
 * Carries one page of question results for data binding: paging counters plus the page's
 * QuestionEntity list. Each setter first lets a Robust patch take over the call through
 * PatchProxy. Otherwise it stores the value and calls notifyPropertyChanged with the matching BR
 * id, so bound views refresh.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.QuestionEntity

import java.util.ArrayList

import binding.BR

class QuestionResultEntity : BaseObservable(){

    /**
     * 页码
     */
    @get:Bindable
    var pageNum: Int = 0
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31869, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    // Fires even when the new value equals the old one, since no comparison is made.
    notifyPropertyChanged(BR.pageNum)
}

    /**
     * 每页规定的条数
     */
    @get:Bindable
    var pageSize: Int = 0
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31870, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.pageSize)
}

    /**
     * 总页数
     */
    @get:Bindable
    var pages: Int = 0
        set(value){
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31871, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.pages)
}

    /**
     * 当前页的条数
     */
    @get:Bindable
    var size: Int = 0
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31872, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.size)
}

    /**
     * 总条数
     */
    @get:Bindable
    var total: Int = 0
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31873, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.total)
}

    /**
     * 列表内容
     */
    @get:Bindable
    var list: ArrayList<QuestionEntity> = ArrayList()
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31868, arrayOf(ArrayList::class.java), Void.TYPE).isSupported){
        return
    }
    // Only replacing the list notifies; adding to or removing from the current list in place does
    // not reach bound views.
    field = value
    notifyPropertyChanged(BR.list)
}

    /**
     * changeQuickRedirect starts null and is the redirect every setter hands to PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
