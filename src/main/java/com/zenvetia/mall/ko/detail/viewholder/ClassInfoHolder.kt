/*
 * Binds a ClassIntro into an image row, sizing the image from the intro's own width and height.
 */
package com.zenvetia.mall.ko.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ItemKoDetailClassInfoBinding
import com.zenvetia.mall.entity.ClassIntro

/**
 * Open, with a layout parameter, so the header subclass can inflate another layout; that layout
 * must hold the views ItemKoDetailClassInfoBinding expects.
 */
open class ClassInfoHolder(private val parent: ViewGroup, @LayoutRes layoutRes: Int = R.layout.item_ko_detail_class_info) :
        NorvoLixBaseHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    private val binding: ItemKoDetailClassInfoBinding = ItemKoDetailClassInfoBinding.bind(itemView)

    override fun bind(item: Any?) {
        if (item is ClassIntro) {
            val classIntro = item
            // The ratio is set only when both sides are positive, which avoids dividing by zero;
            // 750x500 gives 1.5. Otherwise a recycled view keeps its previous ratio.
            if (classIntro.height > 0 && classIntro.width > 0) {
                val aspectRatio = classIntro.width.toFloat() / classIntro.height.toFloat()
                binding.photo.setAspectRatio(aspectRatio)
            }

            binding.photo.setImageURI(classIntro.url)
        }
    }
}
