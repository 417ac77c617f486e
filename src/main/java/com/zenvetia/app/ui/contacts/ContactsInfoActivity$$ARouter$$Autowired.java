/*
 * Fills ContactsInfoActivity's showResult field from the launching Intent's "showResult" boolean
 * extra.
 */
package com.zenvetia.app.ui.contacts;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactsInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ContactsInfoActivity substitute = (ContactsInfoActivity)target;
        // The field's current value is the fallback, so a launch without the extra keeps whatever
        // the activity set as its default.
        substitute.showResult = substitute.getIntent().getBooleanExtra("showResult", substitute.showResult);
    }
}
