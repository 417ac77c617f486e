/*
 * Serializable holder for a term's code, start and end strings plus two ints, termNum and
 * currentTerm, exposed only through plain getters and setters with no parsing or checks.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class TermListEntity implements Serializable {
    /**
     * Static, so Java serialization does not write it with the instance fields.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int getCurrentTerm() {
        return currentTerm;
    }

    public String getTermCode() {
        return termCode;
    }

    public String getTermEnd() {
        return termEnd;
    }

    public int getTermNum() {
        return termNum;
    }

    public String getTermStart() {
        return termStart;
    }

    public void setCurrentTerm(int currentTerm) {
        this.currentTerm = currentTerm;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public void setTermEnd(String termEnd) {
        this.termEnd = termEnd;
    }

    public void setTermNum(int termNum) {
        this.termNum = termNum;
    }

    public void setTermStart(String termStart) {
        this.termStart = termStart;
    }

    /**
     * All fields default to null or 0 until their setters run.
     */
    private String termCode;
    private String termStart;
    private String termEnd;
    private int termNum;
    private int currentTerm;

}
