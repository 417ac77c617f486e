/*
 * Groups the regular and special child lists with the professional and public course lists for
 * Gson mapping.
 */
package com.zenvetia.core.bean

import com.google.gson.annotations.SerializedName
import com.zenvetia.core.IKeepEntity

/**
 * 专业实体类
 **/
class MajorMainEntity : IKeepEntity {

    var regularList: List<MajorChildEntity>? = null

    var specialList: List<MajorChildEntity>? = null

    /**
     * Maps the JSON key spelled perfessionalCourses onto this property, so that key spelling must
     * stay.
     */
    @SerializedName("perfessionalCourses")
    var professionalCourses: List<SelectSubjectContentBean>? = null

    var publicCourses: List<SelectSubjectContentBean>? = null
}
