/*
 * Holds one package list entry (ids, status flags, date strings and text) and passes it between
 * Android components as a Parcelable. Every field is boxed or a String, so each can be null, and
 * the getters return it unchanged with no defaulting. writeToParcel and the Parcel constructor
 * must keep the same field order, and hasExamPlan comes last on both sides. writeToParcel and
 * createFromParcel first ask PatchProxy and return its result when it reports isSupported.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CoursePackageListEntity implements Parcelable {
   /**
    * Patch hook handed to PatchProxy.proxy; a method here runs its own body only when the proxy
    * result reports isSupported as false.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   private Long id;
   private Long orderDetailId;
   private Long packageId;
   private Integer isExpired;
   private Integer isFreezed;
   private Integer canChangeExamPlan;
   /**
    * Dates are kept as strings exactly as set; nothing here parses them or checks their format.
    */
   private String endDate;
   private String beginDate;
   private String packageName;
   private String packageInfo;
   private Integer hasExamPlan;


    /**
     * Returns null when unset, so a caller that unboxes the result must check for null first.
     */
    public Integer getHasExamPlan() {
      return hasExamPlan;
   }

   public void setHasExamPlan(Integer hasExamPlan) {
      this.hasExamPlan = hasExamPlan;
   }
   /**
    * Leaves every field null.
    */
   public CoursePackageListEntity() {
   }

   /**
    * Stores each argument as given, nulls included, in the same order the fields are parcelled.
    */
   public CoursePackageListEntity(Long id, Long orderDetailId, Long packageId, Integer isExpired, Integer isFreezed, Integer canChangeExamPlan, String endDate, String beginDate, String packageName, String packageInfo,Integer hasExamPlan) {
      this.id = id;
      this.orderDetailId = orderDetailId;
      this.packageId = packageId;
      this.isExpired = isExpired;
      this.isFreezed = isFreezed;
      this.canChangeExamPlan = canChangeExamPlan;
      this.endDate = endDate;
      this.beginDate = beginDate;
      this.packageName = packageName;
      this.packageInfo = packageInfo;
      this.hasExamPlan = hasExamPlan;
   }

   /**
    * Reads in the order writeToParcel wrote: three Longs, three Integers, four Strings, then
    * hasExamPlan. readValue gives back null where writeValue wrote null, so unset fields
    * round-trip.
    */
   public CoursePackageListEntity(Parcel in) {
      this.id = (Long) in.readValue(Long.class.getClassLoader());
      this.orderDetailId = (Long) in.readValue(Long.class.getClassLoader());
      this.packageId = (Long) in.readValue(Long.class.getClassLoader());
      this.isExpired = (Integer) in.readValue(Integer.class.getClassLoader());
      this.isFreezed = (Integer) in.readValue(Integer.class.getClassLoader());
      this.canChangeExamPlan = (Integer) in.readValue(Integer.class.getClassLoader());
      this.endDate = in.readString();
      this.beginDate = in.readString();
      this.packageName = in.readString();
      this.packageInfo = in.readString();
      this.hasExamPlan = (Integer) in.readValue(Integer.class.getClassLoader());
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13551, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
         return;
      }
      // writeValue tags each boxed value with its type, so null ids and flags survive, and Strings
      // go through writeString. The order must match the Parcel constructor exactly.
      dest.writeValue(this.id);
      dest.writeValue(this.orderDetailId);
      dest.writeValue(this.packageId);
      dest.writeValue(this.isExpired);
      dest.writeValue(this.isFreezed);
      dest.writeValue(this.canChangeExamPlan);
      dest.writeString(this.endDate);
      dest.writeString(this.beginDate);
      dest.writeString(this.packageName);
      dest.writeString(this.packageInfo);
      dest.writeValue(this.hasExamPlan);
   }

   /**
    * Lets Android rebuild instances from a Parcel; createFromParcel hands off to the Parcel
    * constructor after the patch check.
    */
   public static final Creator<CoursePackageListEntity> CREATOR = new Creator<CoursePackageListEntity>() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public CoursePackageListEntity createFromParcel(Parcel source) {
         PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13552, new Class[]{Parcel.class}, CoursePackageListEntity.class);
         if (result.isSupported) {
            return (CoursePackageListEntity) result.result;
         }
         return new CoursePackageListEntity(source);
      }

      @Override
      public CoursePackageListEntity[] newArray(int size) {
         return new CoursePackageListEntity[size];
      }
   };

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public Long getOrderDetailId() {
      return orderDetailId;
   }

   public void setOrderDetailId(Long orderDetailId) {
      this.orderDetailId = orderDetailId;
   }

   public Long getPackageId() {
      return packageId;
   }

   public void setPackageId(Long packageId) {
      this.packageId = packageId;
   }

   /**
    * isExpired and isFreezed are boxed Integers, not booleans, and may be null. Nothing here
    * limits the values they hold.
    */
   public Integer getIsExpired() {
      return isExpired;
   }

   public void setIsExpired(Integer isExpired) {
      this.isExpired = isExpired;
   }

   public Integer getIsFreezed() {
      return isFreezed;
   }

   public void setIsFreezed(Integer isFreezed) {
      this.isFreezed = isFreezed;
   }

   public Integer getCanChangeExamPlan() {
      return canChangeExamPlan;
   }

   public void setCanChangeExamPlan(Integer canChangeExamPlan) {
      this.canChangeExamPlan = canChangeExamPlan;
   }

   public String getEndDate() {
      return endDate;
   }

   public void setEndDate(String endDate) {
      this.endDate = endDate;
   }

   public String getBeginDate() {
      return beginDate;
   }

   public void setBeginDate(String beginDate) {
      this.beginDate = beginDate;
   }

   public String getPackageName() {
      return packageName;
   }

   public void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public String getPackageInfo() {
      return packageInfo;
   }

   public void setPackageInfo(String packageInfo) {
      this.packageInfo = packageInfo;
   }
}
