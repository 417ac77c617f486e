/*
 * Feeds the subject list of the selection dialog from the subjectList LiveData of the shared
 * HomeLearnPayUserSelectViewModel. Each row is bound to its subject plus that view model,
 * mirroring the package adapter.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemHomeLearnPayuserSubBinding
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.utils.CollectionUtils

/**
 * 用于主页弹窗，套餐的subject
 */
class HomeLearnPayUserSelectSubAdapter(
    private var context: Context,
    private val selectViewModel: HomeLearnPayUserSelectViewModel
) : RecyclerView.Adapter<HomeLearnPayUserSelectSubAdapter.ViewHolder>() {

    init {
        // Any new subjectList value redraws the whole list, for example after a different package
        // is chosen.
        selectViewModel.subjectList.observeForever {
            notifyDataSetChanged()
        }
    }

    fun getSelectViewModel() = selectViewModel

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If subjectList has no value yet, null is passed and bind leaves the row as it was.
        holder.bind(selectViewModel.subjectList.value?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeLearnPayuserSubBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return CollectionUtils.getSize(selectViewModel.subjectList.value)
    }

    inner class ViewHolder(private val binding: ItemHomeLearnPayuserSubBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(subject: SubjectEntityNew?) {
            if (subject == null) return
            binding.subject = subject
            // Rows share the one selection view model, so a subject pick updates the same state
            // the dialog observes.
            binding.viewModel = getSelectViewModel()
        }
    }
}
