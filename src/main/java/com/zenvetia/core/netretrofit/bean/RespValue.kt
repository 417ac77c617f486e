package com.zenvetia.core.netretrofit.bean

/** The parsed payload of a response (null when absent or of another shape). */
interface RespValue<T> {
    val value: T?
}
