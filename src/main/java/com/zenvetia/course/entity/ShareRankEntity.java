/*
 * Holds three counters for a shared report ranking: attend count, attend time and question count.
 * All three start at 0 and change only through their setters, and toString alone carries a
 * PatchProxy check.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * This annotation applies to the class declaration even though the doc comment sits between them.
 */
@SuppressWarnings("unused")

/**
 * 分享报告排名Entity
 */

public class ShareRankEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int attendCount;
    private int attendTime;
    private int questionCount;

    public ShareRankEntity(){
        super();
    }

    public int getAttendCount() {
        return attendCount;
    }

    public int getAttendTime() {
        return attendTime;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public void setAttendTime(int attendTime) {
        this.attendTime = attendTime;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20495, new Class[0], String.class);
        if(result.isSupported){
            return (String) result.result;
        }
        // Reached only when no loaded patch reports support for toString.
        return "ShareRankEntity{" +
                "attendCount=" + attendCount +
                ", attendTime=" + attendTime +
                ", questionCount=" + questionCount +
                '}';
    }
}
