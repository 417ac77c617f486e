/*
 * Shows a bottom-anchored dialog where the user picks how to study a course: replay the whole
 * lesson, replay the key-point part, or choose a knowledge node to watch its short video or start
 * its exercise. The course is read from MemoryCache under a fixed key, and the flags come from the
 * fragment arguments. ChooseStudyVM publishes durations, the makeup flag, progress text and pages
 * of nodes through LiveData, which the companion handlers render into the views. Nodes build up in
 * nodeList, a list the adapter shares, and scrolling near its end requests the next page. The last
 * practised package per user and course is kept as a JSON string in UserPrefs and read back to
 * mark a node, and after a node action onStart refetches the following node.
 */
package com.zenvetia.core.nodestudy

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.cache.MemoryCache
import app.course.CourseEntryDispatcher
import app.course2.LiveProvider
import router.AppRouter
import app.router.StringRes2
import app.router.StyleIds

import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.databinding.LayoutChooseStudyDialogBinding
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.MockExamNavigator
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs

import org.json.JSONObject

import slog.SlogReporter

/**
 * Acts as the adapter's NodeActionListener, so lesson and practice clicks from node rows arrive
 * here; callback runs after a whole-lesson or key-point replay is launched.
 */
class ChooseStudyDialog(private val callback: () -> Unit = {}) : DialogFragment(), NodeStudyAdapter.NodeActionListener {
    companion object {
        /**
         * Reacts only to a true loaded signal; an empty node list hides the node section,
         * otherwise the entities are appended to nodeList and the adapter is refreshed with the
         * stored marker.
         */
        private fun onNodeListLoaded(`$this`: ChooseStudyDialog, loaded: Boolean?) {
            if (loaded == true) {
                val entities = `$this`.vModel.getStudyEntity().knowledgeNodeList
                if (entities.isNullOrEmpty()) {
                    `$this`.binding.nodeLayout.visibility = View.GONE
                } else {
                    `$this`.binding.nodeLayout.visibility = View.VISIBLE
                    `$this`.binding.shadowIcon.visibility = View.VISIBLE
                    `$this`.nodeList.addAll(`$this`.vModel.getStudyEntity().knowledgeNodeList!!)
                    // The stored value is the package id written by saveLastPosition, or 0 when
                    // nothing is stored for this user and course.
                    `$this`.lastPosition = `$this`.getLastExercisePosition(`$this`.course?.courseId ?: 0).toInt()
                    val adapter = `$this`.binding.nodeList.refreshableView.adapter as NodeStudyAdapter?
                    adapter?.updateNodes(`$this`.nodeList, `$this`.lastPosition)
                }
            }
        }

        private fun showHasGet(`$this`: ChooseStudyDialog, s: String?) {
            `$this`.binding.hasGet.text = `$this`.getString(StringRes2.tv_has_get, s)
        }

        /**
         * Merges one refreshed node into nodeList by knowledgeNodeId. For example, if the stored
         * node was MASTERY_NOT_MASTERED and the refreshed one is MASTERY_MASTERED, that row alone
         * gets showAim true.
         */
        private fun onNodeUpdated(`$this`: ChooseStudyDialog, entity: NodeEntity) {
            var i = 0
            for (n in `$this`.nodeList) {
                // Clears the flag on every row first, so at most the row that just changed keeps
                // showAim after this pass.
                `$this`.nodeList[i].showAim = false
                if (n.knowledgeNodeId == entity.knowledgeNodeId) {
                    `$this`.nodeList[i] = entity
                    // n is still the old entry here, so this compares the mastery before and after
                    // the refresh.
                    if (n.mastery == "MASTERY_NOT_MASTERED" && entity.mastery == "MASTERY_MASTERED") {
                        `$this`.nodeList[i].showAim = true
                    }
                }
                i++
            }
            `$this`.lastPosition = `$this`.getLastExercisePosition(`$this`.course?.courseId ?: 0).toInt()
            val adapter = `$this`.binding.nodeList.refreshableView.adapter as NodeStudyAdapter?
            adapter?.updateNodes(`$this`.nodeList, `$this`.lastPosition)
        }

        private fun onCloseClick(`$this`: ChooseStudyDialog, @Suppress("UNUSED_PARAMETER") it: View) {
            `$this`.dismissAllowingStateLoss()
        }

        /**
         * Clearing shortVideoEntity means the launch covers the whole lesson and not a node
         * segment that onLessonClick may have set earlier; callback runs only when a course is
         * present.
         */
        private fun onAllLessonClick(`$this`: ChooseStudyDialog, @Suppress("UNUSED_PARAMETER") it: View) {
            StatisticsUtils2.reportClickWithMode("click_all_lesson", "learning_model_popup", "id", `$this`.course?.courseId.toString(), "mode", CourseEntryDispatcher.getCurrentMode())
            `$this`.course?.let {
                it.shortVideoEntity = null
                `$this`.launchLive(it)
                `$this`.callback.invoke()
            }
        }

        private fun onImportantLessonClick(`$this`: ChooseStudyDialog, @Suppress("UNUSED_PARAMETER") it: View) {
            StatisticsUtils2.reportClick("click_important_lesson", "learning_model_popup", `$this`.course?.courseId.toString())
            `$this`.course?.shortVideoEntity = null
            // Opens the key-point replay directly with mode "POINT" and the true flag, without the
            // provider checks in launchLive.
            AppRouter.openNewVideoOnliveSimple(`$this`.course, `$this`.course?.courseLiveStatus ?: 0, `$this`.course?.productionName,
                    "POINT", true, `$this`.course?.liveProvider)
            `$this`.callback.invoke()
        }

        private fun onTimeChanged(`$this`: ChooseStudyDialog, time: Int?) {
            // A stored duration of 45 shows "45min", while 0 leaves the label blank.
            val text = if (time == null || time != 0) {
                "${time}min"
            } else {
                ""
            }
            `$this`.binding.allTime.text = text
        }

        /**
         * Fed by the loading LiveData, which loadArguments seeds with hasMakeUp; when true, the
         * key-point button is shown with the duration from the size LiveData.
         */
        private fun onMakeupChanged(`$this`: ChooseStudyDialog, s: Boolean?) {
            if (s == true) {
                `$this`.binding.focusReplay.visibility = View.VISIBLE
                val text = if (`$this`.vModel.getSizeLiveData().value == null || `$this`.vModel.getSizeLiveData().value != 0) {
                    "${`$this`.vModel.getSizeLiveData().value}min"
                } else {
                    ""
                }
                `$this`.binding.focusTime.text = text
            }
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onRecyclerScrolled(`$this`: ChooseStudyDialog, view: PostRecyclerView, firstCompleteVisibleItemPosition: Int,
                                       lastCompleteVisibleItemPosition: Int, itemCount: Int, pervLastVisiblePosition: Int) {
            // vModel.loading blocks a second request while one page is in flight; it is set to
            // true just before the next page is requested.
            if (!`$this`.vModel.loading && lastCompleteVisibleItemPosition != itemCount) {
                // With 10 items, first 4 and last 8, leftItem is -2, so the next page loads if
                // nodeCount is above 10.
                val leftItem = itemCount - firstCompleteVisibleItemPosition - lastCompleteVisibleItemPosition
                val total = `$this`.vModel.getStudyEntity().nodeCount
                if (leftItem < 2 && itemCount < total) {
                    `$this`.vModel.loading = true
                    `$this`.vModel.loadStudyEntity(`$this`.course?.courseId ?: 0, `$this`.vModel.getPageIndex(), `$this`.pageSize)
                }
            }
        }

        /**
         * Merges into the JSON map stored in UserPrefs: user 7, course 12 and package 305 set
         * "7_12" to "305" and keep every other entry. All values are written back as strings.
         */
        fun saveLastPosition(context: Context?, courseId: Int, packageId: Int) {
            if (context == null) {
                AppInfo.getInstance().application
            }
            val map = UserPrefs.getLastExercisePosition(context)
            val data: HashMap<String, Any?> = hashMapOf()
            if (!map.isNullOrEmpty()) {
                data.putAll(JsonUtils.jsonToMap(map))
            }
            val key = "${UserPrefs.getCurrentUserId(context)}_$courseId"
            data[key] = packageId.toString()
            val sb = JSONObject()
            for ((k, v) in data) {
                sb.put(k, v.toString())
            }
            UserPrefs.setLastExercisePosition(context, sb.toString())
        }

        fun saveLastVideoPosition(context: Context?, courseId: Int, videoId: Int) {
            if (context == null) {
                AppInfo.getInstance().getApplication()
            }
            val map = UserPrefs.getLastExercisePosition(context)
            val data: HashMap<String, Any?> = hashMapOf()
            if (!map.isNullOrEmpty()) {
                data.putAll(JsonUtils.jsonToMap(map))
            }
            // The "_videoId_" infix keeps this key apart from the "<userId>_<courseId>" key, so
            // getLastExercisePosition never matches video entries.
            val key = UserPrefs.getCurrentUserId(context) + "_videoId_" + courseId
            data[key] = videoId.toString()
            val sb = JSONObject()
            for ((k, v) in data) {
                sb.put(k, v.toString())
            }
            UserPrefs.setLastExercisePosition(context, sb.toString())
        }
    }

    private lateinit var binding: LayoutChooseStudyDialogBinding

    private lateinit var vModel: ChooseStudyVM

    private var course: CourseEntity? = null

    private var packageName: String? = ""

    // Number of nodes asked for in each page request.
    private var pageSize = 5

    private var hasMakeUp = false

    // 0 hides the node section and skips loading nodes altogether.
    private var hasFragment = 0

    // Stays -1 until a stored position is read after the first page or on resume.
    private var lastPosition = -1

    // -1 means no node action yet; otherwise it is the index after the tapped row, which onStart
    // refetches.
    private var nextNodeIndex = -1

    private val nodeList = ArrayList<NodeEntity>()

    // Uses a transparent background so the layout's own shape shows, with full width and bottom
    // gravity; assigning attributes back applies the width and height.
    private fun setupWindow() {
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = this
            }
            it.setGravity(Gravity.BOTTOM)
        }
    }

    private fun launchLive(item: CourseEntity) {
        // An empty provider or GENSEE shows an unavailable toast instead of opening anything.
        if (TextUtils.isEmpty(item.liveProvider) || LiveProvider.GENSEE.type == item.liveProvider) {
            ToastUtils2.showShortToast(context, context?.getString(StringRes2.core_temporarily_unavailable_for_viewing_course))
        } else if ("melsanor" == item.liveProvider) {
            CourseEntryDispatcher.perform(requireContext(), item)
        } else if (item.liveProvider == LiveProvider.SUNLND_LIVE_PRO.type) {
            // Built from the dialog's course field, not item; both callers pass that same course.
            val par = ZenvetiaLiveProDto(course?.courseOnShowId, course?.courseId.toString(), course?.courseName, course?.courseTeacherName, course?.teacherAvatar,
                    course?.attendClassDate, UserPrefs.getCurrentUserId(AppInfo.getInstance().getApplication()), UserPrefs.getUserName(AppInfo.getInstance().getApplication()),
                    false, null, course!!.playWebcastId, "POINT", isExpired = course?.isExpired == 1)
            MockExamNavigator.openLivePlay(par)
        } else {
            AppRouter.openNewVideoOnliveSimple(item, item.courseLiveStatus ?: 0, item.productionName, "POINT",
                    false, item.liveProvider)
        }
    }

    private fun bindScrollListener() {
        binding.nodeList.addScrollListener(fun(view: PostRecyclerView, first: Int, last: Int, count: Int, pervTotal: Int) = onRecyclerScrolled(this, view, first, last, count,
                pervTotal))
    }

    private fun loadArguments() {
        // The entry stays cached until onDestroy removes it, so the course can be read again
        // whenever the view is rebuilt.
        course = MemoryCache.getDefault().get("ChooseStudyDialog_cache_key") as CourseEntity?
        packageName = arguments?.getString("packageName")
        hasMakeUp = arguments?.getBoolean("hasMakeUp") ?: false
        hasFragment = arguments?.getInt("hasFragment") ?: 0
        // Seeds the LiveData that the observers in setupViews display: the replay time, the
        // key-point time and the makeup flag.
        vModel.getIndexLiveData().value = course?.videoTimeForReplay ?: 0
        vModel.getSizeLiveData().value = course?.videoTimeForMakeup ?: 0
        vModel.getLoadingLiveData().value = hasMakeUp
    }

    // Scans the stored map for the exact "<userId>_<courseId>" key and returns "0" when the store
    // is empty or has no such key.
    private fun getLastExercisePosition(courseId: Int): String {
        val key = "${UserPrefs.getCurrentUserId(context)}_$courseId"
        val map = UserPrefs.getLastExercisePosition(context)
        if (!map.isNullOrEmpty()) {
            val result = JsonUtils.jsonToMap(map)
            for ((k, v) in result) {
                if (key == k) {
                    return v.toString()
                }
            }
        }
        return "0"
    }

    private fun setupViews() {
        binding.nodeList.refreshableView.layoutManager = LinearLayoutManager(context)
        // The adapter holds nodeList itself, so later changes to the list reach it through
        // updateNodes.
        binding.nodeList.refreshableView.adapter = NodeStudyAdapter(nodeList, this, lastPosition)
        bindScrollListener()
        binding.closeIcon.setOnClickListener(fun(view_: View) = onCloseClick(this, view_))
        binding.allReplay.setOnClickListener(fun(view_: View) = onAllLessonClick(this, view_))
        binding.focusReplay.setOnClickListener(fun(view_: View) = onImportantLessonClick(this, view_))
        vModel.getIndexLiveData().observe(this, Observer(fun(time: Int?) = onTimeChanged(this, time)))
        vModel.getLoadingLiveData().observe(this, Observer(fun(loading: Boolean?) = onMakeupChanged(this, loading)))
        vModel.getLoadedLiveData().observe(this, Observer(fun(loaded: Boolean?) = onNodeListLoaded(this, loaded)))
        vModel.getProgressLiveData().observe(this, Observer(fun(progress: String?) = showHasGet(this, progress)))
        vModel.getFirstNodeLiveData().observe(this, Observer(fun(entity: NodeEntity) = onNodeUpdated(this, entity)))
    }

    override fun onLessonClick(nodeEntity: NodeEntity, position: Int) {
        StatisticsUtils2.reportClickWithMode("click_short_lesson", "learning_model_popup", "id", course?.courseId.toString(), "mode", CourseEntryDispatcher.getCurrentMode())
        // Set before the early return, so even a node without a video is refetched in onStart.
        nextNodeIndex = position + 1
        val video = nodeEntity.shortVideoList?.firstOrNull() ?: return
        saveLastVideoPosition(context, course?.courseId ?: 0, video.videoId)
        // The segment counts as completed when every question of the node has been answered.
        val shortVideo = ShortVideoEntity(video.videoId, video.startSequence, video.endSequence, video.duration, "", nodeEntity.knowledgeNodeId, nodeEntity
                .doneQuestionNum == nodeEntity.totalQuestionNum)
        course?.let {
            it.shortVideoEntity = shortVideo
            launchLive(it)
        }
    }

    // The close icon routes here, so each close through it also logs "close_study_tc".
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        SlogReporter.report(context, "close_study_tc")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.shareDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        // vModel must be assigned before setupViews and loadArguments, which both use it.
        vModel = ViewModelProviders.of(this).get(ChooseStudyVM::class.java)
        setupViews()
        loadArguments()
        // Nodes are requested only when the arguments enable the node section.
        if (hasFragment == 0) {
            binding.nodeLayout.visibility = View.GONE
        } else {
            vModel.loadStudyEntity(course?.courseId ?: 0, vModel.getPageIndex(), pageSize)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutChooseStudyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        MemoryCache.getDefault().remove("ChooseStudyDialog_cache_key")
    }

    override fun onResume() {
        super.onResume()
        // Picks up a package id that saveLastPosition wrote before leaving for an exercise, and
        // updates the adapter only when it differs.
        val lastPosition = getLastExercisePosition(course?.courseId ?: 0).toInt()
        if (this.lastPosition != lastPosition) {
            this.lastPosition = lastPosition
            if (binding.nodeList.refreshableView.adapter is NodeStudyAdapter) {
                (binding.nodeList.refreshableView.adapter as NodeStudyAdapter?)?.setSelectedNodeId(this.lastPosition)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refetches the single node at nextNodeIndex through loadFirstNode; onNodeUpdated merges
        // the result.
        if (nextNodeIndex != -1) {
            vModel.loadFirstNode(course?.courseId ?: 0, nextNodeIndex, 1)
        }
    }

    override fun onPracticeClick(packageId: Int, isReportPackage: Boolean, position: Int) {
        StatisticsUtils2.reportClick("click_start_excrcise", "learning_model_popup", course?.courseId.toString())
        nextNodeIndex = position + 1
        // Saved before navigating so that onResume sees the new package id when the user comes
        // back.
        saveLastPosition(context, course?.courseId ?: 0, packageId)
        // A report package opens its result page; any other package starts the exercise at level
        // 0.
        if (isReportPackage) {
            AppRouter.openExamResultStatus(packageId, "QUESTION_CHIP_EXERCISE")
        } else {
            AppRouter.openExamWorkByLevel(packageId, 0, "QUESTION_CHIP_EXERCISE")
        }
    }
}
