package com.zenvetia.bbs.send

/**
 * Search screen contract for loading, a nullable error message, and detach.
 */
interface SearchView2 {
    fun showLoading()

    /**
     * 显示错误信息
     * @param error String
     */
    fun showError(error: String?)

    /**
     * detach
     */
    fun detach()
}
