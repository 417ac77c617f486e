/*
 * Copies four intent extras into fields of the CourseSubjectActivity passed to inject, defaulting
 * orderDetailId to 0 and the int extras to 0, and first fetches a SerializationService from
 * ARouter into a field. The activity's own readIntent later assigns the same fields again, with -1
 * defaults and the key "position" for packagePosition.
 */
package com.zenvetia.course.ui.vip;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseSubjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseSubjectActivity substitute = (CourseSubjectActivity)target;
    substitute.orderDetailId = substitute.getIntent().getLongExtra("orderDetailId", 0L);
    substitute.coursePackageName = substitute.getIntent().getStringExtra("coursePackageName");
    substitute.expiredState = substitute.getIntent().getIntExtra("isExpired", 0);
    substitute.packagePosition = substitute.getIntent().getIntExtra("packagePosition", 0);

  }
}
