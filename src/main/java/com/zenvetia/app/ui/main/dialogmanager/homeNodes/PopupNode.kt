package com.zenvetia.app.ui.main.dialogmanager.homeNodes

import android.content.Context
import chain.ChainCallback
import chain.ChainNode
import com.zenvetia.app.ui.main.WelfareManager

/**
 * The lambda handed to checkWelfare is the only path that calls failCallBack.onDone().
 */
class PopupNode(private val context: Context) : ChainNode{
    override fun process(failCallBack: ChainCallback) {
        WelfareManager.checkWelfare(context) {failCallBack.onDone()}
    }
}
