/*
 * Serializable bean for one course package. It holds three int status flags, begin and end date
 * strings, a name, package and order-detail ids, and a nested PackageInfoEntity with term, exam,
 * subject and teaching-unit counts. No parsing or checking is done here. Each accessor reads or
 * writes its field directly, with no conversion or validation beyond the Java type in its
 * signature.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class CoursePackageListEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 是否可修改考试计划
     */
    private int canChangeExamPlan;
    /**
     * 是否被冻结
     */
    private int isFreezed;
    /**
     * 是否过期
     */
    private int isExpired;
    /**
     * 开始时间
     */
    private String beginDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 课程包名称
     */
    private String packageName;
    /**
     * 课程包id
     */
    private long packageId;
    /**
     * 订单明细id
     */
    private long orderDetailId;
    /**
     * 课程包详细信息
     */
    private PackageInfoEntity packageInfo;

    /**
     * The three flags are plain ints with no range check, so any int supplied by a caller or a
     * deserializer is kept.
     */
    public int getCanChangeExamPlan() {
        return canChangeExamPlan;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public int getIsFreezed() {
        return isFreezed;
    }


    public void setCanChangeExamPlan(int canChangeExamPlan) {
        this.canChangeExamPlan = canChangeExamPlan;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsFreezed(int isFreezed) {
        this.isFreezed = isFreezed;
    }



    /**
     * The stored long is widened to double by Java's rules before it is returned; the matching
     * setter takes a long.
     */
    public double getOrderDetailId() {
        return orderDetailId;
    }

    /**
     * Like getOrderDetailId, this returns the long field widened to double.
     */
    public double getPackageId() {
        return packageId;
    }

    public void setOrderDetailId(long orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    /**
     * Null until set; the nested object is shared by reference, not copied.
     */
    public PackageInfoEntity getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfoEntity packageInfo) {
        this.packageInfo = packageInfo;
    }

    /**
     * Implements Serializable itself, because serializing a CoursePackageListEntity also
     * serializes this field, and a non-serializable object there would throw
     * NotSerializableException.
     */
    public static class PackageInfoEntity implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 当前期数
         */
        private int currentTermNum;
        /**
         * 总考试数
         */
        private int totalExamCount;
        /**
         * 总科目数
         */
        private int totalSubjectCount;
        /**
         * 总教学单元数
         */
        private int totalTeachUnitCount;
        /**
         * 总期数
         */
        private int totalTermCount;

        /**
         * currentTermNum and totalTermCount are separate ints; nothing here keeps the current term
         * within the total.
         */
        public int getCurrentTermNum() {
            return currentTermNum;
        }

        public int getTotalExamCount() {
            return totalExamCount;
        }

        public int getTotalSubjectCount() {
            return totalSubjectCount;
        }

        public int getTotalTeachUnitCount() {
            return totalTeachUnitCount;
        }

        public int getTotalTermCount() {
            return totalTermCount;
        }

        public void setCurrentTermNum(int currentTermNum) {
            this.currentTermNum = currentTermNum;
        }

        public void setTotalExamCount(int totalExamCount) {
            this.totalExamCount = totalExamCount;
        }

        public void setTotalSubjectCount(int totalSubjectCount) {
            this.totalSubjectCount = totalSubjectCount;
        }

        public void setTotalTeachUnitCount(int totalTeachUnitCount) {
            this.totalTeachUnitCount = totalTeachUnitCount;
        }

        public void setTotalTermCount(int totalTermCount) {
            this.totalTermCount = totalTermCount;
        }

    }

    /**
     * The dates are kept as strings with no parsing, so their format is whatever the supplier
     * gave.
     */
    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
