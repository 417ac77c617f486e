/*
 * Turns attachment JSON into AttachmentEntity objects: getAttachments walks an array and hands
 * each element to getAttachmentBean, which fills six public fields directly. Both methods first
 * give the Robust patch hook the chance to return a replacement result.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentEntityUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static AttachmentEntity getAttachmentBean(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13667, new Class[]{JSONObject.class}, AttachmentEntity.class);
        if (result.isSupported) {
            return (AttachmentEntity) result.result;
        }
        // Stays null when the input object is null.
        AttachmentEntity bean = null;
        if (jsonObject != null) {
            bean = new AttachmentEntity();
            // The opt readers never throw: a missing string key becomes an empty string and a
            // missing coursePdfId becomes 0, so absent data looks the same as those values.
            bean.coursePdfUrL = jsonObject.optString("coursePdfUrL");
            bean.coursePdfId = jsonObject.optLong("coursePdfId");
            bean.coursePdfName = jsonObject.optString("coursePdfName");
            bean.coursePdfUrlPrefix = jsonObject.optString("coursePdfUrlPrefix");
            bean.fileSize = jsonObject.optString("fileSize");
            bean.type = jsonObject.optString("type");
        }
        return bean;
    }

    public static List<AttachmentEntity> getAttachments(JSONArray jsonArray) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13666, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<AttachmentEntity> listAttachment = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() >= 1) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws JSONException for an element that is not an object, and it
                // propagates out of this method, discarding the list built so far.
                listAttachment.add(getAttachmentBean(jsonArray.getJSONObject(i)));
            }
        }
        return listAttachment;
    }
}
