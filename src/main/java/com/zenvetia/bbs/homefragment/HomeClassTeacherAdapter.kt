/*
 * Shows a course's teachers in a RecyclerView, with one row per teacher holding the teacher's name
 * and an avatar loaded by Glide. onBindViewHolder passes the teacher at that position to VH.bind.
 * bind picks a placeholder background from the holder's position, so the first three rows look
 * different while the image loads or if it fails.
 */
package com.zenvetia.bbs.homefragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ItemHomeTeacherBinding
import com.zenvetia.core.utils.AppInfo

class HomeClassTeacherAdapter(
    private val context: Context,
    showList: List<TeacherEntity>,
) : RecyclerView.Adapter<HomeClassTeacherAdapter.VH>() {
    private val teachers = showList
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(teachers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(context = context, binding = ItemHomeTeacherBinding.inflate(inflater))
    }

    override fun getItemCount(): Int {
        return teachers.size
    }

    class VH(private val context: Context, private var binding: ItemHomeTeacherBinding) : RecyclerView.ViewHolder(binding.root){

        @DrawableRes
        private fun getBackgroundRes(position:Int)= when(position){
            0 -> R.drawable.bg_home_teacher_1
            1 -> R.drawable.bg_home_teacher_2
            2 -> R.drawable.bg_home_teacher_3
            else -> R.drawable.bg_home_teacher_1
        }
        fun bind(entity: TeacherEntity) {
            binding.titleTv.text = entity.name

            val options = RequestOptions()
                .placeholder(getBackgroundRes(position))
                .error(getBackgroundRes(position))
                .priority(Priority.HIGH)

            // This uses the application context, so the image request is tied to the app's
            // lifetime rather than to the screen that holds this view.
            Glide.with(AppInfo.getInstance().application.applicationContext)
                .load(entity.avatar)
                .apply(options)
                .into(binding.bgIv)

        }
    }

}
