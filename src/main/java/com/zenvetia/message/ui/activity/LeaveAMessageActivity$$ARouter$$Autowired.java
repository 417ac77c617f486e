/*
 * Fills the activity's teacher field from the intent extra keyed "teacher_onduty", read as a
 * Parcelable and cast to the entity type; if the extra is missing, the field is left null.
 */
package com.zenvetia.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;

public class LeaveAMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through the router on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LeaveAMessageActivity substitute = (LeaveAMessageActivity)target;
    substitute.mTeachersOnDutyEntity = (TeachersOnDutyEntity)(substitute.getIntent().getParcelableExtra("teacher_onduty"));
  }
}
