/*
 * Builds a single QuestionHistoryEntity from one JSON object, reading node, paper, question and
 * progress fields under fixed keys. The public method first offers the call to the Robust
 * PatchProxy through the static changeQuickRedirect and returns its result when supported.
 * Otherwise a null object gives null, and each key is read in its own try block, so a missing or
 * mistyped key only logs and leaves that field unset.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionHistoryEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionHistoryEntityUtil
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public static QuestionHistoryEntity parseFromJsonObject(JSONObject object)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { object }, null, changeQuickRedirect, true, 13696, new Class[] { JSONObject.class }, QuestionHistoryEntity.class);
    if (result.isSupported)
      return (QuestionHistoryEntity)result.result;
    if (object == null)
      return null;
    QuestionHistoryEntity entity = new QuestionHistoryEntity();
    try
    {
      entity.setNodeId(object.getInt("nodeId"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      // nodeIds is taken as a string while nodeId above is an int; the string is stored without
      // being split or checked.
      entity.setNodeIds(object.getString("nodeIds"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setNodeName(object.getString("nodeName"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setUserPaperId(object.getInt("userPaperId"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setUserQuestionId(object.getInt("userQuestionId"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setQuestionId(object.getInt("questionId"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setTotalNum(object.getInt("totalNum"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setCompleteNum(object.getInt("completeNum"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return entity;
  }
}
