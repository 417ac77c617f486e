/*
 * A fallback row that inflates the item_type_unkonow layout and shows it as inflated. bindData
 * accepts a group object but writes nothing to the view after the Robust check, so every item
 * bound here looks the same.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.LayoutIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.course.entity.MistakeCourseUIInterface

/**
 * parent supplies the context and layout params for inflation; the view is not attached to it
 * here.
 */
class MistakeUnknownHolder(private val parent: ViewGroup) :
    MistakeBaseHolder<MistakeCourseUIInterface>(
        LayoutInflater.from(parent.context).inflate(LayoutIds.item_type_unkonow, parent, false)
    ) {

    override fun bindData(mcuii: MistakeCourseUIInterface) {
        if (PatchProxy.proxy(
                arrayOf<Any>(mcuii),
                this as Any,
                changeQuickRedirect,
                false,
                22862,
                arrayOf<Class<*>?>(MistakeCourseUIInterface::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
