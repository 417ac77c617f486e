/*
 * Shows a list of ConcernedAlbumsEntity rows and reports a tapped row to one registered listener.
 * The adapter keeps the list exactly as given, which may be null. getItemCount reads the list's
 * size, onCreateViewHolder inflates one row layout, and onBindViewHolder fills each row's image
 * and name from the entity at that position. A row tap goes through the companion's onAlbumClick,
 * which reads the adapter's listener at the moment of the click. The three overridden methods and
 * onAlbumClick first call PatchProxy.proxy; when its result isSupported, they return that result
 * instead of running their own body.
 */
package com.zenvetia.bbs.section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ItemSectionChooseListBinding
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity

class SectionListAdapter(private val context: Context, albums: List<ConcernedAlbumsEntity>?) : RecyclerView.Adapter<SectionListAdapter.ViewHolder>() {
    /**
     * A null list means there is no data: getItemCount then reports 0, so no row is ever bound.
     */
    private val entities: List<ConcernedAlbumsEntity>?
    private var listener: AlbumSelectListener? = null

    init {
        entities = albums
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 11406, arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType), ViewHolder::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as ViewHolder
        }
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row root's layout params are resolved against it.
        val view = LayoutInflater.from(this.context).inflate(LayoutIds.item_section_choose_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 11408, arrayOf<Class<*>?>(ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            // m can only be null when entities is null, and getItemCount returns 0 in that case,
            // so in practice a row always has its entity.
            val m = if (entities != null) entities!![position] else null
            holder.image.setImageURI(m?.albumIcon)
            holder.name.text = m?.albumParentName
            // The lambda captures this position's entity. A recycled holder therefore gets a new
            // click listener, carrying its new entity, on every bind.
            holder.layout.setOnClickListener { view -> onAlbumClick(this, m, view) }
        }
    }

    override fun getItemCount(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11407, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType!!)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Gives 0 for a null list; otherwise one row per entity, so 3 albums give 3 rows.
        return if (entities != null) entities!!.size else 0
    }

    fun setListener(listener: AlbumSelectListener?) {
        this.listener = listener
    }

    interface AlbumSelectListener {
        fun onAlbumSelected(concernedAlbumsEntity: ConcernedAlbumsEntity?)
    }

    class ViewHolder
    constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemSectionChooseListBinding
        val image: SimpleDraweeView
        val name: TextView
        val layout: View

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            // bind looks up the views inside the inflated row once. The three fields cache them
            // for every later bind.
            binding = ItemSectionChooseListBinding.bind(itemView)
            image = binding.image
            name = binding.name
            layout = binding.layout
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onAlbumClick(adapter: SectionListAdapter, entity: ConcernedAlbumsEntity?, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(adapter, entity, view), null, changeQuickRedirect, true, 11409, arrayOf<Class<*>?>(SectionListAdapter::class.java, ConcernedAlbumsEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The listener is read at click time rather than at bind time, so calling setListener
            // after the adapter is attached still catches taps.
            if (adapter.listener != null) {
                adapter.listener!!.onAlbumSelected(entity)
            }
        }
    }
}
