/*
 * Fills mCoupon on the coupon detail screen from its launching Intent during router injection; if
 * the Robust patch proxy reports the call handled, the method returns before reading anything.
 */
package com.zenvetia.app.ui.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.CouponItemEntity;

import router.Router;

public class CouponsDetailActivity$$ARouter$$Autowired implements ISyringe {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    if(PatchProxy.proxy(new Object[]{target},this,changeQuickRedirect,false,5842,new Class[]{Object.class},Void.TYPE).isSupported) {
      return;
    }

    serializationService = Router.getInstance().navigation(SerializationService.class);
    CouponsDetailActivity substitute = (CouponsDetailActivity)target;
    // Reads the parcelable under the key "mCoupon"; when it is absent the field becomes null and
    // the screen shows its empty state.
    substitute.mCoupon = (CouponItemEntity) substitute.getIntent().getParcelableExtra("mCoupon");

  }
}
