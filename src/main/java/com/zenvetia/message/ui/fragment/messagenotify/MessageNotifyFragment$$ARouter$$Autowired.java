/*
 * Copies the int stored under "messageType" in MessageNotifyFragment's arguments into its
 * messageType field during ARouter injection.
 */
package com.zenvetia.message.ui.fragment.messagenotify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class MessageNotifyFragment$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 36780, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fetches the SerializationService through Router before the field is filled.
        serializationService = Router.getInstance().navigation(SerializationService.class);
        MessageNotifyFragment substitute = (MessageNotifyFragment)target;
        // Bundle.getInt yields 0 when the key is absent; the fragment must carry an arguments
        // bundle for this call to succeed.
        substitute.messageType = substitute.getArguments().getInt("messageType");
    }
}
