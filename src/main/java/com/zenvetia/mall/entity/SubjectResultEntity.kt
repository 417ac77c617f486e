/*
 * Binds a subject's id and nullable name to views. Each setter defers to a Robust patch when one
 * claims the call, and otherwise stores the value and notifies its BR id.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import binding.BR

/**
 *  功能：科目实体类
 */
class SubjectResultEntity : BaseObservable() {
    /**
     * id
     * */
    @get:Bindable
    var id: Int = 0
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31887, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.id)
}

    /**
     * 名称
     * */
    @get:Bindable
    var name: String? = null
        set(value) {
    // A null name is passed to the patch check and stored as is; no empty-string fallback applies.
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31888, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.name)
}

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
