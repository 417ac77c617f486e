/*
 * Task holder whose bind ignores its entity and leaves the item view unchanged.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import com.zenvetia.core.greendao.entity.LearnTaskEntity

class TodayTaskHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {
    override fun bind(entity: LearnTaskEntity?) {

    }
}
