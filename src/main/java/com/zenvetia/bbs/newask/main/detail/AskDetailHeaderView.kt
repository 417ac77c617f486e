/*
 * Builds the header for the ask detail screen. It inflates its layout into itself on construction
 * and then fills it from one AskDetailEntity on each call to setHeaderViewData. The entity
 * supplies the asker's avatar, name, question text, optional images, a tag, a dot-formatted
 * creation date and the hit and reply counts. Both methods first offer the call to PatchProxy and
 * skip their body when the redirect handles it.
 */
package com.zenvetia.bbs.newask.main.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.databinding.AskDetailHeadViewBinding
import com.zenvetia.bbs.entity.AskDetailEntity
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.UserPrefs

class AskDetailHeaderView(context: Context) : RelativeLayout(context) {

    /**
     * Assigned by initBinding from init, so it is set before setHeaderViewData can run.
     */
    private lateinit var binding: AskDetailHeadViewBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 10463, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = AskDetailHeadViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("SetTextI18n")
    fun setHeaderViewData(entity: AskDetailEntity) {
        if (PatchProxy.proxy(arrayOf(entity), this,
                changeQuickRedirect, false, 10464, arrayOf(AskDetailEntity::class.java),
                Void.TYPE).isSupported) {
            return
        }
        binding.ivAvatar.setImageURI(UserPrefs.buildUserUrlById(entity.userId))
        binding.tvName.text = entity.nickName
        binding.tvContent.text = entity.content
        val picUrls = if (entity.picUrls != null) entity.picUrls!!.split(";") else null
        // An empty string still splits into one empty segment, so the raw-string check is what
        // hides the image area; "a;b" gives two image links.
        if (entity.picUrls != null && !entity.picUrls!!.isEmpty() && picUrls != null && !picUrls.isEmpty()) {
            binding.layoutImage.visibility = View.VISIBLE
            // Each URL becomes an ImageLinkEntity with only linkUrl set, kept in split order.
            binding.layoutImage.setImageLinks(ArrayList<ImageLinkEntity>().apply {
                picUrls.forEach {
                    add(ImageLinkEntity().apply { linkUrl = it })
                }
            }, false)
        } else {
            binding.layoutImage.visibility = View.GONE
        }
        val tagName = entity.tagName
        // INVISIBLE rather than GONE keeps the tag's space in the layout, so the views around it
        // do not shift when there is no tag.
        binding.tvTag.visibility = if (tagName == null || tagName.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.tvTag.text = tagName
        binding.tvCreateDate.text = DateTimeUtils.formatDateDots(entity.createTime)
        // Both counts are shown as the number, a space and then a fixed label.
        binding.tvHotValue.text = "${entity.hits} \u70ed\u5ea6"
        binding.tvAnswerCount.text = "${entity.replyNum} \u56de\u7b54"
    }

    companion object {
        /**
         * Robust hot-fix redirect.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
