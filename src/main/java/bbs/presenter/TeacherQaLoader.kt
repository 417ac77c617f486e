/*
 * Loads the next page of a teacher's question list, keyed by email.
 */
package bbs.presenter

interface TeacherQaLoader {

    fun loadQaList(teacherEmail: String)
}
