/*
 * Groups a starting score, a text and a list of NpsInfoEntity items into one serializable value.
 * Its equality and hashing therefore reach down through NpsInfoEntity into NpsSecondEntity. As in
 * those classes, each override asks PatchProxy first and returns the proxy's result only when
 * isSupported is true.
 */
package app.nps

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.io.Serializable

/**
 * All three properties take part in equals and hashCode. Two tags whose tagInfos hold the same
 * items in a different order are therefore unequal.
 */
data class NpsTagEntity(
    val surveyScoreBegin: Int,
    val content: String,
    val tagInfos: List<NpsInfoEntity>
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            2849,
            arrayOf<Class<*>>(),
            String::class.java
        )
        return if (patch.isSupported) {
            patch.result as String
        } else "NpsTagEntity(surveyScoreBegin=" + surveyScoreBegin + ", content=" + content + ", tagInfos=" + tagInfos + ")"
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            2850,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        // Example: surveyScoreBegin 2, content "a" and an empty tagInfos give (2*31 + 97)*31 + 1 =
        // 4930, because an empty list hashes to 1.
        return if (patch.isSupported) {
            (patch.result as Int)
        } else (surveyScoreBegin.hashCode() * 31 + content.hashCode()) * 31 + tagInfos.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(
            arrayOf(
                other
            ),
            this,
            changeQuickRedirect,
            false,
            2851,
            arrayOf<Class<*>>(
                Any::class.java
            ),
            Boolean::class.javaPrimitiveType
        )
        // Properties are compared in declaration order, and the first mismatch returns false
        // without checking the rest.
        return if (patch.isSupported) {
            (patch.result as Boolean)
        } else if (this === other) {
            true
        } else if (other !is NpsTagEntity) {
            false
        } else if (surveyScoreBegin != other.surveyScoreBegin) {
            false
        } else if (content != other.content) {
            false
        } else tagInfos == other.tagInfos
    }
}
