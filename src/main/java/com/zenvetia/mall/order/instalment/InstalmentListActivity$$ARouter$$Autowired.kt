/*
 * Copies the instalmentParam extra from the launching intent into an InstalmentListActivity, after
 * fetching the router's serialization service. When a Robust patch is installed for inject, it
 * handles the whole step instead.
 */
package com.zenvetia.mall.order.instalment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import router.Router

class `InstalmentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 33181, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as InstalmentListActivity
        // The key must match the one createIntent puts in its bundle. A missing extra leaves the
        // field null.
        substitute.instalmentParam = substitute.intent.getParcelableExtra("instalmentParam")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
