/*
 * Handles the answer to cancelRemind: errors show a toast through the view model's context, and
 * success posts a message containing the reminder name into the view model's messageLiveData. It
 * does not touch any calendar event.
 */
package com.zenvetia.course.home

import app.net.callback.CodeDataCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.ToastUtils2
import okhttp3.Call

/**
 * name is kept only to build the success message.
 */
class RemindCallback(
    private val viewModel: ExamProcessViewModel,
    private val name: String
) : CodeDataCallback<Any>(null, success_code = 20000) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onError(call: Call?, e: Exception?, id: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(call, e, id),
                this,
                changeQuickRedirect,
                false,
                21178,
                arrayOf<Class<*>>(Call::class.java, Exception::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        ToastUtils2.showShortToast(viewModel.getContext(), "请稍后再试")
    }


    override
    fun onResponse(response: Any?, id: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(response, id),
                this,
                changeQuickRedirect,
                false,
                21177,
                arrayOf<Class<*>>(Any::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // postValue lets this run off the main thread; observers of messageLiveData receive the
        // text on the main thread.
        viewModel.getMessageLiveData().postValue("我们会在" + name + "公布时，及时通知您，注意查收！")
    }
}
