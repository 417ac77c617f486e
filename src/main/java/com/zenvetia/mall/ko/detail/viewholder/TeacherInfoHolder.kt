/*
 * Binds a TeacherIntro into an image row, the same way ClassInfoHolder does for class intros.
 */
package com.zenvetia.mall.ko.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ItemKoDetailMyTeacherBinding
import com.zenvetia.mall.entity.TeacherIntro

/**
 * The layout parameter lets TeacherInfoHeaderHolder swap in its header layout, which must contain
 * the views the binding expects.
 */
open class TeacherInfoHolder(private val parent: ViewGroup, @LayoutRes layoutRes: Int = R.layout.item_ko_detail_my_teacher) :
        NorvoLixBaseHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    private val binding: ItemKoDetailMyTeacherBinding = ItemKoDetailMyTeacherBinding.bind(itemView)

    override fun bind(item: Any?) {
        if (item is TeacherIntro) {
            val teacherIntro = item
            // Both sides must be positive before dividing; 300x400 gives 0.75. Otherwise the view
            // keeps any ratio left from its last bind.
            if (teacherIntro.height > 0 && teacherIntro.width > 0) {
                val aspectRatio = teacherIntro.width.toFloat() / teacherIntro.height.toFloat()
                binding.photo.setAspectRatio(aspectRatio)
            }

            binding.photo.setImageURI(teacherIntro.url)
        }
    }
}
