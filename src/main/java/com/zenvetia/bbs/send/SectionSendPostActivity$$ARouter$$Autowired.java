/*
 * Reads launch extras from the target SectionSendPostActivity's Intent and writes them into its
 * fields. The two int fields pass their current values as defaults, so a missing extra leaves them
 * unchanged. Each String field is overwritten and becomes null when its extra is absent; the
 * "image" extra is stored in imagePaths. When a patch installed in changeQuickRedirect handles
 * inject, the patch runs instead of this body.
 */
package com.zenvetia.bbs.send;

import router.Router;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SectionSendPostActivity$$ARouter$$Autowired implements ISyringe {

    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 11641, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        SectionSendPostActivity substitute = (SectionSendPostActivity) target;
        substitute.albumParentId = substitute.getIntent().getIntExtra("albumParentId", substitute.albumParentId);
        substitute.albumChildId = substitute.getIntent().getIntExtra("albumChildId", substitute.albumChildId);
        substitute.albumName = substitute.getIntent().getStringExtra("albumName");
        substitute.topicContent = substitute.getIntent().getStringExtra("topicContent");
        substitute.content = substitute.getIntent().getStringExtra("content");
        substitute.hintContent = substitute.getIntent().getStringExtra("hintContent");
        substitute.imagePaths = substitute.getIntent().getStringExtra("image");
    }
}
