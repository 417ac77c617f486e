/*
 * Feeds the package list of the selection dialog from the packageList LiveData of a shared
 * HomeLearnPayUserSelectViewModel. Each row is bound to its package plus that same view model, so
 * the row's binding can reach both.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.ItemHomeLearnPayuserPkgBinding
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.utils.CollectionUtils

/**
 * 用于教学主页，付费用户的选课弹窗，套餐的Adapter
 */
class HomeLearnPayUserSelectPkgAdapter(
    private var context: Context,
    private val selectViewModel: HomeLearnPayUserSelectViewModel
) : RecyclerView.Adapter<HomeLearnPayUserSelectPkgAdapter.ViewHolder>() {

    init {
        // Any new packageList value redraws every row; the observer is registered at construction,
        // before the adapter is attached.
        selectViewModel.packageList.observeForever {
            notifyDataSetChanged()
        }
    }

    fun getSelectViewModel() = selectViewModel

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list value yields null here, which bind ignores.
        holder.bind(selectViewModel.packageList.value?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeLearnPayuserPkgBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return CollectionUtils.getSize(selectViewModel.packageList.value)
    }

    inner class ViewHolder(private val binding: ItemHomeLearnPayuserPkgBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(coursePackage: CoursePackageEntityNew?) {
            if (coursePackage == null ) return
            binding.coursePackage = coursePackage
            // The row gets the outer adapter's view model, the same instance the dialog and the
            // subject adapter use.
            binding.viewModel = getSelectViewModel()
        }
    }
}
