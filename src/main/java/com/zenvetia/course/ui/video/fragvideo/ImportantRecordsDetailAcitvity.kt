/*
 * Shows a paged list of screenshot marks for one teaching unit and lets the user view them, jump
 * into the recorded lesson or attach a short note to one. Launch extras are read into fields, and
 * the ImportantRecordsViewModel loads pages that the observers push into
 * ImportantRecordsDetailAdapter and mirror as gallery image URLs. The view model's canLoadMore
 * flag decides whether a delivered page replaces the list or is appended to it. The error and
 * empty flag callbacks switch between the list, no-network and no-data views, and they are
 * detached in onDestroy. Notes flow from a row tap that stores selectedPosition, through the send
 * button, to the save-result observer that patches that row.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.PullHeaderView
import com.zenvetia.core.ui.gallery.ImageGalleryActivity
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.DensityUtils
import app.course.CourseEntryDispatcher
import com.zenvetia.course.R
import com.zenvetia.course.databinding.ActivityImportantRecordsDetailBinding
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsListEntity

/**
 * 截屏标记列表页
 */
class ImportantRecordsDetailAcitvity : BaseActivity() {

    /**
     * Created in initView, and it is the only holder of the rows that selectedPosition indexes
     * into.
     */
    private lateinit var adapter : ImportantRecordsDetailAdapter

    /**
     * Taken from the "data" extra and may be null, so every read below falls back to 0 or passes
     * null on.
     */
    private var entity : ImportantRecordsListEntity? = null

    /**
     * These three fields come from the launch extras and are copied into the CourseEntity built
     * for playback; a missing int extra reads as 0.
     */
    private var ordDetailId : Int = 0
    private var subjectId : Int = 0
    private var subjectName : String? = null

    // Index of the screenshot whose notes are being edited, -1 when none
    private var selectedPosition : Int = -1

    /**
     * Kept so onDestroy can remove them; the view model survives configuration changes and would
     * otherwise keep referring to a destroyed activity.
     */
    private var errorFlagCallback : Observable.OnPropertyChangedCallback? = null
    private var emptyFlagCallback : Observable.OnPropertyChangedCallback? = null

    companion object Launcher {

        /**
         * The extra keys must match those read in initData; courseId is stored under "subjectId".
         * A null context starts nothing.
         */
        fun start(context: Context?, entity: ImportantRecordsListEntity?, orderDetilId: Int, courseId: Int, subjectName: String?) {
            val intent = Intent(context, ImportantRecordsDetailAcitvity::class.java)
            intent.putExtra("data",entity)
            intent.putExtra("ordDetailId",orderDetilId)
            intent.putExtra("subjectId",courseId)
            intent.putExtra("subjectName",subjectName)
            context?.startActivity(intent)
        }
    }


    private lateinit var binding: ActivityImportantRecordsDetailBinding

    /**
     * Scoped to this activity, so the view model is created on first access and shared by every
     * observer below.
     */
    private val viewModelLazy: ImportantRecordsViewModel by lazy {
        ViewModelProvider(this).get(ImportantRecordsViewModel::class.java)
    }

    val viewModel: ImportantRecordsViewModel get() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityImportantRecordsDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("课程截屏标记")

        // initView runs first so the flag callbacks and observers exist before initData issues the
        // first load.
        initView()
        initData()

    }



    /**
     * The same ordDetailId and teach unit id are reused by pull-to-refresh and load-more; a null
     * entity sends a null unit id.
     */
    private fun initData() {
        entity = intent.getParcelableExtra("data")
        ordDetailId = intent.getIntExtra("ordDetailId",0)
        subjectId = intent.getIntExtra("subjectId",0)
        subjectName = intent.getStringExtra("subjectName")
        viewModel.refreshScreenshots(ordDetailId, entity?.getTeachUnitId())
    }

    private fun initView() {
        binding.smartRefresh.setRefreshHeader(PullHeaderView(this))
        adapter = ImportantRecordsDetailAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.setListener(object : ImportantRecordsDetailAdapter.ImportantRecordsActionListener{
            // The position is used directly as the gallery start index, which relies on imageUrls
            // staying in the same order as the adapter rows; the screenshotList observer keeps
            // both in step. newIntent may return null, in which case nothing opens.
            override fun onImageClick(position: Int) {
                //查看大图
                if (!viewModel.imageUrls.isNullOrEmpty()) {
                    val intent = ImageGalleryActivity.newIntent(this@ImportantRecordsDetailAcitvity, viewModel.imageUrls, position)
                    intent?.let { startActivity(it) }
                    StatisticsUtils2.trackClick("click_screenshot_pic","screenshot_list_page",entity?.getTeachUnitId() ?: 0)
                }
            }

            override fun onPlayClick(seekTime: Int?) {
                //播放视频
                StatisticsUtils2.trackClick("click_play_breaking","screenshot_list_page",entity?.getTeachUnitId() ?: 0)

                // Fills a CourseEntity from the list entity, using 0 for missing numeric fields,
                // adds fixed live status and provider values, and marks it as coming from this
                // page with the tapped seek time (null becomes 0). It is dispatched only when
                // CourseEntryDispatcher.isModeB() is true; otherwise the tap only records the
                // click.
                var courseEntity = CourseEntity()
                courseEntity.setTeacherId(entity?.getTeacherId() ?: 0)
                courseEntity.setHasFragment(entity?.getHasFragment() ?: 0)
                courseEntity.setAttendClassTime(entity?.getAttendClassTime())
                courseEntity.setTeacherEmail(entity?.getTeacherEmail())
                courseEntity.setCourseTeacherName(entity?.getAttendClassTeacher())
                courseEntity.setAttendClassDate(entity?.getAttendClassDate())
                courseEntity.setHomeWorkId(entity?.getHomeworkId())
                courseEntity.setPreparePostUrl(entity?.getPreparePostUrl())
                courseEntity.setQuizzesGroupId(entity?.getQuizzesGroupId())
                courseEntity.setReplayState(entity?.getReplayState() ?: 0)
                courseEntity.setPlayWebcastId(entity?.getPlayWebcastId())
                courseEntity.setIsTraining(entity?.isTraining())

                courseEntity.setCourseLiveStatus(4)
                courseEntity.setLiveProvider("melsanor") //直播流服务商
                courseEntity.setOrdDetailId(ordDetailId)
                courseEntity.setSubjectId(subjectId)
                courseEntity.subjectName = subjectName
                courseEntity.setCourseId(entity?.getTeachUnitId())
                courseEntity.setCourseName(entity?.getTeachUnitName())

                courseEntity.isFormImportantRecords = true
                courseEntity.seekTime = seekTime ?: 0
                if (CourseEntryDispatcher.isModeB()) {
                    CourseEntryDispatcher.perform(this@ImportantRecordsDetailAcitvity, courseEntity)
                }
            }

            // A null position becomes -1, which the send handler rejects, so no note can be sent
            // until a valid row is chosen.
            override fun onNotesClick(position: Int?) {
                //添加笔记
                selectedPosition = position ?: -1
                showKeyboard()
            }
        })

        //点击发送按钮
        findViewById<Button>(R.id.btn_send).setOnClickListener(object : View.OnClickListener{
            // The note is trimmed and must be non-empty, and selectedPosition must be in range.
            // The elvis binds before the comparison, so with 3 rows position 2 passes, 3 fails,
            // and null items fail. A missing row id is sent as 0.
            override fun onClick(view: View?) {
                val notes = findViewById<EditText>(R.id.notes_edit_txt).text.trim().toString()
                if (notes.isNotEmpty() && selectedPosition >= 0 && selectedPosition < adapter.getItems()?.size ?: 0) {
                    viewModel.updateTagNotes(adapter.getItems()?.get(selectedPosition)?.id ?: 0, notes)
                }
            }
        })

        // The local item is updated and only its row redrawn, without reloading. selectedPosition
        // must still point at the row the note was sent for. The text is read before it is
        // cleared, and it is trimmed as the sent text was.
        viewModel.saveResultLiveData.observe(this, Observer {
            if (it) {
                val entity = adapter.getItems()?.get(selectedPosition)
                entity?.notes = (findViewById<EditText>(R.id.notes_edit_txt).text.trim().toString())
                adapter.notifyItemChanged(selectedPosition)
                findViewById<EditText>(R.id.notes_edit_txt).text.clear()
                hideKeyboard()
            }
        })


        // Null or empty pages are ignored, so an empty result changes nothing here and is shown
        // through emptyFlag. When canLoadMore is set, the page replaces the rows and URLs and the
        // list view is restored; otherwise it is appended, so a second page of 10 after 10 gives
        // 20 rows and 20 URLs.
        viewModel.screenshotList.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                //成功
                if (viewModel.canLoadMore.get()) {
                    binding.noNet.visibility = View.GONE
                    binding.noData.root.visibility = View.GONE
                    binding.smartRefresh.visibility = View.VISIBLE
                    adapter.setItems(it)
                    viewModel.replaceImageUrls(it)
                } else {
                    adapter.addItems(it)
                    viewModel.addImageUrls(it)
                }
            }
        })


        //无网时 观察者
        viewModel.errorFlag.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            // Reacts only while canLoadMore is set, the same state in which a page replaces the
            // list. runOnUiThread lets the flag be set from any thread. Resetting it to false
            // consumes the signal, and the callback that reset triggers does nothing because get()
            // is then false.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.errorFlag.get() && viewModel.canLoadMore.get()) {
                    runOnUiThread(object : Runnable{
                        override fun run() {
                            binding.noNet.visibility = View.VISIBLE
                            binding.noData.root.visibility = View.GONE
                            binding.smartRefresh.visibility = View.GONE
                            viewModel.errorFlag.set(false)
                        }
                    })
                }
            }
        }.also { errorFlagCallback = it })

        //数据为空时 观察者
        viewModel.emptyFlag.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            // Mirrors the error callback but shows the no-data view; it also consumes its flag by
            // setting it back to false.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.emptyFlag.get() && viewModel.canLoadMore.get()) {
                    runOnUiThread(object : Runnable{
                        override fun run() {
                            binding.noNet.visibility = View.GONE
                            binding.noData.root.visibility = View.VISIBLE
                            binding.smartRefresh.visibility = View.GONE
                            viewModel.emptyFlag.set(false)
                        }
                    })
                }
            }
        }.also { emptyFlagCallback = it })

        //下拉刷新 观察者
        viewModel.refreshLiveData.observe(this, Observer {
            if (it) {
                // The first load from initData is not a pull gesture, so the state check keeps
                // finishRefresh from running when no refresh animation is active.
                if (binding.smartRefresh.state == RefreshState.Refreshing) {
                    binding.smartRefresh.finishRefresh()
                }
            }
        })

        //上拉加载 观察者
        viewModel.loadCompleteLiveData.observe(this, Observer {
            if (it) {
                // Likewise only ends a load-more the user actually started.
                if (binding.smartRefresh.state == RefreshState.Loading) {
                    binding.smartRefresh.finishLoadMore()
                }
            }
        })

        binding.smartRefresh.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reloads from the first page with the same ids that initData used.
                viewModel.refreshScreenshots(ordDetailId, entity?.getTeachUnitId())
            }
        })
        binding.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMoreScreenshots(ordDetailId, entity?.getTeachUnitId())
            }
        })



        // A 40-character cap, so typed text cannot exceed the counter's limit.
        findViewById<EditText>(R.id.notes_edit_txt).setFilters(Array<InputFilter>(1){ InputFilter.LengthFilter(40) })
        findViewById<EditText>(R.id.notes_edit_txt).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length capped at 40, so 12 characters read "12/40". The colour
                // is reset on every change.
                findViewById<TextView>(R.id.tv_limit).setText((if (editable?.length ?: 0 > 40) 40 else editable?.length ?: 0).toString() + "/40")
                findViewById<TextView>(R.id.tv_limit).setTextColor(ContextCompat.getColor(this@ImportantRecordsDetailAcitvity,R.color.color_value_999999))
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    override fun onDestroy() {
        // Detaches the callbacks registered in initView before the activity goes away.
        errorFlagCallback?.let { viewModel.errorFlag.removeOnPropertyChangedCallback(it) }
        emptyFlagCallback?.let { viewModel.emptyFlag.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }

    /**
     * Hides the note input panel and the soft keyboard for the note field together.
     */
    fun hideKeyboard() {
        findViewById<View>(R.id.keyboard_edit).visibility = View.GONE
        DensityUtils.hideSoftInput(this, findViewById(R.id.notes_edit_txt))
    }

    /**
     * Shows the panel, then makes the field focusable and focuses it so the input method has a
     * target. The safe cast means no keyboard is requested if the service is unavailable.
     */
    fun showKeyboard() {
        findViewById<View>(R.id.keyboard_edit).visibility = View.VISIBLE
        findViewById<EditText>(R.id.notes_edit_txt).isFocusable = true
        findViewById<EditText>(R.id.notes_edit_txt).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.notes_edit_txt).requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(findViewById(R.id.notes_edit_txt), 0)
    }


}
