/*
 * Binds question-bank navigation entries to cells that share one layout. Each entry type gets its
 * own background drawable, text color and description. convert picks a branch from the item's
 * exerciseType and builds the description text, then passes everything to bindCell. bindCell wraps
 * the recycled item view in a view binding and applies the title, description, color and
 * background. The adapter keeps no state of its own beyond the list it hands to the base adapter.
 */
package com.zenvetia.course.newquestionlibrary.homepage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.core.bean.ExerciseTypeEnum
import com.zenvetia.core.bean.QuestionBankNavigationBean
import com.zenvetia.course.databinding.ActivityNewQuestionCourseCellBinding

import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds

import kotlin.math.ceil

class NewQuestionCourseAllAdapter(private val list: List<QuestionBankNavigationBean>) :
    BaseQuickAdapter<QuestionBankNavigationBean, BaseViewHolder>(
        LayoutIds.activity_new_question_course_cell, list
    ) {

    /**
     * A null holder binds nothing. The if expression yields Unit in both branches, which matches
     * convert's return type.
     */
    public override fun convert(helper: BaseViewHolder?, item: QuestionBankNavigationBean?) = if (helper == null) {
    } else {
        // Branches are tested in order by comparing exerciseType with each enum's type value. A
        // null item or an unmatched type falls to else, which leaves the recycled cell showing
        // whatever it was last bound to.
        when {
            // The description is done count over total count, so 12 done of 40 shows "12/40".
            item?.exerciseType == ExerciseTypeEnum.CHAPTER_EXERCISE.type -> {
                bindCell(helper,
                    item.title,
                    "${item.hasDoneQuestionNum}/${item.totalQuestionNum}",
                    DrawableRes2.icon_question_bank_chapter_study,
                    ColorRes2.color_value_5393ff)
            }
            // A missing predicted score counts as 0.0, and the score is rounded up, so 87.2 shows
            // as 88.
            item?.exerciseType == ExerciseTypeEnum.STUDY_REPORT.type -> {
                bindCell(helper,
                    item.title,
                    "预估分：${ceil(item.predictScore ?: 0.0).toInt()}",
                    DrawableRes2.icon_question_bank_study_report,
                    ColorRes2.color_value_08d3c4)
            }
            // A count of zero shows a fixed empty-state label. Any other count is joined with a
            // suffix, so 3 gives "3道题".
            item?.exerciseType == ExerciseTypeEnum.WRONG_QUESTION_EXERCISE.type -> {
                bindCell(helper,
                    item.title,
                    if (item.questionWrongCount == 0) "无错题" else "" + item.questionWrongCount + "道题",
                    DrawableRes2.icon_question_bank_wrong_question_exercise,
                    ColorRes2.color_value_fdac22)
            }
            // Follows the same rule as the wrong-question branch, using the favorite count
            // instead.
            item?.exerciseType == ExerciseTypeEnum.FAVORITE_QUESTION_EXERCISE.type -> {
                bindCell(helper,
                    item.title,
                    if (item.questionFavoriteCount == 0) "无收藏" else "" + item.questionFavoriteCount + "道题",
                    DrawableRes2.icon_question_bank_favorite_question_exercise,
                    ColorRes2.color_value_ffa268)
            }
            // Real and model exams share the paper-count text and differ only in drawable and
            // color.
            item?.exerciseType == ExerciseTypeEnum.REAL_EXAM.type -> {
                bindCell(helper,
                    item.title,
                    "共" + item.paperTotal + "套",
                    DrawableRes2.icon_question_bank_real_exam,
                    ColorRes2.color_value_49afff)
            }
            item?.exerciseType == ExerciseTypeEnum.MODEL_EXAM.type -> {
                bindCell(helper,
                    item.title,
                    "共" + item.paperTotal + "套",
                    DrawableRes2.icon_question_bank_model_exam,
                    ColorRes2.color_value_3ec2fe)
            }
            // This and the two following types show fixed texts that ignore the item's data.
            item?.exerciseType == ExerciseTypeEnum.AFTER_CLASS_EXERCISE.type -> {
                bindCell(helper,
                    item.title,
                    "老师发的链接",
                    DrawableRes2.icon_question_bank_after_class_exercise,
                    ColorRes2.color_value_2fd0e5)
            }
            item?.exerciseType == ExerciseTypeEnum.INTELLIGENT_EXERCISE.type -> {
                bindCell(helper,
                    item.title,
                    "每日题目推荐",
                    DrawableRes2.icon_question_bank_intelligent_exercise,
                    ColorRes2.color_value_75d178)
            }
            item?.exerciseType == ExerciseTypeEnum.MOCK_EXAMINATION.type -> {
                bindCell(helper,
                    item.title,
                    "掌握程度测试",
                    DrawableRes2.icon_question_bank_mock_exam,
                    ColorRes2.color_value_ff8d8f)
            }
            else -> {
            }
        }
    }

    // Fills title and description of a cell, tints both texts and sets the cell background.
    fun bindCell(
        container: BaseViewHolder?,
        title: String?,
        desc: String?,
        @DrawableRes backgroundRes: Int,
        @ColorRes textColorRes: Int
    ) {
        // A new binding is created from itemView on every bind. A null container reaches the
        // non-null assertion and throws NullPointerException.
        container
            ?.itemView
            .run { ActivityNewQuestionCourseCellBinding.bind(this!!) }
            .run {
                questionBankTitleTv.text = title
                // Colors are resolved through the base adapter's mContext, and title and
                // description always get the same tint.
                questionBankTitleTv.setTextColor(ContextCompat.getColor(mContext, textColorRes))
                questionBankDescTv.text = desc
                questionBankDescTv.setTextColor(ContextCompat.getColor(mContext, textColorRes))
                // The background resource replaces whatever background the item view had,
                // including one left by an earlier bind.
                container!!.itemView.setBackgroundResource(backgroundRes)
            }
    }
}
