/*
 * Holds one album tag and converts JSON into tags, one at a time or as a list. parseJsonArray
 * walks the array by index and passes each element to parseJsonObject, which fills a new AlbumTag
 * field by field and tolerates missing keys. The two album detail entities call parseJsonArray for
 * their nested lists. Both static parsers check PatchProxy first and return its result when it is
 * marked supported.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumTag implements Serializable {
    /**
     * Static hook shared by the PatchProxy.proxy calls in both parsers.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int albumParentId;
    /**
     * Can be filled from either "albumChildId" or "albumId"; parseJsonObject writes it twice, and
     * the later key takes precedence.
     */
    private int albumChildId;
    private String albumIcon;
    private String albumName;
    private String albumDesp;
    private int albumConcernedPersonNum;
    private int albumMasterTotalNum;
    private int albumNewMasterNum;

    public AlbumTag() {
    }

    /**
     * Runs the no-argument constructor first and then sets only the parent id; every other field
     * stays at 0 or null.
     */
    public AlbumTag(int albumParentId) {
        this();
        setAlbumParentId(albumParentId);
    }

    /**
     * Returns null for a null array and an empty list for an empty one. An element that is not a
     * JSON object makes getJSONObject throw; the trace is printed and that element is skipped, so
     * [{...}, 5, {...}] yields two tags in their original order.
     */
    public static List<AlbumTag> parseJsonArray(JSONArray array) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 13752, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        if (null == array) {
            return null;
        }
        List<AlbumTag> result = new ArrayList<AlbumTag>();
        int size = array.length();
        for (int i = 0; i < size; i++) {
            AlbumTag albumTag = null;
            try {
                albumTag = AlbumTag.parseJsonObject(array
                        .getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // parseJsonObject returns null only for a null argument, so this check mainly drops
            // the elements whose getJSONObject call failed.
            if (null != albumTag) {
                result.add(albumTag);
            }
        }
        return result;
    }

    /**
     * Any non-null object produces a tag. Each key sits in its own try, so one missing or
     * malformed value leaves only that field at its default.
     */
    public static AlbumTag parseJsonObject(JSONObject json) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 13751, new Class[]{JSONObject.class}, AlbumTag.class);
        if (proxyResult.isSupported) {
            return (AlbumTag) proxyResult.result;
        }
        if (null == json) {
            return null;
        }
        AlbumTag albumTag = new AlbumTag();

        try {
            albumTag.setAlbumParentId(json.getInt("albumParentId"));
        } catch (JSONException e) {
        }
        try {
            albumTag.setAlbumChildId(json.getInt("albumChildId"));
        } catch (JSONException e) {
        }
        // "albumId", when present, overrides "albumChildId"
        try {
            // Worked case: {"albumChildId":3,"albumId":7} ends with 7. With only "albumChildId":3,
            // this getInt throws and 3 stays.
            albumTag.setAlbumChildId(json.getInt("albumId"));
        } catch (JSONException e) {
        }

        try {
            albumTag.setAlbumIcon(json.getString("albumIcon"));
        } catch (JSONException e) {
        }

        try {
            albumTag.setAlbumName(json.getString("albumName"));
        } catch (JSONException e) {
        }

        try {
            albumTag.setAlbumDesp(json.getString("albumDesp"));
        } catch (JSONException e) {
        }

        try {
            albumTag.setAlbumConcernedPersonNum(json
                    .getInt("albumConcernedPersonNum"));
        } catch (JSONException e) {
        }

        try {
            albumTag.setAlbumMasterTotalNum(json
                    .getInt("albumMasterTotalNum"));
        } catch (JSONException e) {
        }

        try {
            albumTag.setAlbumNewMasterNum(json.getInt("albumNewMasterNum"));
        } catch (JSONException e) {
        }


        return albumTag;
    }

    public int getAlbumChildId() {
        return albumChildId;
    }

    public int getAlbumConcernedPersonNum() {
        return albumConcernedPersonNum;
    }

    public String getAlbumDesp() {
        return albumDesp;
    }

    public String getAlbumIcon() {
        return albumIcon;
    }

    public int getAlbumMasterTotalNum() {
        return albumMasterTotalNum;
    }

    public String getAlbumName() {
        return albumName;
    }

    public int getAlbumNewMasterNum() {
        return albumNewMasterNum;
    }

    public int getAlbumParentId() {
        return albumParentId;
    }

    /**
     * Called twice by parseJsonObject, so the last successful call decides the stored id.
     */
    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
    }

    public void setAlbumConcernedPersonNum(int albumConcernedPersonNum) {
        this.albumConcernedPersonNum = albumConcernedPersonNum;
    }

    public void setAlbumDesp(String albumDesp) {
        this.albumDesp = albumDesp;
    }

    public void setAlbumIcon(String albumIcon) {
        this.albumIcon = albumIcon;
    }

    public void setAlbumMasterTotalNum(int albumMasterTotalNum) {
        this.albumMasterTotalNum = albumMasterTotalNum;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAlbumNewMasterNum(int albumNewMasterNum) {
        this.albumNewMasterNum = albumNewMasterNum;
    }

    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
    }
}
