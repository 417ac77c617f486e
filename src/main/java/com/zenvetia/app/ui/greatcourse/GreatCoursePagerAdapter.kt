/*
 * Gives the pager one GreatCourseListFragment per subject. Each fragment gets the shared order and
 * package values plus its own subject through an argument Bundle. The Bundle keys must match the
 * ones GreatCourseListFragment.readArguments reads.
 */
package com.zenvetia.app.ui.greatcourse

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.core.greendao.entity.SubjectEntityNew

class GreatCoursePagerAdapter(
    subjectList: List<SubjectEntityNew>,
    orderDetailId: Long,
    isPaid: Int,
    packageId: Int,
    currentPackageName: String,
    subSerialNo: String,
    fragmentManager: FragmentManager
) :
    FragmentStatePagerAdapter(fragmentManager, 0) {
    private val subjects = subjectList
    private val orderDetailId = orderDetailId
    private val isPaid = isPaid
    private val packageId = packageId
    private val packageName = currentPackageName
    private val subSerialNo = subSerialNo

    override fun getCount(): Int {
        return subjects.size
    }

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putLong("orderDetailId", orderDetailId)
        bundle.putParcelable("subjectEntity", subjects[position])
        // The paid flag is stored under "currentIsPaid", and the list adapter later writes it onto
        // each lesson as isExpired.
        bundle.putInt("currentIsPaid", isPaid)
        bundle.putInt("currentPackageId", packageId)
        bundle.putString("currentPackageName", packageName)
        bundle.putString("subSerialNo", subSerialNo)

        val fragment = GreatCourseListFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so pages never
        // keep stale subjects.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The subject named "其他" gets the tab title "活动课"; every other subject uses its own name.
        return when (subjects[position].subjectName) {
            "其他" -> "活动课"
            else -> subjects[position].subjectName
        }
    }
}
