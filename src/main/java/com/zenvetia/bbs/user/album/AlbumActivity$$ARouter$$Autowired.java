/*
 * Copies the launch intent's "visitorUserId" string extra into AlbumActivity.targetUserId when
 * ARouter injects the activity. A missing extra sets the field to null, and a target of any other
 * type fails the cast.
 */
package com.zenvetia.bbs.user.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumActivity substitute = (AlbumActivity)target;
    substitute.targetUserId = substitute.getIntent().getStringExtra("visitorUserId");
  }
}
