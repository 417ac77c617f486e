/*
 * Injects ARouter services into a HomepageNewFragment: inject looks up a SerializationService into
 * its own field, then casts the target and fills the fragment's noticeService with the
 * NoticeNotifyCountService that ARouter navigation returns.
 */
package com.zenvetia.bbs.homefragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.router.messageservice.NoticeNotifyCountService;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomepageNewFragment$$ARouter$$Autowired implements ISyringe {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 10178, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a HomepageNewFragment makes this cast throw ClassCastException.
    HomepageNewFragment substitute = (HomepageNewFragment)target;
    substitute.noticeService = ARouter.getInstance().navigation(NoticeNotifyCountService.class);
  }
}
