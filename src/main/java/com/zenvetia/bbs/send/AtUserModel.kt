package com.zenvetia.bbs.send

import com.zenvetia.core.span.at.AtUserEntity

/**
 * Source of @-mention candidates. Callbacks are nullable, so implementations must tolerate a null
 * callback.
 */
interface AtUserModel {
    /**
     * 载入带有At内容的人的信息
     * @param callback LoadCallback
     */
    fun loadAtUsers(callback: LoadCallback)

    /**
     * 搜索带有At内容的人的信息
     * @param keyword String
     * @param callback LoadCallback
     */
    fun searchAtUsers(keyword: String, callback: LoadCallback)

    /**
     * 如果请求中，取消搜索
     */
    fun cancelSearch()

    /**
     * 回调接口
     */
    interface LoadCallback {
        // Both the list and its entries may be null; hasEmpty is reported alongside the list.
        fun onSuccess(list: List<AtUserEntity>, hasEmpty: Boolean)
        fun onError(exception: Exception)
    }
}
