package com.zenvetia.message.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** Fills FullScreenPlayerActivity's @Autowired fields from its intent (what ARouter's processor writes). */
public class FullScreenPlayerActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        FullScreenPlayerActivity substitute = (FullScreenPlayerActivity) target;
        substitute.url = substitute.getIntent().getStringExtra("url");
        substitute.title = substitute.getIntent().getStringExtra("title");
    }
}
