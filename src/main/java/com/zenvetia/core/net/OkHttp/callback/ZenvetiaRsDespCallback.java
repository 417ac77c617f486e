package com.zenvetia.core.net.OkHttp.callback;

import app.net.callback.RsdespStringCallback;

/**
 * Delivers the "rsdesp" text of a response; showDesp sees it even when "rs" is not 1.
 */
public abstract class ZenvetiaRsDespCallback extends RsdespStringCallback {

    @Override
    public void onRsdesp(String rsdesp) {
        showDesp(rsdesp);
    }

    public void showDesp(String desp) {
    }
}
