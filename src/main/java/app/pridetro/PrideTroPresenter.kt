package app.pridetro

/**
 * Methods return nothing; results and failures are delivered to PrideTroView.
 */
interface PrideTroPresenter {
    /**
     * 请求系列课程
     */
    fun getSeriesCourses2()

    /**
     * 添加系列课程
     * @param id 课程id
     */
    fun addSeriesCourse2(id: Int)

    /**
     * 请求老师弹幕
     * @param teacherId 老师id
     */
    fun getTeacherDanmaku2(teacherId: Int)

    /**
     * 点赞
     * @param id 视频id
     */
    fun giveLike2(id: Int)
}
