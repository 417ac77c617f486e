/*
 * Injects HomeActivity's @Autowired field through ARouter. inject receives the activity and first
 * looks up a SerializationService into its own field. It then resolves MessageDoubleTapService by
 * interface and writes it straight into the activity's public field.
 */
package com.zenvetia.app.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.router.messageservice.MessageDoubleTapService;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeActivity$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 4676, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // target must be a HomeActivity; any other object makes this cast throw
        // ClassCastException.
        HomeActivity substitute = (HomeActivity) target;
        substitute.messageDoubleTapService = ARouter.getInstance().navigation(MessageDoubleTapService.class);

    }
}
