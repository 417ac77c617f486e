/*
 * Copies the target activity's intent extras into its groupId, subjectId and subjectName fields
 * when inject is called. Integer extras fall back to the field's current value when absent, while
 * subjectName becomes null when its extra is missing.
 */
package com.zenvetia.message.ui.coach;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class SubjectListActivity$$ARouter$$Autowired implements ISyringe {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 36649, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    SubjectListActivity substitute = (SubjectListActivity)target;
    substitute.groupId = substitute.getIntent().getIntExtra("groupId", substitute.groupId);
    substitute.subjectId = substitute.getIntent().getIntExtra("subjectId", substitute.subjectId);
    substitute.subjectName = substitute.getIntent().getStringExtra("subjectName");
  }
}
