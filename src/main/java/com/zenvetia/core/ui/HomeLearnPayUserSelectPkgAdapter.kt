/*
 * Draws one row per package in the select view model's packageList LiveData. It starts observing
 * that list when constructed and redraws every row on each new value. Each row passes its package
 * and the shared view model to the item layout's data binding.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.databinding.ItemHomeLearnPayuserPkgBinding
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.utils.CollectionUtils2

class HomeLearnPayUserSelectPkgAdapter(private var context: Context,
                                       val selectViewModel: HomeLearnPayUserSelectViewModel)
    : RecyclerView.Adapter<HomeLearnPayUserSelectPkgAdapter.ViewHolder>() {

    init {
        // Any assignment to packageList triggers a full redraw, even one that sets the same list
        // again.
        selectViewModel.packageList.observeForever { _ ->
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeLearnPayuserPkgBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is read from the current LiveData value, so it always agrees with the list
        // being drawn.
        return CollectionUtils2.sizeOf(selectViewModel.packageList.value)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindPackage(selectViewModel.packageList.value?.get(position))
    }

    inner class ViewHolder(private val binding: ItemHomeLearnPayuserPkgBinding)
        :RecyclerView.ViewHolder(binding.root) {
        fun bindPackage(coursePackage: CoursePackageEntityNew?) {
            // A null package leaves the reused row showing whatever it was bound to before.
            coursePackage?.let {
                binding.setCoursePackage(coursePackage)
                binding.setViewModel(selectViewModel)
            }
        }
    }
}
