/*
 * Supplies a ViewPager with pages from a replaceable list of fragments held in fragmentList.
 * setFragmentList swaps the list and calls notifyDataSetChanged, so the pager asks getCount and
 * getItem again. Each method first passes its arguments to the Robust PatchProxy along with
 * changeQuickRedirect. When the result's isSupported is true, the method returns the patch's
 * result and skips its own body.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class CourseDownloadPagerAdapter(supportFragmentManager: FragmentManager) :
        FragmentPagerAdapter(supportFragmentManager) {
    /**
     * Starts empty, so getCount returns 0 until setFragmentList is called.
     */
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    fun setFragmentList(fragmentList: ArrayList<Fragment>) {
        if (PatchProxy.proxy(arrayOf<Any>(fragmentList), this, changeQuickRedirect,
                        false, 29981, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) {
            return
        }
        // The caller's list is stored by reference, not copied, so later edits to it only show
        // after another notifyDataSetChanged.
        this.fragmentList = fragmentList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,
                29980, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(position), this,
                changeQuickRedirect, false, 29979, arrayOf<Class<*>>(Int::class.java),
                Fragment::class.java)
        if (result.isSupported) {
            return result.result as Fragment
        }
        // The pager requests positions from 0 up to getCount minus one, so the index stays in
        // range unless the list shrinks without notifyDataSetChanged.
        return fragmentList[position]
    }

    // Does not call super, so pages are never destroyed.
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (PatchProxy.proxy(arrayOf<Any>(container, position, `object`), this,
                        changeQuickRedirect, false, 29982, arrayOf<Class<*>>(ViewGroup::class.java,
                        Int::class.java, Any::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    companion object {
        /**
         * JvmField makes this a plain static field that PatchProxy reads on every call. It stays
         * null until a patch object is assigned.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
