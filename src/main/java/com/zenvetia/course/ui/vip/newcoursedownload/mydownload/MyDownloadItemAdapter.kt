/*
 * Shows a RecyclerView list of download subjects. A row whose subjectId is -1 summarizes active
 * downloads by querying two DAO helpers each time it is bound. Every other row shows the subject's
 * name, a cycling icon, and its download count and total size. The adapter holds the list and the
 * listener and hands both to each holder's bindData. Selection state is stored on each entity's
 * isShowSelect field (0 hidden, 1 unselected, 2 selected), which the row's select controls change
 * in place, so it survives rebinding.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.databinding.LayoutItemMyDownloadBinding

import app.resources.DrawableRes2
import app.resources.LayoutIds

import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil

class MyDownloadItemAdapter : BaseRecyclerAdapter<MyDownloadItemAdapter.MyDownloadViewHolder>() {

    private var listener: OnSubjectClickListener? = null
    /**
     * Keeps the caller's list reference as given, since setDataList assigns it directly.
     */
    private var dataList: ArrayList<DownloadSubjectEntity> = arrayListOf()
    private val preDataList = hashMapOf<Int, Int>()

    override fun _getItemCount(): Int {
        return dataList.size
    }

    override fun _onBindViewHolder(holder: MyDownloadViewHolder, position: Int) {
        holder.bindData(dataList[position], listener, position, preDataList, dataList)
    }

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDownloadViewHolder {
        return MyDownloadViewHolder(parent)
    }

    fun setListener(listener: OnSubjectClickListener) {
        this.listener = listener
    }

    fun setDataList(list: ArrayList<DownloadSubjectEntity>) {
        this.dataList = list
        // Rebinds every row, which also makes the summary row re-query both DAOs.
        notifyDataSetChanged()
    }

    class MyDownloadViewHolder(parent: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(parent?.context).inflate(LayoutIds.layout_item_my_download, parent, false)) {
        private val binding = LayoutItemMyDownloadBinding.bind(itemView)

        /**
         * Five icons, picked by position % 5 in bindData; for example, position 7 uses index 2.
         */
        private val iconIds = arrayListOf(
                DrawableRes2.iv_icon_item_my_download,
                DrawableRes2.iv_icon_item_my_download1,
                DrawableRes2.iv_icon_item_my_download2,
                DrawableRes2.iv_icon_item_my_download3,
                DrawableRes2.iv_icon_item_my_download4
        )

        /**
         * Each holder builds its own DAO helpers from the item view's context, and they are read
         * only by the summary row.
         */
        private val daoUtil = DownloadCoursewareDaoUtil(itemView.context)
        private val vodUtil = VodDownloadEntityDaoUtil(itemView.context)

        fun bindData(
                entity: DownloadSubjectEntity, listener: OnSubjectClickListener?, position: Int,
                preDataList: HashMap<Int, Int>, dataList: ArrayList<DownloadSubjectEntity>) {
            // subjectId -1 marks the entry for downloads still in progress
            if (entity.subjectId == -1) {
                binding.tvNameItemMyDownload.text = "正在下载"
                binding.ivIconItemMyDownload.setImageResource(DrawableRes2.iv_icon_item_my_download_bac)
                binding.ivFileItemMyDownload.visibility = View.GONE

                // unfinished courseware entries and all VOD entries are read on every bind of this
                // row, on the thread that binds it.
                var list = daoUtil.unDoneList
                var list2 = vodUtil.getAllList()
                var count = 0
                // status 3 counts as currently downloading
                for (entity in list) {
                    if (entity.status == 3) {
                        count++
                    }
                }
                for (entity in list2) {
                    if (entity.nStatus == 3) {
                        count++
                    }
                }

                // For example, two courseware entries and one VOD entry with status 3 give a
                // visible badge reading 3; with none, the badge is hidden.
                if (count == 0) {
                    binding.tvDownloadingNum.visibility = View.GONE
                } else {
                    binding.tvDownloadingNum.visibility = View.VISIBLE
                }
                binding.tvDownloadingNum.text = count.toString()

                var des = ""
                var hasDownLoading = false
                // VOD entries are searched first and courseware second, so when both have an
                // active download, the courseware bundleName overwrites the VOD subject in des.
                for (entity in list2) {
                    if (entity.nStatus == 3) {
                        hasDownLoading = true
                        des = entity.vodSubject
                        break
                    }
                }

                for (entity in list) {
                    if (entity.status == 3) {
                        hasDownLoading = true
                        des = entity.bundleName
                        break
                    }
                }
                if (hasDownLoading) {
                    binding.ivIconItemMyDownload.setImageResource(DrawableRes2.iv_icon_item_my_download_bac1)
                    binding.tvDescribeItemMyDownload.text = des
                } else {
                    binding.ivIconItemMyDownload.setImageResource(DrawableRes2.iv_icon_item_my_download_bac2)
                    if (list.size != 0) {
                        binding.tvDescribeItemMyDownload.text = list[0].bundleName
                    } else if (list2.size != 0) {
                        binding.tvDescribeItemMyDownload.text = list2[0].vodSubject
                    } else {
                        binding.tvDescribeItemMyDownload.text = ""
                    }
                }
            } else {
                binding.tvDownloadingNum.visibility = View.GONE
                binding.tvNameItemMyDownload.text = entity.subjectName
                // Icons repeat every five rows by adapter position, so moving a row can change its
                // icon.
                binding.ivIconItemMyDownload.setImageResource(iconIds[position % 5])
                binding.ivFileItemMyDownload.visibility = View.VISIBLE
                // If formatting the size throws, the text drops the size and shows only the
                // download count.
                try {
                    val size = Formatter.formatFileSize(itemView.context, entity.fileAllSize)
                    binding.tvDescribeItemMyDownload.text = "共${entity.downloadNum}个下载 · 共${size}"
                } catch (e: Throwable) {
                    binding.tvDescribeItemMyDownload.text = "共${entity.downloadNum}个下载"
                }
            }
            // A value other than 0, 1 or 2 leaves the select views as a recycled holder last set
            // them.
            when (entity.isShowSelect) {
                0 -> {
                    binding.ivSelectMyDownload.visibility = View.GONE
                    binding.vSelectMyDownload.visibility = View.GONE
                }
                1 -> {
                    binding.ivSelectMyDownload.visibility = View.VISIBLE
                    binding.vSelectMyDownload.visibility = View.VISIBLE
                    binding.ivSelectMyDownload.isSelected = false
                }
                2 -> {
                    binding.ivSelectMyDownload.visibility = View.VISIBLE
                    binding.vSelectMyDownload.visibility = View.VISIBLE
                    binding.ivSelectMyDownload.isSelected = true
                }
            }

            // Clicking toggles between 1 and 2 and writes the new value back onto the entity, so
            // the next bind shows the same state. With 0 the control is hidden and a click changes
            // nothing.
            binding.ivSelectMyDownload.setOnClickListener {
                when (entity.isShowSelect) {
                    1 -> {
                        binding.ivSelectMyDownload.visibility = View.VISIBLE
                        binding.vSelectMyDownload.visibility = View.VISIBLE
                        binding.ivSelectMyDownload.isSelected = true
                        entity.isShowSelect = 2
                    }
                    2 -> {
                        binding.ivSelectMyDownload.visibility = View.VISIBLE
                        binding.vSelectMyDownload.visibility = View.VISIBLE
                        binding.ivSelectMyDownload.isSelected = false
                        entity.isShowSelect = 1
                    }
                }
            }

            // The overlay view toggles the same way as the check icon, so tapping either one flips
            // the same entity field.
            binding.vSelectMyDownload.setOnClickListener {
                when (entity.isShowSelect) {
                    1 -> {
                        binding.ivSelectMyDownload.visibility = View.VISIBLE
                        binding.vSelectMyDownload.visibility = View.VISIBLE
                        binding.ivSelectMyDownload.isSelected = true
                        entity.isShowSelect = 2
                    }
                    2 -> {
                        binding.ivSelectMyDownload.visibility = View.VISIBLE
                        binding.vSelectMyDownload.visibility = View.VISIBLE
                        binding.ivSelectMyDownload.isSelected = false
                        entity.isShowSelect = 1
                    }
                }
            }

            // The summary row also reports its click, passing subjectId -1 and whatever
            // subjectName that entity holds.
            itemView.setOnClickListener {
                listener?.onSubjectClick(entity.subjectId, entity.subjectName)
            }
        }
    }

    /**
     * Callback for row taps; both parameters are nullable, so implementations must handle null ids
     * and names.
     */
    interface OnSubjectClickListener {
        fun onSubjectClick(subjectId: Int?, subjectName: String?)
    }
}
