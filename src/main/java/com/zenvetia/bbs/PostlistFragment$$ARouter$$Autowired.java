/*
 * Copies the "type" string from PostlistFragment's arguments into its type field when ARouter
 * injects the fragment.
 */
package com.zenvetia.bbs;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostlistFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostlistFragment substitute = (PostlistFragment)target;
    // Arguments must be set before injection, since getArguments() is dereferenced directly; a
    // missing key yields null.
    substitute.type = substitute.getArguments().getString("type");
  }
}
