/*
 * When ARouter injects a SectionInfoActivity, this fetches a SerializationService and then copies
 * the albumId and childAlbumId int extras from the activity's launching Intent into its fields.
 */
package com.zenvetia.bbs.section;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SectionInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SectionInfoActivity substitute = (SectionInfoActivity)target;
    // Each field's current value is the default, so a missing extra leaves the field as it was,
    // which is 0 unless something set it earlier.
    substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
    substitute.childAlbumId = substitute.getIntent().getIntExtra("childAlbumId", substitute.childAlbumId);
  }
}
