/*
 * Copies Intent extras into AnswerDetailActivity: the string extra nickName into sourceTag and the
 * boolean fromInteract into isCommentMode.
 */
package com.zenvetia.bbs.qa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class AnswerDetailActivity$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 11009, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        AnswerDetailActivity substitute = (AnswerDetailActivity) target;
        // getStringExtra has no default, so without a nickName extra sourceTag becomes null
        // whatever its initial value.
        substitute.sourceTag = substitute.getIntent().getStringExtra("nickName");
        // A missing fromInteract extra keeps isCommentMode at its current value.
        substitute.isCommentMode = substitute.getIntent().getBooleanExtra("fromInteract", substitute.isCommentMode);
    }
}
