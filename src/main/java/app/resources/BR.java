/*
 * Copies binding variable ids from com.zenvetia.app.BR into constants of a class also named BR.
 * The source is written fully qualified because importing com.zenvetia.app.BR would clash with
 * this class's own name and fail to compile.
 */
package app.resources;


/** Binding variable ids, the app's one numbering (com.zenvetia.app.BR). */
public final class BR {
    public static final int appBodyPicUrl = com.zenvetia.app.BR.appBodyPicUrl;
    public static final int avatar = com.zenvetia.app.BR.avatar;
    public static final int bodyPicUrl = com.zenvetia.app.BR.bodyPicUrl;
    public static final int coursePicUrl = com.zenvetia.app.BR.coursePicUrl;
    public static final int id = com.zenvetia.app.BR.id;
    public static final int introduction = com.zenvetia.app.BR.introduction;
    public static final int joinGroupUrl = com.zenvetia.app.BR.joinGroupUrl;
    public static final int moduleType = com.zenvetia.app.BR.moduleType;
    public static final int name = com.zenvetia.app.BR.name;
    public static final int picUrl = com.zenvetia.app.BR.picUrl;
    public static final int preCoursePicUrl = com.zenvetia.app.BR.preCoursePicUrl;
}
