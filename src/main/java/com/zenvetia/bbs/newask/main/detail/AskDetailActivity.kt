/*
 * Shows one question-and-answer topic with its reply list, and lets the user post a text reply
 * with at most one photo, refresh, or delete the topic. onCreate runs setup in a fixed order: it
 * reads the extras, builds the list, wires the listeners, registers the LiveData observers (which
 * start the first load) and records the topic as read. All data comes from AskDetailViewModel, and
 * each result reaches the screen through an observer that toggles views and the loading dialog.
 * Three fields are shared across the callbacks. The replies list is shared with the adapter.
 * selectedPhotos is shared by the gallery callback, the send button and the keyboard watcher.
 * detail is shared with the more menu.
 */
package com.zenvetia.bbs.newask.main.detail

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.db.ReadnvitationRepository
import app.image2.PhotoOrigins
import app.quiz.KeyboardHeightWatcher
import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.bbs.DrawableRes2
import com.zenvetia.bbs.PostListFooterView
import com.zenvetia.bbs.StringRes2
import com.zenvetia.bbs.databinding.ActivityAskDetailBinding
import com.zenvetia.bbs.entity.AskDetailEntity
import com.zenvetia.bbs.entity.ReplyEntity
import com.zenvetia.bbs.newask.topic.AskTopicActivity
import com.zenvetia.core.ui.GalleryImageLoader
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsHelper
import com.zenvetia.core.utils.ThemeConfigHolder
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen for a single topic; it also receives like taps from AskDetailAdapter rows through
 * onThumbsUp.
 */
@Route(path = "/bbs/AskDetailActivity")
class AskDetailActivity : BaseActivity(), AskDetailAdapter.ThumbsUpListener {

    companion object {
        /**
         * The extras keys "userId" and "topicId" must match the keys readIntentExtras reads back.
         */
        fun createIntent(context: Context, userId: Int, topicId: Int): Intent {
            val intent = Intent(context, AskDetailActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "userId" to userId,
                    "topicId" to topicId
                )
            )
            return intent
        }
    }

    private lateinit var binding: ActivityAskDetailBinding
    private lateinit var adapter: AskDetailAdapter
    private lateinit var headerView: AskDetailHeaderView
    private lateinit var footerView: PostListFooterView
    /**
     * Stays null until the first getDetail emission, so the more dialog gets user id 0 before the
     * detail has loaded.
     */
    private var detail: AskDetailEntity? = null

    // 从外部传入
    private var userId: Int = 0
    /**
     * Falls back to 0 when the intent carries no topicId extra.
     */
    private var topicId: Int = 0
    // 输入框高度
    private var editMinHeight: Int = 0
    /**
     * Composer minimum heights in pixels, filled by initRecyclerView: 40dp while the keyboard is
     * hidden and 88dp while it is shown.
     */
    private var editMinHeightFocus: Int = 0
    // 默认不选中
    private var selectOriginPic = false
    private val viewModel: AskDetailViewModel by lazy {
        ViewModelProvider(this)[AskDetailViewModel::class.java]
    }
    // 显示的出来的列表数据
    private var replies = mutableListOf<ReplyEntity>()
    // 发帖选择的图片数据
    private val selectedPhotos = mutableListOf<PhotoInfo>()

    /**
     * 设置已读数据
     * */
    private fun insertDaoData() {
        // Runs on lifecycleScope, so the write is cancelled if the activity is destroyed; the
        // repository call itself runs on the IO dispatcher.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                ReadnvitationRepository.markAsRead(application, topicId)
            }
        }
    }

    /**
     * 按钮总监听
     * */
    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            hideSoftInput()
            onBackPressed()
        }
        binding.ivHome.setOnClickListener {
            startActivity(AskTopicActivity.createIntent(this).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            })
            finish()
        }
        binding.ivMore.setOnClickListener {
            // The dialog gets the topic owner's id and reports the chosen row: 0 reloads the
            // detail, and 1 asks for confirmation before deleting.
            AskDetailMoreDialog(this, detail?.userId ?: 0) { pos ->
                when (pos) {
                    0 -> { loadDetail() }
                    1 -> {
                        // The positive button is labelled with the cancel text and the negative
                        // button with the confirm text, so the delete request runs only from the
                        // negative listener.
                        CommonDialog.Builder(this)
                            .setMessage(StringRes2.ask_detail_delete_dialog_title)
                            .setPositiveText(StringRes2.ask_detail_delete_dialog_cancel)
                            .setNegativeText(StringRes2.ask_detail_delete_dialog_confirm)
                            .setNegativeListener {
                                showLoading()
                                viewModel.deleteTopicReply(UserPrefs.getUserId(this), topicId)
                            }
                            .create()
                            .show()
                    }
                }
            }.show()
        }
        binding.tvSend.setOnClickListener {
            // A send needs either text or a photo; when both are missing it stops with a toast.
            if (binding.editText.text.isNullOrEmpty() && selectedPhotos.isEmpty()) {
                ToastUtils2.showShortToast(this@AskDetailActivity, getString(StringRes2.ask_detail_send_empty))
                return@setOnClickListener
            }
            // 检查图片
            if (selectedPhotos.isNotEmpty()) {
                PhotoOrigins.setOriginSelected(selectedPhotos, selectOriginPic)
                // Returns -1 when no photo is too large. Otherwise the toast shows a 1-based
                // position, so index 0 is reported as image 1.
                val largeIndex = PhotoOrigins.indexOfFirstLargeOrigin(selectedPhotos)
                if (largeIndex > -1) {
                    ToastUtils2.showShortToast(this,
                        getString(StringRes2.upload_image_size_warn, largeIndex + 1))
                    return@setOnClickListener
                }
            }
            // 隐藏键盘
            hideSoftInput()
            // This loading dialog is closed later by the getNewReply, getSendFailed or
            // getPicUploadFailed observer.
            showLoading()
            // 这里只允许上传一张图片
            if (selectedPhotos.isNotEmpty()) {
                // 带图上传
                viewModel.uploadPicAndReply(selectedPhotos[0].photoPath, UserPrefs.getUserId(this), topicId,
                    UserPrefs.getNickName(this), if (binding.editText.text.isNullOrEmpty()) "" else binding.editText.text.toString())
            } else {
                // 纯文本
                viewModel.sendReply(UserPrefs.getUserId(this), topicId,
                    UserPrefs.getNickName(this), if (binding.editText.text.isNullOrEmpty()) "" else binding.editText.text.toString(),
                    "")
            }
        }
        binding.ivImage.setOnClickListener {
            openGallery()
        }
        binding.ivClose.setOnClickListener {
            // Drops the chosen photo and hides its preview. The send path then falls back to text
            // only.
            selectedPhotos.clear()
            binding.ivSelect.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
        }
        // Expands the composer while the keyboard is up and collapses it when the keyboard goes
        // down, hiding the send and image buttons.
        KeyboardHeightWatcher.attach(this, object :
            KeyboardHeightWatcher.KeyboardHeightListener {
            override fun onKeyboardHidden(keyboardHeight: Int) {
                // The default background returns only when there is no text and no photo, so a
                // draft keeps the active background.
                if (binding.editText.text.isNullOrEmpty()) {
                    if (selectedPhotos.isEmpty()) {
                        binding.rlEdit.setBackgroundResource(DrawableRes2.ask_detail_edit_default_bg)
                    }
                }
                binding.tvSend.visibility = View.GONE
                binding.ivImage.visibility = View.GONE
                binding.editText.setMinHeight(editMinHeight)
            }

            override fun onKeyboardShown(keyboardHeight: Int) {
                binding.rlEdit.setBackgroundResource(DrawableRes2.ask_detail_edit_bg)
                binding.editText.setMinHeight(editMinHeightFocus)
                binding.tvSend.visibility = View.VISIBLE
                binding.ivImage.visibility = View.VISIBLE
            }
        }, false)
        // 下拉刷新 上拉加载
        binding.rvDetail.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                loadDetail()
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {}
        })
        // Loads more replies ahead of time once fewer than 5 items remain below the visible
        // window. The check is skipped while the list holds only the header and footer.
        binding.rvDetail.addScrollListener { _, firstVisibleItem, visibleItemCount, totalItemCount, _ ->
            val headerSize = adapter.headerCount
            val footerSize = adapter.footerCount
            if (totalItemCount <= headerSize + footerSize) {
                return@addScrollListener
            }
            // Example: with 30 items in total, the first visible item at 20 and 6 items visible,
            // 30 - 20 - 6 = 4, which is under 5, so loadReplies is called.
            if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
                viewModel.loadReplies(UserPrefs.getUserId(this), topicId)
            }
        }
    }

    private fun openGallery() {
        val builder = FunctionConfig.Builder().apply {
            // Limits the picker to one image, which matches the single-photo upload in the send
            // handler.
            setMutiSelectMaxSize(1)
            setEnableRotate(true)
            setRotateReplaceSource(true)
            setEnableCamera(true)
            // Pre-selects the photo already chosen, so reopening the gallery shows the current
            // pick.
            setSelected(selectedPhotos)
            setSelectOriginPic(selectOriginPic)
            setEnableOrigin(false)
        }

        val imageLoader = GalleryImageLoader(this)
        val functionConfig = builder.build()

        val coreConfig = CoreConfig.Builder(this, imageLoader, ThemeConfigHolder.getTheme())
            .setFunctionConfig(functionConfig)
            .setPauseOnScrollListener(null)
            .setNoAnimcation(true)
            .build()

        // GalleryFinal is configured again on every open, using this activity's loader and the
        // current theme.
        GalleryFinal.init(coreConfig)

        // Request code 1000 must match the check in onHanlderSuccess, or results are ignored.
        GalleryFinal.openGalleryMuti(
            1000, functionConfig, object : GalleryFinal.OnHanlderResultCallback {
                override fun onHanlderSuccess(reqeustCode: Int, resultList: List<PhotoInfo>?, isOriginPhoto: Boolean) {
                    // An empty or null result leaves the previous selection and origin flag
                    // unchanged.
                    if (reqeustCode == 1000 && !resultList.isNullOrEmpty()) {
                        selectOriginPic = isOriginPhoto
                        selectedPhotos.clear()
                        selectedPhotos.addAll(resultList)
                        showSelectedImage()
                    }
                }

                override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
                    ToastUtils2.showShortToast(this@AskDetailActivity, errorMsg)
                }
            }
        )
    }

    /**
     * 加载初始化数据
     * */
    private fun loadDetail() {
        showLoading()
        viewModel.loadTopicDetail(UserPrefs.getUserId(this), topicId)
    }

    /**
     * 解析传过来的数据
     * */
    private fun readIntentExtras() {
        // Both ids default to 0 when the intent or the extra is missing.
        userId = intent?.getIntExtra("userId", 0) ?: 0
        topicId = intent?.getIntExtra("topicId", 0) ?: 0
        // An analytics event is logged each time the screen is created, carrying the user's order
        // count as a string.
        StatisticsHelper.logEvent(
            "qa_detail_show",
            "qa_detail_page",
            UserPrefs.getOrderSum(this).toString()
        )
    }

    private fun showSelectedImage() {
        if (selectedPhotos.isEmpty()) {
            return
        }
        binding.ivSelect.visibility = View.VISIBLE
        binding.ivClose.visibility = View.VISIBLE
        // Builds a file-scheme URI from the local photo path so the preview ImageView can load it.
        val uri = Uri.Builder()
            .scheme("file")
            .path(selectedPhotos[0].photoPath)
            .build()
        binding.ivSelect.setImageURI(uri)
    }

    /**
     * 初始化回复列表
     * */
    private fun initRecyclerView() {
        // Converts the composer heights from dp to pixels once, before the keyboard watcher can
        // use them.
        editMinHeight = DensityUtils.dip2px(this@AskDetailActivity, 40f).toInt()
        editMinHeightFocus = DensityUtils.dip2px(this@AskDetailActivity, 88f).toInt()
        binding.rvDetail.refreshableView.layoutManager = LinearLayoutManager(this)
        adapter = AskDetailAdapter(this, replies)
        headerView = AskDetailHeaderView(this)
        footerView = PostListFooterView(this)
        // The header shows the topic detail and the footer shows the loading, no-more or empty
        // state of the reply list.
        adapter.addHeader(headerView)
        adapter.addFooter(footerView)
        val itemAnimator = binding.rvDetail.refreshableView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvDetail.refreshableView.adapter = adapter
    }

    /**
     * 监听所有 livedata
     * */
    private fun observeViewModel() {
        viewModel.apply {
            // 接收回调设置刷新停止
            getPicUploadFailed().observe(this@AskDetailActivity) { isFailed ->
                hideLoading()
                if (isFailed == true) {
                    if (binding.rvDetail.isRefreshing) {
                        binding.rvDetail.onRefreshComplete()
                    }
                }
            }
            // 清空数据
            getDetail().observe(this@AskDetailActivity) { detail ->
                binding.rvDetail.visibility = View.VISIBLE
                binding.rlBottom.visibility = View.VISIBLE
                binding.noNetwork.visibility = View.GONE
                this@AskDetailActivity.detail = detail
                if (binding.rvDetail.isRefreshing) {
                    binding.rvDetail.onRefreshComplete()
                }
                this@AskDetailActivity.replies.clear()
                headerView.setHeaderViewData(detail)
            }
            // 接收初始化的评论数据
            getReplies().observe(this@AskDetailActivity) { replyItems ->
                this@AskDetailActivity.replies.addAll(replyItems)
                adapter.setReplies(this@AskDetailActivity.replies)
            }
            // 失败的样式
            getDetailLoading().observe(this@AskDetailActivity) { isFailed ->
                if (isFailed == true) {
                    binding.noNetwork.visibility = View.VISIBLE
                    binding.rvDetail.visibility = View.GONE
                    binding.rlBottom.visibility = View.GONE
                    binding.noNetwork.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic)
                    binding.noNetwork.setNoNetworkTips(getString(StringRes2.ask_detail_refresh_tips))
                    binding.noNetwork.setOnRefreshListener { loadDetail() }
                }
            }
            // A true value shows the delete tips with the button hidden, so this state offers no
            // retry.
            getDetailError().observe(this@AskDetailActivity) { isEmptyReply ->
                if (isEmptyReply == true) {
                    binding.noNetwork.visibility = View.VISIBLE
                    binding.rvDetail.visibility = View.GONE
                    binding.rlBottom.visibility = View.GONE
                    binding.noNetwork.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic)
                    binding.noNetwork.setNoNetworkTips(getString(StringRes2.ask_detail_delete_tips))
                    binding.noNetwork.setButtonVisible(false)
                }
            }
            getReplyFailed().observe(this@AskDetailActivity) {
                // Marks the end of the list with the empty-reply text, offset by a 15 margin.
                footerView.setEnd(getString(StringRes2.ask_detail_reply_empty))
                footerView.setHintTextMargin(15)
            }
            getSendFailed().observe(this@AskDetailActivity) {
                hideLoading()
                ToastUtils2.showShortToast(this@AskDetailActivity, getString(StringRes2.ask_detail_upload_picture_failed))
            }
            getNewReply().observe(this@AskDetailActivity) { entity ->
                hideLoading()
                // A null reply still closes the loading dialog but leaves the composer untouched.
                if (entity == null) {
                    return@observe
                }
                binding.editText.text.clear()
                selectedPhotos.clear()
                binding.ivSelect.visibility = View.GONE
                binding.ivClose.visibility = View.GONE
                // When this is the first reply, the footer switches to the no-more text before the
                // reply is added.
                if (this@AskDetailActivity.replies.isEmpty()) {
                    footerView.setEnd(getString(StringRes2.ask_detail_no_more))
                    footerView.removeTextMargin()
                }
                // Puts the new reply at the top of the list.
                this@AskDetailActivity.replies.add(0, entity)
                adapter.setReplies(this@AskDetailActivity.replies)
            }
            // 删除结果
            getDeleteResult().observe(this@AskDetailActivity) {
                hideLoading()
                // A successful delete closes the screen; any other value, including null, shows a
                // failure toast.
                if (it == true) {
                    finish()
                } else {
                    ToastUtils2.showShortToast(this@AskDetailActivity, getString(StringRes2.ask_detail_delete_failed))
                }
            }
            // 显示或隐藏加载的方式
            getReplyLoading().observe(this@AskDetailActivity) {
                // true shows the loading dialog; false or null hides it.
                if (it == true) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            getLoadFailed().observe(this@AskDetailActivity) {
            }
            // true marks the end of the replies; false or null shows the footer's loading state.
            getNoMoreReplies().observe(this@AskDetailActivity) { no ->
                if (no == true) {
                    footerView.setEnd(getString(StringRes2.ask_detail_no_more))
                    footerView.removeTextMargin()
                } else {
                    footerView.setLoading()
                }
            }
        }

        // The first load is started only after every observer is registered.
        loadDetail()
    }

    /**
     * Order matters here. The binding must exist before anything else. initRecyclerView must run
     * before observeViewModel, because the observers use the lateinit adapter, headerView and
     * footerView, and observeViewModel starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras()
        initRecyclerView()
        setListeners()
        observeViewModel()
        insertDaoData()
    }

    /**
     * Sends the like to the view model with the current user, this topic and the reply's id.
     */
    override fun onThumbsUp(entity: ReplyEntity) {
        viewModel.likeReply(UserPrefs.getUserId(this), topicId, entity.id)
    }

}
