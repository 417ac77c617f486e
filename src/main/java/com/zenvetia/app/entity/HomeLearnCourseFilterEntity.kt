/*
 * Holds one exam-course filter option: its name, its code and whether it is selected.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

data class HomeLearnCourseFilterEntity(
        var courseName: String,                     //考试课程
        var courseSelect: Boolean,                  //筛选状态
        var courseFilterCode: String                //考试code
) : IKeepEntity
