/*
 * Observable bean describing one free course for Android data binding. Every property is
 * @Bindable, and its setter stores the value and then calls notifyPropertyChanged with the
 * matching BindingVariables id so bound views refresh. Nothing is validated or derived, so empty
 * strings and zero are accepted as they are.
 */
package com.zenvetia.course.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.meituan.robust.ChangeQuickRedirect
import app.resources.BindingVariables

class FreeCourseEntity : BaseObservable() {
    /**
     * No equality check is made, so assigning the same value again still fires a notification.
     */
    @Bindable
    var id: Int = 0
        set(value) {
            // The field is written before the notify call, so a view that reads the getter on
            // notification sees the new value.
            field = value
            notifyPropertyChanged(BindingVariables.id)
        }

    @Bindable
    var seriesCourseId: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.seriesCourseId)
        }

    @Bindable
    var teacherId: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.teacherId)
        }

    @Bindable
    var teachUnitId: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.teachUnitId)
        }

    @Bindable
    var liveId = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.liveId)
        }

    @Bindable
    var roomId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.roomId)
        }

    @Bindable
    var name = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.name)
        }

    @Bindable
    var startTime = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.startTime)
        }

    @Bindable
    var endTime: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.endTime)
        }

    @Bindable
    var moduleType: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.moduleType)
        }

    @Bindable
    var picUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.picUrl)
        }

    @Bindable
    var status: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.status)
        }

    @Bindable
    var freeTeacher: FreeTeacherEntity? = null
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariables.freeTeacher)
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
