/*
 * Supplies one pager page per subject, each page a fragment given that subject plus order and
 * package values fixed at construction; updateSubjects swaps the list and download flag, and the
 * pager then rebuilds every page so the new values take effect.
 */
package com.zenvetia.app.ui.learn

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.core.greendao.entity.SubjectEntityNew

class HomeLearnAdapter(
    private var subjectList: List<SubjectEntityNew>,
    private var orderDetailId: Int,
    private var isPaid: Int,
    private var packageId: Int,
    private var currentPackageName: String,
    private var canRenewal: Boolean,
    private var needJumpDownLoad: Boolean,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Both fields are set before notifyDataSetChanged because the pages it rebuilds read them when
     * they are created.
     */
    fun updateSubjects(subjectList: List<SubjectEntityNew>, needJumpDownLoad: Boolean) {
        this.subjectList = subjectList
        this.needJumpDownLoad = needJumpDownLoad
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return subjectList.size
    }

    /**
     * Builds a new fragment on each call; the keys must match those LearnItemFragment reads, and
     * position must be below getCount because it indexes subjectList directly.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle().apply {
            putInt("orderDetailId", orderDetailId)
            putParcelable("subjectEntity", subjectList[position])
            putInt("currentIsPaid", isPaid)
            putInt("currentPackageId", packageId)
            putString("currentPackageName", currentPackageName)
            putBoolean("currentPackageCanRenewal", canRenewal)
            putBoolean("isNeedJumpDownLoad", needJumpDownLoad)
            putInt("position", position)
        }
        return LearnItemFragment().apply {
            arguments = bundle
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (subjectList[position].subjectName == "其他") {
            "活动课"
        } else {
            subjectList[position].subjectName
        }
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged recreate all pages instead
     * of keeping stale ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
