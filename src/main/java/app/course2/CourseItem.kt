/*
 * Holds one course's display and progress data; title, subtitle, count, cover, lessons, status,
 * progress and description can only be set inside the class, while id, price, sorting, summary and
 * visible are freely writable.
 */
package app.course2

class CourseItem  {
    var title: String = ""
        protected set
    var subtitle: String = ""
        protected set
    var id: Int = 0
    var count: Int = 0
        protected set
    var price: Int = 0
    var createTime: Long = 0
    var sortOrder: Int = 0
    var summary: String = ""
    var coverUrl: String = ""
        protected set
    var lessonCount: Int = 0
        protected set
    var status: Int = 0
        protected set
    var progress: Int = 0
        protected set

    var visible: Boolean = true

    /**
     * 课程包描述
     */
    var description: String = ""
        protected set
}
