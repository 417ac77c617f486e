/*
 * Fills an ImpressionDetailActivity from its launch intent: the integer extra "id" goes into
 * impressionId and "otherUserId" into otherUserId. Each field keeps its current value when its
 * extra is missing. The activity triggers this through ARouter inject in onCreate.
 */
package com.zenvetia.bbs.user.impression;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImpressionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImpressionDetailActivity substitute = (ImpressionDetailActivity)target;
    substitute.impressionId = substitute.getIntent().getIntExtra("id", substitute.impressionId);
    substitute.otherUserId = substitute.getIntent().getIntExtra("otherUserId", substitute.otherUserId);
  }
}
