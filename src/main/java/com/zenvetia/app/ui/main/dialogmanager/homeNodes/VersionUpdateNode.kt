/*
 * A chain step that calls VersionUpdateEvent.getVersionCodeForNet, passing its result to
 * successAction, or ending this step through failCallBack when the failure lambda runs.
 */
package com.zenvetia.app.ui.main.dialogmanager.homeNodes

import android.content.Context
import chain.ChainCallback
import chain.ChainNode
import com.zenvetia.core.VersionUpdateEvent

class VersionUpdateNode(private val context: Context, private val successAction: (VersionUpdateEvent) -> Unit) :
    ChainNode {
    override fun process(failCallBack: ChainCallback) {
        VersionUpdateEvent.getVersionCodeForNet(
            context,
            { successAction(it) },
            {
                // Only the failure path calls onDone here, so on success the chain is not advanced
                // by this node.
                failCallBack.onDone()
            })
    }

}
