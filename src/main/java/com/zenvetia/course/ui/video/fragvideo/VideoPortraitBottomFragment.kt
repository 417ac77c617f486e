/*
 * Fills the portrait bottom panel with the course and teacher name, then picks one of two layouts
 * from the course held by the hosting FragmentVideoLandActivity. A finished live that is not free
 * gets a tab bar over a pager with a chapter-positioning page and a chat page. Any other course
 * gets a single free chat fragment added straight into a container. The chapter page seeks the
 * host's player when a chapter is picked, and it follows the host view model's current chapter to
 * keep its selection in step. As a message listener, dismiss removes the promote fragment and
 * shows the built-in promote views.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import chat.ChapterSeekListener
import app.callback2.MessageListener
import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.course.R
import com.zenvetia.course.databinding.FragVideoPortraitBottomBinding
import com.zenvetia.course.ui.video.VideoPortraitChatFragment
import com.zenvetia.course.ui.video.fragvideo.sell.FreeVideoPortraitChatFragment
import com.zenvetia.course.ui.video.newVideo.KnowledgeOrImPagerAdapter
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositioningFragment
import com.zalrerex.sdk.module.ChapterEntity

class VideoPortraitBottomFragment : BaseLazyLoadFragment(), MessageListener {
    private lateinit var binding: FragVideoPortraitBottomBinding
    private var pointFragment: PointVideoPositioningFragment? = null
    private var freeChatFragment: FreeVideoPortraitChatFragment? = null
    private var chatFragment: VideoPortraitChatFragment? = null
    lateinit var courseEntity: CourseEntity

    /**
     * Built on first use with the child fragment manager, so the pages belong to this fragment;
     * pagerAdapter is only another name for it.
     */
    private val adapterLazy by lazy { KnowledgeOrImPagerAdapter(childFragmentManager) }
    private val pagerAdapter get() = adapterLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragVideoPortraitBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Under any other host the view stays empty, with no names and no child fragments.
        val parent = requireActivity() as? FragmentVideoLandActivity ?: return

        if (!parent.hasCourse()) {
            return
        }

        // courseEntity is lateinit and set only here, so updateContentViews and the init helpers
        // that read it must not run earlier.
        parent.courseEntity?.let {
            this.courseEntity = it
            updateContentViews()
        }
    }

    private fun updateContentViews() {
        binding.newVideoPromote.videoPromoteCourseName.text = courseEntity.courseName
        binding.newVideoPromote.videoPromoteTeacherName.text = courseEntity.courseTeacherName

        // Example: a paid course whose live has finished gets the tabs; a free course, or a live
        // still running, gets the single chat container.
        if (CourseLiveUtils.isLiveFinished(courseEntity) && !courseEntity.isFree) {
            initPointFragment()
            initChatFragment()

            // Both pages are added above before the adapter is bound, so the pager and tab bar
            // already see two pages.
            binding.knowledgeImPage.adapter = pagerAdapter
            binding.knowledgeImTab.setupWithViewPager(binding.knowledgeImPage)
            binding.knowledgeImTab.tabMode = TabLayout.MODE_FIXED
            binding.onlineChatFraglayout.visibility = View.GONE
            binding.knowledgeImTabLayout.visibility = View.VISIBLE
        } else {
            initFreeChatFragment()
            // freeChatFragment was set just above, so the !! holds; commitAllowingStateLoss lets
            // the add run even after state is saved.
            childFragmentManager.beginTransaction()
                    .add(R.id.online_chat_fraglayout, freeChatFragment!!, "chatFragment")
                    .commitAllowingStateLoss()
        }
    }

    private fun initFreeChatFragment() {
        freeChatFragment = FreeVideoPortraitChatFragment()
        freeChatFragment?.arguments = Bundle().apply {
            // true while the live is not finished. In this branch, a free course whose live has
            // finished gets false.
            putBoolean("bundleData", !CourseLiveUtils.isLiveFinished(courseEntity))
            putInt("bundleDataExt", 3)
        }
    }

    private fun initPointFragment() {
        pointFragment = PointVideoPositioningFragment()
        pointFragment?.arguments = Bundle().apply {
            putInt("supplier", -1)
            // Falls back to 0 when the host, its course or the course id is missing.
            putLong("teacherUnitId", (requireActivity() as? FragmentVideoLandActivity)?.courseEntity?.courseId?.toLong() ?: 0L)
        }
        // Chapters are read once from the view model's current value; an unset list leaves the
        // page empty.
        pointFragment!!.addChapters(
            (requireActivity() as? FragmentVideoLandActivity)?.fragmentViewModel?.chapterList?.value ?: emptyList()
        )
        pointFragment!!.setPresenter(object : ChapterSeekListener {
            override fun seekToTime(position: String) {
                // 位置以秒为单位，跳转时换算为毫秒
                val ms = position.toFloat()
                val activity = this@VideoPortraitBottomFragment.requireActivity() as? FragmentVideoLandActivity
                activity?.control?.seekTo((ms * 1000).toInt())
            }
        })

        pagerAdapter.addFragment(pointFragment!!, "章节定位")
        val current = requireActivity() as FragmentVideoLandActivity
        // Tied to viewLifecycleOwner, so chapter updates stop once this view is destroyed.
        current.fragmentViewModel.currentChapter.observe(viewLifecycleOwner) { p: ChapterEntity? -> onChapterChanged(p) }
    }

    private fun onChapterChanged(entity: ChapterEntity?) {
        val parent = requireActivity() as FragmentVideoLandActivity
        val chapters: List<ChapterEntity?>? = parent.fragmentViewModel.chapterList.value
        // indexOf matches by equality, so a chapter not in the list passes -1 on unchanged; only a
        // null list falls back to 0.
        pointFragment?.setSelectedPosition(chapters?.indexOf(entity) ?: 0)
    }

    private fun initChatFragment() {
        chatFragment = VideoPortraitChatFragment().apply {
            arguments = Bundle().apply {
                // Only reached when the live has finished, so bundleData is always false here.
                putBoolean("bundleData", !CourseLiveUtils.isLiveFinished(courseEntity))
                putInt("bundleDataExt", 3)
            }
        }

        pagerAdapter.addFragment(chatFragment!!, "聊天区")
    }

    override fun showError(errorInfo: String) {

    }

    /**
     * Removes the fragment in the promote container, hides that container, and shows the built-in
     * promote views holding the course and teacher names.
     */
    override fun dismiss() {
        // 移除布局中的组件布局
        val promoteFrag = childFragmentManager.findFragmentById(R.id.promote_view_layout)
        promoteFrag?.run {
            this@VideoPortraitBottomFragment.childFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        binding.promoteViewLayout.visibility = View.GONE
        binding.newVideoPromote.root.visibility = View.VISIBLE
    }

    val viewCache36: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache36.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
