/*
 * Pairs a nullable current term number with the per-term subject groupings.
 */
package com.zenvetia.course.entity

class MistakeCourseBySubjectWrapper {
    var currentTerm : Int ?= null
    var termList: List<MistakeClassifyBySubject>? = null
}
