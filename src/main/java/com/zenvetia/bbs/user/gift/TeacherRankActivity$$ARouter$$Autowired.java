/*
 * Copies the "userId" string extra from a TeacherRankActivity's launch intent into its userId
 * field. Unlike the integer case there is no default, so a missing extra sets the field to null.
 */
package com.zenvetia.bbs.user.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherRankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherRankActivity substitute = (TeacherRankActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
