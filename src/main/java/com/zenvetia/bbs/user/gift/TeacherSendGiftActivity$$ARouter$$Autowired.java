/*
 * An ARouter injector that copies the teacherId intent extra into a TeacherSendGiftActivity. When
 * a Robust patch is loaded into changeQuickRedirect and reports the call as supported, the patched
 * code runs in place of inject.
 */
package com.zenvetia.bbs.user.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class TeacherSendGiftActivity$$ARouter$$Autowired implements ISyringe {
  public static ChangeQuickRedirect changeQuickRedirect;
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 12290, new Class[]{Object.class}, Void.TYPE).isSupported) {
        return;
    }
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The target must be that activity, or the cast throws.
    TeacherSendGiftActivity substitute = (TeacherSendGiftActivity)target;
    // getStringExtra yields null when the extra is missing, so teacherId can be null.
    substitute.teacherId = substitute.getIntent().getStringExtra("teacherId");
  }
}
