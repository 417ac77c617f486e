/*
 * Declares the exam plan operations a presenter offers, each keyed by an order detail id.
 */
package app.context

interface ExamPlanActions {
    fun checkNeedIntroduction(orderDetailId: Long)
    /**
     * 保存考试区域信息
     */
    fun updateExamProvince(orderDetailId: Long, provinceId: Int?)

    /**
     * 获取课程介绍
     */
    fun fetchIntroduction(orderDetailId: Long)

    /**
     * 调用获取考试安排详情接口
     */
    fun fetchArrangeDetail(orderDetailId: Long)
}
