/*
 * Copies the "key" intent extra into PostSearchActivity's keyword field when ARouter injects the
 * activity.
 */
package com.zenvetia.bbs.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostSearchActivity substitute = (PostSearchActivity)target;
    // A missing extra leaves keyword null, which prefillSearch treats as nothing to search.
    substitute.keyword = substitute.getIntent().getStringExtra("key");
  }
}
