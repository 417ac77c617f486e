/*
 * Shows the quiz papers of one teaching unit in a list and acts on a tapped paper according to its
 * status. newInstance packs the arguments, and onCreateView reads them back, registers with
 * EventBus and inflates a portrait or landscape layout. initView then fills the adapter from the
 * passed list and observes the ViewModel's status and paperList to switch views and replace items.
 * A completed or marking paper asks for a course reward and opens a result dialog, and any other
 * paper opens a quiz screen through ARouter. Unread-message events and the error view's refresh
 * both reload the papers.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import com.zenvetia.course.ui.video.paperList
import com.zenvetia.course.ui.video.status
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import ac.CallbackRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.ZenvetiaNoDataLayout
import com.zenvetia.core.ui.ZenvetiaNoNetworkWrapLayout
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StringUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.QuizzesPaperEntity
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog
import com.zenvetia.course.ui.video.VideoQuizzViewModel
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.newVideo.LoadState
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import event.UnreadMessageEvent
import app.exam.ExamResultLandDialog
import http.Http
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.LayoutIds
import resources.StyleIds
import app.resources.ViewIds

class VideoQuizzNewDialog : VideoBaseDialog() {

    /**
     * These notNull delegates are set only inside arguments?.let in onCreateView, so reading one
     * when no arguments were given throws IllegalStateException.
     */
    private var teachUnitId: Int by Delegates.notNull()

    private var quizzId: String by Delegates.notNull()

    private var isOnlive: Boolean by Delegates.notNull()

    private lateinit var viewModel: VideoQuizzViewModel
    private lateinit var adapter: VideoQuizzNewAdapter
    /**
     * Holds the list passed through the arguments, and stays null when the caller passed null.
     */
    private var quizzesPapers: ArrayList<QuizzesPaperEntity>? = null
    private var resultDialog: ExamResultDialog? = null
    /**
     * Forwarded unchanged to the quiz screen as isNewQuizzes.
     */
    private var newQuizzes = false

    companion object {
        /**
         * The keys written here must match the ones onCreateView reads, and the list is cast to
         * ArrayList because putParcelableArrayList needs one.
         */
        fun newInstance(teachUnitId: Int, quizzId: String?, isOnlive: Boolean, quizzesPapers: List<QuizzesPaperEntity>?, isNewQuizzes: Boolean): DialogFragment {
            val fragment = VideoQuizzNewDialog()
            val bundle = Bundle()
            bundle.putInt("teachUnitId", teachUnitId)
            bundle.putString("quizzId", quizzId)
            bundle.putBoolean("isOnlive", isOnlive)
            bundle.putBoolean("isNewQuizz", isNewQuizzes)
            quizzesPapers?.let {
                bundle.putParcelableArrayList("dataList", it as ArrayList<QuizzesPaperEntity>)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            teachUnitId = it.getInt("teachUnitId")
            // The default also covers a stored null, so newInstance(…, null, …) gives quizzId "".
            quizzId = it.getString("quizzId", "")
            isOnlive = it.getBoolean("isOnlive")
            newQuizzes = it.getBoolean("isNewQuizz")
            quizzesPapers = it.getParcelableArrayList("dataList")
        }

        // This ViewModel is scoped to the fragment, so its LiveData only lasts as long as this
        // dialog.
        viewModel = ViewModelProviders.of(this).get(VideoQuizzViewModel::class.java)

        //初始化eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val layout = if (isPortrait()) LayoutIds.video_quizzes_p_dialog else LayoutIds.video_quizzes_l_dialog

        return inflater.inflate(layout, container, false)
                .also { initView(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initView(view: View) {

        val contentList: RecyclerView = view.findViewById(ViewIds.video_quizzes_recyclerview)
        val contentEmpty: ZenvetiaNoDataLayout = view.findViewById(ViewIds.video_quizzes_empty)
        val contentError: ZenvetiaNoNetworkWrapLayout = view.findViewById(ViewIds.video_quizzes_network)

        // Click handler for each paper. It logs a track event only when hosted in
        // NewVideoOnliveActivity, then chooses between the result dialog and the quiz screen.
        adapter = VideoQuizzNewAdapter(requireContext(), isPortrait()) { vo ->
            if (requireActivity() is NewVideoOnliveActivity){//如果是直播
                ActionTracker.trackWithString("choose_stk", "replayspage", (requireActivity() as? NewVideoOnliveActivity)?.getKnowledgeOrCourseId())
            }

            // A paper with no status code can't be routed, so the tap does nothing beyond the
            // tracking above.
            if (TextUtils.isEmpty(vo.quizzesPaperStatusCode)) {
                return@VideoQuizzNewAdapter
            }

            // A numeric recordId is parsed, so "12" gives 12, and anything else, such as "abc",
            // gives 0.
            val recordId = if (StringUtils.isNumeric(vo.recordId)) {
                vo.recordId.toInt()
            } else {
                0
            }

            // Finished or marking papers only request the reward and show the result, and the
            // return skips navigation.
            if ("COMPLETE" == vo.quizzesPaperStatusCode || "MARKING" == vo.quizzesPaperStatusCode) {
                // 调用后台接口检查当前是否有课程奖励
                requestCourseReward(vo.paperId)
                // 已完成或批改中，显示考试结果弹窗
                showResultDialog(vo.paperName, recordId)
                return@VideoQuizzNewAdapter
            }

            // The route depends on the host activity, and orientation is sent as 0 for portrait
            // and 1 for landscape.
            ARouter.getInstance()
                    .build(if (context is FragmentVideoLandActivity) {
                        "/course/HidenTitleNewVideoQuizzesDialog"
                    } else {
                        "/course/NewVideoQuizzesDialog"
                    })
                    .withInt("teachUnitId", teachUnitId)
                    .withInt("from", 1)
                    .withInt("orientation", if (isPortrait()) 0 else 1)
                    .withInt("recordId", recordId)
                    .withString("paperCode", vo.paperId)
                    .withString("courseName", vo.paperName)
                    .withString("relId", quizzId)
                    .withBoolean("isOnlive", isOnlive)
                    .withBoolean("isNewQuizzes", newQuizzes)
                    .navigation(activity)
        }.also {
            contentList.adapter = it
        }
        // Leaves a transparent 15dp gap between items and none after the last one.
        contentList.addItemDecoration(
                SimpleItemDecoration.Builder()
                        .dividerSize(DensityUtils.dpToPx(context, 15f).toInt())
                        .drawLast(false)
                        .color(0x00000000)
                        .build()
        )

        // Fills the list from the arguments at once, so it shows before any reload, and also hands
        // the same list to the host activity.
        if (!quizzesPapers.isNullOrEmpty()) {
            (context as? NewVideoOnliveActivity)?.setPaperEntityList(quizzesPapers)
            adapter.setItems(quizzesPapers!!)
            adapter.notifyDataSetChanged()
        }


        // SUCCESS changes nothing, so the visibility set by RUNNING stays in place.
        viewModel.status.observe(this) {
            when (it) {
                LoadState.RUNNING -> {
                    contentList.visibility = View.VISIBLE
                    contentEmpty.visibility = View.GONE
                    contentError.visibility = View.GONE
                }

                LoadState.SUCCESS -> {

                }

                LoadState.SUCCESS_EMPTY -> {
                    contentList.visibility = View.GONE
                    contentEmpty.visibility = View.VISIBLE
                }

                LoadState.FAILED -> {
                    contentList.visibility = View.GONE
                    contentEmpty.visibility = View.GONE
                    contentError.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }

        // A null or empty result is skipped, which keeps the items already shown. The empty view
        // is switched by SUCCESS_EMPTY instead.
        viewModel.paperList.observe(this) {
            if (it == null || it.isEmpty()) {
                return@observe
            }

            (context as? NewVideoOnliveActivity)?.setPaperEntityList(it)
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }

        // The retry from the error view reloads with the same teachUnitId and quizzId as the event
        // handler.
        contentError.setOnRefreshListener {
            viewModel.loadQuizPapers(teachUnitId.toString(), quizzId)
        }
    }


    //显示考试结果弹出框
    private fun showResultDialog(quizzName: String, recordId: Int) {
        // The dialog is built again whenever it is not showing, so its recordId and name come
        // from the current call.
        if (resultDialog == null || !resultDialog!!.isShowing) {
            // The landscape dialog needs both landscape orientation and a
            // FragmentVideoLandActivity host, and only the other branch calls notifyFinish.
            if (!isPortrait() && context is FragmentVideoLandActivity) {
                //横屏且宿主为 FragmentVideoLandActivity 时使用横屏弹窗
                resultDialog = ExamResultLandDialog(requireContext(),
                        StyleIds.reportLandShareDialogTheme,
                        recordId,
                        teachUnitId,
                        true,
                        quizzName,
                        quizzId,
                        isOnlive,
                        "QUESTION_EXAM_QUIZZES"
                )
            } else {
                resultDialog = ExamResultDialog(
                        requireContext(),
                        StyleIds.reportShareDialogTheme,
                        recordId,
                        teachUnitId,
                        true,
                        quizzName,
                        quizzId,
                        isOnlive,
                        "QUESTION_EXAM_QUIZZES"
                )
                CallbackRegistry.getInstance().notifyFinish()
            }

        }
        // The dialog is not shown once the host activity is finishing or destroyed, even if it was
        // just built.
        if ((context as Activity).isFinishing || (context as Activity).isDestroyed) {
            return
        }
        // Shows the dialog only when it isn't already visible, so repeated taps don't call show
        // twice.
        if (resultDialog != null && !resultDialog!!.isShowing) {
            resultDialog?.show()
        }
    }

    /**
     * Runs on the main thread, and any non-null event reloads the paper list through the
     * ViewModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnReadMessageEvent(event: UnreadMessageEvent?) {
        if (event == null) {
            return
        }
        viewModel.loadQuizPapers(teachUnitId.toString(), quizzId)
    }

    /**
     * Sends the reward check for this user, paper and teaching unit, and passes null to execute.
     */
    private fun requestCourseReward(paperCode: String) {

        val url = "mobile_um/score_system/getUserHadCourseReward"

        Http.newJsonBuilder()
                .url(url)
                .addIntParam("userId", UserPrefs.getUserId(context))
                .addParam("paperId", paperCode)
                .addIntParam("teachUnitId", teachUnitId)
                .build()
                .execute(null)
    }
}
