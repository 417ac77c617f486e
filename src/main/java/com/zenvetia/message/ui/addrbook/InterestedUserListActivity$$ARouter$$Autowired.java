/*
 * Fills the autowired fields of InterestedUserListActivity from its launch Intent: mShareContent
 * from a string extra, and mShareType from an int extra, keeping the field's current value when
 * that extra is absent.
 */
package com.zenvetia.message.ui.addrbook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InterestedUserListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InterestedUserListActivity substitute = (InterestedUserListActivity)target;
    substitute.mShareContent = substitute.getIntent().getStringExtra("mShareContent");
    substitute.mShareType = substitute.getIntent().getIntExtra("mShareType", substitute.mShareType);
  }
}
