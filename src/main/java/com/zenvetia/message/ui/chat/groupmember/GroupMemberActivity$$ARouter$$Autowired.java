/*
 * Fills a GroupMemberActivity's groupId from the launching intent's "groupId" int extra. It first
 * fetches the router's SerializationService, then casts the target.
 */
package com.zenvetia.message.ui.chat.groupmember;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class GroupMemberActivity$$ARouter$$Autowired implements ISyringe {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 35985, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    serializationService = Router.getInstance().navigation(SerializationService.class);
    GroupMemberActivity substitute = (GroupMemberActivity) target;
    // The field's own value is passed as the default, so a missing extra leaves groupId unchanged,
    // which is 0 on a fresh activity.
    substitute.groupId = substitute.getIntent().getIntExtra("groupId", substitute.groupId);
  }
}
