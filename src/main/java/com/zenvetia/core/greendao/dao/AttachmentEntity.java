package com.zenvetia.core.greendao.dao;

/**
 * Row of the ATTACHMENT_ENTITY table (greenDAO entity); the columns follow its Dao's Properties.
 */
public class AttachmentEntity implements java.io.Serializable, android.os.Parcelable, com.zenvetia.core.IKeepEntity {

    public Long coursePdfId;
    public String coursePdfName;
    public String coursePdfUrL;
    public String fileSize;
    /** Not stored: the host the relative coursePdfUrL is joined to, the courseware type and like type. */
    public String coursePdfUrlPrefix;
    public String type;
    public String likeType;

    public AttachmentEntity() {
    }

    public AttachmentEntity(Long coursePdfId, String coursePdfName, String coursePdfUrL, String fileSize) {
        this.coursePdfId = coursePdfId;
        this.coursePdfName = coursePdfName;
        this.coursePdfUrL = coursePdfUrL;
        this.fileSize = fileSize;
    }

    public Long getCoursePdfId() { return coursePdfId; }
    public void setCoursePdfId(Long coursePdfId) { this.coursePdfId = coursePdfId; }
    public String getCoursePdfName() { return coursePdfName; }
    public void setCoursePdfName(String coursePdfName) { this.coursePdfName = coursePdfName; }
    public String getCoursePdfUrL() { return coursePdfUrL; }
    public void setCoursePdfUrL(String coursePdfUrL) { this.coursePdfUrL = coursePdfUrL; }
    public String getFileSize() { return fileSize; }
    public void setFileSize(String fileSize) { this.fileSize = fileSize; }
    /** When the file was added (the course directory's data rows carry it); not stored or parcelled. */
    private transient String createTime;
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }

    /** CourseEntity carries its attachments in a Parcel: every field, in declaration order. */
    protected AttachmentEntity(android.os.Parcel in) {
        coursePdfId = (Long) in.readValue(Long.class.getClassLoader());
        coursePdfName = in.readString();
        coursePdfUrL = in.readString();
        fileSize = in.readString();
        coursePdfUrlPrefix = in.readString();
        type = in.readString();
        likeType = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(coursePdfId);
        dest.writeString(coursePdfName);
        dest.writeString(coursePdfUrL);
        dest.writeString(fileSize);
        dest.writeString(coursePdfUrlPrefix);
        dest.writeString(type);
        dest.writeString(likeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AttachmentEntity> CREATOR = new Creator<AttachmentEntity>() {
        @Override
        public AttachmentEntity createFromParcel(android.os.Parcel in) {
            return new AttachmentEntity(in);
        }

        @Override
        public AttachmentEntity[] newArray(int size) {
            return new AttachmentEntity[size];
        }
    };
}
