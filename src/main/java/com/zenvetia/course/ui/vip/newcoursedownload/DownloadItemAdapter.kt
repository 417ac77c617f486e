/*
 * Drives a RecyclerView of courseware rows (video, audio and other files) whose download state
 * comes from two local stores: VodDownloadEntityDaoUtil, keyed by playWebcastId for video, and
 * DownloadCoursewareDaoUtil, keyed by bundleId for audio and by filePath for everything else. The
 * caller supplies the list through updateCourseList and the listeners through the setters. Each
 * bind reads the matching record and draws the name, the type icon and either a status icon or a
 * progress bar, then applies the row's selection mode. isShowSelect is the shared selection flag,
 * with 0 for normal mode, 1 for selectable but unselected and 2 for selected. It lives both on the
 * CoursewareEntity and on the stored record, and a toggle writes both and reports the selected
 * adapter positions to onSelectCallback. In normal mode a row click requests storage permission
 * before reporting the row, and the more button opens a CommonDialog holding a
 * CourseDownloadMoreView.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.SpannableUtils
import com.zenvetia.core.utils.StoragePermissionHelper
import com.zenvetia.course.databinding.LayoutDownloadCourseItemBinding
import com.zenvetia.course.ui.vip.newcoursedownload.widget.CourseDownloadMoreView
import dialog.CommonDialog
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import view.visible
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil

/**
 * onSelectCallback is handed to every holder and receives the adapter's own selectedPositions set
 * after each toggle, not a copy, so later toggles change the set the caller already holds.
 */
class DownloadItemAdapter(private val onSelectCallback: (selectedPositions: HashSet<Int>) -> Unit, private val initialKeyword: String?) :
    RecyclerView.Adapter<DownloadItemAdapter.DownloadItemViewHolder>() {

    /**
     * Holds the CourseDownloadMoreView built by the most recent more-button click on any row; each
     * click replaces it.
     */
    private var moreView: CourseDownloadMoreView? = null

    /**
     * Backing list that updateCourseList replaces wholesale; the positions stored in
     * selectedPositions index into it.
     */
    private var courseList: ArrayList<CoursewareEntity> = arrayListOf()

    interface OnItemClickListener {
        // heightPosition is the vertical centre of the clicked row in its parent's coordinates;
        // for example, a bottom of 600 and a measured height of 200 give 600 - 100 = 500.
        fun onSelectItem(entity: CoursewareEntity, heightPosition: Int)
    }

    /**
     * Read in onCreateViewHolder and passed to the holder's constructor, so a holder created
     * before a new listener is set keeps the old one.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Follows the same capture rule as onItemClickListener and is forwarded into every
     * CourseDownloadMoreView built from a row.
     */
    private var moreListener: CourseDownloadMoreView.OnLikeStateListener? = null

    /**
     * Read on every bind by the three name binders: null or empty shows plain text, and anything
     * else is highlighted inside the name.
     */
    private var keyword: String? = null

    /**
     * Assigned again on each onCreateViewHolder call, and each holder keeps the reference it
     * received at construction. Audio records are looked up by bundleId and other file records by
     * filePath.
     */
    private lateinit var indexEntityUtil: DownloadCoursewareDaoUtil

    /**
     * Holds video download records keyed by playWebcastId and follows the same lifecycle as
     * indexEntityUtil.
     */
    private lateinit var vodEntityUtil: VodDownloadEntityDaoUtil

    // 用来存储选中项的位置
    private val selectedPositions = HashSet<Int>()

    /**
     * Keeps the caller's list instance rather than copying it, then redraws every row.
     */
    fun updateCourseList(courseList: ArrayList<CoursewareEntity>) {
        this.courseList = courseList
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so edits the caller makes to it appear on the next bind.
     */
    fun getCourseList(): ArrayList<CoursewareEntity> = courseList


    override fun getItemCount(): Int {
        return courseList.size
    }


    /**
     * One row. Its DAO helpers and listeners are fixed at construction, and as an inner class it
     * shares keyword, selectedPositions and moreView with the adapter.
     */
    inner class DownloadItemViewHolder(
        itemView: View,
        val onItemClickListener: OnItemClickListener?,
        private val moreListener: CourseDownloadMoreView.OnLikeStateListener?,
        private var indexEntityUtil: DownloadCoursewareDaoUtil,
        private var vodEntityUtil: VodDownloadEntityDaoUtil,
        private val selectListener: (HashSet<Int>) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding: LayoutDownloadCourseItemBinding = LayoutDownloadCourseItemBinding.bind(itemView)

        /**
         * Kept on the holder so the dismiss callback passed into the more view can close the
         * dialog that contains it; each more click reassigns it.
         */
        private var dialog: CommonDialog? = null

        /**
         * 更新条目的选中状态并写回数据库
         * @param isShowSelect 0 非选择模式，1 可选未选中，2 已选中
         */
        private fun updateSelectState(entity: CoursewareEntity?, isShowSelect: Int) {
            // The in-memory entity is updated even when no stored record matches, so the selection
            // layout in bind still follows the new value.
            entity?.isShowSelect = isShowSelect
            when (entity?.type) {
                CoursewareTypeEnum.AUDIO.type -> {
                    // Audio is found by bundleId, video by playWebcastId and anything else by
                    // filePath; isEntitySelected, bind and updateMoreVisibility use the same three
                    // keys.
                    val audioItem = indexEntityUtil.getDownloadEntity(entity.bundleId)
                    audioItem?.let {
                        it.isShowSelect = isShowSelect
                        indexEntityUtil.updateEntity(it)
                    }
                }
                CoursewareTypeEnum.VIDEO.type -> {
                    val videoItem = vodEntityUtil.getEntity(entity.playWebcastId)
                    videoItem?.let {
                        it.isShowSelect = isShowSelect
                        vodEntityUtil.updateEntity(it)
                    }
                }
                else -> {
                    // A null entity also lands here, and the lookup then receives a null path.
                    val downloadEntity = indexEntityUtil.getEntity(entity?.filePath)
                    downloadEntity?.let {
                        it.isShowSelect = isShowSelect
                        indexEntityUtil.updateEntity(it)
                    }
                }
            }
        }
        /**
         * Selection is read from the stored download record. When no record exists for the key it
         * is read from entity.isShowSelect instead.
         */
        private fun isEntitySelected(entity: CoursewareEntity?): Boolean {
            // Only the value 2 counts as selected; 0 and 1 both read as unselected.
            when(entity?.type){
                CoursewareTypeEnum.AUDIO.type ->{
                    val bundleId = entity.bundleId
                    val audioItem = indexEntityUtil.getDownloadEntity(bundleId)
                    return (audioItem?.isShowSelect ?: entity.isShowSelect) == 2
                }
                CoursewareTypeEnum.VIDEO.type ->{
                    val videoItem = vodEntityUtil.getEntity(entity.playWebcastId)
                    return (videoItem?.isShowSelect ?: entity.isShowSelect) == 2
                }
                else ->{
                    val filePath = entity?.filePath
                    val fileItem = indexEntityUtil.getEntity(filePath)
                    // With a null entity and no record, null is compared to 2, which gives false.
                    return (fileItem?.isShowSelect ?: entity?.isShowSelect) == 2
                }
            }
        }

        /**
         * 切换条目的选中状态
         */
        private fun toggleSelect(entity: CoursewareEntity?) {
            // The check reads the stored record first, so the toggle flips whatever the database
            // holds even when entity.isShowSelect differs from it.
            if (!isEntitySelected(entity)) { // 如果当前项未被选中
                updateSelectState(entity,2) // 设置为选中
                binding.ivSelectMyDownloading.isSelected = true
                // adapterPosition is the holder's current position, and the set is shared by all
                // rows.
                selectedPositions.add(adapterPosition) // 将位置添加到集合中
            } else {
                updateSelectState(entity,1) // 设置为未选中
                binding.ivSelectMyDownloading.isSelected = false
                selectedPositions.remove(adapterPosition) // 将位置从集合中移除
            }
            selectListener(selectedPositions) // 通知选中集合已变化
        }


        fun bind(entity: CoursewareEntity?) {
            // Each branch looks up the stored record first. When none exists, the status icon is
            // reset to not-started before the type binder runs, because the binders touch the
            // status views only when a record is present.
            when (entity?.type) {
                CoursewareTypeEnum.VIDEO.type -> {
                    val vodItem = vodEntityUtil.getEntity(entity.playWebcastId)
                    if (vodItem == null) {
                        binding.pbCourseStatusDownload.visible = false
                        binding.ivCourseStatusDownload.visible = true
                        binding.ivCourseStatusDownload.setImageResource(DrawableRes2.status_todownload_not_start)
                    }
                    bindVideoItem(entity, vodItem)
                }
                CoursewareTypeEnum.AUDIO.type -> {
                    val audioItem = indexEntityUtil.getDownloadEntity(entity.bundleId)
                    if (audioItem == null) {
                        binding.pbCourseStatusDownload.visible = false
                        binding.ivCourseStatusDownload.visible = true
                        binding.ivCourseStatusDownload.setImageResource(DrawableRes2.status_todownload_not_start)
                    }
                    bindAudioItem(entity, audioItem)
                }
                else -> {
                    val fileItem = indexEntityUtil.getEntity(entity?.filePath)
                    if (fileItem == null) {
                        binding.pbCourseStatusDownload.visible = false
                        binding.ivCourseStatusDownload.visible = true
                        binding.ivCourseStatusDownload.setImageResource(DrawableRes2.status_todownload_not_start)
                    }
                    bindFileItem(entity, fileItem)
                }
            }

            when {
                // Runs after the type binder so that selection mode overrides it. Values 1 and 2
                // show the checkbox and hide the more button and the status icon. 0 hides the
                // checkbox and lets updateMoreVisibility adjust the more button, and any other
                // value leaves the binder's layout as it is.
                entity?.isShowSelect == 1 -> {
                    binding.ivSelectMyDownloading.visible = true
                    binding.ivSelectMyDownloading.isSelected = false
                    binding.ivCourseMore.visible = false
                    binding.ivCourseStatusDownload.visible = false
                }
                entity?.isShowSelect == 0 -> {
                    binding.ivSelectMyDownloading.visible = false
                    binding.ivSelectMyDownloading.isSelected = false
                    updateMoreVisibility(entity)
                }
                entity?.isShowSelect == 2 -> {
                    binding.ivSelectMyDownloading.visible = true
                    binding.ivSelectMyDownloading.isSelected = true
                    binding.ivCourseMore.visible = false
                    binding.ivCourseStatusDownload.visible = false
                }
            }
            // Listeners are reattached on every bind so that each lambda captures this row's
            // entity.
            binding.ivSelectMyDownloading.setOnClickListener {
                toggleSelect(entity)
            }
// 点击事件处理
            itemView.setOnClickListener {
                // A click is handled only when DensityUtils.canClick() returns true.
                if (DensityUtils.canClick()) {
                    // 非选择模式下，获取存储权限后回调点击
                    if (entity?.isShowSelect == 0) {
                        // itemView.context must be a FragmentActivity, otherwise the cast throws;
                        // the row is reported from inside the callback given to
                        // requestStoragePermission, never directly.
                        StoragePermissionHelper.requestStoragePermission(itemView.context as FragmentActivity) {
                            onItemClickListener?.onSelectItem(entity, itemView.bottom - itemView.measuredHeight / 2)
                        }
                    } else {
                        // 选择模式下切换选中状态
                        toggleSelect(entity)
                    }
                }
            }


            binding.ivCourseMore.setOnClickListener {
                // Each click builds a new more view and a new dialog; the third argument closes
                // whichever dialog this holder stored last.
                moreView = CourseDownloadMoreView(itemView.context, entity, moreListener, View.OnClickListener {
                    dialog?.dismiss()
                })
                dialog = CommonDialog.Builder(itemView.context)
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setView(moreView)
                    .setAnimated(true)
                    .create()
                dialog?.show()
            }
        }

        private fun bindVideoItem(entity: CoursewareEntity, vodItem: VodDownLoadMyEntity?) {
            // The suffix depends on isMakeUp, and highlighting is applied to the whole suffixed
            // text, so a keyword can also match the suffix.
            val videoItemText =
                if (entity.isMakeUp) {
                    "${entity.courseName}_精华"
                } else {
                    "${entity.courseName}_视频"
                }

            // 在设置文本之前，先检查关键字
            if (keyword.isNullOrEmpty()) {
                // 关键字为空，直接设置原始文本
                binding.tvCourseNameDownload.text = videoItemText
            } else {
                // 关键字不为空，进行高亮处理
                val highlightedText = SpannableUtils.highlightKeyword(
                    AppInfo.getInstance().getApplication(),
                    ColorRes2.color_value_ff534d, videoItemText, keyword
                )
                binding.tvCourseNameDownload.text = highlightedText
            }

            // Video rows start with the more button hidden; in normal mode updateMoreVisibility
            // can only hide it again.
            binding.ivCourseMore.visible = false
            binding.ivCourseTypeDownload.setImageResource(DrawableRes2.iv_course_type_download_video)


            binding.ivCourseStatusDownload.tag = entity.playWebcastId
            if (binding.ivCourseStatusDownload.tag != entity.playWebcastId) return

            // A missing record leaves the status views as bind set them. nStatus 0, 1, 2 and 5
            // each show a fixed icon; 4 shows the done icon and sets entity.nstatus to 4; 3
            // replaces the icon with the progress bar.
            vodItem?.apply {
                when (nStatus) {
                    0 -> {
                        bindNotStartStatus(binding)
                    }
                    1 -> {
                        bindDownloadingStatus(binding)
                    }
                    2 -> {
                        bindStopStatus(binding)
                    }
                    5 -> {
                        bindErrorStatus(binding)
                    }
                    4 -> {
                        // tvProgressTest is written only for finished video rows.
                        binding.tvProgressTest.text = "100"
                        bindDoneStatus(binding)
                        entity.nstatus = 4
                    }
                    3 -> {
                        bindProgressStatus(binding)
                        // The bar is advanced to nPercent only when liveProvider does not start
                        // with "baijia"; otherwise it is shown without being updated here.
                        if (!liveProvider.startsWith("baijia")) {
                            binding.pbCourseStatusDownload.updateProgress(nPercent, false)
                        }
                    }
                }
            }
        }

        private fun bindFileItem(entity: CoursewareEntity?, fileEntity: DownloadCoursewareEntity?) {
            val fileName = if (entity?.isMakeUp == true) entity.fileName else entity?.fileName
            // 在设置文本之前，先检查关键字
            if (keyword.isNullOrEmpty()) {
                // 关键字为空，直接设置原始文本
                binding.tvCourseNameDownload.text = fileName
            } else {
                // 关键字不为空，进行高亮处理
                val highlightedText = SpannableUtils.highlightKeyword(
                    AppInfo.getInstance().getApplication(),
                    ColorRes2.color_value_ff534d, fileName, keyword
                )
                binding.tvCourseNameDownload.text = highlightedText
            }

            // The extension is everything after the last dot and is matched case-sensitively.
            // "a.b.pdf" gives "pdf", while "X.PDF" gives "PDF" and falls to the default icon.
            // No dot (-1) or a leading dot (0) also uses the default. A null fileName, including a
            // null entity, throws here.
            val index = entity?.fileName?.lastIndexOf(".")
            if (index!! > 0) {
                val type = entity?.fileName?.substring(index + 1, entity?.fileName?.length!!)
                when (type) {
                    "pdf" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_pdf)
                    "doc" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_word)
                    "docx" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_word)
                    "ppt" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_pptx)
                    "pptx" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_pptx)
                    "txt" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_txt)
                    "xls" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_excel)
                    "xlsx" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_excel)
                    "png" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_png)
                    "jpg" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_jpg)
                    "rar" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_zip)
                    "zip" -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_zip)
                    else -> binding.ivCourseTypeDownload
                        .setImageResource(DrawableRes2.iv_course_type_download_pdf)
                }
            } else {
                binding.ivCourseTypeDownload
                    .setImageResource(DrawableRes2.iv_course_type_download_pdf)
            }

            // File rows show the more button by default, unlike audio and video rows.
            binding.ivCourseMore.visible = true

            binding.ivCourseStatusDownload.tag = entity?.filePath

            if (binding.ivCourseStatusDownload.tag != entity?.filePath) return

            // Same status mapping as video, except that for status 3 the percentage is computed
            // here: an endPos of 512 and a size of 2048 give 512 * 100 / 2048 = 25. When size is
            // zero the bar is left untouched.
            fileEntity?.apply {
                when (status) {
                    0 -> {
                        bindNotStartStatus(binding)
                    }
                    1 -> {
                        bindDownloadingStatus(binding)
                    }
                    2 -> {
                        bindStopStatus(binding)
                    }
                    5 -> {
                        bindErrorStatus(binding)
                    }
                    4 -> {
                        bindDoneStatus(binding)
                        entity?.nstatus = 4
                    }
                    3 -> {
                        if (size != 0L) {
                            binding.pbCourseStatusDownload
                                .updateProgress((endPos * 100f / size.toFloat()).toInt(), false)
                        }
                        bindProgressStatus(binding)
                    }
                }
            }
        }

        private fun bindAudioItem(
            entity: CoursewareEntity,
            audioEntity: DownloadCoursewareEntity?
        ) {
            // The label is bundleName plus a fixed suffix, and highlighting covers the whole
            // string.
            val audioItemText =
                "${entity.bundleName}_录音"

            // 在设置文本之前，先检查关键字
            if (keyword.isNullOrEmpty()) {
                // 关键字为空，直接设置原始文本
                binding.tvCourseNameDownload.text = audioItemText
            } else {
                // 关键字不为空，进行高亮处理
                val highlightedText = SpannableUtils.highlightKeyword(
                    AppInfo.getInstance().getApplication(),
                    ColorRes2.color_value_ff534d, audioItemText, keyword
                )
                binding.tvCourseNameDownload.text = highlightedText
            }

            // Audio rows keep the more button hidden, as video rows do.
            binding.ivCourseMore.visible = false
            binding.ivCourseTypeDownload.setImageResource(DrawableRes2.iv_course_type_download_audio)


            binding.ivCourseStatusDownload.tag = entity.bundleId
            if (binding.ivCourseStatusDownload.tag != entity.bundleId) return

            audioEntity?.apply {
                when (status) {
                    0 -> {
                        bindNotStartStatus(binding)
                    }
                    1 -> {
                        bindDownloadingStatus(binding)
                    }
                    2 -> {
                        bindStopStatus(binding)
                    }
                    5 -> {
                        bindErrorStatus(binding)
                    }
                    4 -> {
                        bindDoneStatus(binding)
                        entity.nstatus = 4
                    }
                    3 -> {
                        // The percentage is computed and guarded as for file rows; for example, an
                        // endPos of 300 and a size of 1200 give 25.
                        if (size != 0L) {
                            binding.pbCourseStatusDownload
                                .updateProgress((endPos * 100f / size.toFloat()).toInt(), false)
                        }
                        bindProgressStatus(binding)
                    }
                }
            }
        }

        /**
         * 根据下载状态更新更多按钮的可见性
         */
        private fun updateMoreVisibility(entity: CoursewareEntity) {
            // Reached only in normal mode (isShowSelect 0). Audio and video binders already hide
            // the button and the file binder already shows it, so each branch re-applies that
            // value when the record reports status 4; other statuses leave the button alone.
            when(entity.type){
            CoursewareTypeEnum.AUDIO.type->{
                val downloadEntity = indexEntityUtil.getDownloadEntity(entity.bundleId)
                if (downloadEntity?.status == 4) {
                    binding.ivCourseMore.visible = false
                }
            }
            CoursewareTypeEnum.VIDEO.type->{
                val dataItem = vodEntityUtil.getEntity(entity.playWebcastId)
                if (dataItem?.nStatus == 4) {
                    binding.ivCourseMore.visible = false
                }
            }
            else->{
                val downloadEntity = indexEntityUtil.getEntity(entity.filePath)
                if (downloadEntity?.status == 4) {
                    binding.ivCourseMore.visible = true
                }
            }
            }
        }
    }

    /**
     * Affects only holders created after this call, because onCreateViewHolder passes the value
     * current at that moment.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setMoreListener(listener: CourseDownloadMoreView.OnLikeStateListener?) {
        moreListener = listener
    }

    /**
     * Does not redraw anything; visible rows show the new keyword only after they are bound again.
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * Every status binder sets the progress bar, the status icon and the error banner together, so
     * a row bound again keeps no stale state. Done, error, downloading, not-started and stop
     * differ only in the icon and in whether the error banner shows.
     */
    fun bindDoneStatus(binding: LayoutDownloadCourseItemBinding) {
        binding.pbCourseStatusDownload.visible = false
        binding.ivCourseStatusDownload.visible = true
        binding.llDownloadError.visible = false
        binding.ivCourseStatusDownload.setImageResource(DrawableRes2.status_todownload_done)
    }

    fun bindErrorStatus(binding: LayoutDownloadCourseItemBinding) {
        binding.pbCourseStatusDownload.visible = false
        binding.ivCourseStatusDownload.visible = true
        binding.llDownloadError.visible = true
        binding.ivCourseStatusDownload.setImageResource(DrawableRes2.status_todownload_error)
    }

    fun bindDownloadingStatus(binding: LayoutDownloadCourseItemBinding) {
        binding.pbCourseStatusDownload.visible = false
        binding.ivCourseStatusDownload.visible = true
        binding.llDownloadError.visible = false
        binding.ivCourseStatusDownload.setImageResource(DrawableRes2.status_todownload_ing)
    }

    /**
     * Shows the bar and hides the icon but draws no percentage, so callers advance the bar
     * themselves.
     */
    fun bindProgressStatus(binding: LayoutDownloadCourseItemBinding) {
        binding.pbCourseStatusDownload.visible = true
        binding.ivCourseStatusDownload.visible = false
        binding.llDownloadError.visible = false
    }

    fun bindNotStartStatus(binding: LayoutDownloadCourseItemBinding) {
        binding.pbCourseStatusDownload.visible = false
        binding.ivCourseStatusDownload.visible = true
        binding.llDownloadError.visible = false
        binding.ivCourseStatusDownload.setImageResource(DrawableRes2.status_todownload_not_start)
    }

    fun bindStopStatus(binding: LayoutDownloadCourseItemBinding) {
        binding.pbCourseStatusDownload.visible = false
        binding.ivCourseStatusDownload.visible = true
        binding.llDownloadError.visible = false
        binding.ivCourseStatusDownload.setImageResource(DrawableRes2.status_todownload_stop)
    }

    /**
     * Runs once per position because getItemViewType returns the position. Each run creates fresh
     * DAO helpers from the parent's context and hands the holder the adapter's current listeners
     * and onSelectCallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadItemViewHolder {
        indexEntityUtil = DownloadCoursewareDaoUtil(parent.context)
        vodEntityUtil = VodDownloadEntityDaoUtil(parent.context)
        return DownloadItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.layout_download_course_item,
                parent, false
            ), onItemClickListener, moreListener, indexEntityUtil, vodEntityUtil, onSelectCallback
        )
    }

    override fun onBindViewHolder(holder: DownloadItemViewHolder, position: Int) {
        // The holder receives only the entity at this position, never the list itself.
        holder.bind(courseList[position])
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only ever reused for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
