/*
 * A property read from one receiver of type T via get or Getter.
 */
package yl

import kotlin.Function1

interface KProperty1<T, out V> : KProperty<V>, Function1<T, V> {

    fun get(receiver: T): V

    val getter: Getter<T, V>

    interface Getter<T, out V> : KProperty.Getter<V>, Function1<T, V>
}
