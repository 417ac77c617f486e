/*
 * Pages through many-to-many child questions. getItem builds a ManyToManyChildFragment for each
 * position, passes dataExt, dataType and a cache key as arguments, and stores the question in
 * MemoryCache under that key. updateQuestions swaps the list and dataExt, while dataType keeps its
 * constructor value. Because getItemPosition always returns POSITION_NONE, every page is rebuilt
 * with the new data.
 */
package com.zenvetia.course.questionbank

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.cache.MemoryCache
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.questionfragments.ManyToManyChildFragment
import com.zenvetia.course.questionbank.questionfragments.SpaceFragment

class ManyToManyChildAdapter(private var questions: List<ExamQuestionEntity>, private var dataExt: Int, private var dataType: Int, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {


    /**
     * Holds live fragments by position; getItem fills it and destroyItem clears the entry.
     */
    private val fragments = SparseArray<Fragment>()


    override fun getItem(position: Int): BaseWorkFragment {
        if (CollectionUtils2.isEmptyCollection(questions)) {
            return SpaceFragment()
        }
        val examQuestionEntity = questions[position]
        val fragment: BaseWorkFragment = ManyToManyChildFragment()
        val arguments = Bundle()

        // The same key goes into the arguments and into the cache, so the two must match for the
        // fragment to find its question.
        val key = QuestionKeys.buildKey(examQuestionEntity);
        arguments.putInt("bundleDataExt", dataExt)
        arguments.putString("bundleDataExt3", key)
        arguments.putInt("bundleData", dataType)

        // The fragment reads the question back from the cache by this key
        MemoryCache.getDefault().put(key, examQuestionEntity)
        // The key is also registered under the ExamWorkActivity tag in the cache.
        MemoryCache.getDefault().addTagKey("ExamWorkActivity", key)

        fragment.arguments = arguments
        fragments.put(position, fragment)
        return fragment
    }

    fun updateQuestions(questions: List<ExamQuestionEntity>, dataExt: Int) {
        this.questions = questions
        this.dataExt = dataExt
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return questions.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments.remove(position)
    }
}
