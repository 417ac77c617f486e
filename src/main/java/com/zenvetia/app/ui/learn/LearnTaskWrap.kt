/*
 * Wraps an optional LearnTaskWrapInner and passes on its completed and uncompleted lists; it
 * counts as empty and returns null lists when there is no inner data.
 */
package com.zenvetia.app.ui.learn

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.entity.LearnTaskEntity

data class LearnTaskWrap( val data: LearnTaskWrapInner?) : IKeepEntity{
    fun isDataEmpty(): Boolean{
        return data == null || data.isDataEmpty()
    }

    fun getCompleteList(): List<LearnTaskEntity>? {
        return data?.completeList
    }

    fun getUnCompleteList():List<LearnTaskEntity>? {
        return data?.uncompletedList
    }

}
