/*
 * toWeakRef wraps any non-null object in a WeakReference.
 */
package app.util

import java.lang.ref.WeakReference

fun <T : Any> T.toWeakRef(): WeakReference<T> = WeakReference(this)

fun checkContentTag(content: String = "", tag: String = "G_C") {
}
