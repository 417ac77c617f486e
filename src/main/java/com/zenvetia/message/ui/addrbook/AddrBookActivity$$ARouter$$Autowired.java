/*
 * Copies the extras of the Intent that started an AddrBookActivity into that activity's share
 * fields. inject first asks the router for a SerializationService, then reads each extra by its
 * key. String extras come back null when absent, while the int and boolean reads fall back to
 * whatever the field already holds.
 */
package com.zenvetia.message.ui.addrbook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

public class AddrBookActivity$$ARouter$$Autowired implements ISyringe {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // A redirect set in changeQuickRedirect can take over this call, and then no field is
        // written at all.
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 35378, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        AddrBookActivity substitute = (AddrBookActivity) target;
        substitute.shareTitle = substitute.getIntent().getStringExtra("shareTitle");
        substitute.shareContent = substitute.getIntent().getStringExtra("shareContent");
        substitute.shareType = substitute.getIntent().getIntExtra("shareType", substitute.shareType);
        substitute.shareParams = substitute.getIntent().getStringExtra("shareParams");
        substitute.shareLogo = substitute.getIntent().getStringExtra("shareLogo");
        substitute.shareRemark = substitute.getIntent().getStringExtra("shareRemark");
        substitute.isTeamGroupShare = substitute.getIntent().getBooleanExtra("isTeamGroupShare", substitute.isTeamGroupShare);
    }
}
