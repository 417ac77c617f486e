/*
 * Plain holder of one subject's question statistics: the name, total and done counts for the
 * general and fast sets, and wrong and favourite totals. It is filled either at once through the
 * seven-argument constructor, or field by field through setters after the no-argument one. No
 * checks are made, so counts are stored exactly as given. toString lists every field in
 * declaration order.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 课程练习学科题目统计实体类
 * */
public class SubjectInfoEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**学科名称*/
    private String subjectName;
    /**题目总数*/
    private int totalNum;
    /**已做题目数量*/
    private int finishedNum;
    /**速成中心-题目总数*/
    private int fastTotalNum;
    /**速成中心-已做题目数量*/
    private int fastFinishedNum;
    /**错题总数*/
    private int falseNum;
    /**收藏总数*/
    private int favoriteNum;

    /**
     * Leaves the name null and every count 0 until setters run.
     */
    public SubjectInfoEntity(){}
    /**
     * Arguments follow field declaration order. Six adjacent int parameters compile even when two
     * are swapped, so check positions at call sites.
     */
    public SubjectInfoEntity(String subjectName, int totalNum, int finishedNum, int fastTotalNum, int fastFinishedNum, int falseNum, int favoriteNum) {
        this.subjectName = subjectName;
        this.totalNum = totalNum;
        this.finishedNum = finishedNum;
        this.fastTotalNum = fastTotalNum;
        this.fastFinishedNum = fastFinishedNum;
        this.falseNum = falseNum;
        this.favoriteNum = favoriteNum;
    }

    public int getFalseNum() {
        return falseNum;
    }

    public int getFastFinishedNum() {
        return fastFinishedNum;
    }

    public int getFastTotalNum() {
        return fastTotalNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public int getFinishedNum() {
        return finishedNum;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setFalseNum(int falseNum) {
        this.falseNum = falseNum;
    }

    public void setFastFinishedNum(int fastFinishedNum) {
        this.fastFinishedNum = fastFinishedNum;
    }

    public void setFastTotalNum(int fastTotalNum) {
        this.fastTotalNum = fastTotalNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setFinishedNum(int finishedNum) {
        this.finishedNum = finishedNum;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14106, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null name prints as 'null' inside the quotes. Counts print as plain decimal ints, for
        // example totalNum=120.
        return "SubjectInfoEntity{subjectName='" + this.subjectName + "', totalNum=" + this.totalNum + ", finishedNum=" + this.finishedNum + ", fastTotalNum=" + this.fastTotalNum + ", fastFinishedNum=" + this.fastFinishedNum + ", falseNum=" + this.falseNum + ", favoriteNum=" + this.favoriteNum + '}';
    }
}
