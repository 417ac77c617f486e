/*
 * Reads one subject-statistics JSON object into a SubjectInfoEntity holding the subject name and
 * six integer counts. When the Robust PatchProxy reports the call as supported through the static
 * changeQuickRedirect, its result is returned instead; otherwise null input gives null.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.SubjectInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectInfoEntityUtil
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public static SubjectInfoEntity parseJsonObject(JSONObject object)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { object }, null, changeQuickRedirect, true, 13701, new Class[] { JSONObject.class }, SubjectInfoEntity.class);
    if (result.isSupported)
      return (SubjectInfoEntity)result.result;
    if (object == null)
      return null;
    // Each key is read separately, so a missing or non-numeric count leaves only that field unset
    // while the others are still filled; the entity is returned even if all reads fail.
    SubjectInfoEntity entity = new SubjectInfoEntity();
    try
    {
      entity.setSubjectName(object.getString("subjectName"));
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
      entity.setFinishedNum(object.getInt("finishedNum"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setFastTotalNum(object.getInt("fastTotalNum"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setFastFinishedNum(object.getInt("fastFinishedNum"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setFalseNum(object.getInt("falseNum"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setFavoriteNum(object.getInt("favoriteNum"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return entity;
  }
}
