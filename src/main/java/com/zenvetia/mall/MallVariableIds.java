package com.zenvetia.mall;


/** Binding variable ids, the app's one numbering (com.zenvetia.app.BR). */
public final class MallVariableIds {
    public static final int _all = com.zenvetia.app.BR._all;
    public static final int adPic = com.zenvetia.app.BR.adPic;
    public static final int vmodel = com.zenvetia.app.BR.vmodel;
}
