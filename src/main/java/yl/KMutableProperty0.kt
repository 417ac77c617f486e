package yl

import kotlin.Unit
import kotlin.Function1

/**
 * 表示带有“setter”的属性。
 *
 * 另请参阅 [KProperty0] 有关此接口的不可变版本。
 *
 * @param V 属性值的类型。
 *
 * @see KProperty0
 */
interface KMutableProperty0<V> : KProperty0<V>, KProperty<V> {

    /**
     * The setter takes the new value and returns Unit, as KProcedure requires.
     */
    val setter: Setter<V>

    /**
     * Represents the setter of a property.
     */
    interface Setter<V> : KProcedure<V>, Function1<V, Unit>
}
