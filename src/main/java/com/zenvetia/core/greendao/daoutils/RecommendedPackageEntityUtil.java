/*
 * Maps a JSON array into RecommendedPackageEntity objects holding a package name, type and URL,
 * all read as strings. parseFromJsonArray loops over the elements and hands each to the private
 * parseFromJsonObject. Both first try the Robust PatchProxy through the shared static
 * changeQuickRedirect and return its result when supported.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.RecommendedPackageEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedPackageEntityUtil
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public static List<RecommendedPackageEntity> parseFromJsonArray(JSONArray array)
    throws JSONException
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { array }, null, changeQuickRedirect, true, 13697, new Class[] { JSONArray.class }, List.class);
    if (result.isSupported)
      return (List)result.result;
    List<RecommendedPackageEntity> list = new ArrayList<>();
    // Null and zero-length arrays both return a fresh empty list, never null.
    if ((array == null) || (array.length() < 1))
      return list;
    for (int i = 0; i < array.length(); i++)
    {
      // An element that is not a JSON object throws out of the loop, and the elements already
      // parsed are discarded with the list.
      list.add(parseFromJsonObject(array.getJSONObject(i)));
    }
    return list;
  }

  private static RecommendedPackageEntity parseFromJsonObject(JSONObject object)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { object }, null, changeQuickRedirect, true, 13698, new Class[] { JSONObject.class }, RecommendedPackageEntity.class);
    if (result.isSupported)
      return (RecommendedPackageEntity)result.result;
    if (object == null)
      return null;
    // Per-key try blocks mean a missing packageName, packageType or packageUrl leaves only that
    // field unset; the entity is still returned.
    RecommendedPackageEntity entity = new RecommendedPackageEntity();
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
      entity.setPackageType(object.getString("packageType"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    try
    {
      entity.setPackageUrl(object.getString("packageUrl"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return entity;
  }
}
