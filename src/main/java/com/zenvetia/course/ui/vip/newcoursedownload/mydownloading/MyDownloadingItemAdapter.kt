/*
 * Shows a mixed list of video, audio and document downloads, each row with its name, size,
 * download status and a selection checkbox. setItems stores the list and rebinds every row.
 * onBindViewHolder hands each entity to MyDownloadingItemViewHolder.bind, which picks a bind
 * routine by entity.type, applies the selection layout and sets the click handlers for that
 * entity. Selection lives in two places: the isShowSelect value saved through the DAOs and the
 * adapter's selectedPositions set, which is reported through onSelectCallback after each toggle.
 * Most methods first call PatchProxy.proxy with changeQuickRedirect and run their own body only
 * when the result's isSupported is false.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.core.utils.SpannableUtils
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.LayoutItemMyDownloadingItemBinding
import com.zenvetia.course.ui.vip.newcoursedownload.widget.CourseDownloadMoreView
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import dialog.CommonDialog
import span.CenteredImageSpan
import view.setVisible
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil
import java.util.ArrayList
import java.util.HashSet

class MyDownloadingItemAdapter(
    private val onSelectCallback: (selectedPositions: HashSet<Int>) -> Unit,
) : RecyclerView.Adapter<MyDownloadingItemAdapter.MyDownloadingItemViewHolder>() {
    /**
     * Holds the single static ChangeQuickRedirect that is passed to every PatchProxy.proxy call in
     * this file, for both adapter and holder methods.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Nullable and starts as an empty list; setItems can replace it with null, and then
     * getItemCount reports 0.
     */
    private var items: ArrayList<DownloadingVideoAndPdfEntity>? = ArrayList()
    /**
     * Holds adapter positions, not entity ids, and is shared by every holder through its mAdapter
     * reference. The select handlers add and remove positions here, and onSelectCallback receives
     * this same set instance.
     */
    private val selectedPositions = HashSet<Int>()

    /**
     * Used for both audio rows and document rows. The holder builds a fresh
     * DownloadCoursewareEntity from the row's fields and passes that, not the list entity.
     */
    interface OnItemPdfClickListener {
        open fun onItemPdfClick(data: DownloadCoursewareEntity)
    }

    /**
     * The argument is the download record looked up by downLoadId, so it is null when no record
     * matches.
     */
    interface OnItemVideoClickListener {
        open fun onItemVideoClick(data: VodDownLoadMyEntity?)
    }

    /**
     * These three listeners are read only in onCreateViewHolder, so a holder keeps whatever values
     * they had when it was created.
     */
    private var pdfClickListener: OnItemPdfClickListener? = null
    private var videoClickListener: OnItemVideoClickListener? = null
    private var likeListener: CourseDownloadMoreView.OnLikeStateListener? = null

    /**
     * When null or empty, titles are shown as plain text or icon spans. Otherwise bind passes them
     * through SpannableUtils.highlightKeyword.
     */
    private var keyword: String? = null

    /**
     * Only the view from the most recent onMoreClicked is kept here; each new tap on a more button
     * overwrites it.
     */
    private var moreView: CourseDownloadMoreView? = null

    /**
     * 获取 数据源
     */
    fun getItems(): ArrayList<DownloadingVideoAndPdfEntity>? {
        // Returns the adapter's own list reference, so changes made by a caller affect the rows
        // without any notify call.
        return items
    }

    /**
     * When items is null, bind receives null and returns without touching the row.
     */
    override fun onBindViewHolder(holder: MyDownloadingItemViewHolder, position: Int) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(holder, position),
                this,
                changeQuickRedirect,
                false,
                30475,
                arrayOf<Class<*>>(MyDownloadingItemViewHolder::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            holder.bind(items?.get(position))
        }
    }

    /**
     * A null list counts as zero rows rather than failing.
     */
    override fun getItemCount(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            30474,
            arrayOfNulls<Class<*>>(0),
            Integer.TYPE
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Int)
        } else {
            return items?.size ?: 0
        }
    }

    /**
     * Inflates the row without attaching it to parent (attachToRoot is false), as RecyclerView
     * requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDownloadingItemViewHolder {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(parent, Integer.valueOf(viewType)),
            this,
            changeQuickRedirect,
            false,
            30473,
            arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE),
            MyDownloadingItemViewHolder::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as MyDownloadingItemAdapter.MyDownloadingItemViewHolder
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.layout_item_my_downloading_item,
                    parent,
                    false
                )
            // The current listener fields are copied into the holder here. setItemClickListeners
            // and setLikeListener must therefore run before holders are created, or those holders
            // keep the earlier, possibly null, listeners.
            return MyDownloadingItemViewHolder(
                view,
                pdfClickListener,
                videoClickListener,
                likeListener,
                this,
                this.onSelectCallback
            )
        }
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Replaces only the adapter fields. Holders that already exist keep the listeners they were
     * built with.
     */
    fun setItemClickListeners(
        onItemPdfClickListener: OnItemPdfClickListener,
        onItemVideoClickListener: OnItemVideoClickListener,
    ) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(onItemPdfClickListener, onItemVideoClickListener),
                this,
                changeQuickRedirect,
                false,
                30476,
                arrayOf<Class<*>>(
                    OnItemPdfClickListener::class.java,
                    OnItemVideoClickListener::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            this.pdfClickListener = onItemPdfClickListener
            this.videoClickListener = onItemVideoClickListener
        }
    }

    /**
     * Like setItemClickListeners, this reaches only holders created after the call, because
     * onCreateViewHolder copies the field into each holder.
     */
    fun setLikeListener(likeListener: CourseDownloadMoreView.OnLikeStateListener) {
        if (!PatchProxy.proxy(
                arrayOf<Any>(likeListener),
                this,
                changeQuickRedirect,
                false,
                30477,
                arrayOf<Class<*>>(CourseDownloadMoreView.OnLikeStateListener::class.java),
                Void.TYPE
            ).isSupported
        ) {
            this.likeListener = likeListener
        }
    }

    /**
     * Does not notify the adapter, so the new keyword shows only when rows are next bound, for
     * example by setItems.
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    /**
     * Keeps the given list by reference and rebinds every row. selectedPositions is left as it is.
     */
    fun setItems(items: ArrayList<DownloadingVideoAndPdfEntity>?) {
        if (!PatchProxy.proxy(
                arrayOf<Any?>(items),
                this,
                changeQuickRedirect,
                false,
                30478,
                arrayOf<Class<*>>(ArrayList::class.java),
                Void.TYPE
            ).isSupported
        ) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * An inner class, so its bind routines read the adapter's keyword directly. It also gets the
     * adapter and callback as constructor arguments, and its click handlers use those.
     */
    inner class MyDownloadingItemViewHolder(
        itemView: View,
        private val pdfListener: OnItemPdfClickListener?,
        private val videoListener: OnItemVideoClickListener?,
        private val likeListener: CourseDownloadMoreView.OnLikeStateListener?,
        private val mAdapter: MyDownloadingItemAdapter,
        private val selectListener: (selectedPositions: HashSet<Int>) -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Replaced each time the more button is tapped. The close callback dismisses whichever
         * dialog this field holds at that moment.
         */
        private var popupDialog: CommonDialog? = null

        private val binding: LayoutItemMyDownloadingItemBinding =
            LayoutItemMyDownloadingItemBinding.bind(itemView)

        /**
         * Looks up video download records by downLoadId. isSelected, setSelectState and
         * onVideoItemClicked use it.
         */
        private val downloadHelper = VodDownloadEntityDaoUtil(itemView.context)

        /**
         * Looks up audio records by bundleId as an Int and document records by filePath. It is
         * used for both reading and saving selection state.
         */
        private val coursewareDao = DownloadCoursewareDaoUtil(itemView.context)

        /**
         * 处理 音频 条目的点击事件
         */
        private fun onPdfItemClicked(
            viewHolder: MyDownloadingItemViewHolder,
            entity: DownloadingVideoAndPdfEntity,
            v: View,
        ) {
            // Unlike the adapter methods, these click handlers pass null as the receiver and true
            // as the fourth argument to PatchProxy.proxy.
            if (!PatchProxy.proxy(
                    arrayOf<Any>(viewHolder, entity, v),
                    null,
                    changeQuickRedirect,
                    true,
                    30488,
                    arrayOf<Class<*>>(
                        MyDownloadingItemViewHolder::class.java,
                        DownloadingVideoAndPdfEntity::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                // The click does nothing unless DensityUtils.isClickEnabled() returns true.
                if (DensityUtils.isClickEnabled()) {
                    // Copies the row's fields into a new entity. Unlike onPdfItemWithLikeClicked,
                    // it does not copy fileSize or likeType.
                    val bean = DownloadCoursewareEntity()
                    bean.fileName = entity.fileName
                    bean.filePath = entity.filePath
                    bean.bundleId = entity.bundleId
                    bean.bundleName = entity.bundleName
                    bean.courseType = entity.courseType
                    bean.subjectName = entity.subjectName
                    bean.subjectId = entity.subjectId
                    bean.status = entity.status
                    bean.dir = entity.dir
                    bean.hasOpen = entity.hasOpen
                    bean.endPos = entity.endPos
                    bean.size = entity.size
                    bean.type = entity.type
                    // With no listener the click is ignored, after the entity has already been
                    // built.
                    if (viewHolder.pdfListener != null) {
                        viewHolder.pdfListener.onItemPdfClick(bean)
                    }
                }
            }
        }

        /**
         * 处理 Video 点击事件的处理
         */
        private fun onVideoItemClicked(
            viewHolder: MyDownloadingItemViewHolder,
            entity: DownloadingVideoAndPdfEntity,
            v: View,
        ) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(viewHolder, entity, v),
                    null,
                    changeQuickRedirect,
                    true,
                    30489,
                    arrayOf<Class<*>>(
                        MyDownloadingItemViewHolder::class.java,
                        DownloadingVideoAndPdfEntity::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                if (DensityUtils.isClickEnabled()) {
                    //根据downLoadId，找到对应的下载记录
                    val vod =
                        viewHolder.downloadHelper.getEntity(entity.downLoadId)
                    // The record is passed even when the lookup found nothing, so the listener
                    // must accept null.
                    if (viewHolder.videoListener != null) {
                        viewHolder.videoListener.onItemVideoClick(vod)
                    }
                }
            }
        }

        // 处理文件点击事件的逻辑
        private fun onPdfItemWithLikeClicked(
            viewHolder: MyDownloadingItemViewHolder,
            entity: DownloadingVideoAndPdfEntity,
            v: View,
        ) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(viewHolder, entity, v),
                    null,
                    changeQuickRedirect,
                    true,
                    30490,
                    arrayOf<Class<*>>(
                        MyDownloadingItemViewHolder::class.java,
                        DownloadingVideoAndPdfEntity::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                if (DensityUtils.isClickEnabled()) {
                    // The same copy as in onPdfItemClicked, plus fileSize and likeType. bind uses
                    // this version for document rows and the other for audio rows.
                    val bean = DownloadCoursewareEntity()
                    bean.fileName = entity.fileName
                    bean.filePath = entity.filePath
                    bean.fileSize = entity.fileSize
                    bean.bundleId = entity.bundleId
                    bean.bundleName = entity.bundleName
                    bean.courseType = entity.courseType
                    bean.subjectName = entity.subjectName
                    bean.subjectId = entity.subjectId
                    bean.status = entity.status
                    bean.dir = entity.dir
                    bean.hasOpen = entity.hasOpen
                    bean.endPos = entity.endPos
                    bean.size = entity.size
                    bean.likeType = entity.likeType
                    bean.type = entity.type
                    if (viewHolder.pdfListener != null) {
                        viewHolder.pdfListener.onItemPdfClick(bean)
                    }
                }
            }
        }

        /**
         * The toggle decision reads the saved state through isSelected, not the row's checkbox.
         * The row is treated as selected only when its database record has isShowSelect 2.
         */
        private fun onSelectIconClicked(
            viewHolder: MyDownloadingItemViewHolder,
            entity: DownloadingVideoAndPdfEntity,
            adapter: MyDownloadingItemAdapter,
            v: View,
        ) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(viewHolder, entity, adapter, v),
                    null,
                    changeQuickRedirect,
                    true,
                    30491,
                    arrayOf<Class<*>>(
                        MyDownloadingItemViewHolder::class.java,
                        DownloadingVideoAndPdfEntity::class.java,
                        MyDownloadingItemAdapter::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                //isShowSelect 0：默认状态 1：显示未选中框 2：显示已选中框
                if (!viewHolder.isSelected(entity)) {
                    // setSelectState writes the new state to both the list entity and its database
                    // record, so a later bind and a later isSelected agree.
                    viewHolder.setSelectState(entity, 2)
                    viewHolder.binding.ivSelectMyDownloading.isSelected = true
                    // adapterPosition is read at click time, so the stored number is the row's
                    // current position in the adapter.
                    adapter.selectedPositions
                        .add(viewHolder.adapterPosition)
                } else {
                    viewHolder.setSelectState(entity, 1)
                    viewHolder.binding.ivSelectMyDownloading.isSelected = false
                    adapter.selectedPositions
                        .remove(viewHolder.adapterPosition)
                }
                // The callback runs after every toggle and receives the full set, not just the
                // changed position.
                viewHolder.selectListener(adapter.selectedPositions)
            }
        }

        /**
         * Does the same as onSelectIconClicked. bind wires it to the larger vSelectMyDownloading
         * area, so tapping either view toggles the row the same way.
         */
        private fun onSelectAreaClicked(
            viewHolder: MyDownloadingItemViewHolder,
            entity: DownloadingVideoAndPdfEntity,
            adapter: MyDownloadingItemAdapter,
            v: View,
        ) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(viewHolder, entity, adapter, v),
                    null,
                    changeQuickRedirect,
                    true,
                    30492,
                    arrayOf<Class<*>>(
                        MyDownloadingItemViewHolder::class.java,
                        DownloadingVideoAndPdfEntity::class.java,
                        MyDownloadingItemAdapter::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                //isShowSelect 0：默认状态 1：显示未选中框 2：显示已选中框
                if (!viewHolder.isSelected(entity)) {
                    viewHolder.setSelectState(entity, 2)
                    viewHolder.binding.ivSelectMyDownloading.isSelected = true
                    adapter.selectedPositions
                        .add(viewHolder.adapterPosition)
                } else {
                    viewHolder.setSelectState(entity, 1)
                    viewHolder.binding.ivSelectMyDownloading.isSelected = false
                    adapter.selectedPositions
                        .remove(viewHolder.adapterPosition)
                }
                viewHolder.selectListener(adapter.selectedPositions)
            }
        }

        // 更多按钮点击时触发
        private fun onMoreClicked(
            adapter: MyDownloadingItemAdapter,
            viewHolder: MyDownloadingItemViewHolder,
            entity: DownloadingVideoAndPdfEntity,
            v: View,
        ) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(adapter, viewHolder, entity, v),
                    null,
                    changeQuickRedirect,
                    true,
                    30494,
                    arrayOf<Class<*>>(
                        MyDownloadingItemAdapter::class.java,
                        MyDownloadingItemViewHolder::class.java,
                        DownloadingVideoAndPdfEntity::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                // The more view receives the entity and this holder's like listener. Its close
                // action dismisses this holder's popupDialog through onPopupCloseClicked.
                adapter.moreView = CourseDownloadMoreView(
                    viewHolder.itemView.context,
                    entity,
                    viewHolder.likeListener
                ) { view: View ->
                    onPopupCloseClicked(
                        viewHolder,
                        view
                    )
                }
                // A new dialog is built on every tap, and this holder's earlier dialog reference
                // is dropped.
                viewHolder.popupDialog = CommonDialog.Builder(viewHolder.itemView.context)
                    .setLayout(-1, -2)
                    .setView(adapter.moreView)
                    .setAnimated(true)
                    .create()
                // Safe-call syntax is used, though create() has just assigned the field.
                viewHolder.popupDialog?.show()
            }
        }

        // 关闭点击后，弹窗关闭
        private fun onPopupCloseClicked(holder: MyDownloadingItemViewHolder, view: View) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(holder, view),
                    null,
                    changeQuickRedirect,
                    true,
                    30493,
                    arrayOf<Class<*>>(
                        MyDownloadingItemViewHolder::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                // Does nothing when this holder has no dialog yet.
                holder.popupDialog?.dismiss()
            }
        }

        // 构建标题的显示效果
        private fun buildTitleWithIcon(prefix: String?, suffix: String): Spanned {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(prefix, suffix),
                this,
                changeQuickRedirect,
                false,
                30486,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Spanned::class.java
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Spanned
            } else {
                // A null prefix becomes empty text. Three spaces are added so the icon can sit on
                // the last one. For prefix "Unit1" and suffix "_录音" the text is "Unit1_录音   ", 10
                // characters, and the span covers index 9 to 10.
                val spannableString = SpannableString(("${prefix ?: ""}$suffix" + "   "))
                val localDrawable: Drawable? = itemView.context
                    .getDrawable(DrawableRes2.tv_downloading_num1)
                if (localDrawable != null) {
                    localDrawable.setBounds(
                        0,
                        0,
                        localDrawable.minimumWidth,
                        localDrawable.minimumHeight
                    )
                }
                // 图标放在末尾的空格上
                val imageSpan = CenteredImageSpan(localDrawable)
                // The span replaces only the final space, so the name and the first two spaces
                // stay as text before the icon.
                spannableString.setSpan(
                    imageSpan,
                    spannableString.length - 1,
                    spannableString.length,
                    1
                )
                return spannableString
            }
        }

        /**
         * Takes whole seconds; bindVideoItem passes totalTime divided by 1000. The output contains
         * &nbsp; entities, so it only reads correctly inside the Html.fromHtml call that builds
         * the watched text.
         */
        fun formatDuration(videoDuration: Int): String {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(Integer.valueOf(videoDuration)),
                this,
                changeQuickRedirect,
                false,
                30484,
                arrayOf<Class<*>>(Integer.TYPE),
                String::class.java
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            } else {
                // Hours are folded into minutes, so the result is total minutes and leftover
                // seconds. For 3725 s: 3725/3600*60 = 60 and 3725%3600/60 = 2, giving 62 minutes;
                // 125%60 = 5 seconds. The result is "时长62:5&nbsp;&nbsp;·", and seconds are not
                // zero-padded.
                val durationText = videoDuration / 3600 * 60
                return ("时长" + (durationText + videoDuration % 3600 / 60) + ":" + videoDuration % 3600 % 60
                        + "&nbsp;&nbsp;·")
            }
        }

        /**
         * Reads the saved record rather than entity.isShowSelect. A missing record counts as not
         * selected.
         */
        private fun isSelected(entity: DownloadingVideoAndPdfEntity): Boolean {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(entity),
                this,
                changeQuickRedirect,
                false,
                30482,
                arrayOf<Class<*>>(DownloadingVideoAndPdfEntity::class.java),
                Boolean::class.java
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            } else {
                val videoType = entity.type

                // The lookup key depends on the type: downLoadId for video, bundleId as an Int for
                // audio, and filePath for every other type.
                if (videoType == CoursewareTypeEnum.VIDEO.type) {
                    val vod = downloadHelper.getEntity(entity.downLoadId)

                    return vod != null && vod.isShowSelect == 2
                } else if (videoType == CoursewareTypeEnum.AUDIO.type) {
                    // bundleId.toInt() assumes the id fits in an Int; the same key is used in
                    // setSelectState.
                    val download =
                        coursewareDao.getDownloadEntity(entity.bundleId.toInt())

                    return download != null && download.isShowSelect == 2
                } else {
                    val bean = coursewareDao.getEntity(entity.filePath)

                    return bean != null && bean.isShowSelect == 2
                }
            }
        }

        // 绑定音频文件数据
        private fun bindAudioItem(entity: DownloadingVideoAndPdfEntity) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(entity),
                    this,
                    changeQuickRedirect,
                    false,
                    30487,
                    arrayOf<Class<*>>(DownloadingVideoAndPdfEntity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // Until status is 4, the title is bundleName plus "_录音" with no icon. Only a
                // finished recording can get the trailing icon.
                if (entity.status != 4) {
                    val title = entity.bundleName + "_录音"
                    // The highlight gets title as plain text, with the color resource
                    // color_value_ff534d.
                    binding.tvCourseNameDownloading.text = if (TextUtils.isEmpty(this@MyDownloadingItemAdapter.keyword)) title else SpannableUtils.highlightKeyword(
                        AppInfo.getInstance().getApplication(),
                        ColorRes2.color_value_ff534d,
                        title,
                        this@MyDownloadingItemAdapter.keyword
                    )
                } else {
                    val builder: CharSequence
                    // A finished recording that has not been opened gets the icon after its name.
                    // An opened one, or one whose hasOpen is null, shows plain text.
                    if (entity.hasOpen != true) {
                        builder = this.buildTitleWithIcon(entity.bundleName, "_录音")
                    } else {
                        builder = entity.bundleName + "_录音"
                    }

                    binding.tvCourseNameDownloading.text = if (TextUtils.isEmpty(this@MyDownloadingItemAdapter.keyword)) builder else SpannableUtils.highlightKeyword(
                        AppInfo.getInstance().getApplication(),
                        ColorRes2.color_value_ff534d,
                        builder.toString(),
                        this@MyDownloadingItemAdapter.keyword
                    )
                }

                binding.ivCourseTypeDownloading
                    .setImageResource(DrawableRes2.iv_course_type_download_audio)
                // Any failure here leaves the size text empty, including a null size where !!
                // throws.
                try {
                    binding.tvSizeDownloading.text = Formatter.formatFileSize(
                        itemView.context, entity.size!!.toLong()
                    ).toString()
                } catch (e: Throwable) {
                    binding.tvSizeDownloading.text = ""
                }

                // Audio rows hide the more button here; bind may change this later when it applies
                // the selection layout.
                binding.ivCourseMore.setVisible(false)
                val status = entity.status
                // Statuses 0 and 1 show the same "待下载" text and differ only in icon. Status 3
                // shows the progress bar, status 4 hides all three status views, and any status
                // outside 0 to 5 leaves the views as the last bind set them.
                if (status == 0) {
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    binding.tvProgressDownloading.text = "待下载"
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_not_start)
                } else if (status == 1) {
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    binding.tvProgressDownloading.text = "待下载"
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_ing)
                } else if (status == 2) {
                    //暂停
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    binding.tvProgressDownloading.text = "已暂停，点击继续下载"
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_stop)
                } else if (status == 3) {
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    // The percent is endPos over size, times 100, cut to a whole number: endPos
                    // 512 and size 2048 give "25%". When either is null, the text keeps its
                    // earlier value.
                    if (entity.endPos != null && entity.size != null) binding.tvProgressDownloading.text = "${(entity.endPos!!.toFloat() * 100.0f / entity.size!!.toFloat()).toInt()}%"
                    binding.pbCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading.visibility = View.GONE

                    // The bar is updated only when size is nonzero, so the bar's value never
                    // involves dividing by zero.
                    if (entity.endPos != null && entity.size != null && entity.size!!.toLong() != 0L) {
                        binding.pbCourseStatusDownloading
                            .updateProgress((entity.endPos!!.toFloat() * 100.0f / entity.size!!.toFloat()).toInt(), false)
                    }
                } else if (status == 4) {
                    // Finished rows hide the status icon. The image is still set, so it is in
                    // place if bind later shows the icon.
                    binding.tvProgressDownloading.visibility = View.GONE
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_done)
                } else if (status == 5) {
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    binding.tvProgressDownloading.text = "下载失败，点击重新下载"
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_error)
                }
            }
        }

        /**
         * 绑定 文档类型的数据
         */
        private fun bindFileItem(entity: DownloadingVideoAndPdfEntity) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(entity),
                    this,
                    changeQuickRedirect,
                    false,
                    30485,
                    arrayOf<Class<*>>(DownloadingVideoAndPdfEntity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // The same size formatting as for audio rows: a missing or failing size shows as
                // empty text.
                try {
                    binding.tvSizeDownloading.text = Formatter.formatFileSize(
                        itemView.context, entity.size!!.toLong()
                    ).toString()
                } catch (e: Throwable) {
                    binding.tvSizeDownloading.text = ""
                }
                val nameDisplay: CharSequence?
                if (entity.status != 4) {
                    // Both branches pick fileName, so isMakeUp does not change the title of an
                    // unfinished file.
                    if (entity.isMakeUp() == true) {
                        nameDisplay = entity.fileName
                    } else {
                        nameDisplay = entity.fileName
                    }

                    binding.tvCourseNameDownloading.text = if (TextUtils.isEmpty(this@MyDownloadingItemAdapter.keyword)) nameDisplay else SpannableUtils.highlightKeyword(
                        AppInfo.getInstance().getApplication(),
                        ColorRes2.color_value_ff534d,
                        nameDisplay.toString(),
                        this@MyDownloadingItemAdapter.keyword
                    )
                } else {
                    if (entity.isMakeUp() == true) {
                        if (entity.hasOpen != true) {
                            nameDisplay = this.buildTitleWithIcon(entity.fileName, "")
                        } else {
                            nameDisplay = entity.fileName
                        }
                    } else if (entity.hasOpen != true) {
                        nameDisplay = this.buildTitleWithIcon(entity.fileName, "")
                    } else {
                        nameDisplay = entity.fileName
                    }

                    binding.tvCourseNameDownloading.text = if (TextUtils.isEmpty(this@MyDownloadingItemAdapter.keyword)) nameDisplay else SpannableUtils.highlightKeyword(
                        AppInfo.getInstance().getApplication(),
                        ColorRes2.color_value_ff534d,
                        nameDisplay.toString(),
                        this@MyDownloadingItemAdapter.keyword
                    )
                }

                // The extension is taken only when a dot exists after the first character.
                // "notes.docx" gives index 5 and extension "docx". A null name, a name without a
                // dot, or ".env" all fall to the pdf icon.
                val index = entity.fileName?.lastIndexOf(".") ?: 0
                // 文件的后缀名称
                val fileType: String? = if (index > 0) (entity.fileName
                    ?.substring(
                        index + 1,
                        entity.fileName?.length as Int
                    )) else null

                // Matching is case-sensitive, so "Report.DOCX" gets the default pdf icon in the
                // else branch, not the word icon.
                if (index > 0) {
                    when (fileType) {
                        "doc", "docx" -> binding.ivCourseTypeDownloading
                            .setImageResource(DrawableRes2.iv_course_type_download_word)
                        "pdf" -> binding.ivCourseTypeDownloading
                            .setImageResource(DrawableRes2.iv_course_type_download_pdf)
                        "ppt", "pptx" -> binding.ivCourseTypeDownloading
                            .setImageResource(DrawableRes2.iv_course_type_download_pptx)
                        "xls", "xlsx" -> binding.ivCourseTypeDownloading
                            .setImageResource(DrawableRes2.iv_course_type_download_excel)
                        "zip", "rar" -> binding.ivCourseTypeDownloading
                            .setImageResource(DrawableRes2.iv_course_type_download_zip)
                        "png" -> binding.ivCourseTypeDownloading
                            .setImageResource(DrawableRes2.iv_course_type_download_png)
                        "jpg" -> binding.ivCourseTypeDownloading
                            .setImageResource(DrawableRes2.iv_course_type_download_jpg)
                        "txt" -> binding.ivCourseTypeDownloading
                            .setImageResource(DrawableRes2.iv_course_type_download_txt)
                        else -> binding.ivCourseTypeDownloading
                            .setImageResource(DrawableRes2.iv_course_type_download_pdf)
                    }
                } else {
                    binding.ivCourseTypeDownloading.setImageResource(DrawableRes2.iv_course_type_download_pdf)
                }
                // Stores filePath on the type icon, and the status block below runs only while the
                // tag still equals that path.
                binding.ivCourseTypeDownloading.setTag(entity.filePath)

                // The status display for files follows the same rules as bindAudioItem, keyed on
                // entity.status.
                if (binding.ivCourseTypeDownloading.getTag() == entity.filePath) {
                    val status = entity.status
                    if (status == 0) {
                        binding.tvProgressDownloading.visibility = View.VISIBLE
                        binding.tvProgressDownloading.text = "待下载"
                        binding.pbCourseStatusDownloading.visibility = View.GONE
                        binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                        binding.ivCourseStatusDownloading
                            .setImageResource(DrawableRes2.status_todownload_not_start)
                    } else if (status == 1) {
                        binding.tvProgressDownloading.visibility = View.VISIBLE
                        binding.tvProgressDownloading.text = "待下载"
                        binding.pbCourseStatusDownloading.visibility = View.GONE
                        binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                        binding.ivCourseStatusDownloading
                            .setImageResource(DrawableRes2.status_todownload_ing)
                    } else if (status == 2) {
                        //暂停
                        binding.tvProgressDownloading.visibility = View.VISIBLE
                        binding.tvProgressDownloading.text = "已暂停，点击继续下载"
                        binding.pbCourseStatusDownloading.visibility = View.GONE
                        binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                        binding.ivCourseStatusDownloading
                            .setImageResource(DrawableRes2.status_todownload_stop)
                    } else if (status == 3) {
                        binding.tvProgressDownloading.visibility = View.VISIBLE
                        if (entity.endPos != null && entity.size != null) binding.tvProgressDownloading.text = "${(entity.endPos!!.toFloat() * 100.0f / entity.size!!.toFloat()).toInt()}%"
                        binding.pbCourseStatusDownloading.visibility = View.VISIBLE
                        binding.ivCourseStatusDownloading.visibility = View.GONE

                        if (entity.endPos != null && entity.size != null && entity.size!!.toLong() != 0L) {
                            binding.pbCourseStatusDownloading
                                .updateProgress((entity.endPos!!.toFloat() * 100.0f / entity.size!!.toFloat()).toInt(), false)
                        }
                    } else if (status == 4) {
                        binding.tvProgressDownloading.visibility = View.GONE
                        binding.pbCourseStatusDownloading.visibility = View.GONE
                        binding.ivCourseStatusDownloading.visibility = View.GONE
                        binding.ivCourseStatusDownloading
                            .setImageResource(DrawableRes2.status_todownload_done)
                    } else if (status == 5) {
                        binding.tvProgressDownloading.visibility = View.VISIBLE
                        binding.tvProgressDownloading.text = "下载失败，点击重新下载"
                        binding.pbCourseStatusDownloading.visibility = View.GONE
                        binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                        binding.ivCourseStatusDownloading
                            .setImageResource(DrawableRes2.status_todownload_error)
                    }

                }
            }
        }

        /**
         * Keeps the list entity and its database record in step. When no record matches, only the
         * in-memory entity changes, and isSelected will still report false.
         */
        private fun setSelectState(entity: DownloadingVideoAndPdfEntity, isShowSelect: Int) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(entity, isShowSelect),
                    this,
                    changeQuickRedirect,
                    false,
                    30481,
                    arrayOf<Class<*>>(
                        DownloadingVideoAndPdfEntity::class.java,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                // The list entity is updated first, so the next bind shows the new state even if
                // the database lookup finds nothing.
                entity.isShowSelect = isShowSelect
                val videoType = entity.type
                // The record is chosen by the same keys as in isSelected, so both methods always
                // look at the same row of data.
                if (videoType == CoursewareTypeEnum.VIDEO.type) {
                    val vod =
                        downloadHelper.getEntity(entity.downLoadId)
                    if (vod != null) {
                        vod.isShowSelect = isShowSelect
                        downloadHelper.updateEntity(vod)
                    }
                } else if (videoType == CoursewareTypeEnum.AUDIO.type) {
                    val download =
                        coursewareDao.getDownloadEntity(entity.bundleId.toInt())
                    if (download != null) {
                        download.isShowSelect = isShowSelect
                        coursewareDao.updateEntity(download)
                    }
                } else {
                    val bean = coursewareDao.getEntity(entity.filePath)
                    if (bean != null) {
                        bean.isShowSelect = isShowSelect
                        coursewareDao.updateEntity(bean)
                    }
                }
            }
        }

        // 绑定视频文件数据
        private fun bindVideoItem(entity: DownloadingVideoAndPdfEntity) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(entity),
                    this,
                    changeQuickRedirect,
                    false,
                    30483,
                    arrayOf<Class<*>>(DownloadingVideoAndPdfEntity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // Video rows use videoSizes, not size; a null or failing value leaves the text
                // empty.
                try {
                    binding.tvSizeDownloading.text = Formatter.formatFileSize(
                        itemView.context, entity.videoSizes!!.toLong()
                    ).toString()
                } catch (e: Throwable) {
                    binding.tvSizeDownloading.text = ""
                }

                val nameDisplay: CharSequence
                // Video rows use nStatus and open instead of status and hasOpen, which the audio
                // and file rows use.
                if (entity.nStatus != 4) {
                    // Before the download finishes, vodSubject is shown alone, and the suffix
                    // appears only when vodSubject is null. "Lesson 3" at nStatus 2 shows "Lesson
                    // 3", and a null subject shows "_精华" or "_视频".
                    if (entity.isMakeUp() == true) {
                        nameDisplay = entity.vodSubject
                                ?: "_精华"
                    } else {
                        nameDisplay = entity.vodSubject ?: "_视频"
                    }

                    binding.tvCourseNameDownloading.text = if (TextUtils.isEmpty(this@MyDownloadingItemAdapter.keyword)) nameDisplay else SpannableUtils.highlightKeyword(
                        AppInfo.getInstance().getApplication(),
                        ColorRes2.color_value_ff534d,
                        nameDisplay.toString(),
                        this@MyDownloadingItemAdapter.keyword
                    )
                } else {
                    // When nStatus is 4 the suffix is always added: an opened "Lesson 3" shows
                    // "Lesson 3_视频", and an unopened one gets the same text followed by the icon.
                    if (entity.isMakeUp() == true) {
                        if (entity.open != true) {
                            nameDisplay = this.buildTitleWithIcon(entity.vodSubject, "_精华")
                        } else {
                            nameDisplay = (entity.vodSubject ?: "") + "_精华"
                        }
                    } else if (entity.open != true) {
                        nameDisplay = this.buildTitleWithIcon(entity.vodSubject, "_视频")
                    } else {
                        nameDisplay = (entity.vodSubject
                                ?: "") + "_视频"
                    }

                    binding.tvCourseNameDownloading.text = if (TextUtils.isEmpty(this@MyDownloadingItemAdapter.keyword)) nameDisplay else SpannableUtils.highlightKeyword(
                        AppInfo.getInstance().getApplication(),
                        ColorRes2.color_value_ff534d,
                        nameDisplay.toString(),
                        this@MyDownloadingItemAdapter.keyword
                    )
                }

                binding.ivCourseTypeDownloading
                    .setImageResource(DrawableRes2.iv_course_type_download_video)
                // The more button is hidden for video rows; the selection block in bind may show
                // it again only for document rows, so here it stays hidden.
                binding.ivCourseMore.setVisible(false)

                val nStatus = entity.nStatus
                if (nStatus == 0) {
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    binding.tvProgressDownloading.text = "待下载"
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_not_start)
                } else if (nStatus == 1) {
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    binding.tvProgressDownloading.text = "待下载"
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_ing)
                } else if (nStatus == 2) {
                    //暂停
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    binding.tvProgressDownloading.text = "已暂停，点击继续下载"
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_stop)
                } else if (nStatus == 3) {
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    // The text uses nPercent as given, cut to a whole number, without computing it
                    // from bytes as audio and file rows do.
                    binding.tvProgressDownloading.text = "${entity.nPercent.toInt()}%"
                    binding.pbCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading.visibility = View.GONE
                    // For providers whose liveProvider starts with "baijia", only the percent text
                    // changes and the bar is not updated.
                    if (!entity.liveProvider.startsWith("baijia")) {
                        binding.pbCourseStatusDownloading.updateProgress(entity.nPercent, false)
                    }

                } else if (nStatus == 4) {
                    // Watch progress comes from a separate play-data record keyed by the same
                    // downLoadId.
                    val videoPlayData = VideoPlayDataEntityDaoUtil(itemView.context)
                        .getEntity(entity.downLoadId)

                    // Without play data, or with a null position or total, the progress text is
                    // hidden and no watched percent appears.
                    if (videoPlayData != null && videoPlayData.playPosition != null && videoPlayData.totalTime != null) {
                        binding.tvProgressDownloading.visibility = View.VISIBLE
                        // The position is divided by the total as a float before multiplying by
                        // 100: playPosition 45000 and totalTime 180000 give "已观看25%".
                        // formatDuration(180) then gives "时长3:0&nbsp;&nbsp;·".
                        val content = "已观看" + (videoPlayData.playPosition!!.toInt().toFloat() / videoPlayData.totalTime!!.toInt() * 100).toInt() + "%&nbsp;&nbsp;"
                        // Html.fromHtml is needed for the two font colors and the &nbsp; entities
                        // in both pieces.
                        val fromHtml =
                            Html.fromHtml(
                                "<font color='#FF7767'>$content</font><font color='#888888'>${
                                    this.formatDuration(videoPlayData.totalTime!!.toInt() / 1000)
                                }</font>"
                            )
                        binding.tvProgressDownloading.text = fromHtml
                    } else {
                        binding.tvProgressDownloading.visibility = View.GONE
                    }
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_done)
                } else if (nStatus == 5) {
                    binding.tvProgressDownloading.visibility = View.VISIBLE
                    binding.tvProgressDownloading.text = "下载失败，点击重新下载"
                    binding.pbCourseStatusDownloading.visibility = View.GONE
                    binding.ivCourseStatusDownloading.visibility = View.VISIBLE
                    binding.ivCourseStatusDownloading
                        .setImageResource(DrawableRes2.status_todownload_error)
                }
            }
        }

        // 绑定条目数据到item上
        fun bind(entity: DownloadingVideoAndPdfEntity?) {
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(entity),
                    this,
                    changeQuickRedirect,
                    false,
                    30480,
                    arrayOf<Class<*>>(DownloadingVideoAndPdfEntity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // A null entity leaves the row unchanged, including the click listeners from its
                // last bind.
                if (entity == null) {
                    return
                }
                // True only for document rows, which are neither audio nor video. It decides below
                // whether the selection area or the more button is shown.
                val itemWithOnClickListener: Boolean
                val videoType = entity.type
                if (videoType == CoursewareTypeEnum.AUDIO.type) {
                    itemWithOnClickListener = false
                    this.bindAudioItem(entity)
                    itemView.setOnClickListener { view -> onPdfItemClicked(this, entity, view) }
                } else if (videoType == CoursewareTypeEnum.VIDEO.type) {
                    itemWithOnClickListener = false
                    this.bindVideoItem(entity)
                    itemView.setOnClickListener { view -> onVideoItemClicked(this, entity, view) }
                } else {
                    itemWithOnClickListener = true
                    this.bindFileItem(entity)
                    itemView.setOnClickListener {
                        view -> onPdfItemWithLikeClicked(this, entity, view)
                    }
                }

                // This must run after the bind routine, because it overrides the more button and
                // status icon that routine set. The && binds tighter than ||, so a file row in
                // state 0 is treated like state 1 and shows an unchecked box.
                if (entity.isShowSelect == 1 || entity.isShowSelect == 0 && itemWithOnClickListener) {
                    binding.ivSelectMyDownloading.visibility = View.VISIBLE
                    // Document rows in states 0 and 1 show the box and the more button but not the
                    // selection area. Audio and video rows in state 1 show the area and hide the
                    // more button.
                    binding.vSelectMyDownloading.setVisible(!itemWithOnClickListener)
                    binding.ivSelectMyDownloading.isSelected = false
                    binding.ivCourseMore.setVisible(itemWithOnClickListener)
                    binding.ivCourseStatusDownloading.visibility = View.GONE
                } else if (entity.isShowSelect == 0) {
                    binding.ivSelectMyDownloading.visibility = View.GONE
                    binding.vSelectMyDownloading.visibility = View.GONE
                    // Only audio and video rows reach this branch, since document rows in state 0
                    // took the first branch, so the more button ends up hidden here.
                    if (entity.type != CoursewareTypeEnum.VIDEO.type && entity.type != CoursewareTypeEnum.AUDIO.type) {
                        binding.ivCourseMore.setVisible(true)
                    } else {
                        binding.ivCourseMore.setVisible(false)
                    }

                } else if (entity.isShowSelect == 2) {
                    binding.ivSelectMyDownloading.visibility = View.VISIBLE
                    binding.vSelectMyDownloading.visibility = View.VISIBLE
                    binding.ivSelectMyDownloading.isSelected = true
                    binding.ivCourseMore.setVisible(false)
                    binding.ivCourseStatusDownloading.visibility = View.GONE
                }

                // The handlers are set again on every bind so they capture this entity; handlers
                // from an earlier bind of this holder are replaced.
                binding.ivSelectMyDownloading
                    .setOnClickListener { view -> onSelectIconClicked(this, entity, this@MyDownloadingItemAdapter, view) }
                binding.vSelectMyDownloading
                    .setOnClickListener { view -> onSelectAreaClicked(this, entity, this@MyDownloadingItemAdapter, view) }
                // 当前 entity 对应普通文件的更多按钮
                binding.ivCourseMore.setOnClickListener { view -> onMoreClicked(this@MyDownloadingItemAdapter, this, entity, view) }
            }
        }
    }

}

// Callers read these as properties; the class keeps them behind its getters.
val MyDownloadingItemAdapter.items get() = getItems()
