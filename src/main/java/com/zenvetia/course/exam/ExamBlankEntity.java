/*
 * Answer for one blank of a fill-in question: the blank id, the expected answer, what the student
 * wrote, whether it was marked correct and its score. fromJson and fromJsonArray build instances
 * from JSON, filling defaults for missing fields. Parcelable carries instances between components,
 * and equality looks only at the blank id and the student answer.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 填空题答案实例
 */
public class ExamBlankEntity implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int blankId; // 空id
    public String answer;
    public boolean correct;
    public double score;
    public String studentAnswer;

    public ExamBlankEntity() {
    }

    public static List<ExamBlankEntity> fromJsonArray(JSONArray jBlanks) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jBlanks}, null, changeQuickRedirect, true, 20700, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<ExamBlankEntity> result = new ArrayList<>();
        // A null array and an empty array both yield an empty list, never null. Every element is
        // parsed, and an entry that is not an object becomes a default instance through
        // fromJson(null).
        if (jBlanks != null) {
            int len = jBlanks.length();
            if (len < 1)
                return result;
            for (int i = 0; i < len; i++) {
                result.add(fromJson(jBlanks.optJSONObject(i)));
            }
        }
        return result;
    }

    public static ExamBlankEntity fromJson(JSONObject jBlank) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jBlank}, null, changeQuickRedirect, true, 20699, new Class[]{JSONObject.class}, ExamBlankEntity.class);
        if (proxyResult.isSupported) {
            return (ExamBlankEntity) proxyResult.result;
        }
        ExamBlankEntity result = new ExamBlankEntity();
        // Null input gives blankId 0 and leaves answer and studentAnswer null, unlike the empty
        // strings set below for missing keys.
        if (jBlank == null)
            return result;
        // isNull is true both for a missing key and for an explicit JSON null, so both cases take
        // the default.
        if (!jBlank.isNull("id")) {
            result.blankId = jBlank.optInt("id");
        }
        if (!jBlank.isNull("answer")) {
            result.answer = jBlank.optString("answer");
        } else {
            result.answer = "";
        }
        if (!jBlank.isNull("studentAnswer")) {
            result.studentAnswer = jBlank.optString("studentAnswer");
        } else {
            result.studentAnswer = "";
        }
        // correct is numeric: only 1 means true, while 0, 2 or a missing value mean false.
        if (!jBlank.isNull("correct")) {
            result.correct = jBlank.optInt("correct") == 1;
        } else {
            result.correct = false;
        }
        if (!jBlank.isNull("score")) {
            result.score = jBlank.optDouble("score");
        } else {
            result.score = 0;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 20701, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        ExamBlankEntity question = (ExamBlankEntity) obj;
        if (obj == null)
            return false;
        // Two blanks are equal when their ids and student answers match, ignoring the expected
        // answer, correctness and score.
        return this.blankId == question.blankId && (this.studentAnswer == null
                ? question.studentAnswer == null : this.studentAnswer.equals(question.studentAnswer));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike. Example: id 3 with
        // student answer "a" gives 31*3 + 97 = 190.
        return 31 * this.blankId + (this.studentAnswer == null ? 0 : this.studentAnswer.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect,
                false, 20702, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The constructor that reads a Parcel must read in exactly this order. correct is written
        // as a single byte.
        dest.writeInt(this.blankId);
        dest.writeString(this.answer);
        dest.writeString(this.studentAnswer);
        dest.writeByte(this.correct ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.score);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, turning any nonzero byte into true.
     */
    public ExamBlankEntity(Parcel in) {
        this.blankId = in.readInt();
        this.answer = in.readString();
        this.studentAnswer = in.readString();
        this.correct = in.readByte() != 0;
        this.score = in.readDouble();
    }

    /**
     * Required by Parcelable to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ExamBlankEntity> CREATOR = new Parcelable.Creator<ExamBlankEntity>() {
        @Override
        public ExamBlankEntity createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 20703, new Class[]{Parcel.class}, ExamBlankEntity.class);
            if (proxyResult.isSupported) {
                return (ExamBlankEntity) proxyResult.result;
            }
            return new ExamBlankEntity(source);
        }

        @Override
        public ExamBlankEntity[] newArray(int size) {
            return new ExamBlankEntity[size];
        }
    };
}
