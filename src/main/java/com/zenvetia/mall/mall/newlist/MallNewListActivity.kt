/*
 * Shows a page of category tabs over a swipeable pager. onCreate sets the title from hotSale and
 * calls requestBanners, which fetches the category list from the server. A successful reply goes
 * to setupCategories, which filters the list and passes it to setupTabsAndPager. That method
 * builds a MallPagerAdapter and selects the page whose category matches the intent's categoryId.
 * Until the request succeeds the screen has no pages, and a null, empty or non-ArrayList result
 * closes the activity.
 */
package com.zenvetia.mall.mall.newlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.mall.databinding.ActivityNewlistMallBinding
import com.zenvetia.mall.entity.CategoryEntity
import app.net.callback.RawJSONObjectCallback
import app.res3.CommonThemeRes
import app.res3.StringIds
import http.Http
import okhttp3.Call
import org.json.JSONObject

@Route(path = "/mall/MallNewListActivity")
class MallNewListActivity : BaseActivity() {
    private lateinit var binding: ActivityNewlistMallBinding

    /**
     * Marked for ARouter injection and read from onCreate onward. It drives the title, whether
     * categories 299 and 300 are kept, and whether the tab strip shows and the pager swipes.
     */
    @Autowired
    @JvmField
    var hotSale: Boolean = false

    companion object {
        /**
         * Of these extras, this class reads only regionId (default 4) and categoryId (default 0,
         * used to pick the first page shown).
         */
        fun createIntent(context: Context, categoryEntities: ArrayList<CategoryEntity>, regionId: Long, category: Int, provinceName: String): Intent {
            val intent = Intent(context, MallNewListActivity::class.java)
            intent.putExtra("regionId", regionId)
            intent.putExtra("categoryEntities", categoryEntities)
            intent.putExtra("provinceName", provinceName)
            intent.putExtra("categoryId", category)
            return intent
        }
    }

    /**
     * Example: when hotSale is false, ids [1, 299, 5] become [1, 5]. A list that is null, or empty
     * after filtering, finishes the activity instead of showing an empty pager.
     */
    private fun setupCategories(list: MutableList<CategoryEntity>?) {
        if (list == null) {
            finish()
            return
        }
        if (!hotSale) {
            // Matches are gathered first and removed afterwards, because removing inside forEach
            // would throw ConcurrentModificationException.
            val removeList = mutableListOf<CategoryEntity>()
            list.forEach {
                if (it.categoryId == 299 || it.categoryId == 300) {
                    removeList.add(it)
                }
            }
            list.removeAll(removeList)
        }
        // setupTabsAndPager needs an ArrayList, so any other MutableList implementation closes the
        // screen just as an empty list does.
        if (list !is ArrayList || list.isEmpty()) {
            finish()
            return
        }
        // With the default 0, no tab is selected unless some category has id 0, so the pager stays
        // on its first page.
        val categoryId = intent.getIntExtra("categoryId", 0)
        setupTabsAndPager(categoryId, list)
    }

    private fun setupTabsAndPager(categoryId: Int, list: ArrayList<CategoryEntity>) {
        // Swaps each tab's text between bold and normal appearance as the selection changes.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextStyle(tab, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextStyle(tab, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
                //do nothing
            }
        })

        // A missing extra falls back to 4, and the value is narrowed with toInt for the adapter.
        val regionId = intent.getLongExtra("regionId", 4L)

        // In hot-sale mode the tabs are hidden and swiping is off, so the user sees only the page
        // picked by categoryId, or the first page.
        if (hotSale) {
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.setScrollable(false)
        } else {
            binding.viewPager.setScrollable(true)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        val Adapter = MallPagerAdapter(
            supportFragmentManager,
            list,
            regionId.toInt(),
            hotSale
        )
        // A limit equal to the page count keeps every category fragment alive once it has been
        // created.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = Adapter
        // The loop does not stop at the first match, so if several entries share the id, the last
        // one becomes current.
        list.forEachIndexed { index, categoryEntity ->
            if (categoryEntity.categoryId == categoryId) {
                binding.viewPager.currentItem = index
            }
        }


    }

    /**
     * Assumes the tab's TextView is the child at index 1. runCatching discards any exception
     * thrown while finding or styling it.
     */
    fun updateTabTextStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val view = tab.view
        runCatching {
            val child = view.getChildAt(1)
            if (child is TextView) {
                if (isSelected) {
                    child.setTextAppearance(this, CommonThemeRes.TabLayoutBoldTextSize)
                } else {
                    child.setTextAppearance(this, CommonThemeRes.TabLayoutNormalTextSize)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNewlistMallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        if (hotSale) {
            setActionBarTitle(getString(StringIds.mall_newlist_hot))
        } else {
            setActionBarTitle("")
        }

        // Tabs and pages are built only from this request's response.
        requestBanners()
        TrackUtils.trackEvent("marketpage_show", "marketpage")
    }

    fun requestBanners() {
        Http.newJsonBuilder()
            .url(NetEnv.getAppRootUrl() + "as/api/v1/adPlan/getKingkongBanner")
            .addParam("level", 2)
            .addParam("bannerType", 1)
            .build()
            .execute(object : RawJSONObjectCallback() {
                // A failed request is only logged, so the activity stays open with no pages.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // Stops here once the activity is finishing or destroyed, so no fragments are
                    // attached after teardown.
                    if (response == null || isFinishing || isDestroyed) return
                    val flag = response.optString("flag")
                    // Replies with any flag other than "1" are ignored.
                    if (flag == "1") {
                        val categories =
                            JsonUtils.fromJsonList(response.optJSONArray("data").toString(), CategoryListTypeToken())
                        categories?.let {
                            // The cast relies on the parsed list being mutable, because
                            // setupCategories removes entries from it in place.
                            setupCategories(it as MutableList<CategoryEntity>)
                        }
                    }
                }

            })
    }

}
