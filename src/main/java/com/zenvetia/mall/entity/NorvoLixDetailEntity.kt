package com.zenvetia.mall.entity

import com.zenvetia.core.IKeepEntity

/**
 * 课程详情: name, dates, lesson and buyer counts, the intro video or picture, and the class
 * introduction pictures, teachers and schedule listed below it.
 */
class NorvoLixDetailEntity : IKeepEntity {
    var name: String? = null
    var startTime: String? = null
    var examDate: String? = null
    var lessonCount: Int = 0
    var buyCount: Int = 0
    var introVideo: ClassIntro? = null
    var introPic: ClassIntro? = null
    var classIntros: List<ClassIntro>? = null
    var teacherIntros: List<TeacherIntro>? = null
    var courses: List<Course>? = null
}
