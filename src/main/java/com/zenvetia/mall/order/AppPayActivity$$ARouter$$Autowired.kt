/*
 * Fills AppPayActivity's instalmentParam from the Parcelable extra "instalmentParam" of its launch
 * intent; inject casts its target to AppPayActivity, so any other target type throws
 * ClassCastException.
 */
package com.zenvetia.mall.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.zenvetia.mall.order.instalment.entity.InstalmentParam
import router.Router

class `AppPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val t: AppPayActivity = target as AppPayActivity
        t.instalmentParam = t.getIntent().getParcelableExtra<InstalmentParam>("instalmentParam")
    }
}
