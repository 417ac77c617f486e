/*
 * RecyclerView holder that inflates the avatar item layout and binds it once in the constructor.
 * It shows an avatar by passing the url string to the avatar view's setImageURI.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemPrideTroVtAvatarBinding

class PrideTroAvatarHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_free_learn_vt_avatar, parent, false)
) {
    private val binding = ItemPrideTroVtAvatarBinding.bind(itemView)

    fun bindAvatar(url: String) {
        binding.avatar.setImageURI(url)
    }
}
