/*
 * Presenter contract with two calls, getData and detach, for implementing classes to supply.
 */
package com.zenvetia.bbs.send

interface Presenter {
    fun getData()
    fun detach()
}
