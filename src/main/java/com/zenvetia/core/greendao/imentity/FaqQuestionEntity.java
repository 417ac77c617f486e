/*
 * Holds one FAQ question tied to an order: the question text, its answer and the ids of follow-up
 * questions. It is Parcelable so it can pass between Android components. Equality and hashing use
 * only the pair of orderId and questionId. Two instances with different row ids or content
 * therefore count as the same question, which lets sets and lists deduplicate by that pair.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;
import java.util.List;

public class FaqQuestionEntity implements Parcelable, IKeepEntity {
    /**
     * Passed to each PatchProxy.proxy call in this class. When a patch claims a method, its result
     * replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Long id;
    private int orderId;
    private int questionId;
    private String questionContent;
    private String questionName;
    private int answerContentType;
    private String answerContent;
    /**
     * Ids of follow-up questions. After a parcel round trip this is always a fresh ArrayList,
     * never the caller's list.
     */
    private List<Integer> subQuestionId;

    public FaqQuestionEntity() {
    }

    public FaqQuestionEntity(Long id, int orderId, int questionId, String questionContent, String questionName, int answerContentType, String answerContent, List<Integer> subQuestionId) {
        this.id = id;
        this.orderId = orderId;
        this.questionId = questionId;
        this.questionContent = questionContent;
        this.questionName = questionName;
        this.answerContentType = answerContentType;
        this.answerContent = answerContent;
        this.subQuestionId = subQuestionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public int getAnswerContentType() {
        return answerContentType;
    }

    public void setAnswerContentType(int answerContentType) {
        this.answerContentType = answerContentType;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public List<Integer> getSubQuestionId() {
        return subQuestionId;
    }

    public void setSubQuestionId(List<Integer> subQuestionId) {
        this.subQuestionId = subQuestionId;
    }

    @Override
    public boolean equals(Object o) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 14185, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Compares only orderId and questionId. Two entities for order 5, question 9 are equal
        // even if their id, text or answers differ.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FaqQuestionEntity that = (FaqQuestionEntity) o;

        if (orderId != that.orderId) return false;
        return questionId == that.questionId;

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects always share a hash. For
        // orderId 3 and questionId 7 the result is 3 * 31 + 7 = 100.
        int result = orderId;
        result = 31 * result + questionId;
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14186, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : "FaqQuestionEntity{" +
                "id=" + id +
                ", orderId=" + orderId +
                ", questionId=" + questionId +
                ", questionContent='" + questionContent + '\'' +
                ", questionName='" + questionName + '\'' +
                ", answerContentType=" + answerContentType +
                ", answerContent='" + answerContent + '\'' +
                ", subQuestionId=" + subQuestionId +
                '}';
    }

    /**
     * Reads fields in writeToParcel's order. subQuestionId is first set to a new ArrayList because
     * readList only fills an existing list. If null was written, the loop in readList adds nothing
     * and the list stays empty.
     */
    public FaqQuestionEntity(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        orderId = in.readInt();
        questionId = in.readInt();
        questionContent = in.readString();
        questionName = in.readString();
        answerContentType = in.readInt();
        answerContent = in.readString();
        subQuestionId = new ArrayList<Integer>();
        in.readList(subQuestionId, Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14184, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // id uses writeValue so a null row id survives the round trip. The list goes last through
        // writeList, which tags each element's type.
        dest.writeValue(id);
        dest.writeInt(orderId);
        dest.writeInt(questionId);
        dest.writeString(questionContent);
        dest.writeString(questionName);
        dest.writeInt(answerContentType);
        dest.writeString(answerContent);
        dest.writeList(subQuestionId);
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<FaqQuestionEntity> CREATOR = new Parcelable.Creator<FaqQuestionEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public FaqQuestionEntity createFromParcel(Parcel in) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 14187, new Class[]{Parcel.class}, FaqQuestionEntity.class);
            if (proxy.isSupported) {
                return (FaqQuestionEntity) proxy.result;
            }
            return new FaqQuestionEntity(in);
        }

        @Override
        public FaqQuestionEntity[] newArray(int size) {
            return new FaqQuestionEntity[size];
        }
    };
}
