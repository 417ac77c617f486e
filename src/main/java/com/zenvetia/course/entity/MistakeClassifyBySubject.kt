/*
 * Groups one term's course items under that term as title, exposing both through
 * MistakeCourseUIInterface.
 */
package com.zenvetia.course.entity

class MistakeClassifyBySubject: MistakeCourseUIInterface {
    private var term: String? = null
    private var subjectList: List<CurrentTermItemEntity>? = null

    override fun getCourseList(): List<CurrentTermItemEntity>? {
        return subjectList
    }

    override fun getTitle(): String? {
        return term
    }

    /**
     * Returns 0 when the list is null, so callers need no null check.
     */
    fun getSubjectListSize(): Int {
        return subjectList ?.size ?: 0
    }
}
