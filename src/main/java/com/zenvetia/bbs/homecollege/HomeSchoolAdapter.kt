/*
 * Feeds a RecyclerView from a mutable list of HomeSchoolEntity, drawing each entry as either a
 * school row or an ad row depending on whether it carries a non-empty ads list. The view type
 * chosen in _getItemViewType selects the holder built in _onCreateViewHolder, and
 * _onBindViewHolder then either hands the entity to SchoolVH.bind or calls AdVH.bind. A school row
 * shows the area, the name, up to four coloured tags, either a hot marker or a rank badge, and a
 * logo loaded through Glide; tapping it reports a tracking event and sends a local broadcast.
 * Every method first lets the Robust PatchProxy take over when it reports the call as supported.
 */
package com.zenvetia.bbs.homecollege

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.shape.view.ShapeTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ItemHomeAdBinding
import com.zenvetia.bbs.databinding.ItemHomeSchoolBinding
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.core.utils.TrackUtils

import view.setVisible

/**
 * showList is kept by reference and changed in place by replaceList, so the list object the caller
 * passed in changes too.
 */
class HomeSchoolAdapter(
    private val context: Context,
    private val showList: MutableList<HomeSchoolEntity>,
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun _getItemCount(): Int {
        val proxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 9504, emptyArray<Class<*>>(), Int::class.javaPrimitiveType!!)
        return if (proxy.isSupported) {
            proxy.result as Int
        } else showList.size
    }

    // 1 marks an ad row, 0 a school row
    override fun _getItemViewType(i: Int): Int {
        val proxy = PatchProxy.proxy(arrayOf(i), this, changeQuickRedirect, false, 9505, arrayOf<Class<*>>(Integer.TYPE), Int::class.javaPrimitiveType!!)
        return if (proxy.isSupported) {
            proxy.result as Int
        } else {
            val ads = showList[i].ads
            // An entry whose ads is null or an empty list becomes a school row; ads holding one
            // element yields 1, so that row is drawn by AdVH even when its school fields are set.
            if (ads == null || ads.isEmpty()) 0 else 1
        }
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val proxy = PatchProxy.proxy(arrayOf(viewGroup, i), this, changeQuickRedirect, false, 9506, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)

        return if (proxy.isSupported) {
            proxy.result as RecyclerView.ViewHolder
        } else {
            // Here i is the view type returned by _getItemViewType, not a position; any value
            // other than 1 falls through to a school holder.
            if (i == 1) {
                return AdVH(ItemHomeAdBinding.inflate(inflater, viewGroup, false))
            }
            SchoolVH(ItemHomeSchoolBinding.inflate(inflater, viewGroup, false))
        }
    }

    override fun _onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (PatchProxy.proxy(arrayOf(viewHolder, i), this, changeQuickRedirect, false, 9507, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val entity = showList[i]
        // The holder's class, fixed by the view type, decides which bind runs; AdVH.bind takes no
        // entity, so every ad row looks the same whatever its position.
        if (viewHolder is SchoolVH) {
            viewHolder.bind(entity)
        } else if (viewHolder is AdVH) {
            viewHolder.bind()
        }
    }

    fun replaceList(list: List<HomeSchoolEntity>) {
        if (PatchProxy.proxy(arrayOf<Any>(list), this, changeQuickRedirect, false, 9508, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        // Clears and refills the same list object the adapter was built with; notifyDataSetChanged
        // then rebinds every visible row, since no per-item changes are worked out.
        showList.clear()
        showList.addAll(list)
        notifyDataSetChanged()
    }

    inner class SchoolVH(private val binding: ItemHomeSchoolBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(entity: HomeSchoolEntity) {
            if (PatchProxy.proxy(arrayOf<Any>(entity), this, changeQuickRedirect2, false, 9512, arrayOf(HomeSchoolEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            binding.run {
                // Captured so the click lambda below can still reach the adapter's context after
                // bind returns.
                val adapter = this@HomeSchoolAdapter
                binding.area.text = entity.area
                binding.title.text = entity.name
                binding.tags.setVisible(entity.tags?.isNotEmpty() == true)
                // RecyclerView reuses holders, so all four tag views are hidden first; otherwise a
                // row with fewer tags would keep tags left over from the entry this holder showed
                // before.
                for (view in listOf<ShapeTextView>(binding.tag1, binding.tag2, binding.tag3, binding.tag4)) {
                    view.setVisible(false)
                }
                var i = 0
                // take(4) keeps i within the four tag views: with six tags only the first four
                // appear, and a null tags list gives no iterations.
                for (entity1 in entity.tags?.take(4).orEmpty()) {
                    val view2 = listOf<ShapeTextView>(binding.tag1, binding.tag2, binding.tag3, binding.tag4)[i++]
                    view2.run {
                        view2.text = entity1.desc
                        // Text and background colours are parsed from strings with
                        // Color.parseColor, which accepts forms such as #RRGGBB.
                        view2.setTextColor(entity1.textColor?.let { Color.parseColor(it) }!!)
                        view2.shapeDrawableBuilder.setSolidColor(entity1.bgColor?.let { Color.parseColor(it) }!!).intoBackground()
                        view2.setVisible(true)
                    }
                }
                // Only an explicit true counts as hot; both null and false take the rank branch
                // instead.
                if (entity.hot == true) {
                    binding.hot.setVisible(true)
                    binding.rankPage.setVisible(false)
                } else {
                    binding.hot.setVisible(false)
                    // The rank badge shows only for a known rank of 500 or better: rank 120 shows
                    // it, while rank 800 or a null rank hides it, though the rank text is still
                    // set.
                    binding.rankPage.setVisible(
                        entity.schoolRank != null && entity.schoolRank!! <= 500,
                    )
                    binding.rank.text = entity.schoolRank?.toString()
                }
                // The same drawable is the placeholder while loading and the fallback when loading
                // fails; the logo is requested at 63 by 63 dp with 10 dp rounded corners.
                val drawableRes = R.drawable.bg_school_beida
                val options = RequestOptions()
                    .placeholder(drawableRes)
                    .error(drawableRes)
                    .priority(Priority.HIGH)
                    .override(63.dpToPx(), 63.dpToPx())
                    .transform(RoundedCorners(10.dpToPx()))
                Glide.with(adapter.context).load(entity.logo)
                    .apply(options)
                    .into(binding.logo)
                // Set again on every bind so that a reused holder opens the entry it shows now
                // rather than an earlier one.
                itemView.setOnClickListener { onSchoolClick(entity, adapter, it) }
            }
        }

        private fun onSchoolClick(entity: HomeSchoolEntity, adapter: HomeSchoolAdapter, view: View) {
            if (PatchProxy.proxy(arrayOf<Any>(entity, adapter, view), null, changeQuickRedirect2, true, 9513, arrayOf(HomeSchoolEntity::class.java, HomeSchoolAdapter::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("进入院校详情", "B版院校库", "进入院校详情", "进入院校详情"))
            // Navigation goes through a local broadcast with action JumpToFlutter; the target page
            // path and the entity id travel as extras, and a receiver registered for that action
            // in the same process has to act on them.
            LocalBroadcastManager.getInstance(adapter.context)
                .sendBroadcast(
                    Intent("JumpToFlutter").apply {
                        this.putExtra("pagePath", "/TestBCollegeDetailPage")
                        this.putExtra("collegeId", entity.id)
                    },
                )
        }
    }

    inner class AdVH(private val binding: ItemHomeAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect2, false, 9509, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            binding.run {
                val adapter = this@HomeSchoolAdapter
                // ad1 and ad2 each get their own handler; both handlers report a tracking event
                // whose page name has TrackUtils.getPageSuffix() appended, then open a page
                // through WechatMiniProgramHelper, and they differ only in the channel value in
                // the path and in one event field.
                this.ad1.setOnClickListener {
                    onWechatConsultClick(adapter, it)
                }
                this.ad2.setOnClickListener {
                    onSelectSchoolClick(adapter, it)
                }
            }
        }

        private fun onSelectSchoolClick(adapter: HomeSchoolAdapter, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(adapter, view), null, changeQuickRedirect2, true, 9511, arrayOf(
                    HomeSchoolAdapter::class.java,
                    View::class.java
                ), Void.TYPE).isSupported) {
                return
            }
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("考研院校库列表点击加微", "考研院校库列表${TrackUtils.getPageSuffix()}", "1V1择校", "院校库"))
            WechatMiniProgramHelper.launchWebInMiniProgram(
                adapter.context,
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_228@MELSANOR_APP",
                "",
            )
        }

        private fun onWechatConsultClick(adapter: HomeSchoolAdapter, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(adapter, view), null, changeQuickRedirect2, true, 9510, arrayOf(
                    HomeSchoolAdapter::class.java,
                    View::class.java
                ), Void.TYPE).isSupported) {
                return
            }
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("考研院校库列表点击加微", "考研院校库列表${TrackUtils.getPageSuffix()}", "备考资料", "院校库"))
            WechatMiniProgramHelper.launchWebInMiniProgram(
                adapter.context,
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_227@MELSANOR_APP",
                "",
            )
        }
    }

    /**
     * changeQuickRedirect serves the adapter's own methods, and changeQuickRedirect2 serves the
     * methods of both inner holders; both start as null.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var changeQuickRedirect2: ChangeQuickRedirect? = null
    }
}
