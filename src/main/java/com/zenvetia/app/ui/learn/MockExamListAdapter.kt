/*
 * Adapts a fixed list of mock exam entities to MockExamHolder rows; the item count is the list
 * size, and each position is bound by index.
 */
package com.zenvetia.app.ui.learn

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import java.util.ArrayList

class MockExamListAdapter(private val datas: ArrayList<MockOrTikuEntity>) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Refers only to the most recently created holder, because each creation overwrites it.
     */
    private var holder: MockExamHolder? = null

    override fun _getItemCount(): Int {
        return datas.size
    }

    /**
     * Holders that are not MockExamHolder are skipped without binding.
     */
    override fun _onBindViewHolder(holder: RecyclerView.ViewHolder?, i: Int) {
        (holder as? MockExamHolder)?.let {
            it.bind(datas[i])
        }
    }

    override fun _onCreateViewHolder(group: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        holder = MockExamHolder(group!!)
        return holder!!
    }
}
