/*
 * Holds a study-plan summary (completion and plan flags, durations, ranking, day and planner
 * counts, and a list of calendar entries) as a mutable data class that implements IKeepEntity. Its
 * equals, hashCode and toString each first call Robust's PatchProxy with the shared
 * changeQuickRedirect, and run their own field-based logic only when that call reports no
 * supported result.
 */
package com.zenvetia.app.ui.homepage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class StudyPlanBase (
    var completionStatus:Boolean,
    var hasPlan:Boolean,
    var duration:Int,
    var todayStudyDuration:Int,
    var ranking:Int,
    var totalDays:Int,
    var numberOfPlanners:Int,
    var studyCalendar:List<StudyCalendar>
):IKeepEntity {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Compares all eight properties in declaration order and stops at the first mismatch.
     * studyCalendar uses List equality, so element order and each StudyCalendar's equals decide
     * the result.
     */
    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 2470, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        // A supported proxy result fully replaces the comparison below.
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is StudyPlanBase) return false

        if (completionStatus != other.completionStatus) return false
        if (hasPlan != other.hasPlan) return false
        if (duration != other.duration) return false
        if (todayStudyDuration != other.todayStudyDuration) return false
        if (ranking != other.ranking) return false
        if (totalDays != other.totalDays) return false
        if (numberOfPlanners != other.numberOfPlanners) return false
        if (studyCalendar != other.studyCalendar) return false

        return true
    }
    /**
     * Mixes fields in the same order equals checks them, so equal instances hash equally. For
     * example, completionStatus true and hasPlan false give 31*1+0 = 31 before duration is added.
     * Int overflow wraps silently. Because all properties are var, mutating an instance changes
     * its hash.
     */
    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 2469, emptyArray<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // booleans hash as 1/0
        var result = if (completionStatus) 1 else 0
        result = 31 * result + (if (hasPlan) 1 else 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + todayStudyDuration.hashCode()
        result = 31 * result + ranking.hashCode()
        result = 31 * result + totalDays.hashCode()
        result = 31 * result + numberOfPlanners.hashCode()
        result = 31 * result + studyCalendar.hashCode()
        return result
    }

    /**
     * studyCalendar is rendered through the list's own toString.
     */
    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 2468, emptyArray<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "StudyPlanBase(completionStatus=$completionStatus, hasPlan=$hasPlan, duration=$duration, todayStudyDuration=$todayStudyDuration, ranking=$ranking, totalDays=$totalDays, numberOfPlanners=$numberOfPlanners, studyCalendar=$studyCalendar)"
    }
}
