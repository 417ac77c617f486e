/*
 * Holds one category record as an object that data binding can observe and Java serialization can
 * write. Each @Bindable setter first passes the new value to the Robust PatchProxy along with the
 * shared changeQuickRedirect. If no patch takes the call, the setter stores the value and calls
 * notifyPropertyChanged so that bound views refresh. The secondary constructor assigns through
 * these same setters, so its writes are also checked for patches and send notifications.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import databinding.BR
import java.io.Serializable

/**
 * The no-argument primary constructor leaves every field at its declared default: bannerType and
 * level start at 1, the other numbers at 0, and the strings at empty rather than null.
 */
class CategoryEntity() : BaseObservable(), Serializable {

    @Bindable
    open var categoryId: Int = 0
        set(value) {
            // When proxy reports isSupported, the setter returns before the assignment. The field
            // keeps its old value and no change notification is sent, and every other setter in
            // this class behaves the same way.
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31654, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.categoryId)
            }
        }

    @Bindable
    open var categoryIsOpen: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31658, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.categoryIsOpen)
            }
        }

    open var id: Int = 0

    @Bindable
    open var sort: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31657, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.sort)
            }
        }

    @Bindable
    open var h5Url: String? = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31650, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.h5Url)
            }
        }

    @Bindable
    open var bannerType: Int = 1
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31651, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.bannerType)
            }
        }

    @Bindable
    open var level: Int = 1
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31652, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.level)
            }
        }

    @Bindable
    open var reportCode: String? = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31653, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.reportCode)
            }
        }

    @Bindable
    open var categoryIcon: String? = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31655, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.categoryIcon)
            }
        }

    @Bindable
    open var categoryName: String? = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31656, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.categoryName)
                // A name change also notifies reportCode, so any binding that reads reportCode is
                // evaluated again even though that field did not change.
                notifyPropertyChanged(BR.reportCode)
            }
        }

    /**
     * Each assignment runs the matching setter, so this constructor sends three separate
     * notifications. categoryName is taken as non-null here, although the property itself accepts
     * null.
     */
    constructor(categoryId: Int, categoryName: String, sort: Int) : this() {
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.sort = sort
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
