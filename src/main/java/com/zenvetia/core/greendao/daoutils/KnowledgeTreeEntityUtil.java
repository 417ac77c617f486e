/*
 * Converts JSON arrays from a knowledge-tree response into two kinds of list: KnowledgeTreeEntity
 * nodes with a name, id and last-node flag, and TreeQuestionCountEntity records with a node id and
 * total and complete counts. Each public array method loops over the elements and passes them to
 * its matching private object parser. Every method first routes through the Robust PatchProxy via
 * the shared static changeQuickRedirect and returns the proxied result when it is supported.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowledgeTreeEntityUtil
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public static List<KnowledgeTreeEntity> parseFromJsonArray(JSONArray array)
    throws JSONException
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { array }, null, changeQuickRedirect, true, 13692, new Class[] { JSONArray.class }, List.class);
    if (result.isSupported)
      return (List)result.result;
    List<KnowledgeTreeEntity> list = new ArrayList<>();
    // Only null is tested here; an empty array still yields an empty list because the loop runs
    // zero times.
    if (array == null)
      return list;
    for (int i = 0; i < array.length(); i++)
    {
      // A non-object element makes getJSONObject throw out of the method, so no list is returned.
      list.add(parseFromJsonObject(array.getJSONObject(i)));
    }
    return list;
  }

  public static List<TreeQuestionCountEntity> parseFromJsonArrayWithCount(JSONArray array)
    throws JSONException
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { array }, null, changeQuickRedirect, true, 13694, new Class[] { JSONArray.class }, List.class);
    if (result.isSupported)
      return (List)result.result;
    List<TreeQuestionCountEntity> list = new ArrayList<>();
    if (array == null)
      return list;
    for (int i = 0; i < array.length(); i++)
    {
      // Same order-preserving loop as above, but each element goes to the count parser.
      list.add(parseFromJsonObjectWithCount(array.getJSONObject(i)));
    }
    return list;
  }

  private static KnowledgeTreeEntity parseFromJsonObject(JSONObject object)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { object }, null, changeQuickRedirect, true, 13693, new Class[] { JSONObject.class }, KnowledgeTreeEntity.class);
    if (result.isSupported)
      return (KnowledgeTreeEntity)result.result;
    if (object == null)
      return null;
    KnowledgeTreeEntity entity = new KnowledgeTreeEntity();
    // Each key has its own try block, so one missing key leaves only that field unset and the rest
    // are still read.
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
      entity.setNodeId(object.getInt("nodeId"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      // isLastNode is read as an int; a JSON true or false fails getInt, and the flag stays unset.
      entity.setIsLastNode(object.getInt("isLastNode"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return entity;
  }

  private static TreeQuestionCountEntity parseFromJsonObjectWithCount(JSONObject object)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { object }, null, changeQuickRedirect, true, 13695, new Class[] { JSONObject.class }, TreeQuestionCountEntity.class);
    if (result.isSupported)
      return (TreeQuestionCountEntity)result.result;
    if (object == null)
      return null;
    TreeQuestionCountEntity entity = new TreeQuestionCountEntity();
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
      entity.setTotalNum(object.getInt("totalNum"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      // completeNum is stored without comparing it to totalNum; for example totalNum 10 and
      // completeNum 12 are both kept as given.
      entity.setCompleteNum(object.getInt("completeNum"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return entity;
  }
}
