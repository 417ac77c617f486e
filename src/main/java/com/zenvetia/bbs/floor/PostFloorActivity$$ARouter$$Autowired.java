/*
 * Copies launch extras from a PostFloorActivity's Intent into its @Autowired fields when the
 * router injects that activity. Numeric and boolean fields pass their current value as the
 * default, so an absent extra leaves them unchanged; nickName has no default.
 */
package com.zenvetia.bbs.floor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class PostFloorActivity$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // When PatchProxy reports the call as supported, the body is skipped and no field is set.
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 9325,
                new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        // target must be a PostFloorActivity; any other object fails this cast with
        // ClassCastException.
        PostFloorActivity substitute = (PostFloorActivity) target;
        substitute.postSlaveId = substitute
                .getIntent()
                .getIntExtra("postSlaveId", substitute.postSlaveId);
        substitute.fromMsg = substitute
                .getIntent()
                .getBooleanExtra("fromMsg", substitute.fromMsg);
        // getStringExtra returns null for a missing key, so nickName becomes null instead of
        // keeping its earlier value.
        substitute.nickName =
                substitute.getIntent().getStringExtra("nickName");
        substitute.fromInteract = substitute
                .getIntent()
                .getBooleanExtra("fromInteract", substitute.fromInteract);
        substitute.replyUserId = substitute
                .getIntent()
                .getIntExtra("replyUserId", substitute.replyUserId);
        substitute.replyPostReplyId = substitute.getIntent()
                .getIntExtra("replyPostReplyId", substitute.replyPostReplyId);
        substitute.showKeyBoardFromPostDetail = substitute
                .getIntent()
                .getBooleanExtra("showKeyBoardFromPostDetail", substitute.showKeyBoardFromPostDetail);
    }


}
