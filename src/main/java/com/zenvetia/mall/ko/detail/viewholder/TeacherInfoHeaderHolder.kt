/*
 * Teacher row inflated with a header layout for the section's first teacher.
 */
package com.zenvetia.mall.ko.detail.viewholder

import android.view.ViewGroup
import com.zenvetia.mall.R

class TeacherInfoHeaderHolder(parent: ViewGroup) : TeacherInfoHolder(parent, R.layout.item_ko_detail_my_teacher_header) {
}
