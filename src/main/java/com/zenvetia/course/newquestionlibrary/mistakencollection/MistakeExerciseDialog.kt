/*
 * Shows a full-width dialog pinned to the bottom of the screen, offering three entries for one
 * course: random practice, sequential practice and a content-parse screen. collectionType chooses
 * between the mistake artwork and tip text and the favourites ones. The same comparison later
 * picks the question source sent to the practice screen. onCreate inflates the binding before
 * initViews wires the clicks, which matters because binding is lateinit. Each entry starts an
 * activity and then dismisses the dialog, while the cancel button and taps outside are logged with
 * UserActionLogger.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import app.resources.DrawableRes2
import app.resources.StringRes2
import app.resources.StyleRes2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.DialogMistakeExerciseBinding
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity
import app.dialog.OutsideTouchDialog

/**
 * describe:  错题练习弹窗
 */
class MistakeExerciseDialog(private var mContext: Context, private var courseId: Int, private var collectionType: String
                            , private var gradeId: Int, private var chapterId: Int
) : OutsideTouchDialog(mContext, StyleRes2.shareDialogTheme) {

    private lateinit var binding: DialogMistakeExerciseBinding

    private fun initViews() {
        // Only an exact match with getWrongQuestionType() counts as the mistake book; any other
        // collectionType gets the favourites images and tip.
        val isMistakeCollection = collectionType == HomeMistakeNCollectionActivity.getWrongQuestionType()
        if (isMistakeCollection) {
            binding.randomPracticeIv.setImageResource(DrawableRes2.mistake_dialog_item_random_practice)
            binding.orderPracticeIv.setImageResource(DrawableRes2.mistake_dialog_item_sequential_practice)
            binding.contentParseIv.setImageResource(DrawableRes2.mistake_dialog_item_content_parse)
            binding.tipBottomTv.text = mContext.resources.getString(StringRes2.course_wrong_mistake_tips_text)
        } else{
            binding.randomPracticeIv.setImageResource(DrawableRes2.mistake_dialog_item_fav_random_practice)
            binding.orderPracticeIv.setImageResource(DrawableRes2.mistake_dialog_item_fav_sequential_practice)
            binding.contentParseIv.setImageResource(DrawableRes2.mistake_dialog_item_fav_content_parse)
            binding.tipBottomTv.text = mContext.resources.getString(StringRes2.course_fav_mistake_tips_text)
        }

        // 0 随机练习，1 顺序练习
        binding.randomPracticeIv.setOnClickListener { startPractice(0) }
        binding.orderPracticeIv.setOnClickListener { startPractice(1) }
        // Opens the detail screen with gradeId, courseId and chapterId, then closes the dialog;
        // unlike the practice entries this path logs nothing.
        binding.contentParseIv.setOnClickListener { val intent = QuestionCollectorDetailActivity.createIntent(mContext, gradeId, courseId, chapterId)
            mContext.startActivity(intent)
            dismiss()
        }
        binding.mistakeDialogCancel.setOnClickListener {
            UserActionLogger.logAction(mContext, "click_close_popup_layout", "global_popup_layout")
            dismiss()
        }
    }

    private fun startPractice(orderType: Int) {
        val isMistakeCollection = collectionType == HomeMistakeNCollectionActivity.getWrongQuestionType()
        // Uses the same test as initViews, so the images shown and the source sent agree: the
        // mistake type sends MISTAKE_EXERCISE and anything else sends COLLECTION_EXERCISE.
        val questionSource = if (isMistakeCollection) {
            //错题练习
            "MISTAKE_EXERCISE"
        } else {
            "COLLECTION_EXERCISE"
        }
        UserActionLogger.logActionWithCode(mContext, "click_mistakes_start_practice", "global_popup_layout", courseId)
        // Builds the intent from the dialog's own context while starting it on mContext; orderType
        // is passed through unchanged.
        mContext.startActivity(NewHomeworkActivity.factory.createSubjectIntent(context, -1, 1,
                questionSource, courseId, orderType, gradeId, -1))
        dismiss()
    }

    /**
     * Only logs the tap on the dimmed area; this override does not dismiss the dialog itself.
     */
    override fun onOutsideTouch() {
        UserActionLogger.logAction(mContext, "click_gray_area", "global_popup_layout")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogMistakeExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window attributes are changed and then reassigned so the full width takes effect;
        // when there is no window, nothing is resized.
        val lp = window?.attributes

        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window?.setGravity(Gravity.BOTTOM)
            window?.attributes = lp
        }
        initViews()
    }
}
