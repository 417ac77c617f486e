/*
 * Lets the user pick one picture from a horizontal list and send it as a group sign-in, then opens
 * the group chat carrying a sign-in card. On creation it reads the group id from the intent,
 * builds the presenter and loads the picture list. Results come back through the SignInView
 * callbacks, which switch between the content layout and the no-network layout. The mute states of
 * the group and of the current user are fetched asynchronously into two flags. The send button
 * checks those flags and the group's stored status before asking the presenter to sign in.
 */
package com.zenvetia.message.ui.chat.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.res2.ColorRes2
import app.res2.IdRes2
import app.res2.StringRes2
import app.router.ConsultType
import com.zenvetia.core.greendao.imentity.GroupEntity
import com.zenvetia.core.greendao.imentity.GroupMemberEntity
import com.zenvetia.core.greendao.imentity.GroupSignInCardEntity
import com.zenvetia.core.greendao.imentity.SessionEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.message.databinding.ActivityGroupSigninBinding
import com.zenvetia.message.im.common.IMDBHelper
import com.zenvetia.message.im.manager.SimpleImManager
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv
import com.zenvetia.message.utils.RecycleViewLineDivider
import groupsignview.SignInView
import groupsign.GroupSignPresenter

class GroupSigninActivity : BaseActivity(), SignInView {

    /**
     * Stays 0 when the intent has no "groupId" extra, and the send button ignores clicks unless
     * this is above 0.
     */
    private var groupId = 0
    /**
     * Both flags start false and change only when the asynchronous mute callbacks arrive, so a
     * send made before they answer is not blocked by muting.
     */
    private var groupForbidden = false
    private var meForbidden = false
    private lateinit var binding: ActivityGroupSigninBinding

    private lateinit var groupSigninPresenter: GroupSignPresenter
    private var adapter: GroupSigninAdapter? = null

    companion object Launcher {
        /**
         * The "groupId" key must match the one onCreate reads with getIntExtra.
         */
        fun createIntent(mContext: Context, groupId: Int): Intent {
            return Intent(mContext, GroupSigninActivity::class.java).apply {
                putExtra("groupId", groupId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityGroupSigninBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        groupId = intent.getIntExtra("groupId", 0)

        // Must run after the binding is inflated, because initViews and the methods it calls touch
        // binding views.
        initViews()
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Falls back to a string resource when the stored city name is empty, so the sign-in card
     * always gets a non-empty city.
     */
    private fun getCityName(): String {
        var city = UserPrefs.getCityName(this)
        if (TextUtils.isEmpty(city)) {
            city = UserPrefs.getCityName(this)
        }
        if (TextUtils.isEmpty(city)) {
            city = getString(StringRes2.group_signin_default_city)
        }
        return city
    }

    /**
     * Each callback overwrites only its own flag, a null entity leaves the flag unchanged, and a
     * failed request leaves both flags at their current values.
     */
    private fun requestForbiddenStatus() {
        SimpleImManager.getInstance()
            .requestGroupForbiddenStatus(groupId.toLong(),
                object : SimpleImManager.RequestGroupForbiddenCallback {
                    override fun onGroupForbiddenStatus(entity: GroupEntity?) {
                        //群被禁言
                        if (entity != null) {
                            // Only the value 2 counts as muted, so any other value clears a flag
                            // that an earlier response had set.
                            groupForbidden = entity.isBanned == 2
                        }
                    }

                    override fun onMimeForbiddenStatus(entity: GroupMemberEntity?) {
                        //Me被禁言
                        if (entity != null) {
                            meForbidden = entity.isBaned == 2
                        }
                    }

                    override fun onRequestFailed(errCode: Int, errMsg: String) {
                    }

                })
    }

    private fun initSendButton() {
        val sendBtn = customActionBar.findViewById<TextView>(IdRes2.headerRightText)
        sendBtn.visibility = View.VISIBLE
        sendBtn.setText(StringRes2.group_signin_send)
        sendBtn.setTextSize(16f)
        sendBtn.setTextColor(
            ColorUtils.getColor(this,
                ColorRes2.color_value_ce0000)
        )
        sendBtn.setOnClickListener {
            // Null until the adapter has received a non-empty list, in which case the click does
            // nothing.
            val path = adapter?.getSelectedItem()
            if (groupId > 0 && path != null) {
                // The checks run in a fixed order: the group status from the local database, then
                // the group mute flag, then the user mute flag. The first one that matches shows
                // its toast and stops the send. A group missing from the database skips the three
                // status checks.
                val entity = IMDBHelper.getSingleGroupFromDB(this, groupId.toLong())
                if (entity != null && entity.groupStatus == 2) {
                    showToast(getString(StringRes2.group_signin_fail_group_dismissed))
                    return@setOnClickListener
                }
                if (entity != null && entity.isDismissGroup == 2) {
                    showToast(getString(StringRes2.group_signin_fail_kicked_me))
                    return@setOnClickListener
                }
                if (entity != null && entity.isDismissGroup == 3) {
                    showToast(getString(StringRes2.group_signin_fail_quite_me))
                    return@setOnClickListener
                }
                if (groupForbidden) {
                    showToast(getString(StringRes2.group_signin_fail_group_forbidden))
                    return@setOnClickListener
                }
                if (meForbidden) {
                    showToast(getString(StringRes2.group_signin_fail_me_forbidden))
                    return@setOnClickListener
                }

                UserActionLogger.logActionWithCode(this, "click_publish_button", "groupsignpage", groupId)
                // On success the presenter answers through onSignInSuccess.
                groupSigninPresenter.signIn(groupId, path)
            }
        }
    }

    private fun initRecyclerView() {
        // Horizontal and not reversed, so the pictures scroll sideways in list order.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.signinImages.layoutManager = layoutManager
        val adapter = GroupSigninAdapter(this)
        adapter.setOnPictureClickListener(object : GroupSigninAdapter.OnPictureClickListener {
            // The adapter also calls this for the first item when a list is set, so the preview is
            // filled as soon as data arrives.
            override fun onPictureClick(picUrl: String) {
                binding.signinPreview.setImageURI(picUrl)
            }
        })
        this.adapter = adapter
        binding.signinImages.adapter = adapter
        // Adds a 10 dp gap between pictures, converted to pixels for the current screen density.
        binding.signinImages.addItemDecoration(
            RecycleViewLineDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                DensityUtils.dp2px(this, 10.0f).toInt(),
                ColorUtils.getColor(this,
                    ColorRes2.color_value_t100_000000)
            )
        )
    }

    private fun initViews() {
        setActionBarTitle(getString(StringRes2.group_signin_title))
        groupSigninPresenter = GroupSignPresenter(this)

        initSendButton()
        // Pull-to-refresh on the no-network layout retries the same load that runs on startup.
        binding.noNetworkLayout.setOnRefreshListener {
            groupSigninPresenter.loadPictureList()
        }
        // Must come before loadPictureList, because onDataLoaded reaches the adapter through a
        // null-safe call and would silently drop the data if the adapter were not yet created.
        initRecyclerView()
        groupSigninPresenter.loadPictureList()
        updateTips()
        requestForbiddenStatus()
    }

    override fun showToast(text: String) {
        ToastUtils2.showShortToast(this, text)
    }

    override fun onSignInSuccess(signNum: Int, rank: Int, pictureUrl: String) {
        // Bundles the picture, sign-in count, city and rank into the card that is handed to the
        // chat screen.
        val cardEntity = GroupSignInCardEntity(pictureUrl, signNum, getCityName(), rank)
        val sessionEntity = SessionEntity().apply {
            // Identifies the chat by the group id with the GROUP session type.
            sessionId = groupId.toLong()
            sessionType = ConsultType.GROUP.ordinal
        }
        val intent = Intent(this, GroupChatActivityrv::class.java)
        // The chat screen is given the session, the source flag, the card and a bundle marker
        // under these exact keys.
        intent.putExtra("mSessionEntity", sessionEntity)
        intent.putExtra("mIsFrom", 0)
        intent.putExtra("bundleDataExt", cardEntity)
        intent.putExtra("bundleData", 1)

        startActivity(intent)
    }

    override fun showEmptyView() {
        binding.signinContentLayout.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
    }

    /**
     * Shows the content layout before filling the adapter, so that a retry after showEmptyView
     * brings the list back into view.
     */
    override fun onDataLoaded(dataList: MutableList<String>) {
        showContentView()
        adapter?.setItems(dataList)
        adapter?.notifyDataSetChanged()
    }

    fun showContentView() {
        binding.signinContentLayout.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
    }

    /**
     * The banner appears only if it was not closed earlier on the same calendar day. Closing it
     * stores the current time and hides it with INVISIBLE, which keeps its space in the layout.
     */
    fun updateTips() {
        binding.bulletin.content.setText(getString(StringRes2.group_signin_tips))

        // 当天关闭过提示则不再显示
        if (!DateTimeUtils.isSameDay(UserPrefs.getGroupSigninCloseWarn(this),
                System.currentTimeMillis())
        ) {
            binding.bulletin.popContainer.visibility = View.VISIBLE
        }

        binding.bulletin.closeButton.setOnClickListener {
            binding.bulletin.popContainer.visibility = View.INVISIBLE
            UserPrefs.setGroupSigninCloseWarn(this,
                System.currentTimeMillis())
        }
    }
}
