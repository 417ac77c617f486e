/*
 * Shows a list of watched-video history entries in a RecyclerView, with an edit mode for selecting
 * and deleting several entries. The adapter copies the given entries into its own list and binds
 * each row from that list. Row clicks go through onClick, which finds the entry from the position
 * stored in the row's tag. Selection is kept in two places that must stay in step: each entity's
 * isChecked flag and the selectHistories list. selectAll, clearSelection, onClick and
 * deleteSelected update both and report the count to the SelectionListener. Each method first
 * offers the call to PatchProxy.proxy and returns early, or with the proxied result, when that
 * call reports isSupported.
 */
package com.zenvetia.course.tellavan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.course.databinding.ItemMyTellaVanBinding
import com.zenvetia.course.entity.TellaVanEntity
import app.resources.DrawableRes2
import app.resources.LayoutIds
import java.util.Collections

/**
 * The histories argument is copied in init, so later changes to the caller's list do not show
 * here; listener may be null, and then every callback is skipped.
 */
class TellaVanAdapter(
    private val context: Context,
    histories: List<TellaVanEntity>,
    private var listener: SelectionListener?
) : BaseRecyclerAdapter<TellaVanAdapter.ViewHolder>(), View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Backing list for every row; indexes in it are the data positions bound in _onBindViewHolder
     * and stored in row tags.
     */
    private val histories = mutableListOf<TellaVanEntity>()
    /**
     * The checked subset of histories, in the order it was picked; it holds the same object
     * references, so remove and the not-in filter in deleteSelected match entries by equals.
     */
    private val selectHistories = mutableListOf<TellaVanEntity>()

    private var editMode = false

    /**
     * 50 dp converted to pixels once at construction; it is used as the last row's bottom margin
     * only while in edit mode.
     */
    private val itemBottomMargin = AppUtils2.dip2px(context, 50f).toInt()

    init {
        this.histories.addAll(histories)
    }

    interface SelectionListener {
        fun onItemClicked(entity: TellaVanEntity)
        fun onSelectionChanged(selectedSize: Int)
        fun onListEmpty()
    }

    /**
     * Appends without notifying RecyclerView or the listener, so the caller must trigger a
     * refresh; unlike replaceHistories it never reports an empty list.
     */
    fun addHistories(histories: List<TellaVanEntity>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(histories),
                this,
                changeQuickRedirect,
                false,
                30887,
                arrayOf<Class<*>>(List::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.histories.addAll(histories)
    }

    /**
     * Replaces the whole list and calls onListEmpty when the result is empty, for example after
     * deleteSelected removes every entry; no change notification is sent to RecyclerView here.
     */
    fun replaceHistories(histories: List<TellaVanEntity>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(histories),
                this,
                changeQuickRedirect,
                false,
                30888,
                arrayOf<Class<*>>(List::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.histories.clear()
        this.histories.addAll(histories)
        if (this.histories.isEmpty()) {
            listener?.onListEmpty()
        }
    }

    /**
     * Resets every isChecked flag and the selection before turning edit mode on, so checks from an
     * earlier session never show; the listener is not told that the selection was cleared.
     */
    fun enterEditMode() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                30891,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        histories.forEach {
            it.isChecked = false
        }
        selectHistories.clear()
        editMode = true
    }

    /**
     * Leaves the isChecked flags as they are; enterEditMode resets them the next time edit mode is
     * entered.
     */
    fun exitEditMode() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                30890,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        editMode = false
        selectHistories.clear()
    }

    fun deleteSelected() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                30895,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Despite its name, this holds the entries that stay: those that are not in the selection.
        val removed = histories.filter { it !in selectHistories }
        val dao = VideoPlayDataEntityDaoUtil(context)
        // One entity object is reused for every delete, with only courseId (teachUnitId as a
        // string) and shortVideoId set before each call.
        val deleteEntity = VideoPlayDataEntity()
        // Drains the selection from the front, so it is empty when the loop ends and the
        // onSelectionChanged call below always reports 0.
        while (selectHistories.isNotEmpty()) {
            val history = selectHistories.removeAt(0)
            deleteEntity.courseId = history.teachUnitId.toString()
            deleteEntity.shortVideoId = history.shortVideoId
            dao.deleteEntity(deleteEntity)
        }
        // Calls onListEmpty through replaceHistories when every entry was selected.
        replaceHistories(removed.toMutableList())
        listener?.onSelectionChanged(selectHistories.size)
    }

    fun isAllSelected(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            30894,
            arrayOf<Class<*>>(),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Compares counts only: with 3 entries and 3 selected the result is true, and an empty
        // list with nothing selected is also true.
        return histories.size == selectHistories.size
    }

    fun selectAll() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                30892,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Marks every entry as checked and copies all of them into the selection, replacing
        // earlier picks so no entry appears twice; the listener gets the full count.
        histories.forEach {
            it.isChecked = true
        }

        selectHistories.clear()
        selectHistories.addAll(histories)

        listener?.onSelectionChanged(selectHistories.size)
    }

    fun clearSelection() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                30893,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Unchecks all entries and empties the selection, then reports 0 to the listener.
        histories.forEach {
            it.isChecked = false
        }
        selectHistories.clear()

        listener?.onSelectionChanged(selectHistories.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun getSelectHistories(): MutableList<TellaVanEntity> {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            30896,
            arrayOf<Class<*>>(),
            List::class.java
        )
        if (result.isSupported) {
            return result.result as MutableList<TellaVanEntity>
        }
        // Returns a read-only view over the live selection, so later selection changes show
        // through it; callers that need a snapshot must copy it.
        return Collections.unmodifiableList(selectHistories)
    }

    override fun _getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            30889,
            arrayOf<Class<*>>(),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // The row count is the number of history entries; _onBindViewHolder also uses it to detect
        // the last row.
        return histories.size
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            30897,
            arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // viewType is ignored, so every row uses the same ViewHolder layout.
        return ViewHolder(parent)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(holder, position),
                this,
                changeQuickRedirect,
                false,
                30898,
                arrayOf<Class<*>>(ViewHolder::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val history = histories[position]
        // watchDate is parsed as yyyy-MM-dd and turned into a relative day label; the header and
        // divider logic below compares these labels, not the raw dates.
        val watchTime = DateTimeUtils.getRelativeDayLabel(
            DateTimeUtils.parseWithPattern(
                history.watchDate,
                "yyyy-MM-dd"
            )
        )
        holder?.apply {
            timeMarkView.text = watchTime
            // The header shows only on the first row of each label group. With labels Today,
            // Today, Yesterday, row 0 shows it, row 1 hides it and row 2 shows it.
            if (position == 0) {
                timeMarkView.visibility = View.VISIBLE
            } else {
                val lastDate = DateTimeUtils.getRelativeDayLabel(
                    DateTimeUtils.parseWithPattern(
                        histories[position - 1].watchDate,
                        "yyyy-MM-dd"
                    )
                )
                if (lastDate.equals(watchTime, false)) {
                    timeMarkView.visibility = View.GONE
                } else {
                    timeMarkView.visibility = View.VISIBLE
                }
            }

            // The divider shows only under the last row of a group that has another group after
            // it. For the same three labels, row 0 hides it, row 1 shows it, and row 2 hides it
            // because it is the last row.
            if (position == _getItemCount() - 1) {
                lineView.visibility = View.GONE
            } else {
                val nextDate = DateTimeUtils.getRelativeDayLabel(
                    DateTimeUtils.parseWithPattern(
                        histories[position + 1].watchDate,
                        "yyyy-MM-dd"
                    )
                )
                if (nextDate.equals(watchTime, false)) {
                    lineView.visibility = View.GONE
                } else {
                    lineView.visibility = View.VISIBLE
                }
            }

            // The check icon is set only in edit mode; outside edit mode the view is hidden, so an
            // old icon on a recycled row is never visible.
            imageMarkView.visibility = if (editMode) View.VISIBLE else View.GONE
            if (editMode) {
                if (history.isChecked) {
                    imageMarkView.setImageResource(DrawableRes2.icon_viewing_history_checked)
                } else {
                    imageMarkView.setImageResource(DrawableRes2.icon_viewing_history_un_checked)
                }
            }

            coverImageView.setImageURI(history.pictureUrl)

            // Makeup videos get the key-point review suffix once
            val teachUnitName = (if (history.videoType == "makeup" && history.teachUnitName?.contains("-重点串讲") != true)
                history.teachUnitName + "-重点串讲" else history.teachUnitName)
            // Fragment videos show their knowledge-point name instead of the unit name.
            val videoName = (if (history.videoType == "fragment")
                history.shortVideoKnowledgeName else teachUnitName)
            videoNameView.text = videoName
            // studyProgress is read as a fraction and truncated, so 0.457 shows as 45%.
            val progress = (history.studyProgress * 100).toInt()
            progressView.text = "已看$progress%"

            // onClick reads this tag back to find the entry; it is set again on every bind, so a
            // recycled view always points at its current row.
            itemView.tag = position

            // The adapter itself is the one click listener shared by all rows.
            itemView.setOnClickListener(this@TellaVanAdapter)
        }
        (holder?.itemView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            if (editMode && position == histories.lastIndex) {
                lp.bottomMargin = itemBottomMargin
            } else {
                // The margin is reset to 0 for every other row because a recycled view keeps the
                // margin it had before.
                lp.bottomMargin = 0
            }
            // Setting layoutParams again makes the view apply the changed margin.
            holder.itemView.layoutParams = lp
        }
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(v),
                this,
                changeQuickRedirect,
                false,
                30899,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A click on a view without an Int tag is ignored.
        val position = v?.tag as? Int
        position?.let {
            val history = histories[it]
            // In edit mode a click toggles the entry's flag and its selection membership together;
            // outside edit mode the entry is passed to onItemClicked.
            if (editMode) {
                val isChecked = history.isChecked
                history.isChecked = !isChecked
                if (history.isChecked) {
                    selectHistories.add(history)
                } else {
                    selectHistories.remove(history)
                }
                listener?.onSelectionChanged(selectHistories.size)
                // Only the clicked row is redrawn; headerCount is added to the data index to get
                // the position passed to notifyItemChanged.
                notifyItemChanged(it + headerCount)
            } else {
                listener?.onItemClicked(history)
            }
        }
    }

    /**
     * Inflates the row layout against parent without attaching it, and exposes the bound views
     * that _onBindViewHolder fills in.
     */
    class ViewHolder(parent: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent?.context)
            .inflate(LayoutIds.item_my_viewing_history, parent, false)
    ) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        private val binding: ItemMyTellaVanBinding = ItemMyTellaVanBinding.bind(itemView)

        val timeMarkView: TextView = binding.timeMark
        val imageMarkView: ImageView = binding.imageMark
        val coverImageView: SimpleDraweeView = binding.coverImage
        val videoNameView: TextView = binding.videoName
        val progressView: TextView = binding.progress
        val lineView: View = binding.line
    }
}

// Callers read these as properties; the class keeps them behind its getters.
val TellaVanAdapter.selectHistories get() = getSelectHistories()
