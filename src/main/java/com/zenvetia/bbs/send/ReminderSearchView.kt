/*
 * Extends SearchResultView with keyboard show and hide, keyword clearing and a back action.
 */
package com.zenvetia.bbs.send

interface ReminderSearchView : SearchResultView {
    /**
     * 显示软键盘
     */
    fun showKeyboard()

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard()

    /**
     * 清除字段关键词
     */
    fun clearKeyword()
    fun onBack()
}
