/*
 * Holds the FAQ relations fetched for one order: the card questions, the similar questions, a
 * welcome text and the time the data was last refreshed. It is Parcelable so it can pass between
 * Android components. Both lists are written as typed lists and rebuilt through each element
 * type's CREATOR, so the element classes must be Parcelable too. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;
import com.zenvetia.message.entity.CardQuestionDtosEntity;

import java.util.List;

/**
 * 问题关联关系
 */

public class FaqRelationEntity implements Parcelable, IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private long orderId;

    /**
     * Public, so callers may read or replace it without the accessor.
     */
    public List<CardQuestionDtosEntity> cardQuestionDtos;
    private List<GuessQuestionsEntity> similarQuestions;
    /**
     * Defaults to the moment of construction. Both the no-argument constructor and the Parcel
     * constructor start from the current time until a value is set or read.
     */
    private long updateTime = System.currentTimeMillis();
    private String welcome;

    public FaqRelationEntity() {
    }

    /**
     * Takes updateTime explicitly, so it replaces the construction-time default.
     */
    public FaqRelationEntity(long orderId, List<CardQuestionDtosEntity> cardQuestionDtos, List<GuessQuestionsEntity>
            similarQuestions, long updateTime, String welcome) {
        this.orderId = orderId;
        this.cardQuestionDtos = cardQuestionDtos;
        this.similarQuestions = similarQuestions;
        this.updateTime = updateTime;
        this.welcome = welcome;
    }

    public List<CardQuestionDtosEntity> getCardQuestionDtos() {
        return cardQuestionDtos;
    }

    public void setCardQuestionDtos(List<CardQuestionDtosEntity> cardQuestionDtos) {
        this.cardQuestionDtos = cardQuestionDtos;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public List<GuessQuestionsEntity> getSimilarQuestions() {
        return similarQuestions;
    }

    public void setSimilarQuestions(List<GuessQuestionsEntity> similarQuestions) {
        this.similarQuestions = similarQuestions;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14188, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order here must match the Parcel constructor. writeTypedList writes a null list as a
        // marker that createTypedArrayList turns back into null.
        dest.writeLong(this.orderId);
        dest.writeTypedList(this.cardQuestionDtos);
        dest.writeTypedList(this.similarQuestions);
        dest.writeLong(this.updateTime);
        dest.writeString(this.welcome);
    }

    public FaqRelationEntity(Parcel in) {
        this.updateTime = System.currentTimeMillis();
        // Reads each field in the order writeToParcel writes it. Each list comes back as a new
        // ArrayList built by the element type's CREATOR, or as null if null was written.
        this.orderId = in.readLong();
        this.cardQuestionDtos = in.createTypedArrayList(CardQuestionDtosEntity.CREATOR);
        this.similarQuestions = in.createTypedArrayList(GuessQuestionsEntity.CREATOR);
        // The parcelled value replaces the construction-time default set above.
        this.updateTime = in.readLong();
        this.welcome = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray only allocates the array.
     */
    public static final Parcelable.Creator<FaqRelationEntity> CREATOR = new
            Parcelable.Creator<FaqRelationEntity>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public FaqRelationEntity createFromParcel(Parcel source) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14189, new Class[]{Parcel.class}, FaqRelationEntity.class);
                    if (proxy.isSupported) {
                        return (FaqRelationEntity) proxy.result;
                    }
                    return new FaqRelationEntity(source);
                }

                @Override
                public FaqRelationEntity[] newArray(int size) {
                    return new FaqRelationEntity[size];
                }
            };
}
