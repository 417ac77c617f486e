/*
 * Builds a horizontal bottom tab bar whose tab set depends on stored flags: three tabs when
 * app_verify_flag is set, four or five when the version flag is 2 (chosen by vb mode), and five
 * default tabs otherwise. The init block runs one builder method, which fills the lateinit tab
 * fields and the tabs array, then lays the tabs out and points selectedTab at the first one. Each
 * button gets this layout as its TabControl through setTabState. selectTab may block guests with a
 * login dialog; otherwise it deselects the old tab, moves currentIndex (whose setter repoints
 * selectedTab), selects the new tab and reports both indices to the listener.
 */
package com.zenvetia.bbs.home

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import widget.FrameAnimation
import widget.TabControl
import com.zenvetia.bbs.DrawableRes2
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.UserPrefs

/**
 * Function: 首页控制tab
 *
 */
class HomeControlTabLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), TabControl {

    /**
     * Not every layout assigns every field: bbsTab is set only by initDefaultTabs and collegeTab
     * only by initStudentTabs when vbMode is not 2, so reading either in another layout throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeTab: HomeTabButton
    private lateinit var learnTab: HomeTabButton
    private lateinit var msgTab: HomeTabButton
    private lateinit var bbsTab: HomeTabButton
    private lateinit var mineTab: HomeTabButton
    private lateinit var collegeTab: HomeTabButton
    /**
     * The constructor needs a non-null context, since the !! throws before any tab is built.
     */
    var resource: Resources = context!!.resources
    /**
     * The setter keeps selectedTab equal to tabs[value], so an index outside tabs throws; the
     * initializer value 0 does not run the setter, which is why init assigns selectedTab itself.
     */
    var currentIndex: Int = 0
        set(value) {
            field = value
            //页面切换后
            selectedTab = tabs[value]
        }
    private var listener: HomeTabListener? = null
    /**
     * This array's order defines the index space used by currentIndex, selectTab and the listener
     * callbacks. Its empty initializer runs before the init block below, so init must stay after
     * this line or the empty array would overwrite the built tabs.
     */
    private var tabs: Array<HomeTabButton> = arrayOf()
    private lateinit var selectedTab: HomeTabButton

    init {
        // The verify flag is checked first and wins over the version flag.
        if (SharedPrefsHelper.getInstance(context).getBoolean("app_verify_flag", false)) {
            // 审核版
            initVerifyTabs()
        } else if (UserPrefs.getVersionFlag(context) == 2) {
            initStudentTabs()
        } else {
            initDefaultTabs()
        }
        //布局tab
        layoutTabs()
        selectedTab = tabs[currentIndex]
    }

    /**
     * tab基本设置
     */
    private fun layoutTabs() {
        orientation = LinearLayout.HORIZONTAL
        // Every tab gets weight 1 in a horizontal layout, so the width is split evenly, e.g. five
        // tabs in 1080px come to about 216px each.
        for (i in tabs.indices) {
            //标注为可扩展的
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1.0f
            tabs[i].layoutParams = params
            addView(tabs[i])
        }
    }

    /**
     * 创建帧动画
     */
    private fun createFrameAnimation(id: Int): FrameAnimation? {
        try {
            // A null drawable returns null directly; a resource that is not an AnimationDrawable
            // fails the cast and also ends in null through the catch.
            val animDrawable = ResourcesCompat.getDrawable(resource, id, null) as AnimationDrawable? ?: return null
            val frameAnimation = FrameAnimation()
            // Copies every frame together with its own duration, keeping the drawable's timing.
            for (i in 0 until animDrawable.numberOfFrames) {
                frameAnimation.addFrame(animDrawable.getFrame(i), animDrawable.getDuration(i))
            }
            return frameAnimation
        } catch (e: Exception) {
        }

        // Any failure gives null, which is passed on to setAnimation as is.
        return null
    }

    /**
     * 版本标记为2时的tab
     */
    private fun initStudentTabs() {
        // The first two tabs are shared by both vb modes; the remaining tabs depend on vbMode
        // below.
        homeTab = HomeTabButton.Builder(context)
                .setTabType(0)
                .setTitle("择校")
                .setNormalIcon(DrawableRes2.home_tab_animate_home_211)
                .setSelectedIcon(DrawableRes2.home_tab_animate_home_0)
                .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_home))
                .setTabState(this)
                .build()

        learnTab = HomeTabButton.Builder(context)
                .setTabType(1)
                .setTitle("学习")
                .setNormalIcon(DrawableRes2.home_tab_animate_learn_211)
                .setSelectedIcon(DrawableRes2.home_tab_animate_learn_0)
                .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_learn))
                .setTabState(this)
                .build()
        // vbMode 2 gives four tabs with no college tab, so mine sits at index 3; any other value
        // adds the college tab and mine moves to index 4.
        val vbMode = UserPrefs.getVbMode(context)
        if (vbMode == 2) {
            //消息
            msgTab = HomeTabButton.Builder(context)
                    .setTabType(2)
                    .setTitle("消息")
                    .setNormalIcon(DrawableRes2.home_tab_animate_msg_221)
                    .setSelectedIcon(DrawableRes2.home_tab_animate_msg_0)
                    .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_msg))
                    .setTabState(this)
                    .build()

            //我的
            mineTab = HomeTabButton.Builder(context)
                    .setTabType(3)
                    .setTitle("我的")
                    .setNormalIcon(DrawableRes2.home_tab_animate_mine_221)
                    .setSelectedIcon(DrawableRes2.home_tab_animate_mine_0)
                    .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_mine))
                    .setTabState(this)
                    .build()

            // Index 3 here is the mine tab, which is why selectTab lets guests reach index 3 in
            // this mode.
            tabs = arrayOf(homeTab, learnTab, msgTab, mineTab)

        } else {
            //消息
            msgTab = HomeTabButton.Builder(context)
                    .setTabType(2)
                    .setTitle("消息")
                    .setNormalIcon(DrawableRes2.home_tab_animate_msg_221)
                    .setSelectedIcon(DrawableRes2.home_tab_animate_msg_0)
                    .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_msg))
                    .setTabState(this)
                    .build()
            //院校库
            collegeTab = HomeTabButton.Builder(context)
                    .setTabType(3)
                    .setTitle("院校库")
                    .setNormalIcon(DrawableRes2.home_tab_animate_college_211)
                    .setSelectedIcon(DrawableRes2.home_tab_animate_college_0)
                    .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_college))
                    .setTabState(this)
                    .build()
            //我的
            mineTab = HomeTabButton.Builder(context)
                    .setTabType(4)
                    .setTitle("我的")
                    .setNormalIcon(DrawableRes2.home_tab_animate_mine_221)
                    .setSelectedIcon(DrawableRes2.home_tab_animate_mine_0)
                    .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_mine))
                    .setTabState(this)
                    .build()

            // Five tabs with mine at index 4, which matches the default guest rule in selectTab.
            tabs = arrayOf(homeTab, learnTab, msgTab, collegeTab, mineTab)

        }
    }

    /**
     * 设置tab
     */
    private fun initDefaultTabs() {
        //首页
        homeTab = HomeTabButton.Builder(context)
                .setTabType(0)
                .setTitle("首页")
                .setNormalIcon(DrawableRes2.home_tab_animate_home_21)
                .setSelectedIcon(DrawableRes2.home_tab_animate_home_0)
                .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_home))
                .setTabState(this)
                .build()
        //学习
        learnTab = HomeTabButton.Builder(context)
                .setTabType(1)
                .setTitle("学习")
                .setNormalIcon(DrawableRes2.home_tab_animate_learn_21)
                .setSelectedIcon(DrawableRes2.home_tab_animate_learn_0)
                .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_learn))
                .setTabState(this)
                .build()
        //社区
        bbsTab = HomeTabButton.Builder(context)
                .setTabType(3)
                .setTitle("社区")
                .setNormalIcon(DrawableRes2.home_tab_animate_bbs_15)
                .setSelectedIcon(DrawableRes2.home_tab_animate_bbs_0)
                .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_bbs))
                .setTabState(this)
                .build()
        //消息
        msgTab = HomeTabButton.Builder(context)
                .setTabType(2)
                .setTitle("消息")
                .setNormalIcon(DrawableRes2.home_tab_animate_msg_22)
                .setSelectedIcon(DrawableRes2.home_tab_animate_msg_0)
                .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_msg))
                .setTabState(this)
                .build()
        //我的
        mineTab = HomeTabButton.Builder(context)
                .setTabType(4)
                .setTitle("我的")
                .setNormalIcon(DrawableRes2.home_tab_animate_mine_22)
                .setSelectedIcon(DrawableRes2.home_tab_animate_mine_0)
                .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_mine))
                .setHotIcon(DrawableRes2.home_tab_mine_hot)
                .setTabState(this)
                .build()

        // 消息tab被选中时双击
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // The double tap is forwarded only while index 2, the message tab in this layout,
                // is already selected; a double tap on it from another tab is consumed but not
                // forwarded.
                if (2 == currentIndex && listener != null) {
                    listener?.onHomeDoubleTap()
                }
                // Returning true tells the detector the double tap was handled.
                return true
            }
        })

        // The detector is attached only in the default layout, so the other layouts never call
        // onHomeDoubleTap.
        msgTab.root.setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event) }
        // msgTab sits at index 2 here, matching the currentIndex check in the double-tap handler.
        tabs = arrayOf(homeTab, learnTab, msgTab, bbsTab, mineTab)
    }

    /**
     * 审核版
     */
    private fun initVerifyTabs() {
        homeTab = HomeTabButton.Builder(context)
            .setTabType(0)
            .setTitle("首页")
            .setNormalIcon(DrawableRes2.home_tab_animate_home_21)
            .setSelectedIcon(DrawableRes2.home_tab_animate_home_0)
            .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_home))
            .setTabState(this)
            .build()

        msgTab = HomeTabButton.Builder(context)
            .setTabType(1)
            .setTitle("消息")
            .setNormalIcon(DrawableRes2.home_tab_animate_msg_22)
            .setSelectedIcon(DrawableRes2.home_tab_animate_msg_0)
            .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_msg))
            .setTabState(this)
            .build()

        mineTab = HomeTabButton.Builder(context)
            .setTabType(2)
            .setTitle("我的")
            .setNormalIcon(DrawableRes2.home_tab_animate_mine_22)
            .setSelectedIcon(DrawableRes2.home_tab_animate_mine_0)
            .setAnimation(createFrameAnimation(DrawableRes2.home_tab_animate_mine))
            .setTabState(this)
            .build()

        // Only three tabs, with mine at index 2, so guests in this mode may open indices 0 and 2.
        tabs = arrayOf(homeTab, msgTab, mineTab)
    }


    override fun selectedIndex(): Int {
        return currentIndex
    }

    override fun selectTab(index: Int) {
        // Reselecting the current tab does nothing and does not notify the listener.
        if (currentIndex == index)
            return

        // Guests may open only the first tab and the mine tab, whose index differs per layout.
        // Example: in the default layout a guest tapping index 1 gets the login dialog and
        // currentIndex stays put. These branches repeat the order of the init checks, so
        // reordering tabs there means updating the allowed indices here.
        if (!UserPrefs.isLoggedIn(context)) {
            // 审核版
            if (SharedPrefsHelper.getInstance(context).getBoolean("app_verify_flag", false)) {
                if (index != 0 && index != 2) {
                    LoginPrompt.showLoginDialog(context)
                    return
                }
            } else if (UserPrefs.getVersionFlag(context) == 2 && UserPrefs.getVbMode(context) == 2) {
                if (index != 0 && index != 3) {
                    LoginPrompt.showLoginDialog(context)
                    return
                }
            } else {
                if (index != 0 && index != 4) {
                    LoginPrompt.showLoginDialog(context)
                    return
                }
            }
        }

        // Keeps the old index so it can be reported as oldIndex after currentIndex changes.
        val tmp = currentIndex
        // Deselect must come before the assignment, because the currentIndex setter repoints
        // selectedTab to the new tab.
        selectedTab.deselect()
        currentIndex = index
        //重新选择相应的视图，应用图标
        selectedTab.select()
        if (listener != null) {
            // The listener receives the new index first, e.g. (4, 0) when moving from the first
            // tab to the last in a five-tab layout.
            listener?.onTabChanged(index, tmp)
        }
    }

    /**
     * Returns true as soon as one tab reports it is animating; an empty tabs array gives false.
     */
    override fun isAnyTabAnimating(): Boolean {
        for (tab in tabs) {
            if (tab.isAnimating)
                return true
        }
        return false
    }

    /**
     * 消息tab的提醒标记
     */
    fun updateMsgTab(count: Int, dot: Boolean) {
        // msgTab is built in all three layouts, so this call is valid whichever layout was chosen.
        msgTab.setBadgeCount(count)
        msgTab.setDot(dot)
    }

    /**
     * tab点击监听
     */
    fun setHomePageControlBarOnClickListener(homePageControlBarOnClickListener: HomeTabListener) {
        // Holds a single listener, replacing any earlier one; until this is called, tab changes
        // and double taps are not reported.
        this.listener = homePageControlBarOnClickListener
    }

    /**
     * onTabChanged is called from selectTab with the new and previous indices; onHomeDoubleTap is
     * called only from the message tab's double-tap handler in the default layout.
     */
    interface HomeTabListener {
        fun onTabChanged(selectedTab: Int, oldIndex: Int)

        fun onHomeDoubleTap()
    }
}
