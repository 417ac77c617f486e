/*
 * Models one task list item as observable binding state: the counts of detail entries and finished
 * entries, timestamps, and an optional nested TaskDetailEntity. Every setter follows one order: a
 * PatchProxy check with the shared changeQuickRedirect, an early return when the proxy reports the
 * call as supported, the assignment, and then notifyPropertyChanged with the BR id. The nested
 * detail is its own BaseObservable, so changes inside it notify only its own listeners, while
 * replacing the reference here notifies BR.taskDateDetail.
 */
package com.zenvetia.mall.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class TaskItemEntity : BaseObservable(), IKeepEntity {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Bindable
    var id: Int = 0
        set(id) {
            // The numbers passed to PatchProxy in this class continue those used by TaskEntity and
            // TaskDetailEntity, and no two shown setters share one.
            if (PatchProxy.proxy(arrayOf<Any>(id), this, changeQuickRedirect, false, 31929, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = id
            notifyPropertyChanged(BR.id)
        }

    @Bindable
    var openId: String = ""
        set(openId) {
            // openId is a non-null String, so the proxy call boxes it as Any and declares
            // String::class.java. The setter stores whatever string arrives, without checks.
            if (PatchProxy.proxy(arrayOf<Any>(openId), this, changeQuickRedirect, false, 31930, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = openId
            notifyPropertyChanged(BR.openId)
        }
    @Bindable
    var taskId: Int = 0
        set(taskId) {
            if (PatchProxy.proxy(arrayOf<Any>(taskId), this, changeQuickRedirect, false, 31931, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = taskId
            notifyPropertyChanged(BR.taskId)
        }

    @Bindable
    var taskState: Int = 0
        set(taskState) {
            if (PatchProxy.proxy(arrayOf<Any>(taskState), this, changeQuickRedirect, false, 31932, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = taskState
            notifyPropertyChanged(BR.taskState)
        }

    @Bindable
    var taskDetailNum: Int = 0
        set(taskDetailNum) {
            if (PatchProxy.proxy(arrayOf<Any>(taskDetailNum), this, changeQuickRedirect, false, 31933, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = taskDetailNum
            notifyPropertyChanged(BR.taskDetailNum)
        }
    /**
     * finishNum is not bounded by taskDetailNum. Setting taskDetailNum to 5 and finishNum to 7
     * stores both unchanged, so a ratio such as 7/5 can reach bindings.
     */
    @Bindable
    var finishNum: Int = 0
        set(finishNum) {
            if (PatchProxy.proxy(arrayOf<Any>(finishNum), this, changeQuickRedirect, false, 31934, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = finishNum
            notifyPropertyChanged(BR.finishNum)
        }

    @Bindable
    var createTime: Long = 0
        set(createTime) {
            if (PatchProxy.proxy(arrayOf<Any>(createTime), this, changeQuickRedirect, false, 31935, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = createTime
            notifyPropertyChanged(BR.createTime)
        }
    @Bindable
    var modifyTime: Long = 0
        set(modifyTime) {
            // modifyTime changes only through this setter. Assigning other properties neither
            // touches it nor createTime.
            if (PatchProxy.proxy(arrayOf<Any>(modifyTime), this, changeQuickRedirect, false, 31936, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = modifyTime
            notifyPropertyChanged(BR.modifyTime)
        }

    @Bindable
    var taskDate: Long = 0
        set(taskDate) {
            if (PatchProxy.proxy(arrayOf<Any>(taskDate), this, changeQuickRedirect, false, 31937, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = taskDate
            notifyPropertyChanged(BR.taskDate)
        }

    /**
     * classId is an Int here, unlike TaskEntity's String classId, and its setter declares
     * Integer.TYPE to match.
     */
    @Bindable
    var classId: Int = 0
        set(classId) {
            if (PatchProxy.proxy(arrayOf<Any>(classId), this, changeQuickRedirect, false, 31938, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
            field = classId
            notifyPropertyChanged(BR.classId)
        }

    @Bindable
    var taskDateNum: Long = 0
        set(taskDateNum) {
            if (PatchProxy.proxy(arrayOf<Any>(taskDateNum), this, changeQuickRedirect, false, 31939, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE).isSupported) return
            field = taskDateNum
            notifyPropertyChanged(BR.taskDateNum)
        }

    @Bindable
    var taskDateDetail: TaskDetailEntity? = null
        set(taskDateDetail) {
            // arrayOf<Any?> allows null, which clears the nested detail and still notifies
            // BR.taskDateDetail. Assigning the same instance again also fires a notification,
            // since no equality check is made.
            if (PatchProxy.proxy(arrayOf<Any?>(taskDateDetail), this, changeQuickRedirect, false, 31940, arrayOf<Class<*>>(TaskDetailEntity::class.java), Void.TYPE).isSupported) return
            field = taskDateDetail
            notifyPropertyChanged(BR.taskDateDetail)
        }

}
