/*
 * Shows a paged list of sign-in records for one group, with a button that opens the group sign-in
 * screen. The group id comes from the launching intent, and the activity passes it to a
 * SignInListPresenter. The presenter calls back through the SignInListView methods to fill or
 * extend the adapter, or to switch between the list and a no-network layout. Scrolling near the
 * end of the list asks the presenter for the next page. The loadingMore flag stops repeated
 * requests until it is cleared.
 */
package com.zenvetia.message.ui.chat.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.message.databinding.ActivitySigninListBinding
import com.zenvetia.message.entity.SignInListWrappter
import app.dialog.AnimatedLoadingDialog
import presenter.SignInListPresenter
import presenter.SignInListPresenterImpl
import presenter.SignInListView
import app.res2.ColorRes2
import app.res2.DrawableRes2
import app.res2.StringRes2

/**
 * 签到列表
 */
class SignInListActivity : BaseActivity(), SignInListView {

    /**
     * Read from the "groupId" extra and 0 when the extra is absent. Other classes can read it, but
     * only this activity sets it.
     */
    var groupId = 0
        private set
    private var loadingDialog: AnimatedLoadingDialog? = null

    /**
     * Set when a next-page request is sent so that further scroll events do not send it again.
     * showNoNetwork clears it.
     */
    private var loadingMore = false
    lateinit var mAdapter: SigninRecordAdapter
    private lateinit var binding: ActivitySigninListBinding
    lateinit var signInListPresenter: SignInListPresenter
    override val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySigninListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Order matters here. The group id must be read before the first load. initViews creates
        // the presenter that the scroll listener and loadSignInList call.
        loadGroupId()
        initViews()
        initRecyclerView()
        loadSignInList()
    }

    private fun loadGroupId() {
        groupId = intent.getIntExtra("groupId", 0)
    }

    private fun loadSignInList() {
        signInListPresenter.loadSignInList(groupId)
    }

    private fun initRecyclerView() {
        mAdapter = SigninRecordAdapter(this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.signinList.adapter = mAdapter
        binding.signinList.layoutManager = layoutManager
        binding.signinList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (loadingMore) {
                    return
                }
                // load the next page when scrolling down near the end of the list
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 5) {
                    // Only downward scrolling loads more, so scrolling back up near the end does
                    // not send a request.
                    if (dy > 0) {
                        loadingMore = true
                        signInListPresenter.loadMoreSignInList(groupId)
                    }
                }
            }
        })
    }

    private fun initViews() {
        loadingDialog = AnimatedLoadingDialog(this)
        signInListPresenter = SignInListPresenterImpl(this)
        // Pulling to refresh on the no-network layout shows the list again and reloads the first
        // page, not the next one.
        binding.notifyNoNetworkLayout.setOnRefreshListener(::refreshData)
        setActionBarTitle(getString(StringRes2.group_signin_list_title))

        binding.groupSigninBtn.groupDetailSigninImg.setImageResource(DrawableRes2.group_detail_signin_red_btn)
        binding.groupSigninBtn.groupDetailSigninText
            .setTextColor(ColorUtils.getColor(this, ColorRes2.color_value_ce0000))
        binding.groupSigninBtn.groupDetailSigninView
            .setOnClickListener(::onSignButtonClick)
    }

    private fun refreshData() {
        showContent()
        signInListPresenter.loadSignInList(groupId)
    }

    private fun onSignButtonClick(view: View) {
        // A groupId of 0 means the intent carried no id, so the click is ignored and nothing is
        // logged.
        if (groupId > 0) {
            startActivity(GroupSigninActivity.createIntent(this, groupId))
            UserActionLogger.logActionWithCode(
                this,
                "click_sign_button",
                "groupsignlistpage",
                groupId
            )
        }
    }

    private fun showContent() {
        binding.notifyNoNetworkLayout.visibility = View.GONE
        binding.signinList.visibility = View.VISIBLE
    }

    /**
     * loadingMore is cleared even when flag is false, so a later scroll can request the page
     * again.
     */
    override fun showNoNetwork(flag: Boolean) {
        if (flag) {
            binding.notifyNoNetworkLayout.visibility = View.VISIBLE
            binding.signinList.visibility = View.GONE
        }
        loadingMore = false
    }

    override fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    override fun hideContent() {
        binding.notifyNoNetworkLayout.visibility = View.GONE
        binding.signinList.visibility = View.GONE
    }

    /**
     * Replaces the adapter's records and statistics with a first page.
     */
    override fun showSignInData(signInListWrappter: SignInListWrappter) {
        mAdapter.setData(signInListWrappter)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Adds a following page after the records already shown.
     */
    override fun appendSignInData(signInListWrappter: SignInListWrappter) {
        mAdapter.appendData(signInListWrappter)
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The "groupId" key matches the one loadGroupId reads back.
         */
        fun createIntent(context: Context, userId: Int, groupId: Int): Intent {
            return Intent(context, SignInListActivity::class.java).apply {
                var logValue = "userId = $userId "
                logValue = "groupId = $groupId "
                putExtra("groupId", groupId)
                putExtra("userId", userId)
            }
        }
    }
}
