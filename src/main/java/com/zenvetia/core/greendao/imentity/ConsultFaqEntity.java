/*
 * Holds an order id, two question lists, a welcome text and an update time, and moves them between
 * Android components as a Parcel. writeToParcel and the Parcel constructor pass the five values in
 * the same order. Both lists are written as typed lists whose elements are rebuilt through their
 * own CREATOR. updateTime starts at the creation time and is overwritten whenever a constructor
 * receives a value for it.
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

public class ConsultFaqEntity implements Parcelable, IKeepEntity {
    /**
     * Hot-patch hook read by writeToParcel and by CREATOR; while it is null, both run their own
     * code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private long orderId;
    /**
     * Public as well as reachable through its getter and setter, so code can replace it directly.
     * The setter and constructor store the list by reference, without copying it.
     */
    public List<CardQuestionDtosEntity> cardQuestionDtos;
    private List<GuessQuestionsEntity> similarQuestions;
    /**
     * Set when the object is created, so the no-argument constructor records the creation time in
     * milliseconds.
     */
    private long updateTime = System.currentTimeMillis();
    /**
     * 欢迎语
     */
    private String welcome;

    public ConsultFaqEntity() {

    }

    public List<CardQuestionDtosEntity> getCardQuestionDtos() {
        return this.cardQuestionDtos;
    }
    public long getOrderId() {
        return this.orderId;
    }

    public List<GuessQuestionsEntity> getSimilarQuestions() {
        return this.similarQuestions;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getWelcome() {
        return this.welcome;
    }

    public void setCardQuestionDtos(List<CardQuestionDtosEntity> cardQuestionDtos) {
        this.cardQuestionDtos = cardQuestionDtos;
    }
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setSimilarQuestions(List<GuessQuestionsEntity> similarQuestions) {
        this.similarQuestions = similarQuestions;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest,new Integer(flags)}, this, changeQuickRedirect, false, 14163, new Class[]{Parcel.class,int.class}, void.class).isSupported) {
            return;
        } else {
            dest.writeLong(this.orderId);
            // A null list is written as a -1 length and comes back as null from
            // createTypedArrayList, so null and empty lists stay distinct across the parcel.
            dest.writeTypedList(this.cardQuestionDtos);
            dest.writeTypedList(this.similarQuestions);
            dest.writeLong(this.updateTime);
            dest.writeString(this.welcome);
        }
    }

    public ConsultFaqEntity(Parcel in) {
        // This repeats the field initializer; the parcel value read below replaces it, so an
        // unparceled object carries the sender's time, not the receiver's.
        this.updateTime = System.currentTimeMillis();
        this.orderId = in.readLong();
        this.cardQuestionDtos = in.createTypedArrayList(CardQuestionDtosEntity.CREATOR);
        this.similarQuestions = in.createTypedArrayList(GuessQuestionsEntity.CREATOR);
        this.updateTime = in.readLong();
        this.welcome = in.readString();
    }

    public ConsultFaqEntity(long orderId, List<CardQuestionDtosEntity> cardQuestionDtos, List<GuessQuestionsEntity> similarQuestions, long updateTime, String welcome) {
        // Overwritten two lines down by the updateTime argument, which is used as given even when
        // it is 0.
        this.updateTime = System.currentTimeMillis();
        this.orderId = orderId;
        this.cardQuestionDtos = cardQuestionDtos;
        this.similarQuestions = similarQuestions;
        this.updateTime = updateTime;
        this.welcome = welcome;
    }

    /**
     * Parcelable factory; createFromParcel may return a patched object before it falls back to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ConsultFaqEntity> CREATOR = new Parcelable.Creator<ConsultFaqEntity>() {
        public ConsultFaqEntity createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14164, new Class[]{Parcel.class}, ConsultFaqEntity.class);
            if (result.isSupported) {
                return (ConsultFaqEntity) result.result;
            }
            return new ConsultFaqEntity(source);
        }

        public ConsultFaqEntity[] newArray(int size) {
            return new ConsultFaqEntity[size];
        }
    };
}
