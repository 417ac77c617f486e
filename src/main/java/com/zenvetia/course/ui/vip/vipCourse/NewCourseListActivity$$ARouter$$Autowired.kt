/*
 * Fills the injectable fields of NewCourseListActivity. inject casts the given object to that
 * activity and sets its singleChannelService from the ARouter route
 * "/message/SingleChannelServiceImpl". Before the cast it also looks up SerializationService into
 * a field.
 */
package com.zenvetia.course.ui.vip.vipCourse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.service.channelservice.SingleChannelService
import com.alibaba.android.arouter.launcher.ARouter

class `NewCourseListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // When PatchProxy reports the call as supported, inject returns at once and nothing is
        // looked up or assigned.
        if (PatchProxy.proxy(arrayOf(`object`), this, changeQuickRedirect, false, 30644, arrayOf(
                Any::class.java), Void.TYPE).isSupported) {
            return
        }
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as NewCourseListActivity
        target.singleChannelService = ARouter.getInstance().build(/* path = */ "/message/SingleChannelServiceImpl").navigation() as SingleChannelService?
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
