package com.zenvetia.core.netretrofit.bean

/** An error response made from a failed call: the throwable that caused it. */
interface RespException {
    val exception: Throwable?
}
