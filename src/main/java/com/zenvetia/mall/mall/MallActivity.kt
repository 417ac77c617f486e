/*
 * Shows a category browser built from a list of categories and a starting index passed in the
 * launching intent, and finishes at once when that list is missing or empty. A four-column grid of
 * category titles and a view pager with one MallFragment per category are built in the same order,
 * so the same index means the same category in both. A grid tap calls onCategorySelected, which
 * only moves the pager. The pager's page-change callback then updates the grid highlight, slides
 * the header title and calls onCategorySelected again, which shows or hides the assessment entry
 * image.
 */
package com.zenvetia.mall.mall

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zenvetia.core.FragmentAdapter
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.ui.SimpleTabLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.LoginPromptHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.databinding.ActivityMallBinding
import com.zenvetia.mall.entity.CategoryEntity
import app.res3.ViewIds
import app.router.WebActivityBuilder
import slog.SlogReporter
import java.util.ArrayList

class MallActivity : BaseActivity(), MallMajorTitleAdapter.OnCategorySelectedListener {

    private lateinit var binding: ActivityMallBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("")
        readIntentCategories()
        SlogReporter.report(applicationContext, "app_goods_visit")

    }

    private fun readIntentCategories() {
        // The extra is cast to ArrayList without checking its elements, so an extra of any other
        // collection type throws ClassCastException here.
        val categories = intent.getSerializableExtra("categoryEntities")?.let {
            @Suppress("UNCHECKED_CAST")
            it as ArrayList<CategoryEntity>
        }
        // Finishing before any view setup means the indexing into categories below never runs on
        // an empty list.
        if (categories.isNullOrEmpty()) {
            finish()
            return
        }
        // The index is not range-checked, so callers must pass a value from 0 to size - 1, or the
        // lookups in showCategories throw.
        val clickIndex = intent.getIntExtra("clickIndex", 0)
        showCategories(clickIndex, categories)
    }

    private fun setupMajorList(
        selectedPosition: Int,
        categories: ArrayList<CategoryEntity>
    ) {
        // The grid has four columns with vertical scrolling turned off, so six categories lay out
        // as a row of four and a row of two.
        binding.majorRecyclerView.layoutManager = object : GridLayoutManager(this@MallActivity, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // The activity is both context and listener, so taps on a grid title arrive in
        // onCategorySelected.
        val adapter = MallMajorTitleAdapter(
            this@MallActivity,
            categories,
            selectedPosition,
            this@MallActivity
        )
        binding.majorRecyclerView.adapter = adapter
    }

    private fun setupViewPager(
        selectedPosition: Int,
        categories: ArrayList<CategoryEntity>
    ) {
        val viewPager = findViewById<ViewPager>(ViewIds.viewPager)
        val tabLayout = findViewById<SimpleTabLayout>(ViewIds.tabLayout)
        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()
        val provinceName = intent.getStringExtra("provinceName")
        // When the extra is absent, regionId falls back to 4. It is passed to every fragment
        // unchanged, along with provinceName, which may be null.
        val regionId = intent.getLongExtra("regionId", 4L)

        // Fragments and titles are added in list order, which keeps page i, tab i and grid item i
        // on the same category.
        categories.forEach {
            fragments.add(MallFragment.newInstance((it.categoryId.toLong()), regionId, provinceName))
            titles.add(it.categoryName ?: "")
        }

        viewPager.adapter = FragmentAdapter(supportFragmentManager, titles, fragments)
        tabLayout.setupWithViewPager(viewPager)
        // The starting page is set before the listener is registered, so no onPageSelected fires
        // for it; showCategories sets the first title directly instead.
        viewPager.currentItem = selectedPosition
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Each page change syncs the grid selection, animates the title, re-runs the
            // assessment check through onCategorySelected and logs the category id.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (binding.majorRecyclerView.adapter as? MallMajorTitleAdapter)?.setSelectedPosition(position)
                animateTitle(categories[position].categoryName ?: "")
                onCategorySelected(categories[position].categoryName, position)
                UserActionLogger.logActionWithCode(applicationContext, "click_firstlist", "storelist_page", categories[position].categoryId)
            }
        })
    }

    private fun showCategories(position: Int, categories: ArrayList<CategoryEntity>) {
        setupMajorList(position, categories)
        setupViewPager(position, categories)
        binding.majorName.text = categories[position].categoryName

        // Posting defers the move until the view has been attached and laid out. The tab container
        // is then detached from its current parent and appended to the coordinator layout.
        binding.tabContainer.post {
            val parent = binding.tabContainer.parent as ViewGroup
            parent.removeView(binding.tabContainer)
            binding.coordinatorLayout.addView(binding.tabContainer)
        }

        // 专业测评入口
        val majorNames = listOf("专科", "本科", "专本连读")
        // The assessment image is shown only when the user's order sum is zero and the category
        // name is one of the three fixed names. A click opens the assessment web page when logged
        // in and otherwise shows the login dialog, and both the click and the display are tracked.
        if (UserPrefs.getOrderSum(this) == 0 &&
            majorNames.contains(categories[position].categoryName)
        ) {
            binding.majorTestImage.visibility = View.VISIBLE
            binding.majorTestImage.setOnClickListener {
                if (UserPrefs.isLoggedIn(this)) {
                    WebActivityBuilder()
                        .setUrl(HttpUrls.getMajorTestUrl())
                        .setTitle("专业选择测评")
                        .navigate()
                } else {
                    LoginPromptHelper.showLoginDialog(this)
                }
                ActionTracker.track("click_major_assess", "storelist_page")
            }
            ActionTracker.track("major_assess_show", "storelist_page")
        } else {
            binding.majorTestImage.visibility = View.GONE
        }

    }

    /**
     * Example: the pager is on page 0 and grid item 2 is tapped. Page 2 is set, onPageSelected(2)
     * calls back here with position 2, and because the positions now match, the check below runs.
     */
    override fun onCategorySelected(name: String?, position: Int) {
        if (binding.viewPager.currentItem != position) {
            // The page-change callback animates the title and comes back here for the check below.
            binding.viewPager.currentItem = position
            return
        }

        // 专业测评入口
        val majorNames = listOf("专科", "本科", "专本连读")
        // This is the same rule as in showCategories. A null name is not contained in the list, so
        // the image is hidden.
        if (UserPrefs.getOrderSum(this) == 0 &&
            majorNames.contains(name)
        ) {
            binding.majorTestImage.visibility = View.VISIBLE
            binding.majorTestImage.setOnClickListener {
                if (UserPrefs.isLoggedIn(this)) {
                    WebActivityBuilder()
                        .setUrl(HttpUrls.getMajorTestUrl())
                        .setTitle("专业选择测评")
                        .navigate()
                } else {
                    LoginPromptHelper.showLoginDialog(this)
                }
                ActionTracker.track("click_major_assess", "storelist_page")
            }
            ActionTracker.track("major_assess_show", "storelist_page")
        } else {
            binding.majorTestImage.visibility = View.GONE
        }


    }

    /**
     * The title slides left by its own width plus 10 dp over 100 ms, takes the new text when that
     * ends, then slides back to 0 over another 100 ms. For a 200 px title with a 30 px space, it
     * moves from 0 to -230 and then back.
     */
    private fun animateTitle(name: String) {
        val space = DensityUtils.dpToPx(this, 10f)
        val animator = ValueAnimator.ofFloat(0F, -(binding.majorName.width + space))
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.majorName.translationX = animatedValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.majorName.text = name
                // The return offset uses the title width as read right after the text change.
                val outAnimator = ValueAnimator.ofFloat(-(binding.majorName.width + space), 0F)
                outAnimator.addUpdateListener {
                    val animatedValue = it.animatedValue as Float
                    binding.majorName.translationX = animatedValue
                }
                outAnimator.setDuration(100).start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.setDuration(100).start()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        UserActionLogger.logAction(applicationContext, "Click_back", "majorlist_page")
    }


    override fun onBeforeFinish() {
        super.onBeforeFinish()
        UserActionLogger.logAction(applicationContext, "Click_back", "majorlist_page")
    }

    companion object

}
