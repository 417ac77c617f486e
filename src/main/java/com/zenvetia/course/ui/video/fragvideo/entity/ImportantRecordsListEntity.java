/*
 * Carries one lesson's card counts and replay details between screens as a Parcelable.
 * writeToParcel writes every field, and the protected constructor, reached through CREATOR, reads
 * them back in the same order. Boxed Integer fields go through writeValue and readValue so that a
 * null survives the trip, while the int and String fields use the typed calls.
 */
package com.zenvetia.course.ui.video.fragvideo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lesson in the list of screenshot cards (important / doubt marks): its counts and what the
 * replay player needs to open the lesson at a card. Parcelable: the card list hands it to the detail screen.
 */
public class ImportantRecordsListEntity implements Parcelable {
    private Integer teachUnitId;
    private String teachUnitName;
    private Integer importantNum;
    private Integer doubtNum;
    private String attendClassDate;
    private String attendClassTeacher;
    private String attendClassTime;
    private int hasFragment;
    private String homeworkId;
    private String playWebcastId;
    private String preparePostUrl;
    private String quizzesGroupId;
    private int replayState;
    private String teacherEmail;
    private int teacherId;
    private Integer isTraining;
    private String notes;

    /** The lesson (teach unit) the cards belong to. */
    public Integer getTeachUnitId() {
        return teachUnitId;
    }

    public String getTeachUnitName() {
        return teachUnitName;
    }

    /** Cards marked "important". */
    public Integer getImportantNum() {
        return importantNum;
    }

    /** Cards marked "doubt". */
    public Integer getDoubtNum() {
        return doubtNum;
    }

    public String getAttendClassDate() {
        return attendClassDate;
    }

    public String getAttendClassTeacher() {
        return attendClassTeacher;
    }

    public String getAttendClassTime() {
        return attendClassTime;
    }

    public int getHasFragment() {
        return hasFragment;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    /** The replay the cards were taken from. */
    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public String getPreparePostUrl() {
        return preparePostUrl;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public int getReplayState() {
        return replayState;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public Integer isTraining() {
        return isTraining;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public ImportantRecordsListEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel stores no field
     * names, so adding, removing or reordering a field on one side only would shift every later
     * value into the wrong field.
     */
    protected ImportantRecordsListEntity(Parcel in) {
        // readValue gives back the boxed Integer, or null where null was written, so teachUnitId,
        // importantNum, doubtNum and isTraining can arrive empty.
        teachUnitId = (Integer) in.readValue(Integer.class.getClassLoader());
        teachUnitName = in.readString();
        importantNum = (Integer) in.readValue(Integer.class.getClassLoader());
        doubtNum = (Integer) in.readValue(Integer.class.getClassLoader());
        attendClassDate = in.readString();
        attendClassTeacher = in.readString();
        attendClassTime = in.readString();
        // hasFragment, replayState and teacherId are primitives sent with writeInt, so they are
        // never null; an entity made with the empty constructor sends 0 for each.
        hasFragment = in.readInt();
        homeworkId = in.readString();
        playWebcastId = in.readString();
        preparePostUrl = in.readString();
        quizzesGroupId = in.readString();
        replayState = in.readInt();
        teacherEmail = in.readString();
        teacherId = in.readInt();
        isTraining = (Integer) in.readValue(Integer.class.getClassLoader());
        notes = in.readString();
    }

    /**
     * Mirrors the read order of the Parcel constructor field by field, so a new field must go at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(teachUnitId);
        dest.writeString(teachUnitName);
        dest.writeValue(importantNum);
        dest.writeValue(doubtNum);
        dest.writeString(attendClassDate);
        dest.writeString(attendClassTeacher);
        dest.writeString(attendClassTime);
        dest.writeInt(hasFragment);
        dest.writeString(homeworkId);
        dest.writeString(playWebcastId);
        dest.writeString(preparePostUrl);
        dest.writeString(quizzesGroupId);
        dest.writeInt(replayState);
        dest.writeString(teacherEmail);
        dest.writeInt(teacherId);
        dest.writeValue(isTraining);
        // notes has a setter but no getter in this class, yet it still travels as the last value
        // of the parcel.
        dest.writeString(notes);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the entity from a Parcel, for
     * example when it comes in an Intent extra; newArray backs typed arrays of the entity.
     */
    public static final Creator<ImportantRecordsListEntity> CREATOR = new Creator<ImportantRecordsListEntity>() {
        @Override
        public ImportantRecordsListEntity createFromParcel(Parcel in) {
            return new ImportantRecordsListEntity(in);
        }

        @Override
        public ImportantRecordsListEntity[] newArray(int size) {
            return new ImportantRecordsListEntity[size];
        }
    };
}
