/*
 * Supplies a RecyclerView with one row per string in names. Each row is inflated from
 * AdapterHomeExamProcessBinding and bound to the shared HomeExamProcessViewModel plus its own
 * name.
 */
package com.zenvetia.mall.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.mall.databinding.AdapterHomeExamProcessBinding

class HomeExamProcessItemAdapter : RecyclerView.Adapter<HomeExamProcessItemAdapter.ViewHolder>() {

    private lateinit var names: Array<String>
    private lateinit var viewModel: HomeExamProcessViewModel
    private lateinit var inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Reads the lateinit inflater, so it must be assigned before the RecyclerView first asks
        // for a holder; otherwise Kotlin throws UninitializedPropertyAccessException.
        val inflater: LayoutInflater = this.inflater
        val binding = AdapterHomeExamProcessBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel, names[position])
    }

    override fun getItemCount(): Int {
        return names.size
    }

    inner class ViewHolder(private val binding: AdapterHomeExamProcessBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: HomeExamProcessViewModel, name: String) {
            binding.setViewModel(viewModel)
            binding.setName(name)
            // Applies both variables now rather than on the next frame, so a recycled row never
            // briefly shows the previous name.
            binding.executePendingBindings()
        }

    }
}
