/*
 * View contract for a user search: results arrive through showResults, or the view switches to an
 * error or empty state.
 */
package com.zenvetia.bbs.send

import com.zenvetia.core.span.at.AtUserEntity
import com.zenvetia.core.ui.base.MvpView

interface SearchResultView : MvpView {
    /**
     * 显示搜索结果
     * @param list List<AtUserEntity>
     */
    fun showResults(list: List<AtUserEntity>)

    fun showErrorView()

    /**
     * 没有结果显示空视图
     */
    fun showEmptyView()
}
