/*
 * Shows a two-tab pager with one tab for mistaken questions and one for favorite questions, and
 * each tab holds a MistakeFragment told its list type through a "type" argument. onCreate inflates
 * the binding, wires the back button and then builds the pager, which opens on the tab index
 * passed in the intent and logs a user action on each tab selection. Once the tabs are laid out,
 * the tab strip inside TabLayout is reached by reflection and its tabs get equal widths and side
 * margins. On restart, the first ready MistakeFragment found in the fragment manager reloads its
 * data.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.ActivityMistakeNCollectionBinding

class HomeMistakeNCollectionActivity : BaseActivity() {

    private lateinit var binding: ActivityMistakeNCollectionBinding
    private lateinit var pagerAdapter: ViewPagerAdapter

    /**
     * Read lazily, when the pager is built, with a default of 0 (the mistakes tab) when the extra
     * is absent; an intent value of 1 opens the favorites tab.
     */
    private val intentDataLazy: Lazy<Int> =
        lazy { intent?.getIntExtra("intent_data_key", 0) as Int }

    private val intentData get() = intentDataLazy.value

    /**
     * Both tabs are MistakeFragment instances, so this returns whichever ready one comes first in
     * the manager's list, or null when none reports ready.
     */
    private fun findMistakeFragment(): Fragment? {
        val fragmentManager = this.supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is MistakeFragment && fragment.isReady()) {
                return fragment
            }
        }
        return null
    }

    private fun setupBackButton() {
        binding.btnBack.setOnClickListener {
            onBackClicked(this, it)
        }
    }

    private fun setupViewPager() {
        // Posted so the spacing runs after this method has attached the tabs through
        // setupWithViewPager and the tab views exist.
        binding.tabLayout.post { setupTabSpacing(this) }
        // 设置缓存的数量，至多两个
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.setScrollable(true)
        pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        binding.viewpager.adapter = pagerAdapter
        binding.viewpager.currentItem = intentData
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Position 0 logs the mistakes tag, and every other position logs the favorites tag.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    UserActionLogger.logAction(
                        this@HomeMistakeNCollectionActivity, "click_mistakes_tag", "mistakes_favorite_page"
                    )
                } else {
                    UserActionLogger.logAction(
                        this@HomeMistakeNCollectionActivity, "click_favorite_tag", "mistakes_favorite_page"
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Reads TabLayout's private sliding indicator by reflection. If the field is missing or does
     * not hold a LinearLayout, linearLayout stays null, the loop runs zero times and no tab is
     * changed.
     */
    fun setTabStripMargins(tabLayout: TabLayout, leftDp: Int, rightDp: Int, bottomDp: Int) {
        // 使用反射获取 tabStrip 的实例
        val field = try {
            TabLayout::class.java.getDeclaredField("slidingTabIndicator")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            null
        }

        field?.isAccessible = true

        // 获取 tabStrip 的实例
        val linearLayout: ViewGroup? = try {
            field?.get(tabLayout) as? LinearLayout
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            null
        }

        // 将 dp 转换为 px
        val leftMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, leftDp.toFloat(),
            resources.displayMetrics
        ).toInt()
        val rightMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, rightDp.toFloat(),
            resources.displayMetrics
        ).toInt()
        val bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, bottomDp.toFloat(),
            resources.displayMetrics
        ).toInt()

        // 遍历 tab，设置每个 tab 为等分宽度并添加 margin
        for (i in 0 until (linearLayout?.childCount ?: 0)) {
            val view = linearLayout?.getChildAt(i)

            // 去除 tab 的 padding
            view?.setPadding(0, 0, 0, 0)

            // 设置 tab 宽度为等分
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            params.leftMargin = leftMargin
            params.rightMargin = rightMargin
            params.bottomMargin = bottomMargin

            view?.layoutParams = params
            view?.invalidate()
        }
    }

    /**
     * The binding is assigned before anything else because setupBackButton, setupViewPager and the
     * posted setupTabSpacing all read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMistakeNCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        setupBackButton()
        setupViewPager()
    }

    /**
     * Only one fragment is reloaded, even when both tabs hold a MistakeFragment.
     */
    override fun onRestart() {
        super.onRestart()
        val fragment = findMistakeFragment()
        if (fragment != null) {
            (fragment as MistakeFragment).loadData()
        }
    }

    /**
     * FragmentPagerAdapter asks getItem for a page only when the manager has no fragment for that
     * position, and the order of titles fixes the positions.
     */
    inner class ViewPagerAdapter(
        fm: FragmentManager
    ) : FragmentPagerAdapter(fm) {
        private val titles = arrayOf(
            resources.getString(app.resources.R.string.mistakes),
            resources.getString(app.resources.R.string.collect)
        )

        override fun getCount(): Int = titles.size

        override fun getItem(index: Int): Fragment {
            val fragment: Fragment
            // Pages are chosen by title text: the page whose title matches the mistakes string
            // gets the wrong-question type, and the other page gets the favorite type.
            if (titles[index] == resources.getString(app.resources.R.string.mistakes)) {
                fragment = MistakeFragment()
                val bundle = Bundle()
                bundle.putString("type", getWrongQuestionType())
                bundle.putInt("ordDetailId", 0)
                fragment.arguments = bundle
            } else {
                fragment = MistakeFragment()
                val bundle = Bundle()
                bundle.putString("type", getFavoriteQuestionType())
                bundle.putInt("ordDetailId", 0)
                fragment.arguments = bundle
            }
            return fragment
        }

        override fun getPageTitle(index: Int): CharSequence = titles[index]
    }

    /**
     * These strings are passed to the fragments under the "type" argument key.
     */
    companion object {
        fun getWrongQuestionType(): String = "WRONG_QUESTION_EXERCISE"

        fun getFavoriteQuestionType(): String = "FAVORITE_QUESTION_EXERCISE"

        private fun onBackClicked(activity: HomeMistakeNCollectionActivity, view: View) {
            activity.finish()
        }

        private fun setupTabSpacing(activity: HomeMistakeNCollectionActivity) {
            // Sets 30dp on the left and right of each tab and no bottom margin.
            activity.setTabStripMargins(activity.binding.tabLayout, 30, 30, 0)
        }
    }
}
