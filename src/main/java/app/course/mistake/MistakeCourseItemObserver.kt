/*
 * A pair of callbacks that MistakeCourseItemNotifier invokes for each outer or inner item event;
 * each receives the item view and both data objects.
 */
package app.course.mistake

import android.view.View
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface

interface MistakeCourseItemObserver {
    fun onOuterItem(subItemView: View, innerData: CurrentTermItemEntity, outerData: MistakeCourseUIInterface);
    fun onInnerItem(subItemView: View, innerData: CurrentTermItemEntity, outerData: MistakeCourseUIInterface);
}
