/*
 * One-method generic callback; AliPayHelper uses it to return the raw Alipay result map.
 */
package com.zenvetia.core.utils.pay

abstract class ResultCallback<T> {
    abstract fun onResult(result: T)
}
