/*
 * Copies the extras of the Intent that started a ChatActivity into its @Autowired fields, matching
 * each field by its own name as the extra key. inject expects target to be a ChatActivity and
 * casts it without checking.
 */
package com.zenvetia.message.ui.chat.singlechat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    // The two Parcelable extras stay null when absent. ChatActivity.onCreate sets up nothing at
    // all when chatEntity is null.
    substitute.chatEntity = (ChatMessageEntity) substitute.getIntent().getParcelableExtra("chatEntity");
    substitute.isFromCounselor = substitute.getIntent().getBooleanExtra("isFromCounselor", false);
    substitute.mTeachersOnDutyEntity = (TeachersOnDutyEntity) substitute.getIntent().getParcelableExtra("mTeachersOnDutyEntity");
    // Both ints default to 0 when the extra is missing. ChatActivity reads 0 as "not on duty" and
    // "offline", so a missing extra shows the not-on-duty dialog for teachers and starts an
    // immediate message pull.
    substitute.isOnDuty = substitute.getIntent().getIntExtra("isOnDuty", 0);
    substitute.isOnLine = substitute.getIntent().getIntExtra("isOnLine", 0);
  }
}
