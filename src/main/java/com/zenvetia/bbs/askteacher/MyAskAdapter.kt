/*
 * Lays out questions as one RecyclerView list in up to two sections, read straight from
 * MyAskListViewModel's unrepliedList and repliedList. Item count, view type and binding all work
 * out positions from those two list sizes with the same arithmetic, so the three methods must stay
 * in step whenever the layout changes. Title rows go to TitleVH, which picks its text from the
 * view type it was created for. Question rows go to NormalVH, which hands the entity and the view
 * model to the item binding. Each overridden method first offers the call to Robust's PatchProxy
 * and returns the patched result when it reports the call as supported.
 */
package com.zenvetia.bbs.askteacher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.databinding.ItemMyaskNormalBinding
import com.zenvetia.bbs.databinding.ItemMyaskTitleBinding
import com.zenvetia.core.greendao.entity.AskTeacherEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2

class MyAskAdapter(
    private val context: Context,
    private val viewModel: MyAskListViewModel
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {
    /**
     * Created once from the constructor context in the init block and reused for every view
     * holder.
     */
    private val inflater: LayoutInflater
    override fun _getItemCount(): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            7415,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // The count is each list plus one title row per non-empty list: with 2 unreplied and 3
        // replied that is 2+1+1+3 = 7, and with both lists empty it is 0.
        var size = viewModel.unrepliedList.size
        if (!CollectionUtils2.isEmptyCollection(viewModel.unrepliedList)) ++size
        if (!CollectionUtils2.isEmptyCollection(viewModel.repliedList)) ++size
        size += viewModel.repliedList.size
        return size
    }

    override fun _getItemViewType(position: Int): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any>(position),
            this,
            changeQuickRedirect,
            false,
            7416,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // With unreplied items, position 0 is their title and the replied title sits right after
        // the last unreplied item, e.g. position 3 when there are 2 unreplied; that middle title
        // only exists when replied items exist.
        if (!CollectionUtils2.isEmptyCollection(viewModel.unrepliedList)) {
            return if (position == 0) {
                TYPE_HEADER
            } else if (!CollectionUtils2.isEmptyCollection(viewModel.repliedList) && position == viewModel.unrepliedList.size + 1) {
                TYPE_MIDDLE
            } else {
                TYPE_NORMAL
            }
        }
        // With only replied items, position 0 gets the replied title type instead of the unreplied
        // header.
        if (position == 0) {
            return TYPE_REPLIED_TOP
        }
        return TYPE_NORMAL
    }

    override fun _onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(
            arrayOf<Any>(group, i),
            this,
            changeQuickRedirect,
            false,
            7417,
            arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // Every non-zero type becomes a TitleVH, with the type passed on so the holder can choose
        // its title text.
        return if (i == TYPE_NORMAL) {
            NormalVH(ItemMyaskNormalBinding.inflate(inflater, group, false), viewModel)
        } else {
            TitleVH(
                ItemMyaskTitleBinding.inflate(inflater, group, false),
                i
            )
        }
    }

    override fun _onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(holder, i),
                this,
                changeQuickRedirect,
                false,
                7418,
                arrayOf<Class<*>?>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Title rows carry fixed text set at creation, so nothing is bound for them here.
        if (holder is TitleVH) {
            return
        }
        val entity: AskTeacherEntity
        if (!CollectionUtils2.isEmptyCollection(viewModel.unrepliedList)) {
            // Only question rows get here, so an unreplied row has i in 1..unreplied size and
            // shifts down by the header; replied rows also skip the middle title, e.g. with 2
            // unreplied, position 5 maps to repliedList[5 - 2 - 2] = repliedList[1].
            entity = if (i <= viewModel.unrepliedList.size + 1) {
                viewModel.unrepliedList[i - 1]
            } else {
                viewModel.repliedList[i - viewModel.unrepliedList.size - 2]
            }
        } else {
            // Without unreplied items only the replied title comes first, so position i maps to
            // repliedList[i - 1].
            entity = viewModel.repliedList[i - 1]
        }
        (holder as NormalVH).bind(entity)
    }

    /**
     * Holder for a single question row; it keeps the view model so that every bind can put it back
     * on the binding.
     */
    internal class NormalVH(
        private val binding: ItemMyaskNormalBinding,
        private val viewModel: MyAskListViewModel
    ) :
        RecyclerView.ViewHolder(binding.getRoot()) {


        fun bind(entity: AskTeacherEntity) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(entity),
                    this,
                    NormalVH.changeQuickRedirect,
                    false,
                    7421,
                    arrayOf<Class<*>?>(AskTeacherEntity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Both binding variables are set again on each bind because recycled holders show
            // different entities.
            binding.setAsk(entity)
            binding.setVmodel(viewModel)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    internal class TitleVH(private val binding: ItemMyaskTitleBinding, i: Int) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * The text is fixed once from the view type: TYPE_HEADER gets one string, TYPE_MIDDLE and
         * TYPE_REPLIED_TOP share the other, and any other type falls back to the header string.
         */
        init {
            when (i) {
                TYPE_HEADER -> binding.setTitle("未回复问题")
                TYPE_MIDDLE, TYPE_REPLIED_TOP -> binding.setTitle("已回复问题")
                else -> binding.setTitle("未回复问题")
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * These view type constants are shared by the type, create and title logic; TYPE_NORMAL is the
     * only type that builds a NormalVH.
     */
    companion object MyAskAdapterCompanion {
        private val TYPE_NORMAL: Int = 0
        private val TYPE_HEADER: Int = 1
        private val TYPE_MIDDLE: Int = 2
        // Header of the replied list when there are no unreplied questions
        private val TYPE_REPLIED_TOP: Int = 3
        /**
         * Robust patch hook read by the PatchProxy calls; nothing in this class assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
