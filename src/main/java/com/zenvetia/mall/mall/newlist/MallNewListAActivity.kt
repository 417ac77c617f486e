/*
 * Shows a two-tab product list whose content is hard-coded and picked by a category id passed in
 * the launching intent. onCreate reads the title, category id and optional batch number from the
 * intent and selects one of two fixed SuggestEntity lists. It then hands that list to setupTabs,
 * which binds a TabLayout to a pager backed by MallPagerAAdapter and bolds whichever tab is
 * selected. Callers are meant to build the launching intent with createIntent, so the extra keys
 * and the rule that an empty batch number is left out stay in one place.
 */
package com.zenvetia.mall.mall.newlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.mall.databinding.ActivityNewlistMallABinding
import com.zenvetia.mall.entity.SuggestDataEntity
import com.zenvetia.mall.entity.SuggestEntity
import com.zenvetia.mall.mall.MallViewPager
import app.res3.R

@Route(path = "/mall/MallNewListActivity")
class MallNewListAActivity : BaseActivity() {
    private lateinit var binding: ActivityNewlistMallABinding
    /**
     * Wires the tab strip to the pager and feeds it one page per SuggestEntity in list, passing
     * the same batchNo on to every page through the adapter; batchNo may be null.
     */
    private fun setupTabs(list: List<SuggestEntity>, batchNo: String?) {
        val tabLayout = findViewById<TabLayout>(R.id.mall_newlist_tab_layout)
        // Selection changes only swap the text style between the bold and normal appearances;
        // reselecting a tab leaves it unchanged.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabTextStyle(tab, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextStyle(tab, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        val viewPager = findViewById<MallViewPager>(R.id.mall_newlist_view_pager)
        viewPager.setScrollable(false)
        // Linking before the adapter is assigned is fine because TabLayout watches the pager for
        // adapter changes and rebuilds its tabs from the adapter's page titles once the adapter is
        // set.
        tabLayout.setupWithViewPager(viewPager)
        val adapter = MallPagerAAdapter(supportFragmentManager, list, batchNo)
        // Using the list size keeps every page's fragment alive: with the two entries built in
        // onCreate the limit is 2, so switching tabs never destroys the other page. ViewPager
        // raises values below 1 to 1, so an empty list still works.
        viewPager.offscreenPageLimit = list.size
        viewPager.adapter = adapter
        viewPager.currentItem = 0
    }
    // The tab's text view is the second child of its TabView; failures are ignored
    fun setTabTextStyle(tab: TabLayout.Tab, isBold: Boolean) {
        kotlin.runCatching {
            // getChildAt returns null for a missing index and as? returns null for any other view
            // type; in both cases the safe calls below do nothing.
            val tabTextView = (tab.view.getChildAt(1)) as? TextView
            if (isBold) {
                tabTextView?.setTextAppearance(this@MallNewListAActivity, R.style.TabLayoutBoldTextSize)
            } else {
                tabTextView?.setTextAppearance(this@MallNewListAActivity, R.style.TabLayoutNormalTextSize)
            }
        }
    }
    /**
     * Steps run in a fixed order: read the intent extras, choose one of the two fixed lists, then
     * build the tabs. The lists are rebuilt on every creation, so nothing here depends on saved
     * state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNewlistMallABinding.inflate(layoutInflater)
        setContentView(R.layout.activity_newlist_mall_a)
        super.onCreate(savedInstanceState)
        // When no title extra was supplied, the fixed default string is shown instead.
        setActionBarTitle(intent.getStringExtra(KEY_TITLE) ?: "专本考研")
        // A missing category id falls back to 4, which selects tabList at the branch below.
        val categoryId = intent.getIntExtra(KEY_CATEGORY_ID, 4)
        // This is null whenever createIntent was given an empty batch number, because that extra
        // is then never written.
        val batchNo = intent.getStringExtra(KEY_BATCH_NO)
        // Each SuggestEntity becomes one tab; its dataList items become the entries shown on that
        // tab's page, with a local drawable as the cover and a remote image for the landing page.
        val tabList = listOf(
            SuggestEntity(
                title = "MBA", suggestSubjectNumber = 3,
                suggestImgUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/MBA.png",
                jumpUrl = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_42@MELSANOR_APP",
                dataList = listOf(
                    SuggestDataEntity(
                        coverUrl = R.drawable.book_mba,
                        title = "MBA",
                        tagList = listOf("高水平", "扩大人脉", "结识精英"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/MBA.png"
                    ), SuggestDataEntity(
                        coverUrl = R.drawable.book_mba,
                        title = "MPA",
                        tagList = listOf("应用型人才", "提高竞争力", "知识前沿", "人脉积累"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/MPA.png"
                    ), SuggestDataEntity(
                        coverUrl = R.drawable.book_mba,
                        title = "MEM",
                        tagList = listOf("就业广泛", "学费低", "报考难度低", "不考数学"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/MEM.png"
                    ), SuggestDataEntity(
                        coverUrl = R.drawable.book_mba,
                        title = "MPACC",
                        tagList = listOf("前景广泛", "双证", "门槛低"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/MPACC.png"
                    )
                )
            ), SuggestEntity(
                title = "研究生", suggestSubjectNumber = 4,
                suggestImgUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/yanjiusheng.png",
                jumpUrl = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_42@MELSANOR_APP",
                dataList = listOf(
                    SuggestDataEntity(
                        coverUrl = R.drawable.book_postgraduate,
                        title = "教育学硕士",
                        tagList = listOf("就业方向广", "不考数学", "高层次人才"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/jiaoyu.png"
                    ), SuggestDataEntity(
                        coverUrl = R.drawable.book_postgraduate,
                        title = "心理学硕士",
                        tagList = listOf("就业选择多", "实用性强", "不考数学"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/xinli.png"
                    ), SuggestDataEntity(
                        coverUrl = R.drawable.book_postgraduate,
                        title = "法律硕士",
                        tagList = listOf("管理人才", "积累人脉", "就业面广"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/fashuo.png"
                    )
                )
            )
        )
        // Alternative set of two tabs, used for every category id other than 4; it has the same
        // shape as tabList but a different qrcodeChannel in jumpUrl.
        val specialList = listOf(
            SuggestEntity(
                title = "会计", suggestSubjectNumber = 3,
                suggestImgUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/kuaiji.png",
                jumpUrl = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_43@MELSANOR_APP",
                dataList = listOf(
                    SuggestDataEntity(
                        coverUrl = R.drawable.book_account,
                        title = "初级会计",
                        tagList = listOf("难度低", "门槛证书", "实用性强", "社会认可"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/chujikuaiji.png"
                    ), SuggestDataEntity(
                        coverUrl = R.drawable.book_account,
                        title = "中级会计",
                        tagList = listOf("官方认可", "就业前景广", "核心竞争力"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/zhongjikuaiji.png"
                    ), SuggestDataEntity(
                        coverUrl = R.drawable.book_account,
                        title = "CPA",
                        tagList = listOf("通过率高", "待遇高", "含金量高"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/cpa.png"
                    )
                )
            ), SuggestEntity(
                title = "教资", suggestSubjectNumber = 4,
                suggestImgUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/jiaozi.png",
                jumpUrl = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_43@MELSANOR_APP",
                dataList = listOf(
                    SuggestDataEntity(
                        coverUrl = R.drawable.book_education,
                        title = "幼儿园教资",
                        tagList = listOf("门槛低", "通过率高", "求职方便", "含金量高"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/youeryuan.png"
                    ), SuggestDataEntity(
                        coverUrl = R.drawable.book_education,
                        title = "小学教资",
                        tagList = listOf("科目少", "难度低", "通过率高"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/xiaoxue.png"
                    ), SuggestDataEntity(
                        coverUrl = R.drawable.book_education,
                        title = "中学教资",
                        tagList = listOf("含尽量高", "就业前景广", "不限专业"),
                        positionBackUrl = "https://cdn.example/user_center/appResource/app/newhomeicon_a/kemu/luodiye/zhongxue.png"
                    )
                )
            )
        )
        // Example: createIntent(ctx, 4, title) shows tabList, while a category id of 5, or any
        // other value, shows specialList.
        val list = if (categoryId == 4) tabList else specialList
        setupTabs(list, batchNo)
    }
    /**
     * The keys are private, so createIntent is the only way shown to fill in the extras that
     * onCreate reads.
     */
    companion object {
        private const val KEY_BATCH_NO = "batchNo"
        private const val KEY_TITLE = "title"
        private const val KEY_CATEGORY_ID = "categoryId"
        @JvmStatic
        fun createIntent(context: Context, categoryId: Int, title: String, batchNo: String = "") = Intent(context, MallNewListAActivity::class.java).apply {
            putExtra(KEY_CATEGORY_ID, categoryId)
            putExtra(KEY_TITLE, title)
            // Example: createIntent(ctx, 4, "x") writes no batchNo extra, so getStringExtra
            // returns null in onCreate and the pages receive a null batch number.
            if (batchNo.isNotEmpty()) {
                putExtra(KEY_BATCH_NO, batchNo)
            }
        }
    }
}
