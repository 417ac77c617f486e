/*
 * ARouter injector for AcademyVideoDetailActivity. inject copies four intent extras straight into
 * the activity's fields: a missing int becomes 0 and a missing string becomes null.
 */
package com.zenvetia.app.ui.school;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AcademyVideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched from ARouter on each inject call and stored in this
    // instance.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AcademyVideoDetailActivity substitute = (AcademyVideoDetailActivity)target;
    substitute.videoId = substitute.getIntent().getIntExtra("videoId", 0);
    substitute.videoType = substitute.getIntent().getIntExtra("videoType", 0);
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
    substitute.shortUrl = substitute.getIntent().getStringExtra("shortUrl");
  }
}
