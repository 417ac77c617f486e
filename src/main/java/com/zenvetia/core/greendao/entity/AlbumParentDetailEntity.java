/*
 * Turns a parent album's JSON object into a mutable entity holding its id, name, icon,
 * description, counters, favourite flag and the list of child album tags. parseJsonObject fills a
 * fresh instance key by key through the setters and passes the "albumChilds" array to
 * AlbumTag.parseJsonArray. As in the other album entities, parseJsonObject and toString return the
 * result from PatchProxy instead of running their body whenever the proxy marks the call as
 * supported.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumParentDetailEntity implements Serializable {
    /**
     * Static hook passed to each PatchProxy.proxy call here; the isSupported flag on the result
     * chooses between the proxy's value and the local code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Scalar fields fall back to 0, null or false whenever their JSON key is missing or cannot be
     * converted.
     */
    private int albumParentId;
    private String albumIcon;
    private String albumName;
    private String albumDesp;
    private int isAgencyShow;
    private int albumConcernedPersonNum;
    private int albumMasterTotalNum;
    private int albumNewMasterNum;
    private boolean albumFavFlag;
    /**
     * Child tags built by AlbumTag.parseJsonArray; null when the "albumChilds" key is absent, and
     * returned by the getter as the same list object.
     */
    private List<AlbumTag> albumChilds;

    /**
     * Returns null only for a null argument or a proxy result; any non-null object produces an
     * entity. For example, {"albumName":"A","albumNewMasterNum":"x"} yields albumName "A" with
     * albumNewMasterNum left at 0.
     */
    public static AlbumParentDetailEntity parseJsonObject(JSONObject json) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 13750, new Class[]{JSONObject.class}, AlbumParentDetailEntity.class);
        if (proxyResult.isSupported) {
            return (AlbumParentDetailEntity) proxyResult.result;
        }
        if (null == json) {
            return null;
        }
        AlbumParentDetailEntity albumParentDetailEntity = new AlbumParentDetailEntity();
        // One try per key, so a JSONException from a missing or non-convertible value drops only
        // that field and the later keys are still read.
        try {
            albumParentDetailEntity.setAlbumParentId(json.getInt("albumParentId"));
        } catch (JSONException e) {
        }

        try {
            albumParentDetailEntity.setAlbumIcon(json.getString("albumIcon"));
        } catch (JSONException e) {
        }

        try {
            albumParentDetailEntity.setAlbumName(json.getString("albumName"));
        } catch (JSONException e) {
        }

        try {
            albumParentDetailEntity.setAlbumDesp(json.getString("albumDesp"));
        } catch (JSONException e) {
        }

        try {
            albumParentDetailEntity.setIsAgencyShow(json.getInt("isAgencyShow"));
        } catch (JSONException e) {
        }

        try {
            albumParentDetailEntity.setAlbumConcernedPersonNum(json.getInt("albumConcernedPersonNum"));
        } catch (JSONException e) {
        }
        try {
            albumParentDetailEntity.setAlbumMasterTotalNum(json.getInt("albumMasterTotalNum"));
        } catch (JSONException e) {
        }

        try {
            albumParentDetailEntity.setAlbumNewMasterNum(json.getInt("albumNewMasterNum"));
        } catch (JSONException e) {
        }

        try {
            // An absent or non-array "albumChilds" key leaves the list null, while an empty array
            // gives an empty list. Array elements that are not objects are dropped inside
            // AlbumTag.parseJsonArray.
            albumParentDetailEntity.setAlbumChilds(AlbumTag.parseJsonArray(json.getJSONArray("albumChilds")));
        } catch (JSONException e) {
        }

        // the favourite flag arrives as an int, 1 meaning set
        try {
            // Only the int 1 gives true. This is read after the list, but the order does not
            // matter because each step writes a separate field.
            albumParentDetailEntity.setAlbumFavFlag(json.getInt("albumFavFlag") == 1);
        } catch (JSONException e) {
        }

        return albumParentDetailEntity;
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

    public int getIsAgencyShow() {
        return isAgencyShow;
    }

    public boolean isAlbumFavFlag() {
        return albumFavFlag;
    }

    /**
     * Stores the given reference as is; passing null clears the list.
     */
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

    public void setIsAgencyShow(int isAgencyShow) {
        this.isAgencyShow = isAgencyShow;
    }

    @Override
    public String toString() {
        // Returns the proxy's string when supported; otherwise lists every field, with the tags
        // printed through the list's own toString.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13749, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "AlbumParentDetailEntity{" +
                "albumParentId=" + albumParentId +
                ", albumIcon='" + albumIcon + '\'' +
                ", albumName='" + albumName + '\'' +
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
