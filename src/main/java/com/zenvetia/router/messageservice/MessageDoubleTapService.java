/*
 * ARouter provider exposing one no-argument double-tap handler.
 */
package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MessageDoubleTapService extends IProvider {

    void handleDoubleTap();
}
