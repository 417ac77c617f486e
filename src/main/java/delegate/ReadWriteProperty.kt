/*
 * Adds a setter to the read-only delegate contract so that var properties can delegate.
 */
package delegate

import kotlin.reflect.KProperty

/**
 * 读写属性委托
 */
public interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {
    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
    public override operator fun getValue(thisRef: T, property: KProperty<*>): V
}
