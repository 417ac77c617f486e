/*
 * Holds one answer-sheet cell and lets it travel between Android components as a Parcel. The
 * Parcel constructor reads the four ints in exactly the order writeToParcel writes them. CREATOR
 * is the hook Android uses to rebuild single instances and arrays. The setters serve code that
 * fills a cell by hand through the no-argument constructor.
 */
package com.zenvetia.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One question on an exam's answer sheet: its id and place, whether it was answered and whether
 * the answer was right (1 each).
 */
public class ExamStudentAnswerInfoEntity implements Parcelable {
    private int questionId;
    private int sequence;
    private int answered;
    private int correct;

    /**
     * Android looks up this static CREATOR field by name when unmarshalling; without it, reading
     * the object back from a Parcel fails.
     */
    public static final Creator<ExamStudentAnswerInfoEntity> CREATOR = new Creator<ExamStudentAnswerInfoEntity>() {
        @Override
        public ExamStudentAnswerInfoEntity createFromParcel(Parcel in) {
            return new ExamStudentAnswerInfoEntity(in);
        }

        @Override
        public ExamStudentAnswerInfoEntity[] newArray(int size) {
            return new ExamStudentAnswerInfoEntity[size];
        }
    };

    public ExamStudentAnswerInfoEntity() {
    }

    /**
     * The order must stay questionId, sequence, answered, correct, as in writeToParcel, or values
     * land in the wrong fields; for example, sequence would receive the questionId.
     */
    protected ExamStudentAnswerInfoEntity(Parcel in) {
        questionId = in.readInt();
        sequence = in.readInt();
        answered = in.readInt();
        correct = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionId);
        dest.writeInt(sequence);
        dest.writeInt(answered);
        dest.writeInt(correct);
    }

    @Override
    public int describeContents() {
        // 0 because the object holds only ints and no file descriptors.
        return 0;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getAnswered() {
        return answered;
    }

    public void setAnswered(int answered) {
        this.answered = answered;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }
}
