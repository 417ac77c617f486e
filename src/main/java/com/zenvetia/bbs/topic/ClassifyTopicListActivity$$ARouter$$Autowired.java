/*
 * Copies the classifyId int extra and the classifyName string extra from the Intent into
 * ClassifyTopicListActivity's fields of the same names; that activity's start method writes extras
 * under these keys.
 */
package com.zenvetia.bbs.topic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class ClassifyTopicListActivity$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 11769, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        ClassifyTopicListActivity substitute = (ClassifyTopicListActivity) target;
        // Without the extra, classifyId keeps its default of 0.
        substitute.classifyId = substitute.getIntent().getIntExtra("classifyId", substitute.classifyId);
        // Without the extra, classifyName becomes null rather than keeping its empty-string
        // default.
        substitute.classifyName = substitute.getIntent().getStringExtra("classifyName");
    }
}
