/*
 * Shows home-page cards in a RecyclerView, with a description line under each title. setItems
 * copies the entries, and bind fills in the title and description, loads the icon over a
 * placeholder chosen by position, and attaches a click listener. Each click reports a tracking
 * event, then uses bannerType to launch a WeChat mini program or open the in-app web page through
 * ARouter.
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
import com.zenvetia.bbs.databinding.ItemHomeTableBinding
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper

class HomeTableAdapter(private val context: Context) :
    RecyclerView.Adapter<HomeTableAdapter.VH>() {

    private var layoutInflater = LayoutInflater.from(context)
    private var items = mutableListOf<HomeTableEntity>()

    class VH(private val context: Context, private var binding: ItemHomeTableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeTableEntity, position: Int) {
            binding.entity = item
            binding.titleTv.text = item.categoryName
            binding.descTv.text = item.desc
            // The placeholder and the error drawable are the same, so a missing or failed icon
            // still shows the position's background.
            val requestOptions = RequestOptions()
                .placeholder(getBackgroundRes(position))
                .error(getBackgroundRes(position))
                .priority(Priority.HIGH)
            Glide.with(AppContextHolder.getInstance().getApplication().applicationContext)
                .load(item.categoryIcon)
                .apply(requestOptions)
                .into(binding.bgIv)
            // The listener is reset on every bind, so a recycled holder reports and navigates for
            // its current item.
            itemView.setOnClickListener {
                handleClick(item, this, it)
            }
        }

        // Positions 0 and 3 and every position past 3 share bg_home_mba. Only positions 1 and 2
        // differ; for example, position 1 gives bg_home_postgraduate_1.
        private fun getBackgroundRes(position: Int): Int {
            return when (position) {
                0 -> DrawableRes.bg_home_mba
                1 -> DrawableRes.bg_home_postgraduate_1
                2 -> DrawableRes.bg_postgraduate_2
                3 -> DrawableRes.bg_home_mba
                else -> DrawableRes.bg_home_mba
            }
        }

        // Every click is reported the same way, with categoryName as the event, code and name. The
        // page label depends on the vb mode: 2 picks the first label, and any other value picks
        // the second.
        private fun handleClick(item: HomeTableEntity, holder: VH, it: View?) {
            BuryingPointReporter.report(
                BuryingPointParam(
                    item.categoryName,
                    if (UserPrefs.getVbMode(holder.context) == 2) "B版首页-资格证" else "B版首页-热门专业",
                    item.categoryName, item.categoryName
                )
            )
            // bannerType 3 passes url as the mini-program path. Type 2 opens the web activity with
            // url and categoryName as the title. Any other type does nothing after tracking.
            when (item.bannerType) {
                3 -> {
                    // originalId is left at its default value here
                    WechatMiniProgramHelper.launchMiniProgram(holder.context, wxPath = item.url)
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
     * The list is copied into the adapter rather than held by reference, and the whole list is
     * redrawn.
     */
    fun setItems(list: MutableList<HomeTableEntity>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches each item view itself.
        val binding = ItemHomeTableBinding.inflate(layoutInflater, parent, false)
        return VH(context, binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position is passed along so bind can choose the placeholder background.
        holder.bind(items[position], position)
    }
}
