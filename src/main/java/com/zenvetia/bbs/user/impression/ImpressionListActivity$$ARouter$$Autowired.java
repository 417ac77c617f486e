/*
 * Fills the activity's teacherId and identity from the extras of its launching Intent, using 0
 * when an extra is absent, after first looking up ARouter's serialization service. inject must run
 * before those fields are read.
 */
package com.zenvetia.bbs.user.impression;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImpressionListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ImpressionListActivity substitute = (ImpressionListActivity) target;
        substitute.teacherId = substitute.getIntent().getIntExtra("teacherId", 0);
        substitute.identity = substitute.getIntent().getIntExtra("identity", 0);

    }
}
