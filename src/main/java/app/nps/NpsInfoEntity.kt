/*
 * Holds one first-level entry and its list of second-level entries as a serializable value. Each
 * of toString, hashCode and equals first passes its arguments to PatchProxy and returns the
 * proxy's result when isSupported is true; otherwise it falls back to built-in logic over both
 * properties.
 */
package app.nps

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.io.Serializable

data class NpsInfoEntity(val firstInfo: NpsFirstEntity, val secondInfo: List<NpsSecondEntity>) :
    Serializable {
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
            2828,
            arrayOf<Class<*>>(),
            String::class.java
        )
        return if (patch.isSupported) {
            patch.result as String
        } else "NpsInfoEntity(firstInfo=$firstInfo, secondInfo=$secondInfo)"
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            2829,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        // The fallback computes firstInfo's hash times 31 plus secondInfo's hash, and Int overflow
        // wraps silently. It uses the same two properties that equals compares, so equal objects
        // get equal hashes.
        return if (patch.isSupported) {
            (patch.result as Int)
        } else firstInfo.hashCode() * 31 + secondInfo.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(
            arrayOf(
                other
            ),
            this,
            changeQuickRedirect,
            false,
            2830,
            arrayOf<Class<*>>(
                Any::class.java
            ),
            Boolean::class.javaPrimitiveType
        )
        // Checks run in order: identity, then type, then firstInfo. The lists are compared,
        // element by element and in order, only when firstInfo already matches.
        return if (patch.isSupported) {
            (patch.result as Boolean)
        } else if (this === other) {
            true
        } else if (other !is NpsInfoEntity) {
            false
        } else if (firstInfo != other.firstInfo) {
            false
        } else secondInfo == other.secondInfo
    }

}
