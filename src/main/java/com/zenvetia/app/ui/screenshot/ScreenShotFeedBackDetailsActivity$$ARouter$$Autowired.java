/*
 * Copies the int extra "feedbackId" of the launching intent into
 * ScreenShotFeedBackDetailsActivity.feedbackId when ARouter injects into that activity as target.
 */
package com.zenvetia.app.ui.screenshot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScreenShotFeedBackDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ScreenShotFeedBackDetailsActivity substitute = (ScreenShotFeedBackDetailsActivity)target;
        // The field's current value is passed as the default, so an intent without this extra
        // leaves feedbackId unchanged.
        substitute.feedbackId = substitute.getIntent().getIntExtra("feedbackId", substitute.feedbackId);
    }
}
