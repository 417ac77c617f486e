/*
 * Copies launch arguments from the intent into the public fields of an AnswerFloorDetailActivity.
 * inject casts its target to that activity and reads one extra per field, under a key equal to the
 * field's name.
 */
package com.zenvetia.bbs.ask;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class AnswerFloorDetailActivity$$ARouter$$Autowired implements ISyringe {

  public static ChangeQuickRedirect changeQuickRedirect;
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    if(PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 7177, new Class[]{Object.class}, Void.TYPE).isSupported) {
        return;
    }
    serializationService = Router.getInstance().navigation(SerializationService.class);
    AnswerFloorDetailActivity substitute = (AnswerFloorDetailActivity) target;
    // 根据 Key 注入参数
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
    // Primitive fields pass their current value as the default, so a missing extra leaves that
    // field unchanged, while a missing nickName extra makes the field null.
    substitute.fromInteract = substitute.getIntent().getBooleanExtra("fromInteract", substitute.fromInteract);
    substitute.replyPostReplyId = substitute.getIntent().getIntExtra("replyPostReplyId", substitute.replyPostReplyId);
    substitute.replyUserId = substitute.getIntent().getIntExtra("replyUserId", substitute.replyUserId);
    substitute.commentId = substitute.getIntent().getIntExtra("commentId", substitute.commentId);
  }
}
