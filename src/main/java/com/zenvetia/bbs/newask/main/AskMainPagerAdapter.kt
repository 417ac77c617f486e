/*
 * Builds one page per entry of the given title array for a view pager and remembers which page is
 * currently shown. getItem reads the title for a position back through getPageTitle, picks the
 * fragment class and a mode string from that title, and hands the mode to the fragment as the
 * "bundleData" argument. setPrimaryItem records the displayed page so callers can reach it through
 * getCurrentFragment. Each overridden or fetched method first offers the call to PatchProxy, and
 * when that result is supported it replaces the normal body.
 */
package com.zenvetia.bbs.newask.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.newask.topic.AskTabTopicFragment

/**
 * Page count and titles both come from titles, so position n always maps to titles[n]; with this
 * behavior flag only the current page is resumed while the others are held at STARTED.
 */
class AskMainPagerAdapter(private val titles: Array<String>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Stays null until the pager first calls setPrimaryItem; afterwards it holds the page last set
     * as primary, or null if that object was not a Fragment.
     */
    private var currentFragment: Fragment? = null

    fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(
                position
            ),
            this,
            changeQuickRedirect,
            false,
            10377,
            arrayOf<Class<*>>(Int::class.java),
            Fragment::class.java
        )
        if (result.isSupported) {
            return result.result as Fragment
        }
        val fragment: Fragment
        // 按页签标题选择页面及其数据类型
        var bundle: String = ""
        // The title text alone decides the page, so two positions with equal titles get the same
        // kind of page, and a title matched by no branch falls to the else case with an empty mode
        // string.
        val title = getPageTitle(position).toString()
        when (title) {
            "问题回答" -> {
                fragment = AskTabTopicFragment()
            }
            "邀请" -> {
                fragment = AskListFragment()
                bundle = "INVITE"
            }
            "提问" -> {
                fragment = AskMineItemFragment()
                bundle = "QUESTIONS"
            }
            "回答" -> {
                fragment = AskMineItemFragment()
                bundle = "ANSWERS"
            }
            "邀请回答" -> {
                fragment = AskListFragment()
                bundle = "INVITE"
            }
            "热门问答" -> {
                fragment = AskListFragment()
                bundle = "HOT_SPOTS"
            }
            "热门" -> {
                fragment = AskListFragment()
                bundle = "HOT_SPOTS"
            }
            "猜您擅长" -> {
                fragment = AskListFragment()
                bundle = "GUESS"
            }
            "题类问题" -> {
                fragment = AskListFragment()
                bundle = "KNOWLEDGE"
            }
            "最近浏览" -> {
                fragment = AskListFragment()
                bundle = "RECENTLY"
            }
            else -> fragment = AskListFragment()
        }

        // Every page, including the topic page, gets the "bundleData" key, and it is set before
        // the fragment is returned to the adapter, so it is in place before the fragment is
        // attached.
        val bd: Bundle = Bundle()
        bd.putString("bundleData", bundle)
        fragment.arguments = bd

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    container,
                    position,
                    `object`
                ),
                this,
                changeQuickRedirect,
                false,
                10378,
                arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The base adapter's own primary-item handling runs first, then the reference is updated;
        // the safe cast stores null for a non-Fragment object instead of throwing.
        super.setPrimaryItem(container, position, `object`)
        currentFragment = `object` as? Fragment
    }

    /**
     * Shared by all instances and passed to every PatchProxy.proxy call in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
