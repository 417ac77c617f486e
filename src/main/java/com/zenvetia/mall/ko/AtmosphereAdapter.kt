/*
 * Shows the view model's rotating list of atmosphere entries in a RecyclerView, fading each row by
 * its position. The adapter reads showList directly for its row count and rows, and registers a
 * list callback in its constructor so that every change to that list ends in a full
 * notifyDataSetChanged posted to the main looper.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.mall.databinding.AdapterAtmosphereBinding
import com.zenvetia.mall.entity.AtmosphereEntity

class AtmosphereAdapter(context: Context, private val viewModel: AtmosphereViewModel) : RecyclerView.Adapter<AtmosphereAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Observed forever from init; a true value triggers a full refresh, and a false one does
     * nothing.
     */
    private val refreshTrigger = MutableLiveData(false)

    init {
        refreshTrigger.observeForever {
            if (it) {
                notifyDataSetChanged()
            }
        }
        // List changes may arrive from timer threads, so refresh on the main thread
        viewModel.showList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AtmosphereEntity>>() {
            // Each callback below does a full refresh rather than a ranged notify because every
            // row's alpha depends on its index: when the first item is removed, all remaining rows
            // shift up and must be rebound to pick up their new fade.
            override fun onChanged(sender: ObservableList<AtmosphereEntity>?) {
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }

            override fun onItemRangeChanged(
                sender: ObservableList<AtmosphereEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }

            override fun onItemRangeInserted(
                sender: ObservableList<AtmosphereEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }

            override fun onItemRangeMoved(
                sender: ObservableList<AtmosphereEntity>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<AtmosphereEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }

        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // In the view model, showList is changed only inside blocks posted to the main thread, the
        // same thread that binds rows, so this position matches the list as it stood at the last
        // refresh.
        val atmosphere = viewModel.showList[position]
        holder.bind(atmosphere, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterAtmosphereBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return CollectionUtils2.sizeOf(viewModel.showList)
    }

    inner class ViewHolder(private val binding: AdapterAtmosphereBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(atmo: AtmosphereEntity, index: Int) {
            binding.atmosphere = atmo
            // Items further down the list fade out
            binding.alpha = when (index) {
                0 -> 1.0F
                1 -> 0.8F
                2 -> 0.5F
                else -> 0.3F
            }
        }
    }
}
