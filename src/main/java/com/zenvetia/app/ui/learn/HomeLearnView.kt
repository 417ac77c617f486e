package com.zenvetia.app.ui.learn

import android.content.Context

/** What the VIP learn page (HomeVLearnFragment) shows for LearnTaskPresenter. */
interface HomeLearnView {
    val hostContext: Context?

    fun showTasks(wrap: LearnTaskWrap?)

    fun showContent()

    fun hideRefreshLayout()

    fun onPkStateChanged(hasPk: Boolean, hasContest: Boolean, showPkPop: Boolean)
}
