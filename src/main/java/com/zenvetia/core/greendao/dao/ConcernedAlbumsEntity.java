/*
 * Holds one album record with nullable number and text fields, passes it between Android
 * components as a Parcelable, and builds a display label from its parent and child names. Most of
 * the non-trivial methods first call PatchProxy.proxy and return the patched result when it
 * reports isSupported; otherwise they run their own body. The Integer getters turn a null field
 * into 0. getShowname, equals and hashCode read the fields only through those getters, so unset
 * ids behave as 0. writeToParcel and the Parcel constructor must keep the same field order and the
 * same read/write kinds.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ConcernedAlbumsEntity implements Parcelable{
    /**
     * Patch hook handed to PatchProxy.proxy by the methods of this class. A method runs its own
     * body only when the proxy result reports isSupported as false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Row key. It takes no part in equals or hashCode, which compare only the parent and child
     * ids.
     */
    private Long id;

    /**
     * Boxed so it can be unset; getAlbumParentId reads null as 0, while the field itself and the
     * parcel keep the null.
     */
    private Integer albumParentId;

    /**
     * A value of 0 or null here makes getShowname use the single-name label instead of the
     * parent-dash-child form.
     */
    private Integer albumChildId;

    private String albumIcon;

    private String albumName;

    private String albumDesp;

    private Integer albumMasterTotalNum;

    private Integer albumReplyTotalNum;

    private Integer albumNewMasterNum;

    private String albumParentName;

    private Integer isMyMajor;
    private Integer albumFavFlag;

    public ConcernedAlbumsEntity() {
    }

    public ConcernedAlbumsEntity(Long id) {
        this.id = id;
    }

    /**
     * Stores every argument as given, nulls included; the null-to-0 defaulting happens only in the
     * getters.
     */
    public ConcernedAlbumsEntity(Long id, Integer albumParentId, Integer albumChildId,
            String albumIcon, String albumName, String albumDesp, Integer albumMasterTotalNum,
            Integer albumReplyTotalNum, Integer albumNewMasterNum, String albumParentName,
            Integer isMyMajor, Integer albumFavFlag) {
        this.id = id;
        this.albumParentId = albumParentId;
        this.albumChildId = albumChildId;
        this.albumIcon = albumIcon;
        this.albumName = albumName;
        this.albumDesp = albumDesp;
        this.albumMasterTotalNum = albumMasterTotalNum;
        this.albumReplyTotalNum = albumReplyTotalNum;
        this.albumNewMasterNum = albumNewMasterNum;
        this.albumParentName = albumParentName;
        this.isMyMajor = isMyMajor;
        this.albumFavFlag = albumFavFlag;
    }

    /**
     * Builds the label shown for an album, and returns an empty string for null input. When the
     * child id is 0, or null (the getter maps null to 0), the label is the parent name if it is
     * non-empty, else the album name. Otherwise the non-empty parts are joined by a dash. For
     * example, parent "Math", name "Algebra" and child id 5 give "Math-Algebra". An empty parent
     * with name "Algebra" gives just "Algebra".
     */
    public static String getShowname(ConcernedAlbumsEntity item_info) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item_info}, null, changeQuickRedirect, true, 13537, new Class[]{ConcernedAlbumsEntity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if(item_info == null)
            return "";
        StringBuilder showName = new StringBuilder("");
        if (item_info.getAlbumChildId() ==0 ) {
            showName.append(TextUtils.isEmpty(item_info.getAlbumParentName()) ? item_info.getAlbumName() : item_info.getAlbumParentName());
        }else {
            showName.append(TextUtils.isEmpty(item_info.getAlbumParentName()) ? "" : item_info.getAlbumParentName());
            // The dash is added only after a parent name was appended, so a missing parent leaves
            // no leading dash.
            if (!TextUtils.isEmpty(showName)) {
                showName.append("-");
            }
            // An empty or null album name adds nothing here, so parent "Math" with no album name
            // yields "Math-".
            showName.append(TextUtils.isEmpty(item_info.getAlbumName()) ? "" : item_info.getAlbumName());
        }
        return showName.toString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAlbumParentId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13528, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Unboxes to 0 for null, so equals and hashCode can call intValue on the result without a
        // NullPointerException.
        return albumParentId == null ? 0 : albumParentId;
    }

    public void setAlbumParentId(Integer albumParentId) {
        this.albumParentId = albumParentId;
    }

    public Integer getAlbumChildId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13529, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return albumChildId == null ? 0 : albumChildId;
    }

    public void setAlbumChildId(Integer albumChildId) {
        this.albumChildId = albumChildId;
    }

    public String getAlbumIcon() {
        return albumIcon;
    }

    public void setAlbumIcon(String albumIcon) {
        this.albumIcon = albumIcon;
    }

    /**
     * Unlike the Integer getters, the String getters return the stored value unchanged, which may
     * be null.
     */
    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumDesp() {
        return albumDesp;
    }

    public void setAlbumDesp(String albumDesp) {
        this.albumDesp = albumDesp;
    }

    public Integer getAlbumMasterTotalNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13530, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Same null-to-0 rule as the id getters. The stored field stays null, so writeToParcel
        // still writes null rather than 0.
        return albumMasterTotalNum == null ? 0 : albumMasterTotalNum;
    }

    public void setAlbumMasterTotalNum(Integer albumMasterTotalNum) {
        this.albumMasterTotalNum = albumMasterTotalNum;
    }

    public Integer getAlbumReplyTotalNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13531, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return albumReplyTotalNum == null ? 0 : albumReplyTotalNum;
    }

    public void setAlbumReplyTotalNum(Integer albumReplyTotalNum) {
        this.albumReplyTotalNum = albumReplyTotalNum;
    }

    public Integer getAlbumNewMasterNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13532, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return albumNewMasterNum == null ? 0 : albumNewMasterNum;
    }

    public void setAlbumNewMasterNum(Integer albumNewMasterNum) {
        this.albumNewMasterNum = albumNewMasterNum;
    }

    public String getAlbumParentName() {
        return albumParentName;
    }

    public void setAlbumParentName(String albumParentName) {
        this.albumParentName = albumParentName;
    }

    public Integer getIsMyMajor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13533, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return isMyMajor == null ? 0 : isMyMajor;
    }

    public void setIsMyMajor(Integer isMyMajor) {
        this.isMyMajor = isMyMajor;
    }

    public Integer getAlbumFavFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13534, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return albumFavFlag == null ? 0 : albumFavFlag;
    }

    public void setAlbumFavFlag(Integer albumFavFlag) {
        this.albumFavFlag = albumFavFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two entities are equal when their parent and child ids match after null-to-0 defaulting;
        // id, names and counts are ignored. A null argument returns false. An object of another
        // type makes the cast throw ClassCastException, which the catch turns into false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 13535, new Class[]{Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            ConcernedAlbumsEntity e = (ConcernedAlbumsEntity) o;

            if (null == e) {
                return false;
            }

            return this.getAlbumParentId().intValue() == e.getAlbumParentId().intValue() && this.getAlbumChildId().intValue() == e.getAlbumChildId().intValue();
        } catch (Exception var3) {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Mixes the same two ids that equals compares, so equal objects hash alike. For example,
        // parent 3 and child 7 give 31*3+7 = 100, and a null id counts as 0.
        return 31 * this.getAlbumParentId().intValue() + this.getAlbumChildId().intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 13536, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Writes the fields in a fixed order that the Parcel constructor reads back. Boxed fields
        // use writeValue so a null survives the round trip, and Strings use writeString, which
        // also carries null.
        dest.writeValue(this.id);
        dest.writeValue(this.albumParentId);
        dest.writeValue(this.albumChildId);
        dest.writeString(this.albumIcon);
        dest.writeString(this.albumName);
        dest.writeString(this.albumDesp);
        dest.writeValue(this.albumMasterTotalNum);
        dest.writeValue(this.albumReplyTotalNum);
        dest.writeValue(this.albumNewMasterNum);
        dest.writeString(this.albumParentName);
        dest.writeValue(this.isMyMajor);
        dest.writeValue(this.albumFavFlag);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side assigns
     * values to the wrong fields or fails a cast.
     */
    public ConcernedAlbumsEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.albumParentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.albumChildId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.albumIcon = in.readString();
        this.albumName = in.readString();
        this.albumDesp = in.readString();
        this.albumMasterTotalNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.albumReplyTotalNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.albumNewMasterNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.albumParentName = in.readString();
        this.isMyMajor = (Integer) in.readValue(Integer.class.getClassLoader());
        this.albumFavFlag = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Lets Android rebuild instances from a Parcel; createFromParcel hands off to the Parcel
     * constructor after the patch check.
     */
    public static final Parcelable.Creator<ConcernedAlbumsEntity> CREATOR = new Parcelable.Creator<ConcernedAlbumsEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ConcernedAlbumsEntity createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13538, new Class[]{Parcel.class}, ConcernedAlbumsEntity.class);
            if (result.isSupported) {
                return (ConcernedAlbumsEntity) result.result;
            }
            return new ConcernedAlbumsEntity(source);
        }

        @Override
        public ConcernedAlbumsEntity[] newArray(int size) {
            return new ConcernedAlbumsEntity[size];
        }
    };
}
