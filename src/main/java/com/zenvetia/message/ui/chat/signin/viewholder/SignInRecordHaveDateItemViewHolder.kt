/*
 * Extends the sign-in record row with a statistics header. bindStatistic first fills the inherited
 * record views, then writes the date, the total count and the order line from the statistic
 * entity. getItemView returns the same view passed to the base constructor, so both bindings wrap
 * one item view.
 */
package com.zenvetia.message.ui.chat.signin.viewholder

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.zenvetia.message.databinding.ItemSigninRecordHaveDateBinding
import com.zenvetia.message.entity.SignInRecordEntity
import com.zenvetia.message.entity.SignInStatisticEntity
import app.res2.StringRes2

class SignInRecordHaveDateItemViewHolder(private val rootView2: View):SignInRecordItemViewHolder(rootView2) {

    private val binding5 = ItemSigninRecordHaveDateBinding.bind(getItemView())

    override fun getItemView(): View {
        return rootView2
    }

    fun bindStatistic(item: SignInStatisticEntity?, item2: SignInRecordEntity?) {
        if (item2 != null) {
            super.bindRecord(item2)
        }
        item?.let {
            // An empty or null date clears the text; otherwise the date is formatted into a string
            // resource and parsed as HTML.
            binding5.signinTime.text = if (TextUtils.isEmpty(it.date)) ""
            else Html.fromHtml(getItemView().context.resources.getString(StringRes2.group_signin_list_data, it.date))

            binding5.signInTotal.text = getItemView().context.resources.getString(StringRes2.signin_total_count, it.totalSignInCount)
            // An order of zero or below shows the fixed signin_in_order_me_not text instead of the
            // HTML-formatted order number.
            if (it.signInOrder > 0) {
                binding5.signInOrder.text = Html.fromHtml(getItemView().context.resources.getString(StringRes2.signin_in_order, it.signInOrder) )
            } else {
                binding5.signInOrder.setText(StringRes2.signin_in_order_me_not)
            }
        }
    }
}
