/*
 * Adapts sign-in records to a RecyclerView and keeps a separate list of per-date statistics beside
 * them. setData replaces both lists for a first page, and appendData extends both for later pages.
 * Each record whose date differs from the record before it gets view type 2, a layout with a date
 * header. That header is filled from the statistic entry with the same date. All other records use
 * a plain record row.
 */
package com.zenvetia.message.ui.chat.signin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.BaseNoHeadRecyclerViewAdapter
import com.zenvetia.message.entity.SignInListWrappter
import com.zenvetia.message.entity.SignInRecordEntity
import com.zenvetia.message.entity.SignInStatisticEntity
import com.zenvetia.message.ui.chat.signin.viewholder.SignInRecordHaveDateItemViewHolder
import com.zenvetia.message.ui.chat.signin.viewholder.SignInRecordItemViewHolder
import app.res2.LayoutRes2

class SigninRecordAdapter constructor(private val context: Context) :
    BaseNoHeadRecyclerViewAdapter<SignInRecordEntity>(context) {

    /**
     * Statistics keyed by date. They are only looked up when binding header rows, never shown as
     * rows of their own.
     */
    private var statisticList = ArrayList<SignInStatisticEntity>()

    fun setData(list: SignInListWrappter) {
        setItems(list.recordList)
        statisticList.clear()
        statisticList.addAll(list.statisticList)
    }

    /**
     * Earlier statistics are kept. The new page's statistics go after them, so one date can appear
     * in more than one entry.
     */
    fun appendData(list: SignInListWrappter) {
        addItems(list.recordList)
        statisticList.addAll(list.statisticList)
    }

    // 2: first record of a date (shown with the date header), 1: same date as the previous record
    override fun getItemViewType(position: Int): Int {
        // Dates [A, A, B] give types 2, 1, 2. Position 0 is always a header row.
        return if (position != 0) {
            when (getItem(position - 1)?.date == getItem(position)?.date) {
                false -> 2
                true -> 1
            }
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SignInRecordHaveDateItemViewHolder) {
            // Every statistic with the record's date is passed to bindStatistic, once per match.
            // If no date matches, bindStatistic is not called.
            for (entity in statisticList) {
                if (entity.date == getItem(position)?.date) {
                    holder.bindStatistic(entity, getItem(position)!!)
                }
            }
        } else if (holder is SignInRecordItemViewHolder) {
            holder.bindRecord(getItem(position)!!)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var viewHodler: RecyclerView.ViewHolder? = null
        // Type 2 inflates the date-header layout. Any other type inflates the plain record layout.
        if (viewType == 2) {
            viewHodler = SignInRecordHaveDateItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutRes2.item_signin_record_have_date, parent, false
                )
            )
        } else {
            viewHodler = SignInRecordItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutRes2.item_signin_record, parent, false
                )
            )
        }
        return viewHodler as RecyclerView.ViewHolder
    }

    companion object
}
