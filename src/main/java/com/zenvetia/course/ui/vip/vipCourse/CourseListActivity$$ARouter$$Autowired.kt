/*
 * Implements ARouter's ISyringe injection for CourseListActivity. inject sets the target's
 * channelService to whatever the /message/SingleChannelServiceImpl route returns.
 */
package com.zenvetia.course.ui.vip.vipCourse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.service.channelservice.SingleChannelService

class `CourseListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object that is not a CourseListActivity fails here with a ClassCastException.
        val target = `object` as CourseListActivity
        target.channelService = ARouter.getInstance().build("/message/SingleChannelServiceImpl").navigation() as SingleChannelService?
    }
}
