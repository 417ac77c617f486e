/*
 * Shows the user's address-book contacts that have an account, loaded once from the community
 * service in onCreate, with a follow button per row. A tap on a row's button goes through
 * onFollowAction to FollowPresenter, which adds or cancels the follow; its answers come back
 * through the AppCallback methods, which update the tapped friend and redraw the list.
 */
package com.zenvetia.app.ui.contacts

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.callback.JSONArrayCallback
import app.user.AppCallback
import com.zenvetia.app.R
import com.zenvetia.app.ui.setting.FollowListAdapter
import com.zenvetia.app.ui.setting.FollowPresenter
import com.zenvetia.core.greendao.entity.MyfriendEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import org.json.JSONArray

/**
 * The user's phone contacts that have an account (after the address book upload), each with a
 * follow button; relation 0 follows, any other unfollows.
 */
class ContactsListActivity : BaseActivity(), FollowListAdapter.FollowActionListener, AppCallback {
    private lateinit var adapter: ContactsAdapter
    private lateinit var presenter: FollowPresenter
    /**
     * The friend whose follow button was last tapped; the presenter's answers are applied to it,
     * so a second tap before an answer arrives redirects the first answer to the second friend.
     */
    private var selected: MyfriendEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_contacts_list)
        super.onCreate(savedInstanceState)
        adapter = ContactsAdapter(this)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        presenter = FollowPresenter(this)
        presenter.setActionListener(this)
        Http.newJsonBuilder().url(NetEnv.getCommunity() + "user/getAddressBookFriends")
                .putIntParam("userId", UserPrefs.getIntUserId(this))
                .build().execute(object : JSONArrayCallback() {
                    override fun onResponse(response: JSONArray?, id: Int) {
                        // A null response is treated as an empty array, so the list shows no rows
                        // instead of failing.
                        adapter.setItems(MyfriendEntity.parseJSONArray(response ?: JSONArray()))
                        adapter.notifyDataSetChanged()
                    }
                })
    }

    override fun onFollowAction(n: Int) {
        // A position with no item is ignored and leaves selected unchanged.
        val friend = adapter.getItem(n) ?: return
        selected = friend
        // relation 0 adds a follow; any other value, whatever it stands for, cancels it.
        if (friend.relation == 0) presenter.addFollow(friend.userId) else presenter.cancelFollow(friend.userId)
    }

    override fun onResult(code: Int) {
        // The code the presenter answers becomes the friend's new relation, which also decides
        // what the next tap does.
        selected?.relation = code
        adapter.notifyDataSetChanged()
    }

    override fun onDone() {
        // Resets the friend to relation 0, so its next tap adds a follow again.
        selected?.relation = 0
        adapter.notifyDataSetChanged()
    }

    override fun onMessage(msg: String?) {
        ToastUtils.showToast(this, msg)
    }
}
