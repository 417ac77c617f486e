/*
 * Copies the integer "userId" extra from a TeacherGiftActivity's launch intent into its userId
 * field. The field's current value is passed as the default, so a missing extra leaves it
 * unchanged.
 */
package com.zenvetia.bbs.user.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherGiftActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherGiftActivity substitute = (TeacherGiftActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
  }
}
