/*
 * Shows a guide screen for an exercise paper and then hands the user off to the matching exercise
 * screen. onCreate binds the layout, gets a GuideViewModel and calls observeData, which registers
 * an observer and then asks the view model to load the guide by paperCode. Status 0 swaps in an
 * error view whose refresh reloads the guide. Status 1 fills in the paper details and wires the
 * buttons. Both buttons go through openPaper, which picks a group or exam route from fromGroup and
 * then closes this screen.
 */
package com.zenvetia.course.questionbank.groupguide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.ActivityGroupHomeworkGuideBinding
import com.zenvetia.course.entity.GroupGuideEntity
import router.AppRouter

/**
 * Reached through this route path. The Autowired fields below are its arguments, and each keeps
 * its default when no value is injected.
 */
@Route(path = "/course/GroupWorkGuideActivity")
class GroupWorkGuideActivity : BaseActivity() {

    /**
     * Used both for the guide request and for either exercise route. An empty value is still sent
     * as it is.
     */
    @JvmField
    @Autowired
    var paperCode: String = ""

    /**
     * roundId and groupId are passed on only when fromGroup is true.
     */
    @JvmField
    @Autowired
    var roundId: Int = 0

    @JvmField
    @Autowired
    var groupId: Int = 0

    /**
     * Used only by the exam route, when fromGroup is false.
     */
    @JvmField
    @Autowired
    var teachUnitId: Int = 0

    /**
     * Forwarded unchanged to whichever route openPaper picks.
     */
    @JvmField
    @Autowired
    var flag: Int = 0

    /**
     * Chooses the route in openPaper: true opens the group exercise screen and false opens the
     * exam screen.
     */
    @JvmField
    @Autowired
    var fromGroup: Boolean = false

    lateinit var viewModel: GuideViewModel
    private lateinit var binding: ActivityGroupHomeworkGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 23387, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }

        binding = ActivityGroupHomeworkGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the view model to this activity, so a configuration change
        // keeps the same instance and any guide it has already loaded.
        viewModel = ViewModelProviders.of(this).get(GuideViewModel::class.java)
        observeData()
        setupBackButton()
    }

    private fun setupBackButton() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23388, arrayOf(), Void.TYPE).isSupported) return
        binding.back.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 23395, arrayOf(GroupWorkGuideActivity::class.java, View::class.java), Void.TYPE).isSupported) return@setOnClickListener
            finish()
        }
    }

    private fun observeData() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23389, arrayOf(), Void.TYPE).isSupported) return
        // The loading indicator stays until the first status arrives. Retries from the error view
        // do not show it again.
        showLoading()

        viewModel.statusLiveData.observe(this, Observer {
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 23396, arrayOf(GroupWorkGuideActivity::class.java, Int::class.javaObjectType), Void.TYPE).isSupported) return@Observer
            // Only 0 and 1 are handled. Any other value leaves the screen unchanged.
            when (it) {
                0 -> {
                    hideLoading()
                    showErrorView()
                }
                1 -> {
                    hideLoading()
                    // The !! relies on GuideViewModel assigning guideEntity before it posts 1.
                    showPaperInfo(viewModel.guideEntity!!)
                }
            }

        })
        viewModel.loadGuide(paperCode)
    }

    private fun showErrorView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23390, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        binding.errorView.visibility = View.VISIBLE
        binding.normalView.visibility = View.GONE
        binding.bottomBg.visibility = View.GONE
        // Each retry requests the same paperCode again. Its result reaches the observer registered
        // in observeData, so no new observer is added here.
        binding.errorView.setOnRefreshListener {
            if (PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 23397, arrayOf(GroupWorkGuideActivity::class.java), Void.TYPE).isSupported) return@setOnRefreshListener
            viewModel.loadGuide(paperCode)
        }
    }

    private fun showPaperInfo(guide: GroupGuideEntity) {
        if (PatchProxy.proxy(arrayOf(guide), this, changeQuickRedirect, false, 23391, arrayOf(GroupGuideEntity::class.java), Void.TYPE).isSupported) return
        binding.errorView.visibility = View.GONE
        binding.normalView.visibility = View.VISIBLE
        binding.bottomBg.visibility = View.VISIBLE

        binding.paperName.text = guide.paperName
        binding.paperCount.text = guide.totalQuestionCount
        binding.paperScore.text = DensityUtils.formatScore(guide.paperScore)
        binding.hasDoneCount.text = guide.hasDoneUserCount
        binding.averageScore.text = DensityUtils.formatScore(guide.avgScore)

        binding.ivHelp.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, it), null, changeQuickRedirect, true, 23398, arrayOf(GroupWorkGuideActivity::class.java, View::class.java), Void.TYPE).isSupported) return@setOnClickListener
            // Toggles the tip between VISIBLE and INVISIBLE, so it keeps its space in the layout.
            // A tip in any other state, such as GONE, becomes INVISIBLE on the first tap.
            if (binding.practiceModeTip.visibility == View.INVISIBLE) {
                binding.practiceModeTip.visibility = View.VISIBLE
            } else {
                binding.practiceModeTip.visibility = View.INVISIBLE
            }
        }

        // Opens the paper with jumpToQuestionOne set to false. The start button below passes true.
        // Both listeners capture guide so they can pass its paper name.
        binding.switchPracticeLayout.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, guide, it), null, changeQuickRedirect, true, 23399, arrayOf(GroupWorkGuideActivity::class.java, GroupGuideEntity::class.java, View::class.java), Void.TYPE).isSupported) return@setOnClickListener
            openPaper(false, guide.paperName);

        }

        binding.start.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(this, guide, it), null, changeQuickRedirect, true, 23400, arrayOf(GroupWorkGuideActivity::class.java, GroupGuideEntity::class.java, View::class.java), Void.TYPE).isSupported) return@setOnClickListener
            openPaper(true, guide.paperName)
        }
    }

    /**
     * Both routes receive a literal false just before jumpToQuestionOne and pass flag through
     * unchanged. The group route also needs roundId and groupId, while the exam route needs
     * teachUnitId.
     */
    private fun openPaper(jumpToQuestionOne: Boolean, paperName: String) {
        if (PatchProxy.proxy(arrayOf(jumpToQuestionOne, paperName), this, changeQuickRedirect, false, 23392, arrayOf(Boolean::class.java, String::class.java), Void.TYPE).isSupported) return
        if (fromGroup)
            AppRouter.openGroupExerciseHomework(this, roundId, paperCode, paperName, groupId, false, jumpToQuestionOne, flag)
        else
            AppRouter.openExamHomework(this, paperCode, teachUnitId, flag, false, jumpToQuestionOne)
        // Finishing after navigating drops the guide from the back stack, so going back from the
        // exercise skips it.
        finish()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
