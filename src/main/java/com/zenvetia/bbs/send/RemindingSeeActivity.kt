/*
 * Lets the user pick one AtUserEntity, either from a list or from a separate search screen, and
 * hands it back to the caller as this activity's result. An AtUserPresenter loads the candidates
 * and answers through SearchResultView. Its callbacks (showResults, showEmptyView or
 * showErrorView) each choose which of the no-network, empty and list layouts is visible. A tap on
 * a list row and a RESULT_OK from RemindingSeeSearchActivity both end in returnResult. That method
 * sets RESULT_OK with the entity under "at" and finishes. Opening search and going back are logged
 * under "select_at_object".
 */
package com.zenvetia.bbs.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.ColorIds
import com.zenvetia.bbs.databinding.ActivityRemindingSeeBinding
import com.zenvetia.core.span.at.AtUserEntity
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger

class RemindingSeeActivity : BaseActivity(), SearchResultView, RemindingSeeAdapter.OnReminderClickListener {
    private var presenter: Presenter? = null
    private lateinit var binding: ActivityRemindingSeeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 11487, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // The binding must exist before initPresenter, because every view callback uses it.
        binding = ActivityRemindingSeeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("提醒谁看")
        initPresenter()
    }

    private fun initPresenter() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11488, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // The activity is the view here, so getData answers through showResults, showEmptyView or
        // showErrorView.
        presenter = AtUserPresenter(applicationContext, this)
        presenter!!.getData()
    }

    override fun showEmptyView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11489, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // In the empty state the normal layout stays visible, with the empty view showing in place
        // of the list, so the search box can still be used.
        binding.layoutNoNet.visibility = View.GONE
        binding.layoutNormal.visibility = View.VISIBLE
        binding.emptyView.visibility = View.VISIBLE
        binding.layoutList.visibility = View.GONE
        // In both the empty and the results state, a tap on the search box ends in openSearch.
        binding.searchView.setOnClickListener { view -> onSearchBoxClick(this@RemindingSeeActivity, view) }
    }

    override fun showResults(list: List<AtUserEntity>) {
        if (PatchProxy.proxy(arrayOf<Any?>(list), this, changeQuickRedirect, false, 11491, arrayOf<Class<*>?>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        binding.layoutNoNet.visibility = View.GONE
        binding.layoutNormal.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.layoutList.visibility = View.VISIBLE
        // Each showResults call sets a new layout manager and a new adapter, replacing the
        // previous list.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Every size goes through toInt, which truncates. For example, if dpToPx gives 1.5 for
        // 0.5dp, the divider is drawn 1px thick.
        val decoration = SimpleItemDecoration.Builder()
                .color(resources.getColor(ColorIds.color_value_e5e5e5))
                .dividerSize(DensityUtils.dpToPx(this, 0.5f).toInt())
                .drawLast(true)
                .marginStart(DensityUtils.dpToPx(this, 12f).toInt())
                .marginEnd(DensityUtils.dpToPx(this, 32f).toInt())
                .build()
        binding.recyclerView.addItemDecoration(decoration)
        val adapter = RemindingSeeAdapter(this, list)
        // The listener is set before the adapter is attached, so row taps reach onItemClick.
        adapter.setListener(this)
        binding.recyclerView.adapter = adapter
        binding.searchView.setOnClickListener { view -> onSearchClick(this@RemindingSeeActivity, view) }
    }

    private fun openSearch() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11492, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Each time the search screen is opened, it is logged as a search-box click.
        UserActionLogger.logAction(applicationContext, "click_searchbox", "select_at_object")
        val i = Intent(this, RemindingSeeSearchActivity::class.java)
        // Request code 100 must match the check in onActivityResult, or the search result is
        // dropped.
        startActivityForResult(i, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(requestCode, resultCode, data), this, changeQuickRedirect, false, 11493, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The entity is null if data is null or has no "at_result" extra. It is still passed
            // on to returnResult.
            val entity = data?.getParcelableExtra<AtUserEntity>("at_result")
            returnResult(entity)
        }
    }

    override fun onItemClick(entity: AtUserEntity) {
        if (PatchProxy.proxy(arrayOf<Any?>(entity), this, changeQuickRedirect, false, 11494, arrayOf<Class<*>?>(AtUserEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        // A row tap returns the chosen user at once, without going through search.
        returnResult(entity)
    }

    private fun returnResult(entity: AtUserEntity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(entity), this, changeQuickRedirect, false, 11495, arrayOf<Class<*>?>(AtUserEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        val intent = Intent()
        // The caller reads the pick under the "at" key. A null entity is returned with RESULT_OK
        // as well.
        intent.putExtra("at", entity)
        setResult(RESULT_OK, intent)
        // finish ends the screen right after the result is set, so the caller receives it.
        finish()
    }

    override fun onBeforeFinish() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11496, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // The same "click_back" action is logged here and in onBackPressed.
        super.onBeforeFinish()
        UserActionLogger.logAction(applicationContext, "click_back", "select_at_object")
    }

    override fun onBackPressed() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11497, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        UserActionLogger.logAction(applicationContext, "click_back", "select_at_object")
        super.onBackPressed()
    }

    override fun showErrorView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11490, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Hiding layoutNormal also hides the search box and list until a retry succeeds.
        binding.layoutNoNet.visibility = View.VISIBLE
        binding.layoutNormal.visibility = View.GONE
        // A refresh calls getData again, and the outcome comes back through the three view
        // callbacks.
        binding.layoutNoNet.setOnRefreshListener { onRetry(this@RemindingSeeActivity) }
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11498, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        // The safe call skips the detach when no presenter was created.
        presenter?.detach()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Used in the empty state; like onSearchClick, it only calls openSearch.
         */
        private fun onSearchBoxClick(activity: RemindingSeeActivity, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(activity, view), null, changeQuickRedirect, true, 11499, arrayOf<Class<*>?>(RemindingSeeActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.openSearch()
        }

        private fun onRetry(activity: RemindingSeeActivity) {
            if (PatchProxy.proxy(arrayOf<Any?>(activity), null, changeQuickRedirect, true, 11500, arrayOf<Class<*>?>(RemindingSeeActivity::class.java), Void.TYPE).isSupported) {
                return
            }
            // Does nothing when the presenter was never created.
            activity.presenter?.getData()
        }

        /**
         * Used in the results state; its behaviour matches onSearchBoxClick.
         */
        private fun onSearchClick(activity: RemindingSeeActivity, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(activity, view), null, changeQuickRedirect, true, 11501, arrayOf<Class<*>?>(RemindingSeeActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.openSearch()
        }
    }
}
