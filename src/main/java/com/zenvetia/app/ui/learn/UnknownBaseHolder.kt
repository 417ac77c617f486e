/*
 * Holder for unrecognised task types; binding does nothing, so the item shows only its inflated
 * layout.
 */
package com.zenvetia.app.ui.learn

import android.view.View
import com.zenvetia.core.greendao.entity.LearnTaskEntity

/**
 * @desc 未知类型holder
 */
class UnknownBaseHolder(itemView: View) :
    LearnTaskBaseHolder<LearnTaskEntity>(itemView) {
    override fun bind(entity: LearnTaskEntity?) {
        // Do nothing
    }
}
