package bindings;


/** Binding variable ids, the app's one numbering (com.zenvetia.app.BR). */
public final class BR {
    public static final int groupId = com.zenvetia.app.BR.groupId;
    public static final int hasDone = com.zenvetia.app.BR.hasDone;
    public static final int paperCode = com.zenvetia.app.BR.paperCode;
    public static final int paperName = com.zenvetia.app.BR.paperName;
    public static final int recordId = com.zenvetia.app.BR.recordId;
    public static final int roundId = com.zenvetia.app.BR.roundId;
    public static final int tag = com.zenvetia.app.BR.tag;
    public static final int type = com.zenvetia.app.BR.type;
}
