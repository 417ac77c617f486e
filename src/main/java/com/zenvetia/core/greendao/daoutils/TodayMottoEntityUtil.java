/*
 * Builds TodayMottoEntity objects from a JSON array of banner or motto records. parseFromJsonArray
 * iterates in order and calls parseFromJsonObject on each element. That method reads each key in
 * its own try block, converts four date strings through one shared yyyy-MM-dd formatter, and maps
 * deleteFlag to a boolean. Most failures print a stack trace and leave the field at its default,
 * while the three skip keys fail silently.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.TodayMottoEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TodayMottoEntityUtil
{
    /**
     * Every call shares this one formatter, and SimpleDateFormat keeps mutable parse state, which
     * is why the method that uses it is synchronized. Only the day part is parsed, so each
     * resulting Date falls at midnight in the default time zone. A longer string that begins with
     * a matching day still parses, and any trailing time text is ignored.
     */
    private static final SimpleDateFormat TODAY_MOTTO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public static List<TodayMottoEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException
    {
        List<TodayMottoEntity> result = new ArrayList<TodayMottoEntity>();

        // Null or empty input gives an empty list, never null.
        if (jsonArray == null || jsonArray.length() < 1)
            return result;

        for (int i = 0; i < jsonArray.length(); ++i)
        {
            // A non-object element throws JSONException out of this method, and the entities
            // gathered so far are lost.
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            result.add(parseFromJsonObject(jsonObject));
        }

        return result;
    }

    /**
     * static synchronized locks on the class, so concurrent callers take turns and never use
     * TODAY_MOTTO_DATE_FORMAT at the same time. Returns null only for a null argument.
     */
    private static synchronized TodayMottoEntity parseFromJsonObject(JSONObject jsonObject)
    {
        TodayMottoEntity todayMottoEntity = null;

        if (jsonObject != null)
        {
            todayMottoEntity = new TodayMottoEntity();
            try
            {
                todayMottoEntity.setBannerId(jsonObject.getInt("bannerId"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                todayMottoEntity.setPosition(jsonObject.getInt("position"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                todayMottoEntity.setBannerContent(jsonObject.getString("bannerContent"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                todayMottoEntity.setBannerAuthor(jsonObject.getString("bannerAuthor"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                todayMottoEntity.setBannerImage(jsonObject.getString("bannerImage"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                todayMottoEntity.setBannerLink(jsonObject.getString("bannerLink"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                todayMottoEntity.setLinkType(jsonObject.getInt("linkType"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                todayMottoEntity.setBannerType(jsonObject.getInt("bannerType"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                // A string that does not match the pattern throws ParseException, which is caught
                // separately, so startTime stays unset while later fields still parse.
                String startTimeString = jsonObject.getString("startTime");
                todayMottoEntity.setStartTime(TODAY_MOTTO_DATE_FORMAT.parse((startTimeString)));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            try
            {
                String endTimeString = jsonObject.getString("endTime");
                todayMottoEntity.setEndTime(TODAY_MOTTO_DATE_FORMAT.parse(endTimeString));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            try
            {
                todayMottoEntity.setCreater(jsonObject.getString("creater"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                String createTimeString = jsonObject.getString("createTime");
                todayMottoEntity.setCreateTime(TODAY_MOTTO_DATE_FORMAT.parse(createTimeString));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            try
            {
                String modifyTimeString = jsonObject.getString("modifyTime");
                todayMottoEntity.setModifyTime(TODAY_MOTTO_DATE_FORMAT.parse(modifyTimeString));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
            try
            {
                // Only the exact value 1 marks the record deleted; 0, 2 or -1 all give false, and
                // a missing key leaves the default untouched.
                todayMottoEntity.setDeleteFlag(1 == jsonObject.getInt("deleteFlag"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            try
            {
                // The three skip keys have empty catch blocks, so a missing skip key is treated as
                // normal and nothing is printed.
                todayMottoEntity.setSkipType(jsonObject.getInt("skipType"));
            }
            catch (JSONException e)
            {
            }
            try
            {
                todayMottoEntity.setSkipName(jsonObject.getString("skipName"));
            }
            catch (JSONException e)
            {
            }
            try
            {
                todayMottoEntity.setSkipId(jsonObject.getInt("skipId"));
            }
            catch (JSONException e)
            {
            }
        }

        return todayMottoEntity;
    }
}
