/*
 * Fills HomepageFragment's noticeService by asking Router for a NoticeNotifyCountService; nothing
 * is read from arguments or an Intent.
 */
package com.zenvetia.bbs.homefragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.router.messageservice.NoticeNotifyCountService;

import router.Router;

public class HomepageFragment$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // When PatchProxy reports the call as supported, no field is injected.
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 10117, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        // The cast fails with ClassCastException if target is not a HomepageFragment.
        HomepageFragment substitute = (HomepageFragment) target;
        // Whatever navigation returns replaces any earlier value of noticeService.
        substitute.noticeService = Router.getInstance().navigation(NoticeNotifyCountService.class);
    }
}
