/*
 * Carries one chat or gift message between Android components as a Parcelable. writeToParcel
 * flattens thirteen values in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two lists must change
 * together. The Spannable fields msg and giftContent are never written, so a message rebuilt from
 * a Parcel has both set to null. equals and hashCode use only msg and mSendID. isGensee is
 * switched by setGensee and setZalreRex.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 顶部和聊天的实体
 */
public class GenseeChatEntity implements Parcelable {

    //true为Gensee,false为TalkFun
    public boolean isGensee = true;
    /**
     * rich, time and the public sender fields travel through the Parcel; msg below does not.
     */
    public String rich;
    public long time;
    public String mSendID;
    public String mSendName;
    /**
     * Part of equals and hashCode but not parceled. Every copy restored from a Parcel has it null,
     * which leaves equality between such copies to mSendID alone.
     */
    public Spannable msg;
    protected String mSendUserName;
    //房间内使用id
    protected long sendUserId;
    private String uid;
    private String mUserHeadPortrait;
    private boolean isGiftChat;
    private String giftNumber;
    /**
     * Like msg, not written to the Parcel, so it is lost in a Parcel round trip.
     */
    private Spannable giftContent;
    //用户等级
    private int userLevel;
    //消息类型
    private int msgType;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(Object o) {
        // A patched result replaces the whole comparison below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 13855, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        } else {
            GenseeChatEntity otherEntity = (GenseeChatEntity) o;
            // msg is compared first: null equals only null; otherwise msg.equals decides.
            if (this.msg == null) {
                if (otherEntity.msg != null) {
                    return false;
                }
            } else if (!this.msg.equals(otherEntity.msg)) {
                return false;
            }
            // Once msg matches, the result is a null-safe comparison of mSendID.
            if (this.mSendID == null) {
                return otherEntity.mSendID == null;
            }
            return this.mSendID.equals(otherEntity.mSendID);
        }
    }

    @Override
    public int hashCode() {
        // Uses exactly the two fields that equals compares, so equal objects get equal hashes; for
        // example, a null msg with mSendID "a" gives 31 * 0 + 97 = 97.
        int result = this.msg != null ? this.msg.hashCode() : 0;
        result = 31 * result + (this.mSendID != null ? this.mSendID.hashCode() : 0);
        return result;
    }


    @Override
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are flattened into the Parcel.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a patch handles the write, nothing is written here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13856, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.rich);
        dest.writeLong(this.time);
        dest.writeString(this.mSendID);
        dest.writeString(this.mSendName);
        dest.writeLong(this.sendUserId);
        dest.writeString(this.mSendUserName);
        dest.writeString(this.uid);
        dest.writeString(this.mUserHeadPortrait);
        // Booleans are written as one byte, 1 or 0; the constructor treats any nonzero byte as
        // true.
        dest.writeByte((byte) (this.isGiftChat ? 1 : 0));
        dest.writeString(this.giftNumber);
        dest.writeByte((byte) (this.isGensee ? 1 : 0));
        dest.writeInt(this.userLevel);
        dest.writeInt(this.msgType);
    }

    /**
     * Required by Parcelable to rebuild instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GenseeChatEntity> CREATOR = new Parcelable.Creator<GenseeChatEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public GenseeChatEntity createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13857, new Class[]{Parcel.class}, GenseeChatEntity.class);
            if (result.isSupported) {
                return (GenseeChatEntity) result.result;
            } else {
                return new GenseeChatEntity(source);
            }
        }

        @Override
        public GenseeChatEntity[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new GenseeChatEntity[size];
        }
    };

    /**
     * Reads must match writeToParcel's order and types exactly, because a Parcel carries no field
     * names; a mismatch shifts every later value.
     */
    public GenseeChatEntity(Parcel in) {
        this.rich = in.readString();
        this.time = in.readLong();
        this.mSendID = in.readString();
        this.mSendName = in.readString();
        this.sendUserId = in.readLong();
        this.mSendUserName = in.readString();
        this.uid = in.readString();
        this.mUserHeadPortrait = in.readString();
        this.isGiftChat = in.readByte() != 0;
        this.giftNumber = in.readString();
        // Overwrites the field's initial true with the flag that was sent.
        this.isGensee = in.readByte() != 0;
        this.userLevel = in.readInt();
        this.msgType = in.readInt();
    }

    /**
     * Leaves isGensee true and every other field at its default until set.
     */
    public GenseeChatEntity() {
    }

    public String getmUserHeadPortrait() {
        return mUserHeadPortrait;
    }

    public void setmUserHeadPortrait(String mUserHeadPortrait) {
        this.mUserHeadPortrait = mUserHeadPortrait;
    }

    public String getUid() {
        return uid;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public boolean isGiftChat() {
        return isGiftChat;
    }

    public void setGiftChat(boolean giftChat) {
        isGiftChat = giftChat;
    }

    public String getmSendID() {
        return mSendID;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getmSendUserName() {
        return mSendUserName;
    }

    public void setmSendUserName(String mSendUserName) {
        this.mSendUserName = mSendUserName;
    }

    public Spannable getGiftContent() {
        return giftContent;
    }

    public void setGiftContent(Spannable giftContent) {
        this.giftContent = giftContent;
    }

    public void setmSendID(String mSendID) {
        this.mSendID = mSendID;
    }

    public String getmSendName() {
        return mSendName;
    }

    public void setmSendName(String mSendName) {
        this.mSendName = mSendName;
    }

    public void setGensee() {

        isGensee = true;
    }

    /**
     * Apart from reading a Parcel, the only way to set isGensee to false.
     */
    public void setZalreRex() {

        isGensee = false;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setMsg(Spannable msg) {
        this.msg = msg;
    }

    public Spannable getMsg() {
        return msg;
    }


    public void setRich(String rich) {
        this.rich = rich;
    }

    public String getRich() {
        return rich;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
