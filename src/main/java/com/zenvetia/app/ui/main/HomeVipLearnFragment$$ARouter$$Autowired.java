/*
 * Fills HomeVipLearnFragment's autowired SingleChannelService by asking ARouter for the object at
 * the route path and casting it onto the field; ARouter runs inject with the fragment instance
 * when the fragment's onCreate calls ARouter.inject.
 */
package com.zenvetia.app.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.service.channelservice.SingleChannelService;

public class HomeVipLearnFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void inject(Object target) {
        // A Robust hot patch stored in changeQuickRedirect can take over this call; when it
        // reports support, the injection below is skipped.
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 4156, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HomeVipLearnFragment substitute = (HomeVipLearnFragment) target;
        substitute.singleChannelService = (SingleChannelService) ARouter.getInstance().build("/message/SingleChannelServiceImpl").navigation();
    }
}
