/*
 * Lists the lessons of one round and handles taps on them. Each row is shown as locked or playable
 * based on lockFlag. Tapping a playable lesson asks the hosting activity to play it. Tapping a
 * locked one shows a toast prompt and, two seconds later, opens a consult page in a WeChat mini
 * program.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemPrideTroRoundBinding
import com.zenvetia.app.entity.CourseRoundEntity
import com.zenvetia.app.entity.CourseRoundItemEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.WechatMiniProgramHelper

class PrideTroCourseRound2SubAdapter(
    private val context: Context,
    private val roundEntity: CourseRoundEntity,
    private val roundIndex: Int
) : BaseRecyclerAdapter<PrideTroCourseRound2SubAdapter.MyViewHolder>() {

    /**
     * Reads lessonList on every call, so the count follows the round entity the adapter was given.
     */
    override fun _getItemCount(): Int = roundEntity.lessonList.size

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPrideTroRoundBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MyViewHolder(context, binding)
    }

    /**
     * Binding reads lessonList live, while roundIndex is fixed when the outer row builds this
     * adapter.
     */
    override fun _onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(roundEntity.lessonList[position], roundIndex)
    }

    class MyViewHolder(
        private val context: Context,
        private val binding: ItemPrideTroRoundBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lesson: CourseRoundItemEntity, roundIndex: Int) {
            // Only a lockFlag of exactly 1 counts as locked, and 0 or any other value shows the
            // play and free markers.
            if (lesson.lockFlag == 1) {
                binding.lock.visibility = View.VISIBLE
                binding.play.visibility = View.GONE
                binding.free.visibility = View.GONE
            } else {
                binding.lock.visibility = View.GONE
                binding.play.visibility = View.VISIBLE
                binding.free.visibility = View.VISIBLE
            }
            binding.title.text = lesson.teachUnitName
            binding.author.text = lesson.teacherName
            // An unlocked lesson is played through the hosting activity, so context must be a
            // PrideTroCourseActivity.
            binding.rootLayout.setOnClickListener {
                if (lesson.lockFlag == 1) {
                    // roundIndex 1 selects a different prompt from all other rounds.
                    if (roundIndex == 1) {
                        ToastUtils2.showShortToast(context, "添加老师咨询优惠")
                    } else {
                        ToastUtils2.showShortToast(context, "添加老师即可解锁全部内容哦")
                    }
                    // Opens the consult page 2000 ms after the toast, on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        openConsult(this)
                    }, 2000L)
                } else {
                    (context as PrideTroCourseActivity).playLesson(lesson, false)
                }
            }
        }

        /**
         * Opens the consult page at a fixed mini program path, using the context of the holder
         * passed in.
         */
        private fun openConsult(holder: MyViewHolder) {
            WechatMiniProgramHelper.launchWebInMiniProgram(
                holder.context,
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_165@MELSANOR_APP",
                ""
            )
        }
    }
}
