/*
 * Shows a teacher's profile page: extras from the launching intent are copied into
 * TPFileActivityVModel, which is then asked to load the teacher's info while the activity observes
 * its teacherInfo and loadingState. Each teacherInfo emission builds the three-tab pager of
 * profile, post and comment fragments and sets up the intro video player from the view model's
 * resourceUrl. Tab selections update the dynamic-height pager and are logged. Back presses go to
 * the Jzvd player first and only close the activity when the player does not consume them.
 */
package com.zenvetia.bbs.user.profile.teacher

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.askteacher.AskTeacherActivity
import com.zenvetia.bbs.base.BaseBindingActivity
import com.zenvetia.bbs.databinding.ActivityTeacherProfileBinding
import com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherCommentFragment
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPFilePostFragment
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPersonalInfoFragment
import com.zenvetia.bbs.user.profile.teacher.vmodel.TPFileActivityVModel
import com.zenvetia.core.ui.customView.ViewPagerDynamicHeight
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import app.util.currentValue
import app.util.log
import app.util.setLiveValue
import router.AppRouter

@Route(path = "/bbs/teacherprofileactivity")
class TeacherProfileActivity : BaseBindingActivity<ActivityTeacherProfileBinding>() {

    override fun getLayoutId() = LayoutIds.activity_teacher_profile

    lateinit var vModel: TPFileActivityVModel
    /**
     * Assigned only in initViewPager, which is also where pagerChangeListener gets attached, so
     * the listener never runs before this is set.
     */
    lateinit var viewPager: ViewPagerDynamicHeight
    private lateinit var pagerAdapter: TeacherPFileVPagerAdapter

    override fun onBindingReady() {
        (binding.teacherProfileToolbar as Toolbar).setNavigationOnClickListener { view -> onBackClick(this, view) }
        // Extras are copied in before the observers and the load below, so initViewPager later
        // finds teacherUserId and email263 already set; missing extras fall back to empty strings,
        // or "0" for the teacher id.
        vModel = with(ViewModelProviders.of(this).get(TPFileActivityVModel::class.java)) {
            val email263 = intent.getStringExtra("email263") ?: ""
            this.email263 = email263

            val headImageUrl = intent.getStringExtra("teacherHeadImageUrl") ?: ""
            this.headImageUrl = headImageUrl

            val teacherUserId = intent.getStringExtra("teacherZenvetiaUserId") ?: "0"
            this.teacherUserId = teacherUserId

            val subjectName = intent.getStringExtra("subjectName") ?: ""
            this.subjectName = subjectName

            this
        }

        vModel.teacherInfo.observe(this, Observer { onTeacherInfoChanged(this, it) })
        vModel.loadingState.observe(this, Observer { onLoadingStateChanged(this, it) })

        // Loading starts only after both observers are registered, so neither the first loading
        // state nor the first teacher info is missed.
        vModel.loadTeacherInfo()

        updateImmersiveState()
    }

    private fun initViewPager() {
        // Index i picks the fragment in the when below and is also passed to each fragment as a
        // string, so titles and fragments must stay in the same order.
        val titles = arrayOf("介绍", "动态", "评价")
        val fragmentList = mutableListOf<Fragment>()
        for (i in titles.indices) {
            val fragment = when (i) {
                0 -> TeacherPersonalInfoFragment.newInstance(i.toString())
                1 -> TeacherPFilePostFragment.newInstance(vModel.teacherUserId, i.toString())
                2 -> TeacherCommentFragment.newInstance(i.toString(), vModel.email263)
                else -> Fragment()
            }
            fragmentList.add(fragment)
        }
        pagerAdapter = TeacherPFileVPagerAdapter(fragmentList, titles, supportFragmentManager)

        viewPager = binding.teacherProfileViewPager
        with(viewPager) {
            // Pages are kept at least one screen height minus 50dp tall; for example, a 1920px
            // screen where 50dp converts to 150px gives a minimum of 1770px.
            setMinChildHeight(DensityUtils.getScreenHeight(this@TeacherProfileActivity) - DensityUtils.dpToPx(this@TeacherProfileActivity, 50F).toInt())
            // With only three pages, a limit of 7 keeps every fragment alive instead of recreating
            // it on swipe.
            offscreenPageLimit = 7
            addOnPageChangeListener(pagerChangeListener)
            adapter = pagerAdapter
        }
        // Runs after the adapter is assigned, so the tab layout can read the pager's pages when it
        // builds its tabs.
        binding.teacherProfileTabLayout.setupWithViewPager(viewPager)
    }

    private fun handleVideoPlayer() {
        // With no resource URL yet, the player is left untouched and no listeners are set.
        val url = vModel.resourceUrl.currentValue()
        if (url == null) {
            return
        } else {
            "handleVideoPlayer: $url".log()
            // On Wi-Fi the player is set up and its start button is clicked programmatically, so
            // the video plays without user input.
            if (DensityUtils.isWifiConnected(this)) {
                binding.koDetailPlayer.setUp(url, "", 0)
                binding.koDetailPlayer.startButton.performClick()
            } else {
                // Off Wi-Fi the video only starts once the user confirms
                binding.koDetailPlayer.visibility = View.GONE
                binding.koDetailPlayerWarn.visibility = View.VISIBLE
                binding.koDetailPlayer.setUp(url, "", 0)
                binding.koDetailPlayContinue.setOnClickListener { view -> onPlayContinueClick(this, view) }
            }
            // In both branches, the fullscreen button opens the router's full-screen player for
            // the same URL.
            binding.koDetailPlayer.fullscreenButton.setOnClickListener { view -> onPlayClick(url, view) }
        }
    }

    fun onFindTeacherClick() {
        UserActionLogger.logAction(this, "click_find_teacher", "teacher_page")
        AskTeacherActivity.start(this, vModel.email263, vModel.subjectName)
    }

    private val pagerChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(p0: Int) {
        }

        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Keeps the dynamic-height pager's position in step with the selection, then logs an
            // event for the chosen tab index under teacher_page.
            viewPager.setCurrentPosition(position)
            when(position) {
                0 -> UserActionLogger.logAction(this@TeacherProfileActivity, "click_intro_teacherpage", "teacher_page")
                1 -> UserActionLogger.logAction(this@TeacherProfileActivity, "click_post_tab_teacherpage", "teacher_page")
                2 -> UserActionLogger.logAction(this@TeacherProfileActivity, "click_evaluate_tab_teacherpage", "teacher_page")
            }
        }

    }

    fun onFinish() {
        onBackPressed()
    }


    private fun updateImmersiveState() {
        // The stored user flag is published as immersiveState so observers of the view model can
        // react to it.
        val isImmersiveState = UserPrefs.isUserStatusFlagB(this)
        vModel.immersiveState.setLiveValue(isImmersiveState)
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() reports it handled the press, the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases every Jzvd player once the page is destroyed.
        Jzvd.releaseAllVideos()
    }

    companion object {
        /**
         * Acts only while the warning is visible, so the first tap swaps the warning for the
         * player and starts playback, and later taps do nothing.
         */
        private fun onPlayContinueClick(activity: TeacherProfileActivity, view: View) {
            if (activity.binding.koDetailPlayerWarn.visibility == View.VISIBLE) {
                activity.binding.koDetailPlayerWarn.visibility = View.GONE
                activity.binding.koDetailPlayer.visibility = View.VISIBLE
                activity.binding.koDetailPlayer.startVideo()
            }
        }

        private fun onPlayClick(url: String, view: View) = AppRouter.openFullScreenPlayer(url, "")

        private fun onBackClick(activity: TeacherProfileActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * Runs on every teacherInfo emission, rebuilding the pager and reconfiguring the player
         * each time.
         */
        private fun onTeacherInfoChanged(activity: TeacherProfileActivity, entity: TPFileTeacherInfoEntity?) {
            activity.initViewPager()
            activity.handleVideoPlayer()
        }

        private fun onLoadingStateChanged(activity: TeacherProfileActivity, state: Boolean) {
            if (state)
                activity.showLoading()
            else
                activity.hideLoading()
        }
    }
}
