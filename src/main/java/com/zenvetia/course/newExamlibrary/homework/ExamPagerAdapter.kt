/*
 * Builds one pager fragment per question and picks the fragment class from the questionType
 * string. Every fragment it builds gets the same review flag, tracking setting, record id and
 * answer-sheet listener. Created fragments are cached by position until the pager destroys them,
 * so getFragmentAt can reach live pages. updateQuestions replaces all the inputs, and
 * getItemPosition always returns POSITION_NONE, so every page is rebuilt with the new data.
 * saveState removes the per-page saved states.
 */
package com.zenvetia.course.newExamlibrary.homework

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.exam.ExamBaseFragment
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.newExamlibrary.NewClozeQuestionFragment
import com.zenvetia.course.newExamlibrary.NewExamFillBlankFragment
import com.zenvetia.course.newExamlibrary.NewExamSynthesiseQuestionFragment
import com.zenvetia.course.newExamlibrary.question.ChoiceQuestionOldFragment
import com.zenvetia.course.newExamlibrary.question.NewDiscussQuestionFragment
import app.sheet.AnswerSheetListener

class ExamPagerAdapter(
        private var questions: @JvmSuppressWildcards MutableList<ExamQuestionEntity>,
        private var questionAmount: Int,
        private var sourceType: Int,
        private var focusPosition: Int,
        private var recordId: Int,
        private var listener: AnswerSheetListener,
        private var fm: FragmentManager,
        private var questionStatus: String
    ) : FragmentStatePagerAdapter(fm) {
        /**
         * Holds only the fragments that getItem created and destroyItem has not yet removed, keyed
         * by pager position.
         */
        private val fragmentCache = SparseArray<Fragment?>()

        fun getFragmentAt(position: Int): Fragment {
            // Returns a new, unattached Fragment when the position has no cached entry, so callers
            // always get a non-null value but it may not be a question page.
            return if (fragmentCache.size() != 0 && fragmentCache[position] != null) fragmentCache[position]!! else Fragment()
        }

        override fun getItem(position: Int): ExamBaseFragment {
            // An empty list produces a blank placeholder page instead of an index error.
            if (CollectionUtils.isEmptyCollection(questions)) return SpaceFragment()
            val question = questions[position]
            val type = question?.questionType
            // A null entry also gets the placeholder.
            if (question == null) return SpaceFragment()
            var fragment: ExamBaseFragment?
            when (type) {
                "MULTI_CHOICE", "SINGLE_CHOICE", "JUDGE_CHOICE" -> {
                    // sourceType 2 or 3 is turned into the same boolean for every question
                    // fragment, and the same test disables tracking below.
                    fragment = ChoiceQuestionOldFragment.newInstanceWithoutTitle(
                        question,
                        questionAmount,
                        sourceType == 2 || sourceType == 3
                    )
                }
                "ORDER_FILL_BLANK", "DISORDER_FILL_BLANK" -> fragment =
                    NewExamFillBlankFragment.newInstance(
                        question,
                        questionAmount,
                        sourceType == 2 || sourceType == 3
                    )
                "MANY_TO_MANY" -> {
                    fragment = NewClozeQuestionFragment.newInstance(
                        question,
                        questionAmount,
                        focusPosition,
                        sourceType == 2 || sourceType == 3
                    )
                    // The focus index goes only to the first cloze, reading or comprehensive page
                    // built after construction or updateQuestions. Resetting it to -1 means later
                    // pages of those types start without focus. For example, focusIndex 3 reaches
                    // whichever of those pages the pager creates first.
                    focusPosition = -1
                }
                "JUDGE_ESSAY", "ESSAY" -> fragment =
                    NewDiscussQuestionFragment.newInstance(
                        question,
                        questionAmount,
                        if (sourceType == 2 || sourceType == 3) {
                            true
                        } else {
                            false
                        },
                        recordId,
                        questionStatus
                    )
                "READING_COMPREHENSION" -> {
                    fragment = NewClozeQuestionFragment.newInstance(
                        question,
                        questionAmount,
                        focusPosition,
                        sourceType == 2 || sourceType == 3
                    )
                    focusPosition = -1
                }
                "COMPREHENSIVE" -> {
                    fragment = NewExamSynthesiseQuestionFragment.newInstance(
                        question,
                        questionAmount,
                        focusPosition,
                        sourceType == 2 || sourceType == 3,
                        questionStatus
                    )
                    focusPosition = -1
                }
                else -> {
                    // Unknown types become a placeholder, which is still configured and cached
                    // like a real question page.
                    fragment = SpaceFragment()
                }
            }
            // Tracking is disabled for sourceType 2 or 3, and the record id and listener are set
            // after construction, whatever the fragment type.
            fragment!!.setTrackingDisabled(
                sourceType == 2 || sourceType == 3
            )
            fragment!!.recordId = recordId
            fragment!!.setListener(listener as AnswerSheetListener)
            // Overwrites any earlier fragment cached at this position.
            fragmentCache.put(position, fragment)
            return fragment!!
        }

        fun updateQuestions(
            questions: MutableList<ExamQuestionEntity>,
            questionAmount: Int,
            examType: Int,
            focusIndex: Int,
            recordId: Int
        ) {
            this.questions = questions
            this.questionAmount = questionAmount
            this.sourceType = examType
            this.focusPosition = focusIndex
            this.recordId = recordId
            // Because getItemPosition returns POSITION_NONE, this makes the pager drop every page
            // and call getItem again, so the new focus and flags take effect.
            notifyDataSetChanged()
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
            fragmentCache.remove(position)
        }

        override fun getCount(): Int {
            // The count follows the list size, including null entries, which render as
            // placeholders.
            return questions.size
        }

        override fun saveState(): Parcelable? {
            var bundle = super.saveState() as? Bundle
            if (bundle != null) {
                // Removes the per-page saved states kept under "states", so the returned bundle
                // carries no page instance state for restoreState.
                bundle.putParcelableArray("states", null)
            }
            return bundle
        }

        override fun getItemPosition(`object`: Any): Int {
            // Every existing page is treated as removed on a data change, which forces recreation
            // through getItem.
            return POSITION_NONE
        }

        /**
         * Empty page used for missing questions, an empty list or unsupported types.
         */
        class SpaceFragment : ExamBaseFragment()
    }
