/*
 * Copies the "image" string extra of the launching intent into ScreenShotFeedBackActivity.image
 * when ARouter injects into that activity as target.
 */
package com.zenvetia.app.ui.screenshot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScreenShotFeedBackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ScreenShotFeedBackActivity substitute = (ScreenShotFeedBackActivity)target;
        // With no extras, or no "image" key, image keeps its current value, because that value is
        // the default given to getString.
        substitute.image = substitute.getIntent().getExtras() == null ? substitute.image : substitute.getIntent().getExtras().getString("image", substitute.image);
    }
}
