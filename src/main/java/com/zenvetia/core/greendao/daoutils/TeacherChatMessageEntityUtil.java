/*
 * Maps JSON chat-message records from a teacher conversation onto TeacherChatMessageEntity
 * objects. parseFromJsonArray loops over the array and delegates each element to the public
 * parseFromJsonObject, which can also be called alone for a single record. Fifteen keys are read
 * strictly, each inside its own try block, so a missing or mistyped one prints a stack trace and
 * is skipped. Four trailing keys are read leniently with fallback values and never throw.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.TeacherChatMessageEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherChatMessageEntityUtil
{
    public static List<TeacherChatMessageEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException
    {
        List<TeacherChatMessageEntity> result = new ArrayList<TeacherChatMessageEntity>();

        // Null or empty input returns an empty list, never null.
        if (jsonArray == null || jsonArray.length() < 1)
            return result;

        for (int i = 0; i < jsonArray.length(); ++i)
        {
            // A non-object element makes getJSONObject throw; the JSONException propagates out and
            // the partly built list is dropped.
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            result.add(parseFromJsonObject(jsonObject));
        }

        return result;
    }

    /**
     * Returns null only when given null; otherwise it returns a new entity whose fields are set
     * wherever the matching key parsed.
     */
    public static TeacherChatMessageEntity parseFromJsonObject(JSONObject jsonObject)
    {
        TeacherChatMessageEntity mTeacherChatMessageEntity = null;

        if (jsonObject != null)
        {
            mTeacherChatMessageEntity = new TeacherChatMessageEntity();

            try
            {
                mTeacherChatMessageEntity.setMessageId(jsonObject.getInt("messageId"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setFromUserId(jsonObject.getInt("fromUserId"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setFromUserAccount(jsonObject.getString("fromUserAccount"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setFromUserNickName(jsonObject.getString("fromUserNickName"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setFromUserName(jsonObject.getString("fromUserName"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setToUserId(jsonObject.getInt("toUserId"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setSendTime(jsonObject.getString("sendTime"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setToUserAccount(jsonObject.getString("toUserAccount"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setToUserNickName(jsonObject.getString("toUserNickName"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setToUserName(jsonObject.getString("toUserName"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setSendFlag(jsonObject.getInt("sendFlag"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                // messageType is parsed as an int here, and the JSON value must convert to one or
                // the field is skipped.
                mTeacherChatMessageEntity.setMessageType(jsonObject.getInt("messageType"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setContent(jsonObject.getString("content"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                // If messageCount is absent or not an int, the entity keeps whatever default its
                // class gives this field.
                mTeacherChatMessageEntity.setMessageCount(jsonObject.getInt("messageCount"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mTeacherChatMessageEntity.setIsOnDuty(jsonObject.getInt("isOnDuty"));
            }
            catch (JSONException e1)
            {
                e1.printStackTrace();
            }

            // These four use opt lookups, so a missing or mistyped key falls back instead of
            // throwing: packageID and teacherID fall back to -1, isOnline to 0, and packageName to
            // the library's default string. For example, a record without teacherID gets teacherId
            // -1. These keys end in uppercase ID, unlike the camel-case keys above, and must match
            // the JSON exactly.
            mTeacherChatMessageEntity.setPackageId(jsonObject.optInt("packageID", -1));
            mTeacherChatMessageEntity.setPackageName(jsonObject.optString("packageName"));
            mTeacherChatMessageEntity.setTeacherId(jsonObject.optInt("teacherID", -1));
            mTeacherChatMessageEntity.setIsOnline(jsonObject.optInt("isOnline", 0));

        }

        return mTeacherChatMessageEntity;
    }
}
