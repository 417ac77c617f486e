/*
 * Describes a category entry whose bindable fields notify data binding when set, and which can be
 * written with Java serialization. Both secondary constructors delegate to the empty one and then
 * assign through the setters. Their values therefore raise the same notifications as later edits.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.res3.ResourceIds
import java.io.Serializable

/**
 * BaseObservable is not Serializable, so only this class's fields are written. On reading, its
 * no-arg constructor runs again, and observers registered earlier are not restored.
 */
class CategoryAEntity() : BaseObservable(), Serializable {

    /**
     * It is not bindable and has no setter, so changes to id raise no notification.
     */
    var id = 0

    @Bindable
    var categoryId = 0
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.categoryId)
        }

    /**
     * It is nullable but starts as "", so it becomes null only through an explicit null
     * assignment.
     */
    @Bindable
    var url: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.url)
        }

    @Bindable
    var channelCode: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.channelCode)
        }

    @Bindable
    var hotIcon: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.hotIcon)
        }

    /**
     * Defaults to 1, as do bigSmallFlag and level; needLoginFlag, hotFlag and version default to
     * 0.
     */
    @Bindable
    var bannerType = 1
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.bannerType)
        }

    @Bindable
    var bigSmallFlag = 1
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.bigSmallFlag)
        }

    @Bindable
    var needLoginFlag = 0
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.needLoginFlag)
        }

    @Bindable
    var level = 1
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.level)
        }

    @Bindable
    var hotFlag = 0
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.hotFlag)
        }

    @Bindable
    var version = 0
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.version)
        }

    @Bindable
    var reportCode: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.reportCode)
        }

    @Bindable
    var categoryIcon: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.categoryIcon)
        }

    @Bindable
    var categoryName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.categoryName)
            // A categoryName change also notifies reportCode, so views bound to reportCode
            // re-evaluate even though reportCode itself is unchanged.
            notifyPropertyChanged(ResourceIds.reportCode)
        }

    @Bindable
    var sort = 0
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.sort)
        }

    constructor(categoryId: Int, categoryName: String, sort: Int) : this() {
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.sort = sort
    }

    constructor(categoryName: String, categoryIcon: String, bannerType: Int, url: String) : this() {
        this.categoryName = categoryName
        this.categoryIcon = categoryIcon
        this.bannerType = bannerType
        this.url = url
    }
}
