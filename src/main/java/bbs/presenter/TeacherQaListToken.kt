/*
 * Gson type token for List<QuestionEntity>, which keeps the element type past generic erasure.
 */
package bbs.presenter

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.QuestionEntity

class TeacherQaListToken : TypeToken<List<QuestionEntity>>()
