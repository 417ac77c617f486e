/*
 * Groups the public and professional course lists, either of which may be null; the professional
 * list uses the key in SerializedName.
 */
package com.zenvetia.app.ui.learn.freeuser

import com.google.gson.annotations.SerializedName
import com.zenvetia.core.IKeepEntity

data class Subjects(var publicCourses: List<Subject>? = null,
                    @SerializedName("perfessionalCourses")
                    var professionalCourses: List<Subject>? = null) : IKeepEntity
