/*
 * Injects dependencies into a HomeMineFragment for ARouter. inject first looks up a
 * SerializationService, then casts the target and sets its channelService from the route to
 * SingleChannelServiceImpl.
 */
package com.zenvetia.app.ui.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.service.channelservice.SingleChannelService

// ARouter finds this injector by its class name.
class `HomeMineFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun inject(target: Any) {
        // When PatchProxy reports the call as supported, inject returns here, before either field
        // is set.
        if (PatchProxy.proxy(arrayOf(target), this, changeQuickRedirect, false, 4006, arrayOf(Any::class.java), Void.TYPE).isSupported) return
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a HomeMineFragment.
        target as HomeMineFragment
        // A null from navigation stays null under this nullable cast, but an object of another
        // type makes it throw.
        target.channelService = ARouter.getInstance().build("/message/SingleChannelServiceImpl").navigation() as SingleChannelService?
    }
}
