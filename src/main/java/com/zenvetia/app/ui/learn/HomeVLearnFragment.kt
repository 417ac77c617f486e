/*
 * Hosts a study page: three entry rows that open the timetable, question bank and course list and
 * log an analytics event, plus a pull-to-refresh task list fed by a LearnTaskPresenter. The
 * presenter gets this fragment as its view and calls back into showTasks, hideRefreshLayout and
 * onPkStateChanged. onCreateView builds the presenter and adapter, onViewCreated wires listeners
 * and then the handler, and lazyLoad starts the first load. Three panes (no-data, no-network,
 * list) are switched between by showContent, showNoNetwork and showNoDate.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.app.R
import com.zenvetia.app.ViewIds
import com.zenvetia.core.PostRecyclerView
import app.router.ZenvetiaRouter
import com.alibaba.android.arouter.launcher.ARouter
import router.AppRouter
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.AnalyticsSender

import java.lang.ref.WeakReference

class HomeVLearnFragment : BaseLazyLoadFragment(), HomeLearnView,
    PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private var presenter: LearnTaskPresenter? = null
    private var adapter: LearnTaskAdapter? = null
    private var handler: WeakFragmentHandler? = null
    private var footView: PKFootView? = null
    /**
     * Needs the adapter built in onCreateView and a created view, since requireView throws
     * otherwise. Every entry row sends its event with the same "studypage" label.
     */
    private fun initListeners() {
        requireView().findViewById<LinearLayout>(ViewIds.learn_timetable_llyt)
            .setOnClickListener {
                AppRouter.openNewSchedule()
                AnalyticsSender.onEvent(this.getContext(), "Timetable","studypage")
            }
        requireView().findViewById<LinearLayout>(ViewIds.learn_question_bank_llyt)
            .setOnClickListener {
                ZenvetiaRouter.openQuestionBank()
                AnalyticsSender.onEvent(this.getContext(), "Go_tiku","studypage")
            }
        requireView().findViewById<LinearLayout>(ViewIds.learn_my_course_llyt)
            .setOnClickListener {
                ARouter.getInstance().build("/course/courselistactivity").navigation()
                AnalyticsSender.onEvent(this.getContext(), "Class_card","studypage")
            }

        requireView().findViewById<PostRecyclerView>(ViewIds.recyclerView)
            .setOnRefreshListener(this)
        // The footer is built only while the fragment has a context.
        footView = if (context != null) {
            PKFootView(context!!)
        } else {
            null
        }
        // Without a footer the adapter and the no-network listener are left unset
        if (adapter != null) {
            if (footView == null) {
                return
            }
            adapter!!.addFooter(footView!!)
        }
        // The adapter is still null here if there was no context when onCreateView ran.
        requireView().findViewById<PostRecyclerView>(ViewIds.recyclerView)
            .setAdapter(adapter)
        requireView().findViewById<ZenvetiaNoNetworkLayout>(ViewIds.task_no_network)
            .setOnRefreshListener {
                showContent()
                presenter?.loadTasks()
            }
    }
    /**
     * Returns null once the fragment is detached.
     */
    override val hostContext: Context?
        get() = context

    /**
     * A null wrap passes null for both lists to setTasks. The whole list is then redrawn rather
     * than only changed rows.
     */
    override fun showTasks(wrap: LearnTaskWrap?) {
        if (adapter != null) {
            adapter!!.setTasks(wrap?.getUnCompleteList(), wrap?.getCompleteList())
        }
        adapter?.notifyDataSetChanged()
    }

    override fun showContent() {
        view?.findViewById<RelativeLayout>(ViewIds.task_no_date)?.visibility =
            View.GONE
        view?.findViewById<ZenvetiaNoNetworkLayout>(ViewIds.task_no_network)?.visibility = View.GONE
        view?.findViewById<PostRecyclerView>(ViewIds.recyclerView)?.visibility =
            View.VISIBLE
    }

    /**
     * Waits 300 ms before ending the refresh animation. Nothing is scheduled if the handler has
     * not been created yet.
     */
    override fun hideRefreshLayout() {
        if (handler != null) {
            handler?.postDelayed({ view?.findViewById<PostRecyclerView>(ViewIds.recyclerView)?.onRefreshComplete() }, 300)
        }
    }

    /**
     * Shows the refreshing state 100 ms later without firing the refresh listener. It then calls
     * onPullDownToRefresh directly, so the load starts at once and the animation shows exactly
     * once.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (handler != null) {
            handler?.postDelayed({ view?.findViewById<PostRecyclerView>(ViewIds.recyclerView)?.setStateWithoutCallListner(PullToRefreshBase.State.REFRESHING, true) }, 100)
        }
        onPullDownToRefresh(requireView().findViewById<PostRecyclerView>(ViewIds.recyclerView))
    }

    /**
     * The presenter gets this fragment as its view. The adapter stays null when no context is
     * attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_home_learn_vip_kt, container, false)
        presenter = LearnTaskPresenterImpl(this)
        if (context != null) {
            adapter = LearnTaskAdapter(context!!)
        }
        return inflate
    }

    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
        presenter?.loadTasks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Created after initListeners. Before this, the delayed posts in hideRefreshLayout and
        // lazyLoad are skipped.
        handler = WeakFragmentHandler(this)
    }

    /**
     * Hides the list and empties the adapter, so old tasks do not reappear when the list is shown
     * again.
     */
    fun showNoNetwork() {
        view?.findViewById<RelativeLayout>(ViewIds.task_no_date)?.visibility =
            View.GONE
        view?.findViewById<ZenvetiaNoNetworkLayout>(ViewIds.task_no_network)?.visibility =
            View.VISIBLE
        view?.findViewById<PostRecyclerView>(ViewIds.recyclerView)?.visibility =
            View.GONE
        adapter?.clearTasks()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Unlike showNoNetwork, this keeps the list visible while emptying its tasks.
     */
    fun showNoDate() {
        view?.findViewById<RelativeLayout>(ViewIds.task_no_date)?.visibility =
            View.VISIBLE
        view?.findViewById<ZenvetiaNoNetworkLayout>(ViewIds.task_no_network)?.visibility =
            View.GONE
        view?.findViewById<PostRecyclerView>(ViewIds.recyclerView)?.visibility =
            View.VISIBLE
        adapter?.clearTasks()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Example: hasPk=false, hasContest=false gives the no-network pane. hasPk=false,
     * hasContest=true, showPkPop=true gives the no-data pane. hasPk=false, hasContest=true,
     * showPkPop=false leaves the panes unchanged. hasPk=true always shows the list.
     */
    override fun onPkStateChanged(hasPk: Boolean, hasContest: Boolean, showPkPop: Boolean) {
        if (footView != null) {
            footView!!.setPkVisible(hasPk)
        }
        if (!hasPk) {
            if (!hasContest) {
                showNoNetwork()
            } else if (showPkPop) {
                showNoDate()
            }
        } else {
            showContent()
        }
    }

    /**
     * Loading more on pull-up has no effect.
     */
    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {

    }

    /**
     * Holds the fragment only through a weak reference. Once the fragment has been collected,
     * handleMessage drops each message; otherwise it runs the message's callback.
     */
    class WeakFragmentHandler constructor(activity: HomeVLearnFragment) : Handler() {
        private val activityRef: WeakReference<HomeVLearnFragment> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            if (activityRef.get() == null) {
                return
            }
            if (msg.callback != null) {
                msg.callback.run()
            }
        }
    }
}
