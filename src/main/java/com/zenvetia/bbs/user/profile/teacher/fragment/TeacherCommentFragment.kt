/*
 * Shows one teacher's comments as a paged list with a header of filter labels and a preload
 * footer, and a presenter reports results back through the view callbacks. onViewCreated reads the
 * teacher email, creates the presenter and builds the adapter. Picking a label clears the list and
 * reloads it for that filter. Scrolling near the end or tapping the footer asks for more, and each
 * result is appended to the shared comments list and handed to the adapter again. The isLoading
 * flag stops repeat preload requests until the presenter reports a footer state.
 */
package com.zenvetia.bbs.user.profile.teacher.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvetia.bbs.DrawableRes2
import com.zenvetia.bbs.StringRes2
import com.zenvetia.bbs.databinding.FragmentTeacherCommentBinding
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentCountEntity
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentEntity
import com.zenvetia.bbs.user.profile.teacher.TeacherCommentAdapter
import com.zenvetia.bbs.user.profile.teacher.TeacherCommentHeaderView
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.ui.customView.preload.PreloadFooterView
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.ToastUtils2
import bbs.presenter.TeacherCommentLoader
import bbs.presenter.TeacherCommentPresenter
import bbs.presenter.TeacherCommentView
import com.zenvetia.bbs.user.profile.teacher.TeacherCommentAdapter.CommentClickListener
import com.zenvetia.bbs.user.profile.teacher.TeacherCommentHeaderView.LabelSelectListener
import app.router.ZenvetiaRouter

class TeacherCommentFragment : BaseLazyLoadFragment(), TeacherCommentView,
    LabelSelectListener, CommentClickListener {
    private lateinit var binding: FragmentTeacherCommentBinding
    private lateinit var headerView: TeacherCommentHeaderView
    private lateinit var footerView: PreloadFooterView

    private lateinit var adapter: TeacherCommentAdapter
    private var presenter: TeacherCommentLoader? = null

    /**
     * Sent with every list request so that later pages match the selected label; onLabelSelected
     * logs a distinct analytics action for each of the values 0 to 3.
     */
    private var filterType = 0
    /**
     * Set to true when a scroll preload fires, and set back to false only by showFooterEnd or
     * showFooterLoading, so the scroll listener sends no more requests until the presenter
     * answers.
     */
    private var isLoading = false
    private var footerClickListener: View.OnClickListener? = null

    /**
     * Accumulated list owned by this fragment; the adapter is given it, showCommentList appends
     * pages to it, and a label change empties it.
     */
    private val comments: MutableList<TeacherCommentEntity> = ArrayList()

    private var teacherEmail: String = ""

    private fun addPreLoadListener() {
        // Request the next page once the list is within a few items of its end
        binding.recyclerView.addScrollListener { _, firstVisibleItem, visibleItemCount, totalItemCount, _ ->
            if (!isLoading && visibleItemCount != totalItemCount
                && totalItemCount - firstVisibleItem - visibleItemCount < 5
            ) {
                isLoading = true
                presenter?.loadCommentList(teacherEmail, filterType)
            }
        }
    }

    private fun initPresenter() {
        presenter = TeacherCommentPresenter(this)
    }

    private fun initViews() {
        // refreshableView is the RecyclerView that holds the items, so the layout manager and
        // adapter are set on it.
        binding.recyclerView.refreshableView.layoutManager = LinearLayoutManager(context)

        adapter = TeacherCommentAdapter(context, comments, this)
        headerView = TeacherCommentHeaderView(requireContext())
        headerView.setOnLabelListener(this)
        footerView = PreloadFooterView(context)
        adapter.addHeader(headerView)
        adapter.addFooter(footerView)
        binding.recyclerView.refreshableView.adapter = adapter
        // Relies on initPresenter having run first; with a null presenter the count request would
        // be silently skipped.
        presenter?.loadCommentCount(teacherEmail)
    }

    private fun onFooterClicked(v: View) {
        presenter?.loadCommentList(teacherEmail, filterType)
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun onLabelSelected(type: Int) {
        filterType = type
        comments.clear()
        // Passing the emptied list clears the display right away, before the new filter's results
        // arrive.
        adapter.setEntities(comments)
        // reset runs before the new request, so that request is the first made after it.
        presenter?.reset()
        presenter?.loadCommentList(teacherEmail, filterType)
        when (type) {
            0 -> AnalyticsSender.logAction(context, "click_all_evaluate_teacherpage", "teacher_page")
            1 -> AnalyticsSender.logAction(context, "click_goodevaluate_teacherpage", "teacher_page")
            2 -> AnalyticsSender.logAction(context, "click_secondaryevaluate_teacherpage", "teacher_page")
            3 -> AnalyticsSender.logAction(context, "click_badevaluate_teacherpage", "teacher_page")
        }
    }

    override fun showCommentCount(commentCount: TeacherCommentCountEntity?) {
        if (!isViewAlive()) return
        headerView.setLabelCount(commentCount)
    }

    override fun showEmptyView() {
        if (!isViewAlive()) return
        binding.failedView.visibility = View.VISIBLE
        binding.failedView.setButtonVisible(false)
        binding.failedView.setNoNetworkPicture(DrawableRes2.teacher_tab_empty_pic)
        binding.failedView.setNoNetworkTips(getString(StringRes2.teaching_tab_comment_empty_tips))
    }

    override fun onCommentClick(entity: TeacherCommentEntity?) {
        // A null entity or a null user id falls back to 0.
        ZenvetiaRouter.openOtherUserBbs(entity?.zenvetiaUserId ?: 0)
    }

    override fun showCommentList(comments: List<TeacherCommentEntity>) {
        if (!isViewAlive()) return
        binding.failedView.visibility = View.GONE
        // Appends rather than replaces, because each callback delivers one more page of the
        // current filter.
        this.comments.addAll(comments ?: ArrayList())
        adapter.setEntities(this.comments)
    }

    override fun showError(errorMessage: String) {
        ToastUtils2.showShortToast(context, errorMessage)
    }

    override fun onError(errorMessage: String?) = showError(errorMessage ?: "")

    /**
     * Lets the presenter ask whether the page is still active.
     */
    override fun isActive(): Boolean = isPageActive

    // presenter results may come after the view is destroyed
    private fun isViewAlive(): Boolean = isPageActive && view != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeacherCommentBinding.inflate(inflater, container, false)
        // The tag comes from the same argument key that newInstance writes.
        binding.root.tag = arguments?.getString("position_tag")
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, and that value is passed to every presenter
        // request.
        teacherEmail = arguments?.getString("teacher_email", "") ?: ""
        initPresenter()
        initViews()
        addPreLoadListener()
    }

    override fun showFooterClick() {
        // The listener is created on the first call and reused afterwards, so repeated calls set
        // the same instance on the footer.
        if (footerClickListener == null) {
            footerClickListener = View.OnClickListener { v ->
                onFooterClicked(
                    v
                )
            }
        }
        footerView.visibility = View.VISIBLE
        footerView.setClick(footerClickListener)
    }

    override fun showFooterEnd() {
        footerView.visibility = View.VISIBLE
        footerView.setEnd("没有更多数据了")
        // Clearing the flag once the end is reached lets the scroll listener fire again.
        isLoading = false
    }

    override fun showFooterLoading() {
        footerView.visibility = View.VISIBLE
        footerView.showLoading()
        isLoading = false
    }

    /**
     * The retry button reloads with the current email and filter, so a retry stays on the selected
     * label.
     */
    override fun showRetry() {
        if (!isViewAlive()) return
        binding.failedView.visibility = View.VISIBLE
        binding.failedView.setButtonVisible(true)
        binding.failedView.setOnRefreshListener {
            presenter?.loadCommentList(teacherEmail, filterType)
        }
        binding.failedView.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic)
        binding.failedView.setNoNetworkTips(getString(StringRes2.teacher_tab_failed_tips))
    }

    companion object {
        /**
         * The two argument keys written here must match the ones that onCreateView and
         * onViewCreated read back.
         */
        fun newInstance(
            positionTag: String,
            teacherEmail: String
        ): TeacherCommentFragment {
            val fragment = TeacherCommentFragment()
            val bundle = Bundle()
            bundle.putString("position_tag", positionTag)
            bundle.putString("teacher_email", teacherEmail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
