/*
 * Gson TypeToken that captures the full generic type List of CoursePackageEntityNew.
 */
package com.zenvetia.core.ui

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew

class CoursePackageListTypeToken: TypeToken<List<CoursePackageEntityNew>>()
