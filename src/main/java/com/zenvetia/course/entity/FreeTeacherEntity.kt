/*
 * Holds a teacher's profile fields for data-binding layouts to observe; each property setter
 * stores the new value and then notifies listeners with that property's generated BR id, so bound
 * views refresh on every assignment.
 */
package com.zenvetia.course.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import app.resources.BR

/**
 * Extends BaseObservable, which keeps the registered callbacks that notifyPropertyChanged sends
 * to.
 */
class FreeTeacherEntity : BaseObservable() {
    /**
     * The getter annotation is what gives this property an entry in BR; without it BR.id would not
     * exist.
     */
    @get:Bindable
    var id: Int = 0
        set(value) {
            // The value is stored before notifying because callbacks read the getter and would
            // otherwise see the old value; a notification is sent even when the same value is
            // assigned again.
            field = value
            notifyPropertyChanged(BR.id)
        }

    @get:Bindable
    var moduleType: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.moduleType)
        }

    @get:Bindable
    var avatar: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.avatar)
        }

    @get:Bindable
    var bodyPicUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.bodyPicUrl)
        }

    @get:Bindable
    var appBodyPicUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.appBodyPicUrl)
        }

    @get:Bindable
    var coursePicUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.coursePicUrl)
        }

    @get:Bindable
    var introduction: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.introduction)
        }

    @get:Bindable
    var joinGroupUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.joinGroupUrl)
        }

    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var picUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.picUrl)
        }

    @get:Bindable
    var preCoursePicUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.preCoursePicUrl)
        }
}
