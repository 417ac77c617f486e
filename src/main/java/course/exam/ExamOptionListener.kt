/*
 * Callback receiving a tapped exam option's entity and its position.
 */
package course.exam

import com.zenvetia.course.exam.ExamOptionEntity

/**
 * @desc   选择选项监听
 */
interface ExamOptionListener {
  fun onOptionClick(optionEntity: ExamOptionEntity, optionPos: Int)
}
