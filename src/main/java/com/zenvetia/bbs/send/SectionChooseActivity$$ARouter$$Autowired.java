/*
 * Copies the Parcelable intent extra "currAlbum" into SectionChooseActivity.initialAlbum when
 * inject is called on that activity.
 */
package com.zenvetia.bbs.send;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import router.Router;

public class SectionChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The target must be a SectionChooseActivity, or this cast throws ClassCastException.
    SectionChooseActivity substitute = (SectionChooseActivity)target;
    // A missing extra leaves initialAlbum null.
    substitute.initialAlbum = substitute.getIntent().getParcelableExtra("currAlbum");

  }
}
