/*
 * Declares the MVP view contract for a major's detail screen: one callback delivering the major,
 * its class types, optional questions and the total question count.
 */
package com.zenvetia.mall.mall.detail

import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.mall.entity.ClassTypeEntity
import com.zenvetia.mall.entity.MajorEntity

interface MajorDetailView : MvpView {
    fun showMajorDetail(
            major: MajorEntity,
            classTypes: List<ClassTypeEntity>,
            questions: List<QuestionEntity>?,
            questionTotal: Int
    )
}
