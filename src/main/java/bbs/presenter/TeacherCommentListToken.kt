/*
 * Gson type token for List<TeacherCommentEntity>, which keeps the element type past generic
 * erasure.
 */
package bbs.presenter

import com.google.gson.reflect.TypeToken
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentEntity

class TeacherCommentListToken : TypeToken<List<TeacherCommentEntity>>()
