/*
 * Re-exports the data binding variable ids of com.zenvetia.app.BR, so binding code in this package
 * can pass BindingIds values to setVariable or notifyPropertyChanged. Every field copies the BR
 * entry with the same name, except all, which copies _all.
 */
package app.router;


/** Binding variable ids, the app's one numbering (com.zenvetia.app.BR). */
public final class BindingIds {
    /**
     * _all is the data binding id used when every bindable property of an object is reported
     * changed at once.
     */
    public static final int _all = com.zenvetia.app.BR._all;
    /**
     * Equal to _all by construction, so a check against either name matches the same notification.
     */
    public static final int all = com.zenvetia.app.BR._all;  // the whole-object change the Impls test for
    public static final int appletsId = com.zenvetia.app.BR.appletsId;
    public static final int cardBackgroundMap = com.zenvetia.app.BR.cardBackgroundMap;
    public static final int cardContent = com.zenvetia.app.BR.cardContent;
    public static final int cardContentType = com.zenvetia.app.BR.cardContentType;
    public static final int cardKey = com.zenvetia.app.BR.cardKey;
    public static final int cardName = com.zenvetia.app.BR.cardName;
    public static final int cardSort = com.zenvetia.app.BR.cardSort;
    public static final int concerned = com.zenvetia.app.BR.concerned;
    public static final int coursePackage = com.zenvetia.app.BR.coursePackage;
    public static final int currRecord = com.zenvetia.app.BR.currRecord;
    public static final int discussCount = com.zenvetia.app.BR.discussCount;
    public static final int giftName = com.zenvetia.app.BR.giftName;
    /**
     * id is the binding variable named id, not an Android view id.
     */
    public static final int id = com.zenvetia.app.BR.id;
    public static final int integralNum = com.zenvetia.app.BR.integralNum;
    public static final int itemDesc = com.zenvetia.app.BR.itemDesc;
    public static final int itemNo = com.zenvetia.app.BR.itemNo;
    public static final int itemPic = com.zenvetia.app.BR.itemPic;
    public static final int itemType = com.zenvetia.app.BR.itemType;
    public static final int liveFlag = com.zenvetia.app.BR.liveFlag;
    public static final int lowPrice = com.zenvetia.app.BR.lowPrice;
    public static final int maxRecord = com.zenvetia.app.BR.maxRecord;
    public static final int mediaLinks = com.zenvetia.app.BR.mediaLinks;
    public static final int mobileImg = com.zenvetia.app.BR.mobileImg;
    public static final int mockFlag = com.zenvetia.app.BR.mockFlag;
    public static final int pcImg = com.zenvetia.app.BR.pcImg;
    public static final int postedRead = com.zenvetia.app.BR.postedRead;
    public static final int price = com.zenvetia.app.BR.price;
    public static final int remind = com.zenvetia.app.BR.remind;
    public static final int salePrice = com.zenvetia.app.BR.salePrice;
    /**
     * selected, selectedSubject and selection are three separate variables; each needs its own
     * setVariable or notify call.
     */
    public static final int selected = com.zenvetia.app.BR.selected;
    public static final int selectedSubject = com.zenvetia.app.BR.selectedSubject;
    public static final int selection = com.zenvetia.app.BR.selection;
    public static final int skuId = com.zenvetia.app.BR.skuId;
    public static final int subject = com.zenvetia.app.BR.subject;
    public static final int targetType = com.zenvetia.app.BR.targetType;
    public static final int targetUrl = com.zenvetia.app.BR.targetUrl;
    public static final int title = com.zenvetia.app.BR.title;
    public static final int topicBrief = com.zenvetia.app.BR.topicBrief;
    public static final int topicId = com.zenvetia.app.BR.topicId;
    public static final int topicTitle = com.zenvetia.app.BR.topicTitle;
    /**
     * viewModel and vmodel are distinct BR ids, one for each variable name declared in layouts. A
     * binding whose layout declares one name returns false from setVariable called with the other.
     */
    public static final int viewModel = com.zenvetia.app.BR.viewModel;
    public static final int vmodel = com.zenvetia.app.BR.vmodel;
}
