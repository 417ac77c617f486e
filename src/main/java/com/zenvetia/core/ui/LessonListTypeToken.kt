/*
 * Gson TypeToken that captures the full generic type ArrayList of LessonEntity.
 */
package com.zenvetia.core.ui

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.LessonEntity

class LessonListTypeToken: TypeToken<ArrayList<LessonEntity>>()
