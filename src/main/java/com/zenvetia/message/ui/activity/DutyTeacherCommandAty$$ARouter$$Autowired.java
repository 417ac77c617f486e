/*
 * Copies the launching Intent's extras into DutyTeacherCommandAty's @Autowired fields, each under
 * a key equal to the field name, when ARouter.inject is called on that activity.
 */
package com.zenvetia.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class DutyTeacherCommandAty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DutyTeacherCommandAty substitute = (DutyTeacherCommandAty)target;
    // A missing int extra keeps the field's current value, 0 unless set earlier, while a missing
    // string extra leaves its field null.
    substitute.mMessageId = substitute.getIntent().getIntExtra("mMessageId", substitute.mMessageId);
    substitute.mTeacherName = substitute.getIntent().getStringExtra("mTeacherName");
    substitute.mTeacherAccount = substitute.getIntent().getStringExtra("mTeacherAccount");
    substitute.mSessionId = substitute.getIntent().getStringExtra("mSessionId");
  }
}
