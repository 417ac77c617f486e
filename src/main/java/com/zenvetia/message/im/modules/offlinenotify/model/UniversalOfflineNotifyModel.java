/*
 * Extends the base offline notification model with a JSON body; the processors drop any
 * notification whose body is null before reading fields from it.
 */
package com.zenvetia.message.im.modules.offlinenotify.model;

import com.zenvetia.message.im.model.BaseOfflineNotifyModel;

import org.json.JSONObject;

public class UniversalOfflineNotifyModel extends BaseOfflineNotifyModel {
    private JSONObject mNotifyBody;

    public JSONObject getNotifyBody() {
        return mNotifyBody;
    }

    public void setNotifyBody(JSONObject notifyBody) {
        mNotifyBody = notifyBody;
    }
}
