/*
 * Adapts a list of country code entries to RecyclerView rows showing the name and the dialling
 * code. Row taps are forwarded to the hosting context, but only if that context implements
 * OnCountryCodeSelectedListener.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.CountryCodeItemBinding
import com.zenvetia.core.greendao.entity.CountryCodeEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class CountryCodeAdapter(context: Context, private val items: List<CountryCodeEntity>?) :
    BaseRecyclerAdapter<CountryCodeAdapter.ViewHolder>() {
    /**
     * Null when the context does not implement the interface, in which case taps do nothing.
     */
    private val listener: OnCountryCodeSelectedListener? = context as? OnCountryCodeSelectedListener
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun _getItemCount(): Int {
        // A null list is shown as zero rows.
        return items?.size ?: 0
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.country_code_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(position)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: CountryCodeItemBinding = CountryCodeItemBinding.bind(view)

        /**
         * With 5 items, position 4 hides the divider and positions 0 to 3 show it. The else branch
         * is needed because a recycled view may still have the divider hidden.
         */
        fun bind(position: Int) {
            // The divider is hidden on the last row.
            if (position == _getItemCount() - 1) {
                binding.line.visibility = View.GONE
            } else {
                binding.line.visibility = View.VISIBLE
            }
            // If the entry is null, the row keeps the text and click handler from its previous
            // binding.
            val item = items?.get(position)
            item?.let {
                binding.country.text = item.name
                binding.code.text = item.tel
                itemView.setOnClickListener {
                    listener?.onCountryCodeSelected(item)
                }
            }
        }
    }

    /** Callback for communicating with Activity. */
    interface OnCountryCodeSelectedListener {
        /**
         * Pass the selected country code to Activity.
         *
         * @param entity selected country code
         */
        fun onCountryCodeSelected(entity: CountryCodeEntity)
    }
}
