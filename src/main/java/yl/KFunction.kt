package yl

import kotlin.Function

/**
 * 表示 Kotlin 函数。
 *
 *  - 要调用此接口上声明的功能，请使用 [call] 或 [callBy] 调用。
 */
public interface KFunction<out R> : KCallable<R>, Function<R> {

    /**
     * 当且仅当函数声明为“inline”时为 true。
     */
    val isInline: Boolean

    /**
     * 当且仅当函数声明为“外部”时为真。
     */
    val isExternal: Boolean

    /**
     * 当且仅当函数声明为“operator”时为 true。
     */
    val isOperator: Boolean

    /**
     * 当且仅当函数声明为“infix”时为 true。
     */
    val isInfix: Boolean

    /**
     * 当且仅当函数声明为“suspend”时为 true。
     */
    override val isSuspend: Boolean
}
