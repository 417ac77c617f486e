/*
 * Holds the file attachment details of one chat message: a message id, file name, type, status,
 * size, remote URL, local path, score, length, frame URL and remark. It moves between Android
 * components as a Parcelable. The CREATOR rebuilds instances through the Parcel constructor, which
 * must read the eleven fields in the same order writeToParcel writes them. toString, writeToParcel
 * and createFromParcel each ask PatchProxy first whether a replacement body is installed, and run
 * their own code only when it is not.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageExtraEntity implements Parcelable {

    /**
     * Static hook passed to every PatchProxy call in this class; the proxy uses it to decide
     * whether a replacement body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The Parcelable contract needs this public static field: the platform looks it up by name to
     * rebuild single instances and arrays.
     */
    public static final Creator<MessageExtraEntity> CREATOR = new Creator<MessageExtraEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public MessageExtraEntity createFromParcel(Parcel parcel) {
            // When the proxy reports a replacement, its returned object is cast and used;
            // otherwise the Parcel constructor reads the fields back.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 14231, new Class[]{Parcel.class}, MessageExtraEntity.class);
            return result.isSupported ? (MessageExtraEntity)result.result : new MessageExtraEntity(parcel);
        }

        // Returns an array of nulls of the requested size, which Parcel fills when it reads typed
        // arrays.
        public MessageExtraEntity[] newArray(int size) {
            return new MessageExtraEntity[size];
        }
    };
    /**
     * Written first in the parcel layout, so the Parcel constructor must also read it first.
     */
    private long messageId;
    private String fileName;
    private int fileType;
    private int fileStatus;
    private int fileSize;
    private String fileUrl;
    private String localPath;
    private int teacherScore;
    private int fileLength;
    private String frameUrl;
    private String remark;

    public MessageExtraEntity() {
    }

    public int getFileLength() {
        return this.fileLength;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getFileSize() {
        return this.fileSize;
    }

    public int getFileStatus() {
        return this.fileStatus;
    }

    public int getFileType() {
        return this.fileType;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public String getFrameUrl() {
        return this.frameUrl;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public long getMessageId() {
        return this.messageId;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getTeacherScore() {
        return this.teacherScore;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTeacherScore(int teacherScore) {
        this.teacherScore = teacherScore;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14230, new Class[0], String.class);
        // String fields are printed inside single quotes, and a null String prints as 'null'.
        return result.isSupported ? (String)result.result : "MessageExtraEntity{messageId=" + this.messageId + ", fileName=\'" + this.fileName + '\'' + ", fileType=" + this.fileType + ", fileStatus=" + this.fileStatus + ", fileSize=" + this.fileSize + ", fileUrl=\'" + this.fileUrl + '\'' + ", localPath=\'" + this.localPath + '\'' + ", teacherScore=" + this.teacherScore + ", fileLength=" + this.fileLength + ", frameUrl=\'" + this.frameUrl + '\'' + ", remark=\'" + this.remark + '\'' + '}';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing is written here when a replacement handles the call. Otherwise the layout is
        // long, string, three ints, two strings, two ints, two strings. Adding or moving a field
        // means changing this method and the Parcel constructor together, or every later field
        // reads shifted data.
        if (!PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 14229, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            parcel.writeLong(this.messageId);
            parcel.writeString(this.fileName);
            parcel.writeInt(this.fileType);
            parcel.writeInt(this.fileStatus);
            parcel.writeInt(this.fileSize);
            parcel.writeString(this.fileUrl);
            parcel.writeString(this.localPath);
            parcel.writeInt(this.teacherScore);
            parcel.writeInt(this.fileLength);
            parcel.writeString(this.frameUrl);
            parcel.writeString(this.remark);
        }
    }

    /**
     * Mirrors writeToParcel step for step. Parcel keeps a null String as null through writeString
     * and readString, so null names or URLs survive the round trip.
     */
    public MessageExtraEntity(Parcel parcel) {
        this.messageId = parcel.readLong();
        this.fileName = parcel.readString();
        this.fileType = parcel.readInt();
        this.fileStatus = parcel.readInt();
        this.fileSize = parcel.readInt();
        this.fileUrl = parcel.readString();
        this.localPath = parcel.readString();
        this.teacherScore = parcel.readInt();
        this.fileLength = parcel.readInt();
        this.frameUrl = parcel.readString();
        this.remark = parcel.readString();
    }

    /**
     * Fills all eleven fields in the same order as the parcel layout, with no checks on any value.
     */
    public MessageExtraEntity(long messageId, String fileName, int fileType, int fileStatus, int fileSize, String fileUrl, String localPath, int teacherScore, int fileLength, String frameUrl, String remark) {
        this.messageId = messageId;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileStatus = fileStatus;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
        this.localPath = localPath;
        this.teacherScore = teacherScore;
        this.fileLength = fileLength;
        this.frameUrl = frameUrl;
        this.remark = remark;
    }

}
