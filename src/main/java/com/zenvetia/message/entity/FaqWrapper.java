/*
 * Extends ConsultFaqEntity with a list of GuessQuestionsEntity questions and four paging numbers,
 * and makes the whole object Parcelable. writeToParcel writes the parent's fields first, then the
 * list, then the four ints. The FaqWrapper(Parcel) constructor reads them back in that same order.
 * CREATOR calls that constructor when Android rebuilds the object, and updateOrderId forwards to
 * the inherited setOrderId.
 */
package com.zenvetia.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultFaqEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;

import java.util.List;

public class FaqWrapper extends ConsultFaqEntity {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Android looks up this field by the name CREATOR to unparcel FaqWrapper objects, so it must
   * stay public and static.
   */
  public static final Parcelable.Creator<FaqWrapper> CREATOR = new Parcelable.Creator<FaqWrapper>() {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public FaqWrapper createFromParcel(Parcel parcel) {
      PatchProxyResult result = PatchProxy.proxy(new Object[] { parcel }, this, changeQuickRedirect, false, 34052, new Class[] { Parcel.class }, FaqWrapper.class);
      if (result.isSupported) {
        return (FaqWrapper) result.result;
      }
      return new FaqWrapper(parcel);
    }

    @Override
    public FaqWrapper[] newArray(int size) {
      // Only allocates the array; its elements stay null until filled.
      return new FaqWrapper[size];
    }
  };
  private List<GuessQuestionsEntity> questions;
  private int pageNo;
  private int pageSize;
  private int totalNo;
  private int total;

  public FaqWrapper() {}

  public int getPageNo() {
    return pageNo;
  }

  public int getPageSize() {
    return pageSize;
  }

  public List<GuessQuestionsEntity> getQuestions() {
    return questions;
  }

  public int getTotal() {
    return total;
  }

  public int getTotalNo() {
    return totalNo;
  }

  public void setPageNo(int pageNo) {
    this.pageNo = pageNo;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setQuestions(List<GuessQuestionsEntity> questions) {
    this.questions = questions;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public void setTotalNo(int totalNo) {
    this.totalNo = totalNo;
  }

  public void updateOrderId(int orderId) {
    if (PatchProxy.proxy(new Object[] { new Integer(orderId) }, this, changeQuickRedirect, false, 34050, new Class[] { int.class }, void.class).isSupported) {
      return;
    }
    setOrderId(orderId);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (PatchProxy.proxy(new Object[] { parcel, new Integer(flags) }, this, changeQuickRedirect, false, 34051, new Class[] { Parcel.class, int.class }, void.class).isSupported) {
      return;
    }
    super.writeToParcel(parcel, flags);
    // The reads in the Parcel constructor mirror this sequence exactly; adding, removing or
    // reordering a write here without doing the same there shifts every later value.
    parcel.writeTypedList(questions);
    parcel.writeInt(pageNo);
    parcel.writeInt(pageSize);
    parcel.writeInt(totalNo);
    parcel.writeInt(total);
  }

  public FaqWrapper(Parcel parcel) {
    // super(parcel) must run first because the parent's fields were written first.
    super(parcel);
    questions = parcel.createTypedArrayList(GuessQuestionsEntity.CREATOR);
    pageNo = parcel.readInt();
    pageSize = parcel.readInt();
    totalNo = parcel.readInt();
    total = parcel.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
