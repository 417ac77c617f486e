/*
 * Renders each task in the view model's task list as a row whose title button shows one of three
 * states: not started, watch live or replay. Any change reported by the observable list redraws
 * the whole adapter. Binding a holder picks a first state from the task's isToday and videoType
 * fields. For a live task, the holder hands its own status LiveData to RoomStatusManager, and each
 * later value restyles the button and is passed to the binding as its position.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.res3.DrawableIds
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.mall.databinding.AdapterFreePublicBinding
import com.zenvetia.mall.entity.TaskEntity

class FreePublicAdapter(
    private val context: Context,
    private val viewModel: FreePublicViewModel
) : BaseRecyclerAdapter<FreePublicAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class ViewHolder(
        private val binding: AdapterFreePublicBinding,
        private val viewModel: FreePublicViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        // Each holder has its own room status, starting at 0. applyStatus has no branch for 0, so
        // the first observer call only sets position 0.
        private val status: MutableLiveData<Int> = MutableLiveData(0)

        init {
            // observeForever takes no lifecycle owner, so it fires for every value from creation
            // on, including the initial 0.
            status.observeForever { integer ->
                updateStatus(
                    integer!!
                )
            }
        }

        private fun updateStatus(integer: Int) {
            applyStatus(integer)
            binding.setPosition(integer)
        }

        private fun bindLiveTask(entity: TaskEntity) {
            if (entity.videoType == 1) {
                showNotStarted()
                // l is the number of milliseconds until the live start, and it is negative once
                // the start has passed. For example, a start 90000 ms ahead gives 90000.
                val l = entity.liveStartTime - System.currentTimeMillis()
                // the remaining parameters keep their default values
                RoomStatusManager.getInstance().register(
                    entity.videoId,
                    liveStatus = status,
                    elapsedLive = MutableLiveData(l.toInt())
                )
                // If nothing has been posted to status yet, a null value is treated as 1, so the
                // button stays at not started.
                val integer: Int? = status.getValue()
                applyStatus(if (integer == null) 1 else integer)
            } else {
                // replay
                showReplay()
            }
        }

        private fun bindTaskStatus(entity: TaskEntity) {
            // A value of -1 gives replay, 1 gives not started and 0 defers to bindLiveTask; any
            // other value leaves the title unchanged.
            when (entity.isToday) {
                -1 -> showReplay()
                0 -> bindLiveTask(entity)
                1 -> showNotStarted()
            }
        }

        private fun applyStatus(status: Int) {
            // Statuses 1 and 2 show not started, 3 shows watch live, and 4 and 5 show replay;
            // other values, such as the initial 0, change nothing.
            when (status) {
                1, 2 -> showNotStarted()
                3 -> showWatchLive()
                4, 5 -> showReplay()
            }
        }

        private fun showNotStarted() {
            binding.titleView.setText("未开始")
            binding.titleView.setBackgroundResource(DrawableIds.adapter_free_public_bcg_button_notstart)
            binding.titleView.setTextColor(Color.parseColor("#999999"))
        }

        private fun showWatchLive() {
            binding.titleView.setText("看直播")
            binding.titleView.setBackgroundResource(DrawableIds.adapter_free_public_bcg_button)
            binding.titleView.setTextColor(Color.WHITE)
        }

        private fun showReplay() {
            binding.titleView.setText("看重播")
            binding.titleView.setBackgroundResource(DrawableIds.adapter_free_public_bcg_button_done)
            binding.titleView.setTextColor(Color.parseColor("#FF7767"))
        }

        fun bind(taskEntity: TaskEntity) {
            binding.setViewModel(viewModel)
            binding.setTask(taskEntity)
            // Position is reset to 0 before the status is chosen, and a later status value from
            // the room manager overwrites it.
            binding.setPosition(0)
            bindTaskStatus(taskEntity)
        }
    }

    init {
        // Every kind of list change, including range inserts, moves and removals, gets a full
        // notifyDataSetChanged instead of a range-specific notification.
        viewModel.taskList.addOnListChangedCallback(
            object : ObservableList.OnListChangedCallback<ObservableList<TaskEntity>>() {
                override fun onChanged(sender: ObservableList<TaskEntity>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeChanged(
                    sender: ObservableList<TaskEntity>,
                    positionStart: Int, itemCount: Int
                ) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeInserted(
                    sender: ObservableList<TaskEntity>,
                    positionStart: Int, itemCount: Int
                ) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeMoved(
                    sender: ObservableList<TaskEntity>,
                    fromPosition: Int, toPosition: Int, itemCount: Int
                ) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeRemoved(
                    sender: ObservableList<TaskEntity>,
                    positionStart: Int, itemCount: Int
                ) {
                    notifyDataSetChanged()
                }
            })
    }

    override fun _getItemCount(): Int {
        return CollectionUtils2.sizeOf(viewModel.taskList)
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read directly at the given position and must be non-null, otherwise the !!
        // throws.
        val entity: TaskEntity? = viewModel.taskList[position]
        holder.bind(entity!!)
    }

    override fun _onCreateViewHolder(group: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFreePublicBinding.inflate(inflater, group, false)
        return ViewHolder(binding, viewModel)
    }
}
