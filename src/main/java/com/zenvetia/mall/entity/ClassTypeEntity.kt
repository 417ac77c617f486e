/*
 * Holds a purchasable package item as observable properties for Android data binding. Each
 * @Bindable setter stores the value and then calls notifyPropertyChanged with the matching
 * generated BR id, so bound views refresh. Before that, the setter asks Robust's PatchProxy,
 * through the shared changeQuickRedirect, whether to dispatch the call instead. When it does
 * dispatch, the setter's own body does not run, so nothing is stored or notified here. The class
 * implements IKeepEntity.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

import databinding.BR

/**
 * Every property defaults to 0, "" or an empty list, so a fresh instance can be bound before any
 * value is set.
 */
class ClassTypeEntity : BaseObservable(), IKeepEntity {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Bindable // 用于描述这个方法返回值在其相应属性映射在视图控件上的值，请记住，如果你加入这个注释，那么编译器就会在BR中创建模型字段。
    var packageId: Int = 0
        set(value) {
            // isSupport and accessDispatchVoid get the same arguments, number and signature, so
            // the two calls must be edited together.
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31699, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31699, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            } else {
                // The field is stored before the notification so that observers reading packageId
                // in response see the new value.
                field = value
                notifyPropertyChanged(BR.packageId)
            }
        }

    @Bindable
    var itemNo: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31700, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31700, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.itemNo)
            }
        }

    @Bindable
    var itemName: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31701, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31701, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.itemName)
            }
        }

    @Bindable
    var itemPrice: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31702, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31702, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.itemPrice)
            }
        }

    @Bindable
    var itemIntro: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31703, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31703, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.itemIntro)
            }
        }

    @Bindable
    var itemSeq: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31704, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31704, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.itemSeq)
            }
        }

    @Bindable
    var itemStyleType: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31705, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31705, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.itemStyleType)
            }
        }

    var itemTagList: ArrayList<ItemTagEntity> = ArrayList()
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31706, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31706, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE)
            } else {
                // Only reassigning the whole list runs this setter; the list object itself is
                // shared with whoever passed it in.
                field = value
            }
        }
}
