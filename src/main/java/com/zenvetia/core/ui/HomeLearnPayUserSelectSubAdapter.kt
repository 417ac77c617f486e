/*
 * Renders the view model's subjectList as rows of three kinds, chosen by each entry's itemType: 0
 * is a subject row, 1 is a category header, and any other value is a placeholder row. The adapter
 * keeps no list of its own. Item count, view type and binding all read
 * selectViewModel.subjectList.value at the moment they are called, and an observer registered at
 * construction redraws every row whenever that LiveData changes. Subject rows also receive the
 * view model through their binding, and the row whose subjectId matches selectedSubject is drawn
 * in bold.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.databinding.ItemHomeLearnPayuserSubBinding
import com.zenvetia.core.databinding.ItemHomeLearnPayuserSubCategoryBinding
import com.zenvetia.core.databinding.ItemHomeLearnPayuserSubNoCourseBinding
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.utils.CollectionUtils2

class HomeLearnPayUserSelectSubAdapter(
    private val context: Context,
    val selectViewModel: HomeLearnPayUserSelectViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    init {
        // The whole list is replaced rather than edited in place, so a full notifyDataSetChanged
        // is used; observing also delivers the value already set by the view model's init.
        selectViewModel.subjectList.observeForever { notifyDataSetChanged() }
    }

    override fun getItemCount(): Int {
        return CollectionUtils2.sizeOf(selectViewModel.subjectList.value)
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or null entry falls back to type 0; header and placeholder entries built by
        // SubjectListCallback carry 1 and 2 here.
        return selectViewModel.subjectList.value?.get(position)?.itemType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class was chosen by onCreateViewHolder from this same position's view type,
        // so each branch receives an entry of the matching kind.
        if (holder is ViewHolder){
            holder.bind(selectViewModel.subjectList.value?.get(position))
        } else if (holder is ViewCategoryHolder) {
            holder.bind(selectViewModel.subjectList.value?.get(position))
        }else if (holder is ViewNoCourseHolder) {
            holder.bind(selectViewModel.subjectList.value?.get(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 maps to a subject row, 1 to a header, and any other value (2 in practice) to the
        // placeholder layout.
        when (viewType) {
            0 -> {
                val binding = ItemHomeLearnPayuserSubBinding.inflate(LayoutInflater.from(context), parent, false)
                return ViewHolder(binding)
            }
            1 -> {
                val binding = ItemHomeLearnPayuserSubCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
                return ViewCategoryHolder(binding)
            }
            else -> {
                val binding = ItemHomeLearnPayuserSubNoCourseBinding.inflate(LayoutInflater.from(context), parent, false)
                return ViewNoCourseHolder(binding)
            }
        }
    }

    inner class ViewHolder(private val binding: ItemHomeLearnPayuserSubBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(subject: SubjectEntityNew?){
            if (subject != null) {
                binding.setSubject(subject)
                binding.setViewModel(selectViewModel)
                // Selection is matched by subjectId, not by object identity, so the highlight
                // survives a reload that returns new instances.
                if (subject.subjectId == selectViewModel.selectedSubject.get()?.subjectId){
                    //选中样式
                    binding.nameText.typeface = Typeface.DEFAULT_BOLD
                } else {
                    // Both branches set the typeface because holders are recycled, and a bold face
                    // left from an earlier binding would otherwise show on an unselected subject.
                    binding.nameText.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    inner class ViewCategoryHolder(private val binding: ItemHomeLearnPayuserSubCategoryBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(subject: SubjectEntityNew?){
            if (subject != null) {
                binding.setSubject(subject)
            }
        }
    }

    inner class ViewNoCourseHolder(private val binding: ItemHomeLearnPayuserSubNoCourseBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(subject: SubjectEntityNew?){
            if (subject != null) {
                binding.setSubject(subject)
            }
        }
    }
}
