/*
 * Fills NotifyListActivity.messageType from the launching Intent's int extra named messageType,
 * keeping the field's current value when the extra is absent.
 */
package com.zenvetia.message.ui.activity.notifylist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NotifyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a NotifyListActivity; any other object throws
    // ClassCastException.
    NotifyListActivity substitute = (NotifyListActivity)target;
    substitute.messageType = substitute.getIntent().getIntExtra("messageType", substitute.messageType);
  }
}
