/*
 * Lists exam rounds in a RecyclerView, one row per RoundEntity, showing the round type followed by
 * 时间 and the round's start and end dates. The adapter keeps one nullable list, which the item
 * count, the binding and setRoundList all read or replace. Each hook first goes through PatchProxy
 * and returns early when that call reports isSupported.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.databinding.ItemCurrentChangeSubjectBinding
import com.zenvetia.course.entity.RoundEntity
import app.resources.LayoutIds

/**
 * 考试时间
 */

class ExamCurrentItemAdapter(
  private var context: Context,
  private var roundList: List<RoundEntity>?
) : BaseRecyclerAdapter<ExamCurrentItemAdapter.ViewHolder>() {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Built once from the constructor context and reused for every row.
   */
  private val inflater: LayoutInflater = LayoutInflater.from(context)

  override fun _getItemCount(): Int {
    val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 29026, arrayOf(), Int::class.java)
    if (result.isSupported) return result.result as Int
    // A null list counts as zero rows, so no row is ever bound.
    return roundList?.size ?: 0
  }

  override fun _onCreateViewHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
    val result = PatchProxy.proxy(arrayOf(group, i), this, changeQuickRedirect, false, 29027, arrayOf(
        ViewGroup::class.java, Int::class.javaPrimitiveType), RecyclerView.ViewHolder::class.java)
    if (result.isSupported) return result.result as RecyclerView.ViewHolder
    return ViewHolder(inflater.inflate(LayoutIds.item_current_change_subject, group, false))
  }

  override fun _onBindViewHolder(holder: ViewHolder?, i: Int) {
    if (PatchProxy.proxy(arrayOf<Any?>(holder, i), this, changeQuickRedirect, false, 29028, arrayOf(
        ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return

    // RecyclerView passes i in the range 0 until the item count, so get stays in bounds as long as
    // the list has not changed without a notify.
    val entity = roundList?.get(i)
    holder?.bind(entity)
  }

  fun setRoundList(roundList: List<RoundEntity>?) {
    if (PatchProxy.proxy(arrayOf<Any?>(roundList), this, changeQuickRedirect, false, 29029, arrayOf(
        List::class.java), Void.TYPE).isSupported) return

    this.roundList = roundList
    // notifyDataSetChanged redraws every row, because no difference between the old and new list
    // is computed.
    notifyDataSetChanged()
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: ItemCurrentChangeSubjectBinding = ItemCurrentChangeSubjectBinding.bind(itemView)

    fun bind(entity: RoundEntity?) {
      if (PatchProxy.proxy(arrayOf<Any?>(entity), this, changeQuickRedirect, false, 29030, arrayOf(
          RoundEntity::class.java), Void.TYPE).isSupported) return

      // Every '-' becomes '.', so "a-b-c" shows as "a.b.c"; if both dates are missing the time
      // line shows only " ~ ".
      val startDateNew = entity?.roundStartDate?.replace("-", ".") ?: ""
      val endDateNew = entity?.roundEndDate?.replace("-", ".") ?: ""
      // A null roundType leaves only the 时间 suffix.
      binding.tvRoundName.text =  "${entity?.roundType ?: ""}时间"
      binding.tvRoundTime.text = "$startDateNew ~ $endDateNew"
    }
  }
}
