/*
 * Holds one examination process result: five nullable sub-entities, a countdown and a year-month
 * string whose getter rewrites "yyyy-MM" into Chinese year/month text. Both accessors of that
 * string first pass the call to PatchProxy with the shared changeQuickRedirect, and a supported
 * result replaces the code that follows.
 */
package com.zenvetia.core.greendao.entity

import android.text.TextUtils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

class ExamineProcessResultEntity : IKeepEntity {

    var admissionTicket: AdmissionTicketEntity? = null
    var scoreChecking: ScoreCheckingEntity? = null
    var registerExamination: RegisterExaminationEntity? = null
    var majorSelection: MajorSelectionEntity? = null
    var examination: ExaminationEntity? = null
    var countDownTime = 0
    var examYearmonth = ""
        set(examYearmonth) {
            // When a patch handles the set, it returns here and the stored value is left
            // unchanged.
            if (PatchProxy.proxy(arrayOf<Any?>(examYearmonth), this, changeQuickRedirect, false, 13843, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = examYearmonth
        }
        // Formats "yyyy-MM" as "yyyy年MM月"
        get() {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 13842, arrayOf<Class<*>>(), String::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
            if (field == null) return ""
            else {
                // Every "-" is replaced, not just the first, so a value with two dashes gets two 年
                // characters before the trailing 月.
                val index = field.indexOf("-")
                // A value with no dash, including the empty default, is returned exactly as
                // stored.
                return if (TextUtils.isEmpty(field) || index < 0) {
                    field
                } else {
                    "${field.replace("-", "年")}月"
                }
            }
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
