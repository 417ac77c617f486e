/*
 * Converts a JSON array of teacher records into TeacherEntity objects. parseFromJsonArray loops
 * over the elements and passes each to the private parseFromJsonObject. Both first offer the call
 * to the Robust PatchProxy through the shared static changeQuickRedirect and return its result
 * when supported.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.TeacherEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherEntityUtil
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public static List<TeacherEntity> parseFromJsonArray(JSONArray array)
    throws JSONException
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { array }, null, changeQuickRedirect, true, 13702, new Class[] { JSONArray.class }, List.class);
    if (result.isSupported)
      return (List)result.result;
    List<TeacherEntity> list = new ArrayList<>();
    // A null or empty array returns a fresh empty list, never null.
    if ((array == null) || (array.length() < 1))
      return list;
    for (int i = 0; i < array.length(); i++)
    {
      // A non-object element throws and no list is returned.
      list.add(parseFromJsonObject(array.getJSONObject(i)));
    }
    return list;
  }

  private static TeacherEntity parseFromJsonObject(JSONObject object)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { object }, null, changeQuickRedirect, true, 13703, new Class[] { JSONObject.class }, TeacherEntity.class);
    if (result.isSupported)
      return (TeacherEntity)result.result;
    if (object == null)
      return null;
    TeacherEntity entity = new TeacherEntity();
    try
    {
      // The teacher id comes from the plain key id, not from a teacherId key.
      entity.setTeacherId(object.getInt("id"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setName(object.getString("name"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setPackageId(object.getInt("packageId"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setPackageName(object.getString("packageName"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setEmail(object.getString("email"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      // isOnDuty is read strictly with getInt inside a try, so a missing value leaves it unset,
      // unlike isOnline below.
      entity.setIsOnDuty(object.getInt("isOnDuty"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    // optInt never throws: a missing or non-numeric isOnline becomes 0, so this field is always
    // set, and an object without isOnline gets 0.
    entity.setIsOnline(object.optInt("isOnline", 0));
    return entity;
  }
}
