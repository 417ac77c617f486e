/*
 * Lets a parent fragment pass a reload request down to its children.
 */
package com.zenvetia.bbs.newask.main

interface IAskForceUpdate {
    fun forceUpdate()
}
