/*
 * Keeps a shared list of MistakeCourseItemObserver instances and forwards each outer or inner
 * list-item event, with its view and both data objects, to every registered observer in
 * registration order.
 */
package app.course.mistake

import android.view.View
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface

/**
 * 错题课程列表Item观察者的注册与通知
 **/
object MistakeCourseItemNotifier {
    private val observers :ArrayList<MistakeCourseItemObserver> = ArrayList()

    fun addObserver(observer: MistakeCourseItemObserver){
        // Duplicates are found by equals, so an observer registered twice gets one callback per
        // event, and a single removeObserver call unregisters it.
        if (!observers.contains(observer)){
            observers.add(observer)
        }
    }

    fun notifyOuterItem(subItemView: View, innerData: CurrentTermItemEntity, outerData: MistakeCourseUIInterface){
        if (observers.size > 0){
            observers.forEach {
                it.onOuterItem(subItemView, innerData, outerData)
            }
        }
    }

    fun notifyInnerItem(subItemView: View, innerData: CurrentTermItemEntity, outerData: MistakeCourseUIInterface){
        if (observers.size > 0){
            observers.forEach {
                it.onInnerItem(subItemView, innerData, outerData)
            }
        }
    }

    fun removeObserver(observer: MistakeCourseItemObserver){
        if (observers.contains(observer)){
            observers.remove(observer)
        }
    }
}
