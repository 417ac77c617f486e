/*
 * Does the same row binding as the DeleteExamArrange adapter, but for AddExamArrange items.
 * BaseQuickAdapter hands each row's holder and item to convert, which fills the five TextViews
 * unless a set changeQuickRedirect handles the call first.
 */
package com.zenvetia.app.ui.arranging.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.ui.arranging.bean.AddExamArrange

class NewArrangingAdapter(
        private val layoutResId: Int,
        private val data: MutableList<AddExamArrange>?
) : BaseQuickAdapter<AddExamArrange, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: AddExamArrange?) {

        // With changeQuickRedirect left null, as declared, the proxy result is unsupported and the
        // bindings below run.
        if (PatchProxy.proxy(arrayOf<Any?>(helper, item), this@NewArrangingAdapter, changeQuickRedirect, false, 1828, arrayOf<Class<*>>(BaseViewHolder::class.java, AddExamArrange::class.java), Void.TYPE).isSupported) return
        helper?.setText(R.id.tv_item_course_name, item?.subjectName)
        helper?.setText(R.id.tv_item_course_degree, item?.difficulty)
        helper?.setText(R.id.tv_item_course_type, item?.labelType)
        // Only the exact value "am" selects 上午, so "AM" or any other spelling falls into the 下午
        // branch.
        helper?.setText(R.id.tv_item_course_time, "${item?.examTime}\n${if (item?.period == "am") "上午" else "下午"}")
        helper?.setText(R.id.tv_item_course_date, item?.beginDate)

    }

    companion object {
        // Robust hotfix redirect
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
