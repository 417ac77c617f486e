/*
 * Inflates the title row of the today live class list; bind leaves the view untouched, so only the
 * layout defines what it shows.
 */
package com.zenvetia.app.ui.learn

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.app.R
import com.zenvetia.core.greendao.entity.LearnTaskEntity

class TodayLiveClassTitleHolder(private val parent: ViewGroup) : LearnTaskBaseHolder<LearnTaskEntity>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_today_live_class_title, parent, false)
) {
    override fun bind(entity: LearnTaskEntity?) {

    }
}
