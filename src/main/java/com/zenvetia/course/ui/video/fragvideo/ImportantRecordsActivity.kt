/*
 * Shows a pull-to-refresh, paged list of screenshot-marked teaching units for one order detail and
 * subject, whose ids come from the launching intent. Observers on the view model's LiveData and
 * observable flags are registered first, and then the first page is requested. List results, error
 * and empty states, and the end of a refresh or load-more all arrive through those observers. The
 * view model's canLoadMore flag decides whether a result replaces the list or is appended, and
 * whether the error and empty views may take over the screen.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.PullHeaderView
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.course.databinding.ActivityImportantRecordsBinding
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsListEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

@Route(path = "/course/ImportantRecordsActivity")
class ImportantRecordsActivity : BaseActivity() {
    private lateinit var mBinding: ActivityImportantRecordsBinding
    private lateinit var mAdapter: ImportantRecordsAdapter
    /**
     * Read once from the intent in initData and 0 when the extra is missing. It is passed
     * unchanged to every view model request and to the detail screen.
     */
    var ordDetailId = 0
        private set
    var subjectId = 0
        private set
    var subjectName: String? = null
        private set

    /**
     * Resolved through ViewModelProvider on first use, so it is scoped to this activity and can
     * outlive one instance of it across configuration changes.
     */
    val viewModel: ImportantRecordsViewModel by lazy {
        ViewModelProvider(this).get(ImportantRecordsViewModel::class.java)
    }

    /**
     * Kept so onDestroy can remove these exact callback objects. Otherwise a view model that
     * outlives the activity would keep referencing it.
     */
    private var errorFlagCallback: Observable.OnPropertyChangedCallback? = null
    private var emptyFlagCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityImportantRecordsBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("课程截屏标记")
        // initViews must run before initData. The flag callbacks fire only when a value changes,
        // so registering them after the first refreshCards call could miss an error or empty
        // result set during that call.
        initViews()
        initData()
    }

    override fun onDestroy() {
        errorFlagCallback?.let { viewModel.errorFlag.removeOnPropertyChangedCallback(it) }
        emptyFlagCallback?.let { viewModel.emptyFlag.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }

    private fun initData() {
        ordDetailId = intent.getIntExtra("ordDetailId", 0)
        subjectId = intent.getIntExtra("subjectId", 0)
        subjectName = intent.getStringExtra("subjectName")
        viewModel.refreshCards(ordDetailId, subjectId)
    }

    private fun initViews() {
        mBinding.smartRefresh.setRefreshHeader(PullHeaderView(this))
        mAdapter = ImportantRecordsAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : ImportantRecordsAdapter.OnItemClickListener {
            override fun onItemClick(entity: ImportantRecordsListEntity?) {
                entity?.let {
                    // A null subjectName is passed as an empty string, and the click event falls
                    // back to 0 when teachUnitId is null.
                    ImportantRecordsDetailAcitvity.start(this@ImportantRecordsActivity, it, ordDetailId, subjectId, subjectName ?: "")
                    StatisticsUtils2.recordEvent("click_sign_course", "screenshot_list_page", it.teachUnitId ?: 0)
                }
            }
        })

        viewModel.recordList.observe(this,{updateList(it)})
        viewModel.errorFlag.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Acts only while canLoadMore is true, and then hides the list behind the
                // no-network view. Resetting the flag to false lets a later set(true) count as a
                // change and notify again. The reset re-enters this callback, but the get() check
                // then fails.
                if (viewModel.errorFlag.get() && viewModel.canLoadMore.get()){
                    runOnUiThread {
                        mBinding.noNet.visibility = View.VISIBLE
                        mBinding.noData.root.visibility = View.GONE
                        mBinding.smartRefresh.visibility = View.GONE
                        viewModel.errorFlag.set(false)
                    }
                }
            }

        }.also { errorFlagCallback = it })
        viewModel.emptyFlag.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Same pattern as the error callback, but it shows the no-data view instead.
                if (viewModel.emptyFlag.get() && viewModel.canLoadMore.get()){
                    runOnUiThread {
                        mBinding.noNet.visibility = View.GONE
                        mBinding.noData.root.visibility = View.VISIBLE
                        mBinding.smartRefresh.visibility = View.GONE
                        viewModel.emptyFlag.set(false)
                    }
                }
            }
        }.also { emptyFlagCallback = it })
        viewModel.refreshLiveData.observe(this,{finishRefresh(it)})
        viewModel.loadCompleteLiveData.observe(this,{finishLoadMore(it)})

        mBinding.smartRefresh.setOnRefreshListener { onRefresh(it) }
        mBinding.smartRefresh.setOnLoadMoreListener { onLoadMore(it) }


    }

    private fun updateList(list: List<ImportantRecordsListEntity>?) {
        // A null or empty result leaves the adapter and the visible views untouched, so the empty
        // state is shown only through the emptyFlag callback.
        if (list.isNullOrEmpty()) return
        // While canLoadMore is true, the result replaces the adapter contents and the list is made
        // visible. Otherwise it is appended, so 10 rows already shown plus 10 returned gives 20.
        if (viewModel.canLoadMore.get()) {
            mBinding.noNet.visibility = View.GONE
            mBinding.noData.root.visibility = View.GONE
            mBinding.smartRefresh.visibility = View.VISIBLE
            mAdapter.setItems(list)
        } else {
            mAdapter.appendItems(list)
        }
    }

    private fun finishRefresh(b: Boolean) {
        if (b) {
            // Finishes only when the header is actually refreshing, so a result from a request
            // made without a pull, such as the one in initData, skips this call.
            if (mBinding.smartRefresh.getState() == RefreshState.Refreshing) mBinding.smartRefresh.finishRefresh()
        }
    }

    private fun finishLoadMore(b: Boolean) {
        if (b) {
            if (mBinding.smartRefresh.getState() == RefreshState.Loading) mBinding.smartRefresh.finishLoadMore()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshCards(ordDetailId, subjectId)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout){
        viewModel.loadMoreCards(ordDetailId, subjectId)
    }

    companion object {
        @JvmField
        val launcher = Launcher()
    }

    /** Opens the screenshot cards of one subject of a package. */
    class Launcher {
        fun open(context: android.content.Context, ordDetailId: Int, subjectId: Int, subjectName: String?) {
            // The extra keys match those read in initData. A null subjectName stays null here and
            // reaches the detail screen as an empty string.
            context.startActivity(android.content.Intent(context, ImportantRecordsActivity::class.java)
                    .putExtra("ordDetailId", ordDetailId)
                    .putExtra("subjectId", subjectId)
                    .putExtra("subjectName", subjectName))
        }
    }
}
