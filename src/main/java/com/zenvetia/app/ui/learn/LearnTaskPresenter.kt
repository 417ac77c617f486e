package com.zenvetia.app.ui.learn

/** Loads the VIP learn page's task list. */
interface LearnTaskPresenter {
    fun loadTasks()
}
