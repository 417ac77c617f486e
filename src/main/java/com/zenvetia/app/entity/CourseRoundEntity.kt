package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

/** One round of a free user's trial course (HomeLearnCourseDetailListEntity.roundList) with its lessons. */
data class CourseRoundEntity(
    var roundName: String,
    var lessonList: List<CourseRoundItemEntity>
) : IKeepEntity
