package com.zenvetia.course.home

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity

/** The shape ExamineCallback parses myExamine's data into. */
class ExamineRequestCallback : TypeToken<ExamineProcessResultEntity>()
