/*
 * Binds DeleteExamArrange items into list rows through BaseQuickAdapter, which calls convert once
 * per visible row with that row's holder and item. Each row shows the subject, difficulty, label
 * type, a two-line time cell and the begin date. A non-null changeQuickRedirect can take over
 * convert before any view is touched.
 */
package com.zenvetia.app.ui.arranging.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.ui.arranging.bean.DeleteExamArrange

/**
 * 考试安排表
 */
class ChangeArrangingAdapter(
        private val layoutResId: Int,
        private val data: MutableList<DeleteExamArrange>?
) : BaseQuickAdapter<DeleteExamArrange, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: DeleteExamArrange?) {
        if (PatchProxy.proxy(arrayOf<Any?>(helper, item), this@ChangeArrangingAdapter, changeQuickRedirect, false, 1827, arrayOf<Class<*>>(BaseViewHolder::class.java, DeleteExamArrange::class.java), Void.TYPE).isSupported) return
        helper?.setText(R.id.tv_item_course_name, item?.subjectName)
        helper?.setText(R.id.tv_item_course_degree, item?.difficulty)
        helper?.setText(R.id.tv_item_course_type, item?.labelType)
        // Time cell: examTime, a newline, then 上午 when period is exactly "am" and 下午 otherwise, so
        // "pm", a null item or any other value all give 下午.
        helper?.setText(R.id.tv_item_course_time, "${item?.examTime}\n${if (item?.period == "am") "上午" else "下午"}")
        helper?.setText(R.id.tv_item_course_date, item?.beginDate)

    }

    companion object {
        // Robust hotfix redirect
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
