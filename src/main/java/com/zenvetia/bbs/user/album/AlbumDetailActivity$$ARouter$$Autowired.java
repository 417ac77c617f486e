/*
 * Copies the launch intent's parcelable "entity" extra into AlbumDetailActivity.entity during
 * ARouter injection. Without that extra the field becomes null, and initData then falls back to
 * the list extras.
 */
package com.zenvetia.bbs.user.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumDetailActivity substitute = (AlbumDetailActivity)target;
    substitute.entity = substitute.getIntent().getParcelableExtra("entity");
  }
}
