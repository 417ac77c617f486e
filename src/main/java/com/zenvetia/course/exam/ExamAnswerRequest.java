/*
 * Bundles a student id, a test record id and the answers for that record, and carries them across
 * a Parcel. writeToParcel and the Parcel constructor use the same field order, and the answer list
 * is stored entry by entry through ExamAnswerEntity's CREATOR. equals and hashCode cover all three
 * fields, and list comparison relies on ExamAnswerEntity's equality by questionId.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class ExamAnswerRequest implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String studentId;

    //该次测试的记录编号
    private int recordId;

    /**
     * Entries compare by questionId, so two requests whose lists differ only in answer text or
     * time are still equal.
     */
    private List<ExamAnswerEntity> answerList;

    public List<ExamAnswerEntity> getAnswerList() {
        return this.answerList;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public void setAnswerList(List<ExamAnswerEntity> answerList) {
        this.answerList = answerList;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20677, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "ExamAnswerRequest{" +
                "studentId='" + this.studentId + '\'' +
                ", recordId=" + this.recordId +
                ", answerList=" + this.answerList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(n)}, this, changeQuickRedirect, false, 20676, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        parcel.writeString(this.studentId);
        parcel.writeInt(this.recordId);
        // writeTypedList writes each entry with its own writeToParcel. A null list is written as a
        // marker that createTypedArrayList reads back as null.
        parcel.writeTypedList(this.answerList);
    }

    /**
     * Compares recordId first, then studentId, where null equals only null, then the lists, where
     * a null list matches only another null list.
     */
    @Override
    public boolean equals(Object object) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 20674, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (this.getClass() == object.getClass()) {
                ExamAnswerRequest other = (ExamAnswerRequest) object;
                if (this.recordId != other.recordId) {
                    return false;
                } else {
                    String ownStudentId = this.studentId;
                    if (ownStudentId != null) {
                        if (!ownStudentId.equals(other.studentId)) {
                            return false;
                        }
                    } else if (other.studentId != null) {
                        return false;
                    }
                    List<ExamAnswerEntity> ownAnswers = this.answerList;
                    List<ExamAnswerEntity> otherAnswers = other.answerList;
                    if (ownAnswers != null) {
                        return ownAnswers.equals(otherAnswers);
                    } else {
                        return otherAnswers == null;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Combines studentId, recordId and the list hash with a multiplier of 31, counting null as 0.
     * For example, a null studentId, recordId 5 and a null list give (0*31+5)*31+0 = 155.
     */
    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20675, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        int answersHash = 0;
        String ownStudentId = this.studentId;
        int hash;
        if (ownStudentId != null) {
            hash = ownStudentId.hashCode();
        } else {
            hash = 0;
        }

        hash = (hash * 31 + this.recordId) * 31;
        List<ExamAnswerEntity> ownAnswers = this.answerList;
        if (ownAnswers != null) {
            answersHash = ownAnswers.hashCode();
        }

        return hash + answersHash;
    }

    public ExamAnswerRequest() {
    }

    /**
     * Must read in the order writeToParcel writes: string, int, then the typed list via
     * ExamAnswerEntity.CREATOR.
     */
    public ExamAnswerRequest(Parcel in) {
        this.studentId = in.readString();
        this.recordId = in.readInt();
        this.answerList = in.createTypedArrayList(ExamAnswerEntity.CREATOR);
    }

    public static final Creator<ExamAnswerRequest> CREATOR = new Creator<ExamAnswerRequest>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ExamAnswerRequest createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 20678, new Class[]{Parcel.class}, ExamAnswerRequest.class);
            if (proxyResult.isSupported) {
                return (ExamAnswerRequest) proxyResult.result;
            }
            return new ExamAnswerRequest(source);
        }

        @Override
        public ExamAnswerRequest[] newArray(int size) {
            return new ExamAnswerRequest[size];
        }
    };
}
