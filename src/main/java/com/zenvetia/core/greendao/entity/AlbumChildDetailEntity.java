/*
 * Builds a flat view of a child album from a JSON object: the child's own fields, a few fields of
 * its parent album (name, icon, follower count, agency flag) and the child's tag list.
 * parseJsonObject creates an empty entity and fills it through the setters, one JSON key per
 * guarded step. It hands the "albumChild" array to AlbumTag.parseJsonArray to build the list. Both
 * parseJsonObject and toString first call PatchProxy.proxy, and when the returned result is marked
 * supported that result is returned instead of running the rest of the method. The other members
 * are plain accessors, so the object stays mutable after parsing.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumChildDetailEntity implements Serializable {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; the isSupported answer from
     * the proxy decides whether the local method body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This field and the four parent fields below it describe the parent album; each is filled
     * only when its key holds a usable value, otherwise it keeps 0 or null.
     */
    private int albumParentId;

    private String albumParentName;
    private String parentAlbumIcon;
    private int parentAlbumConcernedPersonNum;
    private int parentIsAgencyShow;

    /**
     * Fields of the child album itself; when parseJsonObject finds no usable value, ints stay 0,
     * Strings stay null and albumFavFlag stays false.
     */
    private int albumChildId;
    private String albumIcon;
    private String albumName;
    private String albumShortName;
    private String albumDesp;
    private int isAgencyShow;
    private int albumConcernedPersonNum;
    private int albumMasterTotalNum;
    private int albumNewMasterNum;
    private boolean albumFavFlag;
    /**
     * Holds the list object that AlbumTag.parseJsonArray returned; the getter hands back that same
     * list, not a copy, so changes through it show up here.
     */
    private List<AlbumTag> albumChilds;

    /**
     * Returns null for a null argument or when the proxy supplies a result. Any other object
     * yields an entity, and even {} gives one with every field at its default. Keys are read
     * independently, so a value such as "albumParentId":"abc" costs only that one field and the
     * rest still load.
     */
    public static AlbumChildDetailEntity parseJsonObject(JSONObject obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 13748, new Class[]{JSONObject.class}, AlbumChildDetailEntity.class);
        if (proxyResult.isSupported) {
            return (AlbumChildDetailEntity) proxyResult.result;
        }
        if (null == obj) {
            return null;
        }
        AlbumChildDetailEntity albumChildDetailEntity = new AlbumChildDetailEntity();
        // Each key gets its own try with an empty catch. getInt and getString throw JSONException
        // when the key is absent or its value cannot be converted, and with a single shared block
        // the first such key would skip every field after it.
        try {
            albumChildDetailEntity.setAlbumParentId(obj.getInt("albumParentId"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setAlbumParentName(obj.getString("albumParentName"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setParentAlbumIcon(obj.getString("parentAlbumIcon"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setParentAlbumConcernedPersonNum(obj.getInt("parentAlbumConcernedPersonNum"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setAlbumChildId(obj.getInt("albumChildId"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setAlbumIcon(obj.getString("albumIcon"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setAlbumName(obj.getString("albumName"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setAlbumDesp(obj.getString("albumDesp"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setIsAgencyShow(obj.getInt("isAgencyShow"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setParentIsAgencyShow(obj.getInt("parentIsAgencyShow"));
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setAlbumConcernedPersonNum(obj.getInt("albumConcernedPersonNum"));
        } catch (JSONException e) {
        }
        try {
            albumChildDetailEntity.setAlbumMasterTotalNum(obj.getInt("albumMasterTotalNum"));
        } catch (JSONException e) {
        }

        // the favourite flag arrives as an int, 1 meaning set
        try {
            // Any int other than 1, for example 0 or 2, stores false; a missing or non-numeric
            // value throws and leaves the default false.
            albumChildDetailEntity.setAlbumFavFlag(obj.getInt("albumFavFlag") == 1);
        } catch (JSONException e) {
        }

        try {
            albumChildDetailEntity.setAlbumShortName(obj.getString("albumShortName"));
        } catch (JSONException e) {
        }

        try {
            // The array is read from the key "albumChild". If that key is absent or not an array,
            // getJSONArray throws before parseJsonArray runs, so albumChilds stays null rather
            // than becoming an empty list. A present but empty array gives an empty list.
            albumChildDetailEntity.setAlbumChilds(AlbumTag.parseJsonArray(obj.getJSONArray("albumChild")));
        } catch (JSONException e) {
        }

        return albumChildDetailEntity;
    }

    public int getAlbumChildId() {
        return albumChildId;
    }

    public List<AlbumTag> getAlbumChilds() {
        return albumChilds;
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

    public String getAlbumParentName() {
        return albumParentName;
    }

    public String getAlbumShortName() {
        return albumShortName;
    }

    public int getIsAgencyShow() {
        return isAgencyShow;
    }

    public int getParentAlbumConcernedPersonNum() {
        return parentAlbumConcernedPersonNum;
    }

    public String getParentAlbumIcon() {
        return parentAlbumIcon;
    }

    public int getParentIsAgencyShow() {
        return parentIsAgencyShow;
    }

    /**
     * Boolean view of the flag that parseJsonObject decoded from its int form.
     */
    public boolean isAlbumFavFlag() {
        return albumFavFlag;
    }

    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
    }

    public void setAlbumChilds(List<AlbumTag> albumChilds) {
        this.albumChilds = albumChilds;
    }

    public void setAlbumConcernedPersonNum(int albumConcernedPersonNum) {
        this.albumConcernedPersonNum = albumConcernedPersonNum;
    }

    public void setAlbumDesp(String albumDesp) {
        this.albumDesp = albumDesp;
    }

    public void setAlbumFavFlag(boolean albumFavFlag) {
        this.albumFavFlag = albumFavFlag;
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

    public void setAlbumParentName(String albumParentName) {
        this.albumParentName = albumParentName;
    }

    public void setAlbumShortName(String albumShortName) {
        this.albumShortName = albumShortName;
    }

    public void setIsAgencyShow(int isAgencyShow) {
        this.isAgencyShow = isAgencyShow;
    }

    public void setParentAlbumConcernedPersonNum(
            int parentAlbumConcernedPersonNum) {
        this.parentAlbumConcernedPersonNum = parentAlbumConcernedPersonNum;
    }

    public void setParentAlbumIcon(String parentAlbumIcon) {
        this.parentAlbumIcon = parentAlbumIcon;
    }

    public void setParentIsAgencyShow(int parentIsAgencyShow) {
        this.parentIsAgencyShow = parentIsAgencyShow;
    }

    @Override
    public String toString() {
        // When the proxy reports support, its string is returned. Otherwise the string covers the
        // child fields, the parent id and the tag list, printed by the list's own toString. The
        // parent name, icon, follower count and agency flag are not included.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13747, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "AlbumChildDetailEntity{" +
                "albumParentId=" + albumParentId +
                ", albumChildId=" + albumChildId +
                ", albumIcon='" + albumIcon + '\'' +
                ", albumName='" + albumName + '\'' +
                ", albumShortName='" + albumShortName + '\'' +
                ", albumDesp='" + albumDesp + '\'' +
                ", isAgencyShow=" + isAgencyShow +
                ", albumConcernedPersonNum=" + albumConcernedPersonNum +
                ", albumMasterTotalNum=" + albumMasterTotalNum +
                ", albumNewMasterNum=" + albumNewMasterNum +
                ", albumFavFlag=" + albumFavFlag +
                ", albumChilds=" + albumChilds +
                '}';
    }
}
