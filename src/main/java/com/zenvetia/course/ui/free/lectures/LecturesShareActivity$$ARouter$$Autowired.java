/*
 * Copies the "courseId" int extra from the launching intent into the target LecturesShareActivity
 * when the router injects it.
 */
package com.zenvetia.course.ui.free.lectures;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class LecturesShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    LecturesShareActivity substitute = (LecturesShareActivity) target;
    // If the intent has no "courseId" extra, the field keeps whatever value it already holds.
    substitute.courseId = substitute.getIntent().getIntExtra("courseId", substitute.courseId);
  }
}
