/*
 * Copies the QRUrl intent extra into a TeacherQRCodeActivity's qrUrl field, which is how ARouter
 * fills fields marked @Autowired. When the extra is absent, the field keeps its current value.
 */
package com.zenvetia.app.ui.school

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import router.Router

// ARouter finds the injector by this exact class name
class `TeacherQRCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 5588, arrayOf(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any object that is not this activity.
        val activity = `object` as TeacherQRCodeActivity
        activity.qrUrl = activity.intent.getStringExtra("QRUrl") ?: activity.qrUrl
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
