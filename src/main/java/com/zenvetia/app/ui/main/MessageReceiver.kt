/*
 * Receives callbacks from the Tencent push SDK by overriding the hooks of its base receiver:
 * registration, account, tag, attribute, text-message and notification shown or clicked results.
 * None of the overrides reads context or errorCode, and none calls into other app code, so push
 * events do not change app state here.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class MessageReceiver : XGPushBaseReceiver() {

    /**
     * A nullable result is allowed; a null value turns into the text "null" in the string template
     * rather than throwing.
     */
    override fun onRegisterResult(context: Context?, errorCode: Int, result: XGPushRegisterResult?) {
        "onRegisterResult, $result"
    }

    override fun onSetAccountResult(context: Context?, errorCode: Int, value: String?) {
        "onSetAccountResult, $value"
    }

    override fun onUnregisterResult(context: Context?, errorCode: Int) {
    }

    override fun onSetTagResult(context: Context?, errorCode: Int, value: String?) {

    }

    override fun onQueryTagsResult(context: Context?, errorCode: Int, value: String?, extra: String?) {

    }

    override fun onDeleteTagResult(context: Context?, errorCode: Int, value: String?) {

    }

    override fun onDeleteAccountResult(context: Context?, errorCode: Int, value: String?) {

    }

    override fun onSetAttributeResult(context: Context?, errorCode: Int, value: String?) {
        "onSetAttributeResult, $value"
    }

    override fun onDeleteAttributeResult(context: Context?, errorCode: Int, value: String?) {

    }

    /**
     * Pass-through messages from the push service arrive here rather than as system notifications.
     */
    override fun onTextMessage(context: Context?, message: XGPushTextMessage?) {
        "onTextMessage, $message"
    }

    override fun onNotificationClickedResult(context: Context?, result: XGPushClickedResult?) {
        "onNotificationClickedResult, $result"
    }

    override fun onNotificationShowedResult(context: Context?, result: XGPushShowedResult?) {
        "onNotificationShowedResult, $result"
    }
}
