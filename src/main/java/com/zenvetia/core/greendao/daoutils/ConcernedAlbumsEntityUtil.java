/*
 * Maps an array of followed-album JSON objects to ConcernedAlbumsEntity objects. Every key is read
 * with opt methods, so missing values fall back to 0 or an empty string instead of throwing, and
 * neither method declares JSONException. The child id can come from either of two keys.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConcernedAlbumsEntityUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static List<ConcernedAlbumsEntity> parseFromJsonArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null,
                changeQuickRedirect, true, 13672, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<ConcernedAlbumsEntity> concernedAlbumsEntityList = new ArrayList<>();
        // Null or empty input returns a new empty list.
        if (jsonArray == null || jsonArray.length() < 1) {
            return concernedAlbumsEntityList;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject gives null for an element that is not an object, and
            // parseFromJsonObject then returns null. The list can therefore hold null entries at
            // those positions, and callers must skip them.
            concernedAlbumsEntityList.add(parseFromJsonObject(jsonArray.optJSONObject(i)));
        }
        return concernedAlbumsEntityList;
    }

    private static ConcernedAlbumsEntity parseFromJsonObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null,
                changeQuickRedirect, true, 13673, new Class[]{JSONObject.class}, ConcernedAlbumsEntity.class);
        if (result.isSupported) {
            return (ConcernedAlbumsEntity) result.result;
        }
        if (jsonObject == null) {
            return null;
        }
        ConcernedAlbumsEntity entity = new ConcernedAlbumsEntity();
        entity.setAlbumParentId(jsonObject.optInt("albumParentId"));
        // albumId wins when both keys exist, and with neither key the child id is never set.
        // Example: {"albumId":5,"albumChildId":9} sets 5, while {"albumChildId":9} sets 9.
        if (jsonObject.has("albumId")) {
            entity.setAlbumChildId(jsonObject.optInt("albumId"));
        } else if (jsonObject.has("albumChildId")) {
            entity.setAlbumChildId(jsonObject.optInt("albumChildId"));
        }

        entity.setAlbumIcon(jsonObject.optString("albumIcon"));
        entity.setAlbumName(jsonObject.optString("albumName"));
        entity.setAlbumDesp(jsonObject.optString("albumDesp"));
        entity.setAlbumMasterTotalNum(jsonObject.optInt("albumMasterTotalNum"));
        entity.setAlbumReplyTotalNum(jsonObject.optInt("albumReplyTotalNum"));
        entity.setAlbumNewMasterNum(jsonObject.optInt("albumNewMasterNum"));
        entity.setAlbumParentName(jsonObject.optString("albumParentName"));
        // Flags such as isMyMajor and albumFavFlag are stored as ints, and an absent flag reads as
        // 0.
        entity.setIsMyMajor(jsonObject.optInt("isMyMajor"));
        entity.setAlbumFavFlag(jsonObject.optInt("albumFavFlag"));
        return entity;
    }
}
