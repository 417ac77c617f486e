/*
 * Carries one change of the user's exam arrangement between components as a Parcelable: its type,
 * its text and the lists of exams added and removed. The Parcel constructor and writeToParcel must
 * read and write the four fields in the same order, since a parcel holds values by position only.
 * CREATOR is what Android uses to rebuild it.
 */
package com.zenvetia.app.ui.arranging.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A change of the user's exam arrangement (studyTab arrangement check): "new" or "replace", the
 * text shown, and the exams added and removed. ArrangRespBean writes it inline into its parcel.
 */
public class ExamArrangeChangeEvent implements Parcelable, IKeepEntity {
    private String changeType;
    private String content;
    private List<AddExamArrange> addExamArrangeList;
    private List<DeleteExamArrange> deleteExamArrangeList;

    /**
     * Leaves all four fields null; there are no setters, so only the Parcel path fills them here.
     */
    public ExamArrangeChangeEvent() {
    }

    protected ExamArrangeChangeEvent(Parcel in) {
        changeType = in.readString();
        content = in.readString();
        // The order here, two strings then the added list then the removed list, mirrors
        // writeToParcel; changing one side alone shifts every later value.
        addExamArrangeList = in.createTypedArrayList(AddExamArrange.CREATOR);
        deleteExamArrangeList = in.createTypedArrayList(DeleteExamArrange.CREATOR);
    }

    public String getChangeType() { return changeType; }
    public String getContent() { return content; }
    public List<AddExamArrange> getAddExamArrangeList() { return addExamArrangeList; }
    public List<DeleteExamArrange> getDeleteExamArrangeList() { return deleteExamArrangeList; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(changeType);
        dest.writeString(content);
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // null list stays null after the trip.
        dest.writeTypedList(addExamArrangeList);
        dest.writeTypedList(deleteExamArrangeList);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, hence 0.
        return 0;
    }

    public static final Creator<ExamArrangeChangeEvent> CREATOR = new Creator<ExamArrangeChangeEvent>() {
        @Override
        public ExamArrangeChangeEvent createFromParcel(Parcel in) {
            return new ExamArrangeChangeEvent(in);
        }

        @Override
        public ExamArrangeChangeEvent[] newArray(int size) {
            return new ExamArrangeChangeEvent[size];
        }
    };
}
