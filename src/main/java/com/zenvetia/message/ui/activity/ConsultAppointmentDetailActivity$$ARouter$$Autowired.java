/*
 * Fills consultId on ConsultAppointmentDetailActivity from the launch Intent. After the patch
 * proxy declines the call, inject fetches the serialization service and reads the int extra
 * "mConsultId". It passes the field's current value as the default, so a missing extra leaves
 * consultId unchanged.
 */
package com.zenvetia.message.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ConsultAppointmentDetailActivity$$ARouter$$Autowired implements ISyringe {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private SerializationService serializationService;
  
  @Override
  public void inject(Object paramObject) {
    if (PatchProxy.proxy(new Object[] { paramObject }, this, changeQuickRedirect, false, 35153, new Class[] { Object.class }, void.class).isSupported)
      return; 
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConsultAppointmentDetailActivity consultAppointmentDetailActivity = (ConsultAppointmentDetailActivity)paramObject;
    consultAppointmentDetailActivity.consultId = consultAppointmentDetailActivity.getIntent().getIntExtra("mConsultId", consultAppointmentDetailActivity.consultId);
  }
}
