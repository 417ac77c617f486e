/*
 * Course detail record that can pass between Android components as a Parcel. writeToParcel writes
 * its twelve fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Flags such as isExpired, hasExamPlan and canAddWechatPackage are
 * held as ints, not booleans.
 */
package com.zenvetia.app.ui.web.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;
import java.util.List;

public class VipCourseDetailBean implements Parcelable , IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Required by the Parcelable contract and set in the static block below; Android uses it to
     * rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<VipCourseDetailBean> CREATOR;
    private int subjectId;//科目id
    private int orderDetailId;//订单详情id
    private int secondProjId;//二级项目id
    private int isExpired;//班级是否过期
    private String packageName;//课程名称
    private String subjectName;//课程科目
    private String beginDate;//开始日期
    private String endDate;//结束日期
    private int hasExamPlan;//是否有考试规划
    private int packageId;
    /**
     * Null after the no-argument constructor until set; a null list is written as null and read
     * back as an empty list, so null does not survive a round trip.
     */
    private List<Integer> roundIds;//班级Id集合
    private int canAddWechatPackage;//是否可添加微信

    /**
     * Leaves every field at its default: 0 for ints, null for Strings and roundIds.
     */
    public VipCourseDetailBean() {
    }

    public String getBeginDate() {
        return this.beginDate;
    }

    public int getCanAddWechatPackage() {
        return this.canAddWechatPackage;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public int getHasExamPlan() {
        return this.hasExamPlan;
    }

    public int getIsExpired() {
        return this.isExpired;
    }

    public int getOrderDetailId() {
        return this.orderDetailId;
    }

    public int getPackageId() {
        return this.packageId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this bean.
     */
    public List<Integer> getRoundIds() {
        return this.roundIds;
    }

    public int getSecondProjId() {
        return this.secondProjId;
    }

    public int getSubjectId() {
        return this.subjectId;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCanAddWechatPackage(int canAddWechatPackage) {
        this.canAddWechatPackage = canAddWechatPackage;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHasExamPlan(int hasExamPlan) {
        this.hasExamPlan = hasExamPlan;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRoundIds(List<Integer> roundIds) {
        this.roundIds = roundIds;
    }

    public void setSecondProjId(int secondProjId) {
        this.secondProjId = secondProjId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: each write must match the read at the same position in the
     * Parcel constructor. Adding, removing or moving a field on one side only shifts every later
     * value; for example, writing packageId before hasExamPlan but reading it after would swap
     * their values.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 6760, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        parcel.writeInt(this.subjectId);
        parcel.writeInt(this.orderDetailId);
        parcel.writeInt(this.secondProjId);
        parcel.writeInt(this.isExpired);
        // writeString takes null, and readString gives null back for it.
        parcel.writeString(this.packageName);
        parcel.writeString(this.subjectName);
        parcel.writeString(this.beginDate);
        parcel.writeString(this.endDate);
        parcel.writeInt(this.hasExamPlan);
        parcel.writeInt(this.packageId);
        // Stores the element count and each Integer with a type tag; the matching readList needs a
        // class loader for Integer.
        parcel.writeList(this.roundIds);
        parcel.writeInt(this.canAddWechatPackage);
    }

    public VipCourseDetailBean(Parcel parcel) {
        this.subjectId = parcel.readInt();
        this.orderDetailId = parcel.readInt();
        this.secondProjId = parcel.readInt();
        this.isExpired = parcel.readInt();
        this.packageName = parcel.readString();
        this.subjectName = parcel.readString();
        this.beginDate = parcel.readString();
        this.endDate = parcel.readString();
        this.hasExamPlan = parcel.readInt();
        this.packageId = parcel.readInt();
        // A new list is made first because readList adds into the list it is given rather than
        // creating one.
        this.roundIds = new ArrayList();
        parcel.readList(this.roundIds, Integer.class.getClassLoader());
        this.canAddWechatPackage = parcel.readInt();
    }

    static {
        // Set in a static initializer, so CREATOR exists once the class is loaded.
        // createFromParcel returns the Robust result when the proxy supports the call, and
        // otherwise builds the bean with the Parcel constructor.
        CREATOR = new Parcelable.Creator<VipCourseDetailBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public VipCourseDetailBean createFromParcel(Parcel parcel) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 6761, new Class[]{Parcel.class}, VipCourseDetailBean.class);
                return proxy.isSupported ? (VipCourseDetailBean) proxy.result : new VipCourseDetailBean(parcel);
            }

            // Only allocates the array; every slot starts as null.
            public VipCourseDetailBean[] newArray(int size) {
                return new VipCourseDetailBean[size];
            }
        };
    }
}
