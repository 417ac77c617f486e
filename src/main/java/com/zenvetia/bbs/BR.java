/*
 * Mirrors fifteen of the app's binding variable ids under this package's name, so code here can
 * refer to BR without importing the app's class.
 */
package com.zenvetia.bbs;


/** Binding variable ids, the app's one numbering (com.zenvetia.app.BR). */
public final class BR {
    /**
     * Renaming or removing a variable in com.zenvetia.app.BR breaks this class at compile time. A
     * new variable there can only be reached through this class once a field for it is added here.
     */
    public static final int _all = com.zenvetia.app.BR._all;
    public static final int answerContent = com.zenvetia.app.BR.answerContent;
    public static final int ask = com.zenvetia.app.BR.ask;
    public static final int entity = com.zenvetia.app.BR.entity;
    public static final int imageUrl = com.zenvetia.app.BR.imageUrl;
    public static final int moneyModel = com.zenvetia.app.BR.moneyModel;
    public static final int p1 = com.zenvetia.app.BR.p1;
    public static final int p2 = com.zenvetia.app.BR.p2;
    public static final int position = com.zenvetia.app.BR.position;
    public static final int post = com.zenvetia.app.BR.post;
    public static final int questionContent = com.zenvetia.app.BR.questionContent;
    public static final int skipParam = com.zenvetia.app.BR.skipParam;
    public static final int teacherName = com.zenvetia.app.BR.teacherName;
    public static final int viewModel = com.zenvetia.app.BR.viewModel;
    public static final int vmodel = com.zenvetia.app.BR.vmodel;
}
