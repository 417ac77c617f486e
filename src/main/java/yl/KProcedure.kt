package yl

import kotlin.Unit

/**
 * 表示其返回类型为单位的 Kotlin 函数。
 *
 * @see KFunction
 */
interface KProcedure<T> : KFunction<Unit>
