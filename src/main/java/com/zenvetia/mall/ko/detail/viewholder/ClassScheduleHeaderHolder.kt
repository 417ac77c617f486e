/*
 * Schedule row with a header layout, used for the first course row.
 */
package com.zenvetia.mall.ko.detail.viewholder

import android.view.ViewGroup
import com.zenvetia.mall.R

class ClassScheduleHeaderHolder(parent: ViewGroup) : ClassScheduleHolder(parent, R.layout.item_ko_detail_class_schedule_header) {
}
