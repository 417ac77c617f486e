/*
 * Loads a teacher's comment count and paged comments, and resets paging.
 */
package bbs.presenter

interface TeacherCommentLoader {

    fun loadCommentCount(teacherEmail: String)

    fun loadCommentList(teacherEmail: String, type: Int)

    fun reset()
}
