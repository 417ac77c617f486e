/*
 * Fills MallNewListActivity's hotSale from the launching intent's boolean extra "hotSale". The
 * field's current value is the default, so a missing extra leaves it as initialised.
 */
package com.zenvetia.mall.mall.newlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallNewListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MallNewListActivity substitute = (MallNewListActivity)target;
        substitute.hotSale = substitute.getIntent().getBooleanExtra("hotSale", substitute.hotSale);
    }
}
