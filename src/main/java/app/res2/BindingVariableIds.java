package app.res2;


/** Binding variable ids, the app's one numbering (com.zenvetia.app.BR). */
public final class BindingVariableIds {
    public static final int _all = com.zenvetia.app.BR._all;
    public static final int classId = com.zenvetia.app.BR.classAffect;   // the group page's header listens here for its classAffect
    public static final int entity = com.zenvetia.app.BR.entity;
    public static final int groupPageInfo = com.zenvetia.app.BR.groupPageInfo;
    public static final int imageUrl = com.zenvetia.app.BR.imageUrl;
    public static final int isConcern = com.zenvetia.app.BR.isConcern;
    public static final int member = com.zenvetia.app.BR.member;
    public static final int pageInfo = com.zenvetia.app.BR.pageInfo;
}
