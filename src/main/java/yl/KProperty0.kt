/*
 * A receiver-less property: get() and its Function0 invoke take no arguments.
 */
package yl

import kotlin.Function0

interface KProperty0<out V> : KProperty<V>, Function0<V> {

    fun get(): V

    fun getDelegate(): Any?

    val getter: Getter<V>

    interface Getter<out V> : KProperty.Getter<V>, Function0<V>
}
