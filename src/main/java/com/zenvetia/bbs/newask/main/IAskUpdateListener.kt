/*
 * A single no-argument callback for listeners told about an update.
 */
package com.zenvetia.bbs.newask.main

interface IAskUpdateListener {
    fun onUpdate()
}
