/*
 * Holds one home tab's observable UI state for data binding and handles its click. The constructor
 * copies the Builder's title and icons and marks the tab selected when the TabControl's type
 * matches this tab's type. It also keeps badgeText in step with badgeCount. A click writes this
 * tab's type into the TabControl and sets soundEnabled, which HomeTabButton observes to play a
 * sound.
 */
package com.zenvetia.bbs.home

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zenvetia.core.utils.UserPrefs
import app.router.UnreadCountManager
import widget.TabControl

class HomeTabViewModel(builder: HomeTabButton.Builder) {

    val title = ObservableField("")
    val selected = ObservableBoolean(false)
    val normalIcon = ObservableInt(0)
    val selectedIcon = ObservableInt(0)
    val notice = ObservableBoolean(false)
    val badgeCount = ObservableInt(0)
    val badgeText = ObservableField("0")
    val animating = ObservableBoolean(false)
    val animationActive = ObservableBoolean(false)
    val soundEnabled = ObservableBoolean(false)

    private val context: Context = builder.context
    private val tabType: Int = builder.tabType
    private val tabState: TabControl? = builder.tabState

    init {
        title.set(builder.title)
        normalIcon.set(builder.normalIcon)
        selectedIcon.set(builder.selectedIcon)
        selected.set(tabState!!.type == tabType)
        badgeCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // Counts above 99 are capped: 150 shows "99+", while 42 shows "42".
                badgeText.set(if (badgeCount.get() > 99) "99+" else badgeCount.get().toString())
            }
        })
    }

    fun onTabClicked() {
        // A missing or locked TabControl makes the click do nothing.
        if (tabState == null || tabState.isLocked) return
        // clicking the already selected tab of type 3 refreshes the unread counts
        if (tabState.type == tabType && tabState.type == 3) {
            UnreadCountManager.getInstance().refreshView()
        }
        tabState.type = tabType

        animating.set(false)
        // The sound plays only when the user's tab-voice preference is on, and HomeTabButton
        // resets this flag to false after playing.
        soundEnabled.set(UserPrefs.isTabVoice(context))
    }

    val isDarkMode: Boolean
        get() = UserPrefs.getVersionFlag(context) == 2
}
