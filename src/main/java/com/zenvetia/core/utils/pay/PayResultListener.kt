/*
 * Caller hook for PayManager.pay: onFinish on any server response, onError with a message on
 * request failure.
 */
package com.zenvetia.core.utils.pay

abstract class PayResultListener {

    abstract fun onFinish()

    abstract fun onError(msg: String?)
}
