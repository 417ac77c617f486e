/*
 * Creates delegates that throw when read before a value is set.
 */
package delegate

object NotNullDelegates {
    fun <T : Any> notNull(): ReadWriteProperty<Any?, T> = NotNullVar()
}
