/*
 * Builds one question page per entry of questions for a pager, picking a fragment class from each
 * question's questionType string and passing the shared mode to all of them. Every page it builds,
 * including the fallback SpaceFragment for unsupported types, is stored in fragments by position
 * and dropped again in destroyItem, so getFragment only finds pages the pager currently holds.
 * firstIndex is passed into reading-comprehension and comprehensive pages and can be cleared by
 * getItem, so which page receives it depends on the order in which the pager asks for items.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.questionfragments.ClozeFragment
import com.zenvetia.course.questionbank.questionfragments.ComprehensiveFragment
import com.zenvetia.course.questionbank.questionfragments.FillBlanksWorkFragment
import com.zenvetia.course.questionbank.questionfragments.JudgeFragment
import com.zenvetia.course.questionbank.questionfragments.JudgmentDiscussionWorkFragment
import com.zenvetia.course.questionbank.questionfragments.ManyToManyFragment
import com.zenvetia.course.questionbank.questionfragments.MultiChoiceWorkFragment
import com.zenvetia.course.questionbank.questionfragments.SingleChoiceWorkFragment
import com.zenvetia.course.questionbank.questionfragments.SpaceFragment
import com.zenvetia.course.questionbank.questionfragments.WritingFragment

internal class ExamWorkAdapter(
        context: Context?, private var questions: List<ExamQuestionEntity>, private var mode: Int,
        fm: FragmentManager, private var firstIndex: Int, private var secondIndex: Int, private var thirdIndex: Int)
    : FragmentStatePagerAdapter(fm) {

    private var mContext: Context? = context

    /**
     * Live pages by position; filled in getItem and emptied in destroyItem.
     */
    private var fragments = SparseArray<BaseWorkFragment>()

    /**
     * Returns null for positions not built yet or already destroyed.
     */
    fun getFragment(position: Int): BaseWorkFragment? {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 23076, arrayOf(Integer.TYPE), BaseWorkFragment::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as BaseWorkFragment?
        }
        return fragments[position]
    }

    override fun getItem(position: Int): BaseWorkFragment {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 23074, arrayOf(Integer.TYPE), BaseWorkFragment::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as BaseWorkFragment
        }
        var fragment: BaseWorkFragment? = null
        // With no questions, the placeholder page is returned without being registered in
        // fragments.
        if (CollectionUtils2.isEmptyCollection(questions)) {
            return SpaceFragment()
        }
        val question = questions[position]
        if (question?.questionType != null) {
            when (question.questionType) {
                "SINGLE_CHOICE" -> fragment = SingleChoiceWorkFragment.newInstance(question, mode)
                "MULTI_CHOICE" -> {
                    fragment = MultiChoiceWorkFragment.newInstance(question, mode)
                }
                "READING_COMPREHENSION" -> {
                    fragment = ClozeFragment.newInstance(question, mode, firstIndex)
                    // for the states 0 and 4 the start index is handed on only once
                    if (question.correct == 0 || question.correct == 4)
                        // E.g. with firstIndex 3, the first such page with correct 0 gets 3, and
                        // any later reading or comprehensive page, or this one rebuilt after
                        // destroyItem, gets 0; with correct 1 the next page would still get 3.
                        firstIndex = 0
                }
                "ESSAY" -> {
                    // secondIndex and thirdIndex are never changed here, so every essay page
                    // receives the values given to the constructor.
                    fragment = WritingFragment.newInstance(question, mode, secondIndex, thirdIndex)
                }
                "COMPREHENSIVE" -> {
                    fragment = ComprehensiveFragment.newInstance(question, mode, firstIndex)
                    if (question.correct == 0 || question.correct == 4)
                        firstIndex = 0
                }
                "MANY_TO_MANY" -> {
                    fragment = ManyToManyFragment.newInstance(question, mode)
                }
                "JUDGE_CHOICE" -> {
                    fragment = JudgeFragment.createFragment(question, mode)
                }
                "JUDGE_ESSAY" -> {
                    fragment = JudgmentDiscussionWorkFragment.newInstance(question, mode, thirdIndex)
                }
                "DISORDER_FILL_BLANK", "ORDER_FILL_BLANK" -> {
                    fragment = FillBlanksWorkFragment.newInstance(question, mode)
                }
            }
        } else if (question == null) {
            return SpaceFragment()
        }
        // Reached for any type string not listed above; the user sees a warning toast and an empty
        // placeholder, which is still registered so that getFragment returns it.
        if (fragment == null) {
            val baseWorkFragment = SpaceFragment()
            ToastUtils2.showWarningToast(mContext, "该题型暂时无法显示，请更新APP")
            baseWorkFragment.setAttachedContext(mContext)
            fragments.put(position, baseWorkFragment)
            return baseWorkFragment
        }
        // The context is attached before the page is handed to the pager.
        fragment.setAttachedContext(mContext)
        fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (PatchProxy.proxy(arrayOf(container, position, obj), this, changeQuickRedirect, false, 23075, arrayOf(ViewGroup::class.java, Integer.TYPE, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        super.destroyItem(container, position, obj)
        // Keeps fragments in step with the pages the pager still holds.
        fragments.remove(position)
    }

    /**
     * Returning null hands the pager no saved page state.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23077, arrayOf(), Integer.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        return questions.size
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
