/*
 * Supplies RecyclerView rows from a nullable list of TermEntity, inflating the same item layout
 * for every row and handing each non-null term to its holder's bind. The underscore-prefixed
 * overrides are the hooks BaseRecyclerAdapter exposes, and setTerms replaces the list and forces a
 * full redraw.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.entity.TermEntity

import app.resources.LayoutIds

class AllSubjectAdapter(
        private val context: Context,
        private var terms: List<TermEntity?>?, private val listener: TermSubjectAdapter.OnItemClickListener?) : BaseRecyclerAdapter<AllSubjectAdapter.MyViewHolder?>() {
    /**
     * A null list counts as zero rows, so the adapter can be created before any data arrives.
     */
    override fun _getItemCount(): Int {
        return terms?.size ?: 0
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.fragment_subjects_item, viewGroup, false)
        return MyViewHolder(view)
    }

    /**
     * Null entries are skipped, so bind only ever receives a non-null term.
     */
    override fun _onBindViewHolder(myViewHolder: MyViewHolder?, i: Int) {
        if (terms?.get(i) == null) {
            return
        }
        myViewHolder?.bind(terms?.get(i)!!)
    }

    /**
     * Swaps the list reference and redraws every row, since no per-item change is worked out.
     */
    fun setTerms(terms: List<TermEntity?>?) {
        this.terms = terms
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private var mView: View) : RecyclerView.ViewHolder(mView) {
        fun bind(term: TermEntity) {}
    }
}
