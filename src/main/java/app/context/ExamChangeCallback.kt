/*
 * Declares the two notifications a listener receives: an exam time change, and a choice of time
 * round that may replace an existing exam arrangement.
 */
package app.context

interface ExamChangeCallback {
    fun onTimeChanged(
        orderDetailId: Long?,
        examTime: String?,
        period: String?,
    )

    fun onRoundChosen(
        orderDetailId: Long?,
        examTime: String?,
        period: String?,
        replaceExamArrId: Long?,
        chooseExamArrId: Long?,
        isCourseTime: Boolean,
    )
}
