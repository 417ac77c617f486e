/*
 * Shows intention tags as a grid of parent headers, each followed by its children, and mirrors
 * every picked tag into a second grid that can be dragged to reorder. The view model's
 * mainTagLiveData fills the first grid and restores earlier picks. Each toggle pushes the tag
 * adapter's selected tags into tagListLiveData, whose observer refreshes the second grid and
 * enables the title view only while something is picked. Tapping the title view submits the second
 * grid's ids in their current order, and the reply's consultFlag decides whether navigateNext runs
 * or CollectionCompleteActivity opens.
 */
package com.zenvetia.app.ui.main.collection

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityUserInfoCollectionMainV2Binding
import com.zenvetia.app.entity.bean.UserCollectionMainResponseBean
import com.zenvetia.app.entity.bean.UserCollectionMainTagBean
import com.zenvetia.app.entity.bean.UserCollectionTagBean
import com.zenvetia.app.entity.param.UserCollectionMainParam
import com.zenvetia.app.ui.launching.UserInfoCollectionModel
import com.zenvetia.app.ui.main.collection.adapter.UserInfoCollectionMainTagAdapter
import com.zenvetia.app.ui.main.collection.adapter.UserInfoSelectAdapter
import com.zenvetia.app.ui.main.collection.viewmodel.UserInfoCollectionMainViewModel
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.bbs.base.BaseBindingActivity
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.SunAppInstance
import com.zenvetia.core.utils.UMengAnalytics
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.course.questionbank.ExamWorkResultEvent
import org.greenrobot.eventbus.EventBus
import tracking.TrackEvent
import java.util.ArrayList
import java.util.StringJoiner

@Route(path = "/app/UserInfoCollectionMainActivity")
class UserInfoCollectionMainActivity: BaseBindingActivity<ActivityUserInfoCollectionMainV2Binding>() {

    lateinit var viewModel: UserInfoCollectionMainViewModel

    /**
     * Reads "intent_data_key", falling back to 1 when the extra is absent. It is null only when
     * there is no intent. A value of 0 sends header taps through navigateNext, and submit sends 1
     * in place of null.
     */
    private val firstEntry:Int? by lazy {
        intent?.getIntExtra("intent_data_key", 1)
    }

    /**
     * One instance is reused for every submit, and its fields are overwritten each time.
     */
    private val mainParam: UserCollectionMainParam by lazy { UserCollectionMainParam() }

    private val tagAdapter:UserInfoCollectionMainTagAdapter by lazy { UserInfoCollectionMainTagAdapter(ArrayList()) }
    private val extras: Bundle? by lazy { intent?.extras }
    /**
     * Tapping a tag in the lower grid toggles it off in tagAdapter at the pos it was given in the
     * upper grid. That pos is set by the item click or by the restore loop, and a null pos throws
     * on the !! call.
     */
    private val mSelectAdapter by lazy {
        UserInfoSelectAdapter(ArrayList<UserCollectionTagBean>()) { bean ->
            tagAdapter.toggleSelection(bean?.pos!!, bean)
            // Publishing the full selected list through LiveData keeps both grids and the title
            // view's enabled state in step.
            viewModel.tagListLiveData.setValue(tagAdapter.selectedTags.map { it.value })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info_collection_main_v2
    }

    override fun onBindingReady() {
        // viewModel is lateinit, and the adapter callbacks wired next read it. It must therefore
        // be assigned before any click can arrive.
        viewModel = ViewModelProvider(this).get<UserInfoCollectionMainViewModel>(UserInfoCollectionMainViewModel::class.java)
        initRecyclerViews()
        bindListeners()
        viewModel.mainTagLiveData.observe(this, object : Observer<UserCollectionMainTagBean> {
            override fun onChanged(bean: UserCollectionMainTagBean) {
                // 父标签后紧跟其子标签，展开成一个列表
                val tagItems = ArrayList<UserCollectionTagBean>()
                // Flattening example: parent A with children a1 and a2, plus parent B with child
                // b1, gives the list [A, a1, a2, B, b1].
                val list = bean.list
                if (list != null) {
                    for (parentItem in list) {
                        tagItems.add(parentItem)
                        val childList = parentItem.childList
                        if (childList != null) {
                            for (childItem in childList) {
                                tagItems.add(childItem)
                            }
                        }
                    }
                }
                tagAdapter.setNewData(tagItems)
                // 回显已选中的标签
                for ((i, item) in tagItems.withIndex()) {
                    val selectedList = bean.selectedList
                    if (selectedList != null) {
                        for (selectedItem in selectedList) {
                            if (item.id == selectedItem.id) {
                                item.pos = i
                                tagAdapter.toggleSelection(i, item)
                                viewModel.tagListLiveData.setValue(tagAdapter.selectedTags.map { it.value })
                            }
                        }
                    }
                }
            }
        })
        // Requested only after the observer above is registered, so the loaded tags reach it.
        viewModel.loadIntentionTags()
        viewModel.tagListLiveData.observe(this, object : Observer<List<UserCollectionTagBean>> {
            override fun onChanged(list: List<UserCollectionTagBean>) {
                mSelectAdapter.setNewData(list)
                val tv = binding.titleView
                // The title view acts as the submit button and is disabled while nothing is
                // picked.
                tv.setEnabled(!list.isEmpty())
            }
        })
    }

    private fun initRecyclerViews() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@UserInfoCollectionMainActivity, 3)
            // In the three-column grid, a type 0 item spans all three columns and sits alone as a
            // heading. Every other type takes one column.
            tagAdapter.setSpanSizeLookup(object : BaseQuickAdapter.SpanSizeLookup {
                override fun getSpanSize(manager: GridLayoutManager, i: Int): Int {
                    // type 为 0 的标签独占一行
                    val type = (tagAdapter.data.get(i) as UserCollectionTagBean).type
                    return if (type == 0) 3 else 1
                }
            })
            adapter = tagAdapter

        }
        binding.skuRecyclerView.apply {
            layoutManager = GridLayoutManager(this@UserInfoCollectionMainActivity, 3)
            adapter = mSelectAdapter
        }

        // 拖拽效果
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(mSelectAdapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView( binding.skuRecyclerView)
        mSelectAdapter.enableDragItem(itemTouchHelper, R.id.item_container_fl, true)
    }

    private fun navigateNext() {
        // The login-interceptor flag wins over a url. A url is used only when it starts with
        // "http", which also matches "https". Otherwise a broadcast is sent. finish runs on every
        // branch.
        val isInterceptorLogin = extras?.getBoolean("isInterceptorLogin", false)
        val url = extras?.getString("url")
        val title = extras?.getString("title")
        val path = extras?.getString("intent_data_path")
        if(isInterceptorLogin != null && isInterceptorLogin==true) {
            AppUtils.setUserInfoCollected(this@UserInfoCollectionMainActivity, true)
            // For this path an event is posted instead of opening a screen. Any other path is
            // opened with the received extras forwarded.
            if ("/course/ExamWorkResultActivity" == path) {
                EventBus.getDefault().post(ExamWorkResultEvent)
            } else {
                ARouter.getInstance().build(path).with(extras).navigation()
            }
        } else if(url != null && url.startsWith("http")) {
            AppUtils.setUserInfoCollected(this@UserInfoCollectionMainActivity, true)
            ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("title", title)
                .withString("url", url).navigation()
        } else {
            NavigationHelper.sendJumpToFlutterBroadcast(this@UserInfoCollectionMainActivity)
        }
        finish()
    }

    private fun trackPageClick(pageClick: String) {
        val pm = UMengMobPointParam()
        pm.page_click = pageClick
        // Records which control on this page was clicked, under a single event id.
        UMengAnalytics.trackEvent(this, TrackEvent.NEWVERSION_USERINFO_AIM_PAGE_CLICK.id, pm)
    }

    private fun bindListeners() {
        binding.titleView.setOnClickListener(SubmitClickListener())
        tagAdapter.setOnItemClickListener((object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Header items (type 0) ignore taps. For other items, the index is stored as pos
                // so the lower grid can toggle the same item back.
                val item = adapter.data.get(i) as? UserCollectionTagBean
                if (item != null) {
                    if (item.type == 0) {
                        return
                    }
                }
                item?.pos = i
                tagAdapter.toggleSelection(i, item)
                viewModel.tagListLiveData.setValue(tagAdapter.selectedTags.map { it.value })
                // Reports the tapped tag's name and code.
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam(item?.name, "infoCollection", item?.code, "信息采集点击"))
            }
        }))
        binding.headerImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val entry = firstEntry
                // A null or nonzero entry only sends the broadcast and does not call finish here.
                // Only an entry of 0 takes navigateNext, which finishes.
                if (entry == null || entry.toInt() != 0) {
                    NavigationHelper.sendJumpToFlutterBroadcast(this@UserInfoCollectionMainActivity)
                } else {
                    navigateNext()
                }
            }
        })
    }

    /**
     * Joins the lower grid's ids with commas in their displayed order, so ids 3, 7, 1 become
     * "3,7,1". StringJoiner needs API 24, which is why the submit path checks the SDK level.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun getIntentionTagIds(): String {
        val join = StringJoiner(",")
        for (bean in mSelectAdapter.data) {
            join.add(bean.id)
        }
        return join.toString()
    }

    fun onCollectionSubmitted(bean: UserCollectionMainResponseBean?) {
        // The collection state is uploaded only when the stored flag equals 1.
        if(1 == AppUtils.getUserInfoCollectionFlag(this@UserInfoCollectionMainActivity)) {
            UserInfoCollectionModel().uploadCollectionState()
        }

        val consultFlag = bean?.consultFlag
        // A consultFlag of 0 leaves through navigateNext. Flags 1 and 2 both open
        // CollectionCompleteActivity and pass the flag as "intent_data_key2", without finishing
        // this activity. Null or any other value does nothing further.
        if (consultFlag != null && consultFlag == 0) {
            navigateNext()
        } else if (consultFlag != null && consultFlag == 1) {
            val last = SunAppInstance.getInstance().getApplication()
            // The intent is started from the application context rather than an activity, which is
            // why FLAG_ACTIVITY_NEW_TASK is added.
            val collection = Intent(last, CollectionCompleteActivity::class.java)
            collection.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            collection.putExtra("intent_data_key2", bean?.consultFlag)
            SunAppInstance.getInstance().getApplication().startActivity(collection)
        } else if (consultFlag != null && consultFlag == 2) {
            val last = SunAppInstance.getInstance().getApplication()
            val collection = Intent(last, CollectionCompleteActivity::class.java)
            collection.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            collection.putExtra("intent_data_key2", bean?.consultFlag)
            SunAppInstance.getInstance().getApplication().startActivity(collection)
        }
    }

    inner class SubmitClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            showLoading()
            // Below API 24, intentionTagIds is not assigned and keeps whatever value mainParam
            // already holds.
            if (Build.VERSION.SDK_INT >= 24) {
                mainParam.intentionTagIds = getIntentionTagIds()
            }
            mainParam.firstEntry = firstEntry ?: 1

            val vm = viewModel
            val param = mainParam
            // Loading is hidden in both the success and the failure callback, so the spinner never
            // outlives the request.
            val success = { bean: UserCollectionMainResponseBean? ->
                hideLoading()
                onCollectionSubmitted(bean)
            }
            val failure = {
                hideLoading()
            }
            vm.saveIntentionTag(param, success, failure)
            // The click is tracked right after the request starts, without waiting for its result.
            trackPageClick("select_done")
        }
    }
}
