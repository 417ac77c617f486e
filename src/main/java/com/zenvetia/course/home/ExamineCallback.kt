/*
 * Receives the response of loadExamineResult: a non-null entity is stored in the view model's
 * examineResult, which updates bound views, and a show event is tracked, while a null body is sent
 * down the error path instead.
 */
package com.zenvetia.course.home

import app.net.callback.CodeDataCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity
import com.zenvetia.core.utils.StatisticsUtils2

/**
 * requestCallback is handed to CodeDataCallback together with success code 20000;
 * loadExamineResult builds a new one per request.
 */
class ExamineCallback(
    private val viewModel: ExamProcessViewModel,
    requestCallback: ExamineRequestCallback?
) : CodeDataCallback<ExamineProcessResultEntity>(
    requestCallback,
    success_code = 20000
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(examineProcessResultEntity: ExamineProcessResultEntity?, id: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(examineProcessResultEntity, Integer.valueOf(id)),
                this,
                changeQuickRedirect,
                false,
                21173,
                arrayOf<Class<*>>(
                    ExamineProcessResultEntity::class.java,
                    Integer.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A missing entity is treated like a failed call, with null call and exception and id 0,
        // so examineResult is never set to null.
        if (examineProcessResultEntity == null) {
            onError(null, null, 0)
            return
        }
        viewModel.getExamineResult().set(examineProcessResultEntity)
        // Tracked only after a successful store, so it fires once per non-null response.
        StatisticsUtils2.sxTrack(
            "examination_tools_show",
            "homepage"
        )
    }
}
