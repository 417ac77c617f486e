/*
 * Adds lateinit and const flags to KCallable, plus a KFunction Getter.
 */
package yl

interface KProperty<out V> : KCallable<V> {

    val isLateinit: Boolean
    val isConst: Boolean

    interface Getter<out V> : KFunction<V>
}
