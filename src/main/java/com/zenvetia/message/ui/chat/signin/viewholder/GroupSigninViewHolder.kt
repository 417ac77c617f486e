/*
 * Renders one picture tile of a group sign-in picker. The holder inflates its own layout into the
 * parent without attaching it, and updatePicture loads the preview from a URL and sets the check
 * overlay.
 */
package com.zenvetia.message.ui.chat.signin.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.message.databinding.ItemGroupSigninPicBinding
import app.res2.DrawableRes2
import app.res2.LayoutRes2

class GroupSigninViewHolder(private val parentView: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parentView.context).inflate(LayoutRes2.item_group_signin_pic, parentView, false)) {

    private val binding = ItemGroupSigninPicBinding.bind(itemView)

    fun updatePicture(iconUrl: String?, IsselectedItem: Boolean) {
        binding.previewView.setImageURI(iconUrl)

        // The overlay always shows an image. An unselected tile gets the blank placeholder rather
        // than being hidden, so a recycled tile never keeps a stale check mark.
        if (IsselectedItem) {
            binding.checkView.setActualImageResource(DrawableRes2.icon_group_signin_checked)
        } else {
            binding.checkView.setActualImageResource(DrawableRes2.icon_image_emoji_blank_placeholder)
        }
    }
}
