/*
 * Copies two Intent extras into SectionPostDetailActivity: the int extra postMasterId becomes
 * postId and the boolean needSwitchToPraise becomes needSwitchToPraise.
 */
package com.zenvetia.bbs.post;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class SectionPostDetailActivity$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 10798, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        // target must be the activity being started, since getIntent() on it supplies the extras.
        SectionPostDetailActivity substitute = (SectionPostDetailActivity) target;
        // Each read passes the field's current value as the default, so a missing extra leaves the
        // field as it was initialised.
        substitute.postId = substitute.getIntent().getIntExtra("postMasterId", substitute.postId);
        substitute.needSwitchToPraise = substitute.getIntent().getBooleanExtra("needSwitchToPraise", substitute.needSwitchToPraise);
    }
}
