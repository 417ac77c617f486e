/*
 * Pairs an integer id with a tag name as a serializable value. Its toString, hashCode and equals
 * each ask PatchProxy first and use the proxy's result when isSupported is true; otherwise they
 * fall back to logic over id and tagName.
 */
package app.nps

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.io.Serializable

data class NpsSecondEntity(val id: Int, val tagName: String) : Serializable {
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
            2833,
            arrayOf<Class<*>>(),
            String::class.java
        )
        return if (patch.isSupported) {
            patch.result as String
        } else "NpsSecondEntity(id=$id, tagName=$tagName)"
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            2834,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        // Example: id 1 and tagName "a" give 1*31 + 97 = 128, since an Int hashes to itself and
        // "a" hashes to its character code.
        return if (patch.isSupported) {
            (patch.result as Int)
        } else id.hashCode() * 31 + tagName.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val patch = PatchProxy.proxy(
            arrayOf(
                other
            ),
            this,
            changeQuickRedirect,
            false,
            2835,
            arrayOf<Class<*>>(
                Any::class.java
            ),
            Boolean::class.javaPrimitiveType
        )
        // The id check runs before the string comparison. Two entries with the same id but
        // different tagName are not equal.
        return if (patch.isSupported) {
            (patch.result as Boolean)
        } else if (this === other) {
            true
        } else if (other !is NpsSecondEntity) {
            false
        } else if (id != other.id) {
            false
        } else tagName == other.tagName
    }
}
