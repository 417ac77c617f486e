/*
 * Shows a list of class cards in a RecyclerView, each with a title, a subtitle, up to two tags and
 * a horizontal strip of teachers. setItems replaces the adapter's own copy of the list and
 * triggers a full rebind. VH.bind fills one card and sets a tap handler that reports a tracking
 * code, chosen by mode and row position, and then opens the item's url in a routed web page.
 */
package com.zenvetia.bbs.homefragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.databinding.ItemHomeClassBinding
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import router.Router
import view.setVisible

class HomeClassAdapter(private val context: Context) : RecyclerView.Adapter<HomeClassAdapter.VH>() {

    private var items = mutableListOf<HomeClassEntity>()
    private var inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomeClassBinding.inflate(inflater, parent, false)
        return VH(context, binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The items are copied into the private list, so later changes to the caller's list are not
     * seen until setItems is called again.
     */
    fun setItems(items: List<HomeClassEntity>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class VH(private val context: Context, private var binding: ItemHomeClassBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeClassEntity, position: Int) {
            binding.title.text = item.title
            binding.desc.text = item.subTitle
            binding.tag1.text = item.tag1
            binding.tag2.text = item.tag2
            binding.tag1.setVisible(!item.tag1.isNullOrEmpty())
            binding.tag2.setVisible(!item.tag2.isNullOrEmpty())
            binding.teacherList.setVisible(item.teachers.isNotEmpty())
            binding.teacherList.adapter = HomeClassTeacherAdapter(context, item.teachers)
            // A recycled holder keeps its layout manager, so this guard stops a new spacing
            // decoration from being stacked on every rebind.
            if (binding.teacherList.layoutManager == null) {
                binding.teacherList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.teacherList.addItemDecoration(HorizontalSpacingItemDecoration(context, 9.5f))
            }

            // Mode 2 has codes for positions 0 and 1, and other modes have codes for positions 0
            // to 3. For example, mode 2 at position 2 gives an empty code.
            val onClickCode = when (UserPrefs.getVbMode(context)) {
                2 -> when (position) {
                    0 -> "教资笔面尊享班"
                    1 -> "教资笔面尊享协议班"
                    else -> ""
                }
                else -> when (position) {
                    0 -> "笔面奖学金协议黄金班"
                    1 -> "笔试奖学金协议黄金班"
                    2 -> "命中率报告"
                    3 -> "考研笔试全程班"
                    else -> ""
                }
            }

            // The code is fixed when the card is bound, but the page label rereads the mode on
            // each tap.
            itemView.setOnClickListener { _ ->
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam(onClickCode,
                        if (UserPrefs.getVbMode(context) == 2) "B版首页-资格证" else "B版首页-硕士班型",
                        onClickCode, onClickCode))
                Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", item.url).navigation()
            }
        }
    }
}
