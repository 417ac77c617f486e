/*
 * Declares the getter operator that read-only delegated properties call.
 */
package delegate

import kotlin.reflect.KProperty

/** 
 * 只读属性委托
 */
public interface ReadOnlyProperty<in T, out V> {
    public operator fun getValue(thisRef: T, property: KProperty<*>): V
}
