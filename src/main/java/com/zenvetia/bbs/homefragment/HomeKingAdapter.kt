/*
 * Shows home-page category tiles in a RecyclerView. setItems copies a list into the adapter, and
 * onBindViewHolder passes each entry and its position to VH.bind. bind sets the title, loads the
 * icon over a placeholder chosen by position, and attaches a click listener. A click first reports
 * a tracking event, then uses bannerType to open a WeChat mini program or an in-app web page
 * through ARouter.
 */
package com.zenvetia.bbs.homefragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.bbs.DrawableRes
import com.zenvetia.bbs.databinding.ItemHomeKingBinding
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper

class HomeKingAdapter(private val context: Context) : RecyclerView.Adapter<HomeKingAdapter.VH>() {

    private var layoutInflater = LayoutInflater.from(context)
    /**
     * The adapter's own list. Only setItems replaces its contents, and getItemCount and
     * onBindViewHolder both read from it.
     */
    private var items = mutableListOf<HomeKingEntity>()

    /**
     * The context is kept so a click can read the vb mode and launch the mini program.
     */
    class VH(private val context: Context, private var binding: ItemHomeKingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeKingEntity, position: Int) {
            binding.entity = item
            binding.titleTv.text = item.categoryName
            // The placeholder and the error drawable are the same. An empty or failing icon URL
            // still leaves the position's background in place.
            val requestOptions = RequestOptions()
                .placeholder(getBackgroundRes(position))
                .error(getBackgroundRes(position))
                .priority(Priority.HIGH)
            // Loading with the application context ties the request to the app's lifecycle rather
            // than to the adapter's context.
            Glide.with(AppContextHolder.getInstance().getApplication().applicationContext)
                .load(item.categoryIcon)
                .apply(requestOptions)
                .into(binding.bgIv)
            // The listener is reset on every bind, so a recycled holder always acts on the item it
            // currently shows.
            itemView.setOnClickListener {
                handleClick(item, this, it)
            }
        }

        // Positions 0 to 3 each have their own background, and any other position reuses position
        // 0's. For example, position 5 gives bg_choose_school.
        private fun getBackgroundRes(position: Int): Int {
            return when (position) {
                0 -> DrawableRes.bg_choose_school
                1 -> DrawableRes.bg_national_study
                2 -> DrawableRes.bg_same_degree
                3 -> DrawableRes.bg_consult_teacher
                else -> DrawableRes.bg_choose_school
            }
        }

        // Tracking runs before navigation. The two literal category names get fixed event and page
        // labels, with DensityUtils' page suffix added. Any other name is reported as its own
        // event, code and name. Its page label depends on the vb mode: 2 picks the first label,
        // and any other value picks the second.
        private fun handleClick(item: HomeKingEntity, holder: VH, it: View?) {
            when (item.categoryName) {
                "考研规划" -> {
                    BuryingPointReporter.report(
                        BuryingPointParam(
                            "考研首页考研规划点击",
                            "考研首页" + DensityUtils.getPageSuffix(),
                            "考研规划",
                            "首页"
                        )
                    )
                }
                "备考资料" -> {
                    BuryingPointReporter.report(
                        BuryingPointParam(
                            "考研首页备考资料点击",
                            "考研首页" + DensityUtils.getPageSuffix(),
                            "备考资料",
                            "首页"
                        )
                    )
                }
                else -> {
                    BuryingPointReporter.report(
                        BuryingPointParam(
                            item.categoryName, if (UserPrefs.getVbMode(holder.context) == 2) "B版首页-资格证" else "B版首页-硕士",
                            item.categoryName, item.categoryName
                        )
                    )
                }
            }
            // bannerType 3 launches a mini program with originalId and url. Type 2 opens the web
            // activity with url and categoryName as the title. Any other type only records the
            // tracking event.
            when (item.bannerType) {
                3 -> {
                    WechatMiniProgramHelper.launchMiniProgram(holder.context, item.originalId, item.url)
                }
                2 -> {
                    ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", item.url)
                        .withString("title", item.categoryName)
                        .navigation()
                }
            }
        }
    }

    /**
     * The entries are copied into the adapter's list, so later changes to the caller's list do not
     * show until setItems is called again. The whole list is redrawn.
     */
    fun setItems(list: MutableList<HomeKingEntity>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemHomeKingBinding.inflate(layoutInflater, parent, false)
        return VH(context, binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position is passed along so the placeholder background follows the adapter position.
        holder.bind(items[position], position)
    }

}
