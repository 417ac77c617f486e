/*
 * Shows a paged list of questions for one teacher and opens a question's detail screen when a row
 * is tapped. The teacher's email and a position tag come from the fragment arguments. A presenter
 * is built with this fragment as its view and loads the first page at once. Scrolling near the end
 * asks the same presenter for more, and the presenter reports back through the view callbacks.
 * Those callbacks switch between the list, an empty or retry panel, and the footer states.
 */
package com.zenvetia.bbs.user.profile.teacher.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bbs.presenter.TeacherQaLoader
import bbs.presenter.TeacherQaPresenter
import bbs.presenter.TeacherQaView
import app.router.OrderRouter
import com.zenvetia.bbs.DrawableRes2
import com.zenvetia.bbs.StringRes2
import com.zenvetia.bbs.databinding.FragmentTeacherQaBinding
import com.zenvetia.bbs.user.profile.teacher.TeacherQaAdapter
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.ui.customView.preload.PreloadFooterView
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs

class TeacherQaFragment : BaseLazyLoadFragment(), TeacherQaView, TeacherQaAdapter.OnQuestionClickListener {

    companion object

    private lateinit var binding: FragmentTeacherQaBinding

    private lateinit var footerView: PreloadFooterView

    private lateinit var adapter: TeacherQaAdapter

    private var presenter: TeacherQaLoader? = null

    /**
     * True while a preload request started by scrolling is pending, so further scroll events don't
     * send the same request again; showFooterLoading and showFooterEnd reset it.
     */
    private var loadingMore = false

    private var footerClickListener: View.OnClickListener? = null

    /**
     * The adapter is given this list, and each result page is added to it through the adapter.
     */
    private var questions: MutableList<QuestionEntity> = ArrayList()

    private var teacherEmail: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeacherQaBinding.inflate(inflater, container, false).apply {
            // The view is tagged with the "position_tag" argument, which stays null when there are
            // no arguments.
            root.tag = arguments?.getString("position_tag")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty email when the argument is absent.
        teacherEmail = arguments?.getString("teacher_email", "") ?: ""
        // The adapter and footer are built before the presenter starts loading, because the
        // presenter's callbacks use them.
        initRecyclerView()
        initPresenter()
        addPreLoadListener()
    }

    private fun initRecyclerView() {
        binding.recyclerView.refreshableView.layoutManager = LinearLayoutManager(context)
        footerView = PreloadFooterView(context)
        adapter = TeacherQaAdapter(context, questions, this)
        adapter.addFooter(footerView)
        binding.recyclerView.refreshableView.adapter = adapter
    }

    private fun initPresenter() {
        presenter = TeacherQaPresenter(this).apply {
            loadQaList(teacherEmail)
        }
    }

    private fun addPreLoadListener() {
        // Load the next page once fewer than 5 items remain below the visible ones
        binding.recyclerView.addScrollListener { _, firstVisibleItem, visibleItemCount, totalItemCount, _ ->
            if (!loadingMore) {
                // When every item fits on screen, visible equals total and scrolling never
                // preloads.
                if (visibleItemCount != totalItemCount) {
                    // Example: 20 items, first visible 12, 5 visible gives 20 − 12 − 5 = 3, which
                    // is under 5, so the next page loads.
                    if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
                        loadingMore = true
                        presenter?.loadQaList(teacherEmail)
                    }
                }
            }
        }

    }

    override fun onSuccess(list: List<QuestionEntity>) {
        // Results that arrive after the fragment is no longer active are dropped so the views are
        // not touched.
        if (!isActive()) {
            return
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.failedView.visibility = View.GONE
        // Rows are appended, so each page adds to the earlier pages.
        adapter.appendQuestions(list)
    }

    override fun onQuestionClick(entity: QuestionEntity?) {
        // Opens the detail screen only when both the context and the tapped entity are non-null.
        context?.let {
            entity?.let { entity ->
                OrderRouter.toQuestionDetail(it, entity)
            }
        }
    }

    override fun showError(errorMessage: String) {
        ToastUtils2.showShortToast(context, errorMessage)
    }

    override fun showEmptyView() {
        if (!isActive()) {
            return
        }
        binding.recyclerView.visibility = View.GONE
        binding.failedView.visibility = View.VISIBLE
        // The retry button stays hidden for an empty list.
        binding.failedView.setButtonVisible(false)
        binding.failedView.setNoNetworkPicture(DrawableRes2.teacher_tab_empty_pic)
        binding.failedView.setNoNetworkTips(getString(StringRes2.teaching_tab_empty_tips))
    }

    override fun showRetry() {
        if (!isActive()) {
            return
        }
        binding.recyclerView.visibility = View.GONE
        binding.failedView.visibility = View.VISIBLE
        binding.failedView.setButtonVisible(true)
        // Retry asks for the same teacher's list again.
        binding.failedView.setOnRefreshListener {
            presenter?.loadQaList(teacherEmail)
        }
        binding.failedView.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic)
        binding.failedView.setNoNetworkTips(getString(StringRes2.teacher_tab_failed_tips))
    }

    override fun showFooterLoading() {
        footerView.visibility = View.VISIBLE
        footerView.showLoading()
        // Clearing the flag lets the next scroll near the end request another page.
        loadingMore = false
    }

    override fun showFooterEnd() {
        footerView.visibility = View.VISIBLE
        // The footer shows a fixed end-of-data text, and the flag is cleared as in
        // showFooterLoading.
        footerView.setEnd("没有更多数据了")
        loadingMore = false
    }

    override fun showFooterClick() {
        // The listener is created on first use and reused by later calls.
        if (footerClickListener == null) {
            footerClickListener = View.OnClickListener {
                presenter?.loadQaList(teacherEmail)
            }
        }
        footerView.visibility = View.VISIBLE
        footerView.setClick(footerClickListener)
    }


    override fun lazyLoad() {
        super.lazyLoad()
    }

    override val userId: String
        get() = UserPrefs.getCurrentUserId(context)
}
