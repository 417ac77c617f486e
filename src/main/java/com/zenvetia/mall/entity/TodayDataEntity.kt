/*
 * Observable container for four separate TaskEntity lists, named subject, daily, replay and
 * livePlay, each starting empty; every setter stores the new list and then raises its own BR id so
 * data-bound views rebind.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.zenvetia.core.IKeepEntity

class TodayDataEntity : BaseObservable(), IKeepEntity {
    @Bindable
    var subject = arrayListOf<TaskEntity>()
        set(value) {
            field = value
            // Edits made inside an existing list fire no change.
            notifyPropertyChanged(BR.subject)
        }

    @Bindable
    var daily = arrayListOf<TaskEntity>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.daily)
        }

    @Bindable
    var replay = arrayListOf<TaskEntity>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.replay)
        }

    @Bindable
    var livePlay = arrayListOf<TaskEntity>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.livePlay)
        }
}
