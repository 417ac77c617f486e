/*
 * Parses score-record JSON into ScoreRecordEntity objects carrying rule, reward, channel and time
 * fields. parseFromJsonArray builds an ArrayList by passing each element to parseFromJsonObject,
 * which is also public so single records can be parsed directly. Both defer to the Robust
 * PatchProxy via the shared static changeQuickRedirect when it reports the call as supported.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.ScoreRecordEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreRecordEntityUtil
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public static ArrayList<ScoreRecordEntity> parseFromJsonArray(JSONArray array)
    throws JSONException
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { array }, null, changeQuickRedirect, true, 13699, new Class[] { JSONArray.class }, ArrayList.class);
    if (result.isSupported)
      return (ArrayList)result.result;
    ArrayList<ScoreRecordEntity> list = new ArrayList<>();
    // A null or empty array returns a fresh empty ArrayList, never null.
    if ((array == null) || (array.length() < 1))
      return list;
    for (int i = 0; i < array.length(); i++)
    {
      // A non-object element throws out of the loop, so the caller gets no partial list.
      list.add(parseFromJsonObject(array.getJSONObject(i)));
    }
    return list;
  }

  public static ScoreRecordEntity parseFromJsonObject(JSONObject object)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { object }, null, changeQuickRedirect, true, 13700, new Class[] { JSONObject.class }, ScoreRecordEntity.class);
    if (result.isSupported)
      return (ScoreRecordEntity)result.result;
    // A null object returns null here rather than an empty entity.
    if (object == null)
      return null;
    // Each key has its own try block; a failed key leaves that field as the new entity holds it,
    // with relId the only exception.
    ScoreRecordEntity entity = new ScoreRecordEntity();
    try
    {
      entity.setId(object.getInt("id"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setRelId(object.getInt("relId"));
    }
    catch (JSONException e)
    {
      // relId alone gets an explicit fallback: when the key is absent or not numeric, -1 is
      // stored, so a record without relId ends up with relId -1.
      entity.setRelId(-1);
      e.printStackTrace();
    }
    try
    {
      entity.setRuleCode(object.getString("ruleCode"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setRuleName(object.getString("ruleName"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setRuleType(object.getString("ruleType"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      // experience and zenvetiaAmount go through getInt, so decimals are truncated; for example,
      // 2.5 becomes 2.
      entity.setExperience(object.getInt("experience"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setZenvetiaAmount(object.getInt("zenvetiaAmount"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setChannelSource(object.getString("channelSource"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setCreateTime(object.getString("createTime"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return entity;
  }
}
