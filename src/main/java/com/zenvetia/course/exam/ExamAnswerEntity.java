/*
 * Holds one student answer to an exam question and converts it to JSON or to a Parcel. Two static
 * pairs build request payloads: toAnswerJson and toAnswerJsonArray write id, type, sub-id, answer
 * and time, while toSequenceJson and toSequenceJsonArray add the sequence and drop a zero sub-id.
 * The Parcel constructor reads the fields in the same order writeToParcel writes them, and CREATOR
 * builds entries through that constructor. equals and hashCode look only at questionId.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamAnswerEntity implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    //题目的ID
    private int questionId;

    //题目类型
    private String questionType;

    //情景下面小问的ID
    //如果是非情景题，此处值为0
    private int questionSubId;

    //答案
    private String answer;

    //用时
    private int answerTime;

    //题目顺序
    private int sequence;

    /**
     * A null entity gives an empty object, not null. org.json's put drops the key when the value
     * is null, so a null questionType or answer leaves that key out. The sequence is never written
     * here.
     */
    public static JSONObject toAnswerJson(ExamAnswerEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 20668, new Class[]{ExamAnswerEntity.class}, JSONObject.class);
        if (proxyResult.isSupported) {
            return (JSONObject) proxyResult.result;
        }
        JSONObject object = new JSONObject();
        if (entity == null) {
            return object;
        }
        try {
            object.put("questionId", entity.questionId);
            object.put("questionType", entity.questionType);
            object.put("questionSubId", entity.questionSubId);
            object.put("answer", entity.answer);
            object.put("answerTime", entity.answerTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * A null or empty list gives an empty array. A null element becomes an empty object, so for a
     * non-null list the array length equals the list size.
     */
    public static JSONArray toAnswerJsonArray(List<ExamAnswerEntity> examAnswerEntities) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{examAnswerEntities}, null, changeQuickRedirect, true, 20670, new Class[]{List.class}, JSONArray.class);
        if (proxyResult.isSupported) {
            return (JSONArray) proxyResult.result;
        }
        JSONArray array = new JSONArray();
        if (examAnswerEntities != null) {
            int size = examAnswerEntities.size();
            if (size >= 1) {
                for (int i = 0; i < size; ++i) {
                    JSONObject object = toAnswerJson(examAnswerEntities.get(i));
                    array.put(object);
                }
            }
        }
        return array;
    }

    public static JSONObject toSequenceJson(ExamAnswerEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 20669, new Class[]{ExamAnswerEntity.class}, JSONObject.class);
        if (proxyResult.isSupported) {
            return (JSONObject) proxyResult.result;
        }
        JSONObject object = new JSONObject();
        if (entity == null) {
            return object;
        }
        try {
            object.put("questionId", entity.questionId);
            object.put("questionType", entity.questionType);
            // A sub-id of 0 marks a non-scenario question, so the key is left out rather than sent
            // as 0.
            if (entity.questionSubId != 0) {
                object.put("questionSubId", entity.questionSubId);
            }
            object.put("sequence", entity.sequence);
            object.put("answer", entity.answer);
            object.put("answerTime", entity.answerTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Same null and empty handling as toAnswerJsonArray, but each element comes from
     * toSequenceJson and so includes the sequence.
     */
    public static JSONArray toSequenceJsonArray(List<ExamAnswerEntity> examAnswerEntities) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{examAnswerEntities}, null, changeQuickRedirect, true, 20671, new Class[]{List.class}, JSONArray.class);
        if (proxyResult.isSupported) {
            return (JSONArray) proxyResult.result;
        }
        JSONArray array = new JSONArray();
        if (examAnswerEntities != null) {
            int size = examAnswerEntities.size();
            if (size >= 1) {
                for (int i = 0; i < size; ++i) {
                    JSONObject object = toSequenceJson(examAnswerEntities.get(i));
                    array.put(object);
                }
            }
        }
        return array;
    }

    public String getAnswer() {
        return this.answer;
    }

    public int getAnswerTime() {
        return this.answerTime;
    }

    public int getQuestionId() {
        return this.questionId;
    }

    public int getQuestionSubId() {
        return this.questionSubId;
    }

    public int getSequence() {
        return this.sequence;
    }

    public String getQuestionType() {
        return this.questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20672, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "ExamAnswerEntity{" +
                "questionId=" + this.questionId +
                ", questionType='" + this.questionType + '\'' +
                ", questionSubId=" + this.questionSubId +
                ", answer='" + this.answer + '\'' +
                ", answerTime=" + this.answerTime +
                ", sequence=" + this.sequence +
                '}';
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionSubId(int questionSubId) {
        this.questionSubId = questionSubId;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order must match the Parcel constructor's read order; changing only one side
     * would read ints and strings into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int n) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(n)}, this, changeQuickRedirect, false, 20667, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        parcel.writeInt(this.questionId);
        parcel.writeString(this.questionType);
        parcel.writeInt(this.questionSubId);
        parcel.writeString(this.answer);
        parcel.writeInt(this.answerTime);
        parcel.writeInt(this.sequence);
    }

    /**
     * Two entries with the same questionId are equal even if the answer, time, sub-id or sequence
     * differ. List.contains, indexOf and remove therefore match by id alone.
     */
    @Override
    public boolean equals(Object object) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 20666, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (this.getClass() == object.getClass()) {
                ExamAnswerEntity e = (ExamAnswerEntity) object;
                return this.questionId == e.questionId;
            }
        }
        return false;
    }

    /**
     * Returns questionId directly, which matches equals, so hashed sets and maps keep one entry
     * per id.
     */
    @Override
    public int hashCode() {
        return this.questionId;
    }

    public ExamAnswerEntity() {
    }

    /**
     * Reads in writeToParcel's order: int, string, int, string, int, int.
     */
    public ExamAnswerEntity(Parcel in) {
        this.questionId = in.readInt();
        this.questionType = in.readString();
        this.questionSubId = in.readInt();
        this.answer = in.readString();
        this.answerTime = in.readInt();
        this.sequence = in.readInt();
    }

    /**
     * Used by Parcel.createTypedArrayList, for example in ExamAnswerRequest, to rebuild entries
     * through the Parcel constructor.
     */
    public static final Creator<ExamAnswerEntity> CREATOR = new Creator<ExamAnswerEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ExamAnswerEntity createFromParcel(Parcel source) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 20673, new Class[]{Parcel.class}, ExamAnswerEntity.class);
            if (proxyResult.isSupported) {
                return (ExamAnswerEntity) proxyResult.result;
            }
            return new ExamAnswerEntity(source);
        }

        @Override
        public ExamAnswerEntity[] newArray(int size) {
            return new ExamAnswerEntity[size];
        }
    };
}
