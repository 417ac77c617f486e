/*
 * Shows the mistake or favorite subjects for one question type, loaded through a presenter and
 * drawn by a list adapter, with an empty view and a no-network view as the other two states.
 * Loading waits until the fragment is both resumed and marked visible to the user. It then asks
 * for all-term subjects when an ordDetailId argument is set and for current-term subjects
 * otherwise. The presenter answers through showClassifyList, showEmptyView or showError, and each
 * of these dismisses the loading dialog. Item clicks open a practice dialog or a detail screen and
 * log an analytics action whose page name depends on whether ordDetailId is set.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.course.databinding.FragmentMistackncollectionBinding
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity
import app.dialog.AnimatedLoadingDialog
import app.course.mistake.MistakeCourseItemNotifier
import app.course.mistake.MistakeCourseItemObserver

class MistakeFragment : BaseFragment(), MistakeCollectionView, MistakeCourseItemObserver {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentMistackncollectionBinding

    /**
     * Created in onCreateView with this fragment as its view, so safe calls made before then do
     * nothing.
     */
    private var presenter: MistakeCollectionPresenter? = null
    /**
     * Created in onViewCreated only when a context exists; initView attaches whatever value this
     * holds, even null.
     */
    private var adapter: MistakeTitleContentAdapter? = null

    /**
     * Read from the "type" argument, or empty when it is absent. It is compared with the two
     * HomeMistakeNCollectionActivity types to choose question kind 1 or 2 and the analytics
     * events.
     */
    private lateinit var type: String
    /**
     * A nonzero value hides the title bar, selects loadAllTermSubjects and overrides the team id
     * taken from clicked items; getInt yields 0 when the argument is missing.
     */
    private var ordDetailId: Int = 0

    private var userVisible = false
    /**
     * Set in onResume and cleared only in onDestroyView, not in onPause.
     */
    private var resumed = false

    private var loadingDialog: AnimatedLoadingDialog? = null

    fun isReady(): Boolean = resumed && userVisible

    /** 可见且已恢复时，若列表和空态都未显示则加载数据 */
    private fun lazyLoad() {
        // Because resumed is checked first, binding is only read after onResume, so an early
        // setUserVisibleHint call never reaches the view.
        if (userVisible && resumed) {
            // A visible empty view counts as loaded, so an empty result is not fetched again on
            // every resume. The error view does not count, so after showError the next resume or
            // visibility change retries. Example: 0 items with the no-data view GONE leads to a
            // load.
            val hasData = (adapter?.itemCount ?: 0) > 0 || binding.mistakeNoData.visibility == View.VISIBLE
            if (!hasData) {
                // Hides the empty and error views and shows the recycler; showClassifyList relies
                // on this because it never changes visibility itself.
                showContentView()
                loadData()
            }
        }
    }

    fun loadData() {
        // Proceeds only after initView has created the dialog, so calls made before onViewCreated
        // are ignored.
        loadingDialog?.let {
            loadingDialog?.show()
            if (ordDetailId != 0) {
                presenter?.loadAllTermSubjects(type, ordDetailId)
            } else {
                presenter?.loadCurrentTermSubjects(type)
            }
        }
    }

    private fun parseArguments() {
        type = arguments?.getString("type") ?: ""
        ordDetailId = arguments?.getInt("ordDetailId") ?: 0
    }

    private fun initView() {
        loadingDialog = AnimatedLoadingDialog(context)
        // Refreshing the no-network view reloads through reloadData.
        binding.mistakeNoNetwork.setOnRefreshListener { reloadData() }

        binding.mistakeRecycler.layoutManager = LinearLayoutManager(context)
        binding.mistakeRecycler.adapter = adapter

        if (ordDetailId != 0) {
            binding.titleBar.visibility = View.GONE
        } else {
            binding.titleBar.visibility = View.VISIBLE
        }

        binding.allTxt.setOnClickListener { openAllMistakes() }
    }

    /**
     * Same request choice as loadData, but it runs without requiring the dialog to exist.
     */
    private fun reloadData() {
        showContentView()
        loadingDialog?.show()
        if (ordDetailId != 0) {
            presenter?.loadAllTermSubjects(type, ordDetailId)
        } else {
            presenter?.loadCurrentTermSubjects(type)
        }
    }

    private fun openAllMistakes() {
        // Only the type is passed on, not ordDetailId.
        val intent = Intent(context, AllMistakeNCollectionActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)

        // ================= 打点 =================
        val contextTmp = context
        // Types other than the two known ones log nothing.
        if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) {
            AnalyticsSender.logAction(
                contextTmp,
                "click_mistakes_allsubject",
                "mistakes_favorite_page",
            )
        } else if (type == HomeMistakeNCollectionActivity.getFavoriteQuestionType()) {
            AnalyticsSender.logAction(
                contextTmp,
                "click_favorite_allsubject",
                "mistakes_favorite_page",
            )
        }
        // ============================================
    }

    /** 设置是否可见，并通知订阅状态 */
    private fun dispatchVisibility(visible: Boolean) {
        // Registers only when the framework visibility hint and the requested state are both true;
        // onPause passes false, so it always unregisters.
        if (userVisibleHint && visible) {
            MistakeCourseItemNotifier.addObserver(this)
        } else {
            MistakeCourseItemNotifier.removeObserver(this)
        }
    }

    /* ================= 生命周期 ================= */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter needs type from the arguments, and initView needs the adapter
        // to attach it to the recycler.
        parseArguments()
        context?.let {
            adapter = MistakeTitleContentAdapter(it, type)
        }
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentMistackncollectionBinding.inflate(
                inflater,
                container,
                false,
            )
        presenter = MistakeCollectionPresenterImpl(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // resumed becomes true only after registering, and lazyLoad needs it set before it will
        // load.
        dispatchVisibility(true)
        resumed = true
        lazyLoad()
    }

    override fun onPause() {
        super.onPause()
        dispatchVisibility(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps lazyLoad from loading until the next onResume.
        resumed = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        lazyLoad()
        // Registers whenever it becomes visible, even if the fragment is not resumed, unlike
        // dispatchVisibility.
        if (isVisibleToUser) {
            MistakeCourseItemNotifier.addObserver(this)
        } else {
            MistakeCourseItemNotifier.removeObserver(this)
        }
    }

    /* ================= 状态 UI ================= */

    override fun hideLoading7() = showContentView()

    /**
     * The presenter can ask this before delivering results; it is true only while the fragment is
     * added.
     */
    override fun isActive(): Boolean = isAdded

    /**
     * The message is ignored; every error shows the same no-network view.
     */
    override fun onError(errorMessage: String?) = showError()

    fun showContentView() {
        // Callbacks that arrive after the fragment is detached change nothing.
        if (context == null) return

        loadingDialog?.let { if (it.isShowing) loadingDialog?.dismiss() }

        binding.mistakeNoData.visibility = View.GONE
        binding.mistakeNoNetwork.visibility = View.GONE
        binding.mistakeRecycler.visibility = View.VISIBLE
    }

    /* ================= MVP Callback ================= */

    fun getViewContext(): Context? = context

    override fun showClassifyList(data: List<MistakeCourseUIInterface>) {
        if (context == null) return

        loadingDialog?.let { if (it.isShowing) loadingDialog?.dismiss() }

        adapter?.setData(data)
        // The whole list is redrawn for each result.
        adapter?.notifyDataSetChanged()
    }

    override fun showTeamList(data: List<MistakeClassifyByTeam>) {
    }

    override fun showEmptyView() {
        if (context == null) return

        loadingDialog?.let { if (it.isShowing) loadingDialog?.dismiss() }

        // The empty view, the no-network view and the recycler are mutually exclusive; each state
        // method shows exactly one of them.
        binding.mistakeNoData.visibility = View.VISIBLE
        binding.mistakeNoNetwork.visibility = View.GONE
        binding.mistakeRecycler.visibility = View.GONE
    }

    override fun showError() {
        if (context == null) return

        loadingDialog?.let { if (it.isShowing) loadingDialog?.dismiss() }

        binding.mistakeNoData.visibility = View.GONE
        binding.mistakeNoNetwork.visibility = View.VISIBLE
        binding.mistakeRecycler.visibility = View.GONE
    }

    /* ================= 点击 ================= */

    override fun onOuterItem(
        itemView: View,
        innerData: CurrentTermItemEntity,
        outerData: MistakeCourseUIInterface,
    ) {
        if (context == null) return

        if (context != null) {
            // With ordDetailId 0 and a team item whose ordDetailId is 12, teamId is 12. A non-team
            // item, or a null id, gives 0. A nonzero ordDetailId always wins.
            val teamId =
                if (ordDetailId != 0) ordDetailId else (outerData as? MistakeClassifyByTeam)?.ordDetailId
                    ?: 0

            // The last argument is 1 for the wrong-question type and 2 for anything else,
            // including an empty type.
            MistakeExerciseDialog(
                context!!,
                innerData.subjectId,
                type,
                teamId,
                if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) 1 else 2,
            ).show()

            // ================= 打点：练一练 =================
            if (ordDetailId != 0) {
                // With ordDetailId set, the page name is "mistakes_allsubject_page" or
                // "favorite_allsubject_page"; otherwise both types use "mistakes_favorite_page".
                if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) {
                    AnalyticsSender.logActionWithCode(
                        context,
                        "click_mistakes_practice",
                        "mistakes_allsubject_page",
                        innerData.subjectId,
                    )
                } else if (type == HomeMistakeNCollectionActivity.getFavoriteQuestionType()) {
                    AnalyticsSender.logActionWithCode(
                        context,
                        "click_favorite_practice",
                        "favorite_allsubject_page",
                        innerData.subjectId,
                    )
                }
            } else {
                if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) {
                    AnalyticsSender.logActionWithCode(
                        context,
                        "click_mistakes_practice",
                        "mistakes_favorite_page",
                        innerData.subjectId,
                    )
                } else if (type == HomeMistakeNCollectionActivity.getFavoriteQuestionType()) {
                    AnalyticsSender.logActionWithCode(
                        context,
                        "click_favorite_practice",
                        "mistakes_favorite_page",
                        innerData.subjectId,
                    )
                }
            }
            // =======================================================
        }
    }

    override fun onInnerItem(
        itemView: View,
        innerData: CurrentTermItemEntity,
        outerData: MistakeCourseUIInterface,
    ) {
        if (context == null) return

        if (context != null) {
            // Uses ordDetailId when it is set, else the team's ordDetailId, falling back to 0 when
            // that is null.
            val ordId = if (ordDetailId != 0) ordDetailId else (outerData as MistakeClassifyByTeam).ordDetailId ?: 0
            // This local shadows the fragment's context property with a non-null value for the
            // calls below.
            val context = context!!
            // The detail screen receives the team id, the subject and the question kind, which is
            // 1 for the wrong-question type and 2 otherwise.
            startActivity(
                QuestionCollectorDetailActivity.createIntent(
                    context,
                    ordId,
                    innerData.subjectId,
                    if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) 1 else 2,
                ),
            )

            // ================= 打点：解析 =================
            if (ordDetailId != 0) {
                // Same page-name rule as the practice click, with the analysis event names.
                if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) {
                    AnalyticsSender.logActionWithCode(
                        context,
                        "click_mistakes_analysis",
                        "mistakes_allsubject_page",
                        innerData.subjectId,
                    )
                } else if (type == HomeMistakeNCollectionActivity.getFavoriteQuestionType()) {
                    AnalyticsSender.logActionWithCode(
                        context,
                        "click_favorite_analysis",
                        "favorite_allsubject_page",
                        innerData.subjectId,
                    )
                }
            } else {
                if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) {
                    AnalyticsSender.logActionWithCode(
                        context,
                        "click_mistakes_analysis",
                        "mistakes_favorite_page",
                        innerData.subjectId,
                    )
                } else if (type == HomeMistakeNCollectionActivity.getFavoriteQuestionType()) {
                    AnalyticsSender.logActionWithCode(
                        context,
                        "click_favorite_analysis",
                        "mistakes_favorite_page",
                        innerData.subjectId,
                    )
                }
            }
            // =======================================================
        }
    }
}
