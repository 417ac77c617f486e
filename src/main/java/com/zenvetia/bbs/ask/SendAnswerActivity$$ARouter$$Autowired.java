/*
 * Reads the "questionId" int extra from the launching intent into a SendAnswerActivity, keeping
 * the field's existing value when the extra is absent, after first looking up the serialization
 * service from the router.
 */
package com.zenvetia.bbs.ask;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class SendAnswerActivity$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 7287, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        SendAnswerActivity substitute = (SendAnswerActivity) target;
        // The field's current value is the default, so without the extra questionId stays 0 on a
        // fresh instance.
        substitute.questionId = substitute.getIntent().getIntExtra("questionId", substitute.questionId);
    }
}
