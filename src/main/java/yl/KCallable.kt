/*
 * Declares a callable's name, parameters, return type, type parameters, modifiers and visibility;
 * call invokes it with positional arguments, callBy with a parameter map.
 */
package yl

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KType

interface KCallable<out R> : KAnnotatedElement {

    val name: String

    val parameters: List<Any>
    val returnType: KType

    val typeParameters: List<Any>

    val visibility: KVisibility?
    val isFinal: Boolean
    val isOpen: Boolean
    val isAbstract: Boolean

    val isSuspend: Boolean

    fun call(vararg args: Any?): R

    fun callBy(args: Map<Any, Any?>): R

}
