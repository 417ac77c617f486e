/*
 * Stores a delegated property's value as nullable. A read before any setValue throws
 * IllegalStateException that names the property.
 */
package delegate

import kotlin.reflect.KProperty

class NotNullVar<T : Any> : ReadWriteProperty<Any?, T> {
    private var value : T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
}
