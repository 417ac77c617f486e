/*
 * Supplies a ViewPager with one NewCoursePageFragment per term subject. Scalar values travel in
 * each fragment's arguments Bundle. The whole subject entity is put in MemoryCache under
 * "NewCoursePageFragment" plus the position, and the fragment reads it back using its "position"
 * argument. removeCachedFragments clears those same keys.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.cache.MemoryCache
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.course.entity.TermSubjectEntity

class CoursePagerAdapter(
    fm: FragmentManager,
    private val subjects: List<TermSubjectEntity>?,
    private val hasExamPlan: Int,
    private val currentTermCode: Int,
) : FragmentStatePagerAdapter(fm) {


    /**
     * Returning null means no fragment state is saved, so the pager rebuilds its pages through
     * getItem.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        return subjects?.size ?: 0
    }

    override fun getItem(i: Int): Fragment {
        // A null or empty list yields a blank Fragment; getCount is 0 in that case.
        if (CollectionUtils2.isEmptyCollection(subjects)) return Fragment()

        val subject: TermSubjectEntity = subjects!![i]

        val fragment = NewCoursePageFragment()
        val cache = MemoryCache.getDefault()

        // The key pairs with the "position" argument below; building the same index again
        // overwrites the earlier entry.
        cache.put("NewCoursePageFragment" + i, subject)

        val bundle = Bundle()
        bundle.putString("studySchedule", subject.studySchedule)
        bundle.putInt("termTotalLessonCount", subject.termTotalLessonCount)
        bundle.putInt("termStartedLessonCount", subject.termStartedLessonCount)
        bundle.putInt("termAttendLessonCount", subject.termAttendLessonCount)
        bundle.putInt("hasExamPlan", hasExamPlan)
        bundle.putInt("currentTermCode", currentTermCode)
        bundle.putInt("position", i)
        fragment.arguments = bundle

        return fragment
    }

    /**
     * Only keys 0 to size-1 of the current list are removed.
     */
    fun removeCachedFragments() {
        val count: Int = subjects?.size ?: 0
        for (i in 0 until count) {
            MemoryCache.getDefault().remove("NewCoursePageFragment" + i)
        }
    }
}
