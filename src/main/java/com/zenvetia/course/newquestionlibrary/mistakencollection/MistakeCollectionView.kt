/*
 * Callbacks a mistake-collection screen exposes to its presenter: the context used to read the
 * user id, plus the loading, list, empty and error states it switches between.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseUIInterface

interface MistakeCollectionView: MvpView {

    fun getContext(): Context?

    fun showClassifyList(list: List<MistakeCourseUIInterface>)

    fun showTeamList(list: List<MistakeClassifyByTeam>)

    fun showError()

    fun hideLoading7()

    fun showEmptyView()
}
