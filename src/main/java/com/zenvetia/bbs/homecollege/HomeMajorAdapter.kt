/*
 * Shows a list of majors in a RecyclerView. Any entry with a non-empty ads list is drawn as a
 * two-button ad row instead of a major card. Tapping a major reports an analytics event, posts a
 * click record to the server, and broadcasts a local "JumpToFlutter" intent that carries the
 * major's fields. Tapping an ad reports an event and opens a WeChat mini program page. The adapter
 * holds the caller's MutableList by reference, so replaceMajors changes that same list.
 */
package com.zenvetia.bbs.homecollege

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.bbs.databinding.ItemHomeAdBinding
import com.zenvetia.bbs.databinding.ItemHomeMajorBinding
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.WechatMiniProgramHelper
import http.Http
import okhttp3.Call
import org.json.JSONObject

class HomeMajorAdapter(private val context: Context, private val showList: MutableList<HomeMajorEntity>) :
  BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

  private val inflater = LayoutInflater.from(context)

  override fun _getItemCount(): Int {
    return showList.size
  }

  override fun _getItemViewType(position: Int): Int {
    // A row becomes an ad only when ads is non-null and has at least one element, so ads =
    // emptyList() still gives a major card.
    return if (!showList[position].ads.isNullOrEmpty()) VIEW_TYPE_AD else VIEW_TYPE_MAJOR
  }

  override fun _onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val entity = showList[position]
    when (holder) {
      is MajorVH -> holder.bind(entity)
      is AdVH -> holder.bind()
    }
  }

  override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Only VIEW_TYPE_AD gets the ad layout, and every other value falls back to the major card.
    return if (viewType == VIEW_TYPE_AD) {
      val binding = ItemHomeAdBinding.inflate(inflater, parent, false)
      AdVH(binding)
    } else {
      val binding = ItemHomeMajorBinding.inflate(inflater, parent, false)
      MajorVH(binding)
    }
  }

  /**
   * This runs as fire-and-forget, and the UI never waits on it; ClickCallback prints any error.
   */
  fun recordClick(majorId: Long) {
    Http.newJsonBuilder()
      .url("${NetEnv.getAsServiceBaseUrl()}/postgraduate/major/click")
      .context(context)
      .putParam("majorId", majorId)
      .build()
      .execute(ClickCallback())
  }

  fun replaceMajors(list: List<HomeMajorEntity>) {
    showList.clear()
    showList.addAll(list)
    // There is no diff, so every visible row is rebound.
    notifyDataSetChanged()
  }

  inner class AdVH(private val binding: ItemHomeAdBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The two ad handlers differ only in the third event field and the qrcodeChannel value.
     */
    private fun onFirstAdClick(adapter: HomeMajorAdapter, view: View) {
      BuryingPointReporter.reportBuryingPoint(
        BuryingPointParam(
          "考研专业库列表点击加微",
          "考研专业库列表${AppUtils2.getPageSuffix()}",
          "备考资料",
          "专业库"
        )
      )
      WechatMiniProgramHelper.launchMiniProgram(
        adapter.context,
        wxPath = "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_227@MELSANOR_APP",
        extra = ""
      )
    }

    private fun onSecondAdClick(adapter: HomeMajorAdapter, view: View) {
      BuryingPointReporter.reportBuryingPoint(
        BuryingPointParam(
          "考研专业库列表点击加微",
          "考研专业库列表${AppUtils2.getPageSuffix()}",
          "1V1择校",
          "专业库"
        )
      )
      WechatMiniProgramHelper.launchMiniProgram(
        adapter.context,
        wxPath = "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_228@MELSANOR_APP",
        extra = ""
      )
    }

    fun bind() {
      // Holds the outer adapter so the handlers can reach its context.
      val adapter = this@HomeMajorAdapter
      // Listeners are set on every bind because recycled holders must drop the previous row's
      // handlers.
      binding.ad1.setOnClickListener { onFirstAdClick(adapter, it) }
      binding.ad2.setOnClickListener { onSecondAdClick(adapter, it) }
    }
  }

  companion object {

    const val VIEW_TYPE_MAJOR = 0

    const val VIEW_TYPE_AD = 1
  }

  inner class MajorVH(private val binding: ItemHomeMajorBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun onMajorClick(adapter: HomeMajorAdapter, entity: HomeMajorEntity, view: View) {
      BuryingPointReporter.reportBuryingPoint(
        BuryingPointParam(
          "进入专业详情",
          "B版专业库",
          "进入专业详情",
          "进入专业详情"
        )
      )
      // A null majorId is sent to the server as 0, while the broadcast extra below keeps the raw
      // value.
      adapter.recordClick(entity.majorId ?: 0L)
      // This goes out through LocalBroadcastManager, so only receivers registered in this process
      // for this action get it.
      val intent = Intent("JumpToFlutter")
      intent.putExtra("pagePath", "/TestBCollegeListPage")
      intent.putExtra("majorId", entity.majorId)
      intent.putExtra("majorName", entity.name) // 专业名称
      intent.putExtra("majorDesc", entity.desc) // 专业详情
      intent.putExtra("majorCode", entity.code)
      intent.putExtra("majorType", entity.type) // 专硕：1，其余为学硕
      intent.putExtra("majorCollegeNum", entity.collegeNum)
      LocalBroadcastManager.getInstance(adapter.context).sendBroadcast(intent)

    }

    @SuppressLint("SetTextI18n")
    fun bind(entity: HomeMajorEntity) {
      val adapter = this@HomeMajorAdapter
      binding.name.text = entity.name
      // A type of 1 shows 专硕, and a null or any other value shows 学硕.
      binding.type.text = when (entity.type) {
        1 -> "专硕"
        else -> "学硕"
      }
      binding.desc.text = entity.desc
      binding.code.text = entity.code
      binding.collegeNum.text = entity.collegeNum?.toString()
      // For example, clickTimes = null shows "0人咨询".
      binding.consultNum.text = "${entity.clickTimes ?: 0}人咨询"
      // The lambda captures this row's entity, so rebinding replaces it with the new position's
      // data.
      itemView.setOnClickListener { onMajorClick(adapter, entity, it) }
    }
  }

  class ClickCallback : RawJSONObjectCallback() {

    override fun onError(call: Call, e: Exception, id: Int) {
      e.printStackTrace()
    }

    override fun onResponse(jsonObject: JSONObject, id: Int) {
      try {
        if (jsonObject.optString("flag") == "1") {
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
