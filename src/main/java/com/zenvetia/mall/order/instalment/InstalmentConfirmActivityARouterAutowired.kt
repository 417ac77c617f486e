/*
 * Fills the three autowired fields of InstalmentConfirmActivity from its launch intent, using the
 * keys written by createIntent. Each inject call first looks up the serialization service through
 * the router and then casts the target.
 */
package com.zenvetia.mall.order.instalment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.meituan.robust.ChangeQuickRedirect
import router.Router

class `InstalmentConfirmActivity$$ARouter$$Autowired` : ISyringe {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        InstalmentConfirmActivity::class.java.cast(target)?.let {
            // A missing extra leaves its field null; for payReqParam, that makes onCreate skip
            // view setup.
            it.payReqParam = it.intent.getParcelableExtra("payReqParam")
            it.orderName = it.intent.getStringExtra("orderName")
            it.instalmentItem = it.intent.getParcelableExtra("instalmentItem")
        }
    }
}
