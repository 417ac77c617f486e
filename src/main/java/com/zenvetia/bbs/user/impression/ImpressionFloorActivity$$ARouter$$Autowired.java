/*
 * Copies the postSlaveId, otherUserId and fromMsg intent extras into the matching fields of an
 * ImpressionFloorActivity when ARouter injects it.
 */
package com.zenvetia.bbs.user.impression;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImpressionFloorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImpressionFloorActivity substitute = (ImpressionFloorActivity)target;
    // Each field's current value is passed as the default, so a missing extra leaves the field as
    // it was, which is 0 or false on a fresh activity.
    substitute.postSlaveId = substitute.getIntent().getIntExtra("postSlaveId", substitute.postSlaveId);
    substitute.otherUserId = substitute.getIntent().getIntExtra("otherUserId", substitute.otherUserId);
    substitute.fromMsg = substitute.getIntent().getBooleanExtra("fromMsg", substitute.fromMsg);
  }
}
