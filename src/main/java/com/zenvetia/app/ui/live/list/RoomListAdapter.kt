/*
 * Shows live rooms in a RecyclerView, using one of four row layouts per room. The adapter owns its
 * own mutable room list: addRooms appends to it with a ranged insert notification, and
 * replaceRooms swaps in a new list and redraws every row. For each position, getItemViewType turns
 * the room's liveStatus and its membership in the view model's liveIds into a type code.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder hands the view model
 * and room to that holder's data binding.
 */
package com.zenvetia.app.ui.live.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemRoomListLivingBinding
import com.zenvetia.app.databinding.ItemRoomListNormalBinding
import com.zenvetia.app.databinding.ItemRoomListSubscribedBinding
import com.zenvetia.app.databinding.ItemRoomListVodBinding
import view.loadResourceImage

class RoomListAdapter(private val viewModel: LiveListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rooms: MutableList<LiveRoom> = mutableListOf()

    // Appends rooms to the end of the list.
    fun addRooms(rooms: List<LiveRoom>) {
        // The old size is read before addAll, so it is the index of the first new row; with 10
        // rooms plus 5 new ones, this notifies an insert of 5 starting at 10.
        val startPosition = this.rooms.size
        this.rooms.addAll(rooms)
        notifyItemRangeInserted(startPosition, rooms.size)
    }

    // Replaces the whole list with the given rooms.
    fun replaceRooms(rooms: List<LiveRoom>) {
        // toMutableList builds a new list, so later addRooms calls do not change the caller's
        // list; every position may now differ, so all rows are redrawn.
        this.rooms = rooms.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rooms.size

    /**
     * The branches are checked in order: status 2 or 3 gives 0, status 1 with the id in liveIds
     * gives 2, status 4 or 5 gives 3, and anything else gives 1. A status 1 room whose id is
     * missing, or whose liveIds value is null, gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        val room = rooms[position]
        return when {
            room.liveStatus in 2..3 -> 0 // Living
            room.liveStatus == 1 && (viewModel.liveIds.value?.contains(room.id) == true) -> 2 // Subscribed
            room.liveStatus in 4..5 -> 3 // Vod
            else -> 1 // Normal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class falls through and is left unbound.
        when (holder) {
            is LivingRoomViewHolder -> holder.bind(viewModel, rooms[position])
            is NormalRoomViewHolder -> holder.bind(viewModel, rooms[position])
            is SubscribedRoomViewHolder -> holder.bind(viewModel, rooms[position])
            is VodRoomViewHolder -> holder.bind(viewModel, rooms[position])
        }
    }

    /**
     * These codes must match the ones getItemViewType returns; any other code throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> LivingRoomViewHolder(
                ItemRoomListLivingBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_room_list_living, parent, false)))
            1 -> NormalRoomViewHolder(ItemRoomListNormalBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_list_normal, parent, false)))
            2 -> SubscribedRoomViewHolder(ItemRoomListSubscribedBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_room_list_subscribed, parent, false)))
            3 -> VodRoomViewHolder(
                ItemRoomListVodBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_room_list_vod, parent, false)))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    companion object

    inner class LivingRoomViewHolder(private val binding: ItemRoomListLivingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: LiveListViewModel, room: LiveRoom) {
            binding.setViewModel(viewModel)
            binding.setRoom(room)

            // The living icon is set again on every bind, so a recycled row shows it too.
            binding.liveIcon.loadResourceImage(R.drawable.btn_room_living)
        }
    }

    inner class NormalRoomViewHolder(private val binding: ItemRoomListNormalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: LiveListViewModel, room: LiveRoom) {
            binding.setViewModel(viewModel)
            binding.setRoom(room)
        }
    }

    inner class SubscribedRoomViewHolder(
        private val binding: ItemRoomListSubscribedBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: LiveListViewModel, room: LiveRoom) {
            binding.setViewModel(viewModel)
            binding.setRoom(room)
        }
    }

    inner class VodRoomViewHolder(private val binding: ItemRoomListVodBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: LiveListViewModel, room: LiveRoom) {
            binding.setViewModel(viewModel)
            binding.setRoom(room)
        }
    }
}
