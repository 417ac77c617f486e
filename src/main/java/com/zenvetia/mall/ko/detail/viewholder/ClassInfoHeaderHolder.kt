/*
 * Class intro row inflated with a header layout for the first intro.
 */
package com.zenvetia.mall.ko.detail.viewholder

import android.view.ViewGroup
import com.zenvetia.mall.R

class ClassInfoHeaderHolder(parent: ViewGroup) : ClassInfoHolder(parent, R.layout.item_ko_detail_class_info_header) {
}
