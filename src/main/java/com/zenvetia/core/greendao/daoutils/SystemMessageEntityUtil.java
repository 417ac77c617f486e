/*
 * Turns a JSON array of system-message records into SystemMessageEntity objects.
 * parseFromJsonArray walks the array in order and hands each element to parseFromJsonObject. That
 * method copies twelve keyed fields onto a fresh entity, one field at a time. Each read is
 * isolated, so a missing or mistyped key only prints a stack trace and leaves that field at the
 * entity's default, while the remaining fields are still read.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.SystemMessageEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageEntityUtil
{
    public static List<SystemMessageEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException
    {
        List<SystemMessageEntity> result = new ArrayList<SystemMessageEntity>();

        // A null or empty array yields a new empty list rather than null, so callers can iterate
        // the result without a null check.
        if (jsonArray == null || jsonArray.length() < 1)
            return result;

        for (int i = 0; i < jsonArray.length(); ++i)
        {
            // getJSONObject throws when an element is not an object, and that JSONException leaves
            // this method, so one bad element discards every entity parsed so far.
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            result.add(parseFromJsonObject(jsonObject));
        }

        return result;
    }

    /**
     * Returns null only for a null argument; otherwise it applies every setter whose key is
     * present and parses as the expected type.
     */
    private static SystemMessageEntity parseFromJsonObject(JSONObject jsonObject)
    {
        SystemMessageEntity smeEntity = null;

        if (jsonObject != null)
        {
            smeEntity = new SystemMessageEntity();
            try
            {
                // Each key gets its own try block, so a record lacking messageId still gets its
                // content, title and the other later fields.
                smeEntity.setMessageId(jsonObject.getInt("messageId"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setContent(jsonObject.getString("content"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setPostMasterId(jsonObject.getInt("postMasterId"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setModifyTime(jsonObject.getString("modifyTime"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setPostReplyId(jsonObject.getInt("postReplyId"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setPostSlaveId(jsonObject.getInt("postSlaveId"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                // messageType is read as a string here, while type further down is read as an int;
                // the two are separate keys.
                smeEntity.setMessageType(jsonObject.getString("messageType"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setLinkUrl(jsonObject.getString("linkUrl"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setTitle(jsonObject.getString("title"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setRelId(jsonObject.getInt("relId"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setType(jsonObject.getInt("type"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                smeEntity.setServiceId(jsonObject.getInt("serviceId"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return smeEntity;
    }
}
