/*
 * Gives this package's binding code the data-binding variable ids by reading each one from the
 * app's generated BR. A binding's setVariable then targets the variable its layout declares under
 * that name, and returns false if the layout declares none.
 */
package databinding;


/** Binding variable ids, the app's one numbering (com.zenvetia.app.BR). */
public final class BR {
    /**
     * These are generated ids that can shift whenever binding variables are added or removed, so
     * code should refer to these fields and never store or hard-code the numbers.
     */
    public static final int addTime = com.zenvetia.app.BR.addTime;
    public static final int answerContent = com.zenvetia.app.BR.answerContent;
    public static final int bannerType = com.zenvetia.app.BR.bannerType;
    public static final int categoryIcon = com.zenvetia.app.BR.categoryIcon;
    public static final int categoryId = com.zenvetia.app.BR.categoryId;
    public static final int categoryIsOpen = com.zenvetia.app.BR.categoryIsOpen;
    public static final int categoryName = com.zenvetia.app.BR.categoryName;
    public static final int channelAppids = com.zenvetia.app.BR.channelAppids;
    public static final int content = com.zenvetia.app.BR.content;
    public static final int defaultSales = com.zenvetia.app.BR.defaultSales;
    public static final int giftList = com.zenvetia.app.BR.giftList;
    public static final int h5Url = com.zenvetia.app.BR.h5Url;
    /**
     * A binding variable named id, separate from any R.id view id.
     */
    public static final int id = com.zenvetia.app.BR.id;
    public static final int imageUrl = com.zenvetia.app.BR.imageUrl;
    public static final int itemIntro = com.zenvetia.app.BR.itemIntro;
    public static final int itemName = com.zenvetia.app.BR.itemName;
    public static final int itemNo = com.zenvetia.app.BR.itemNo;
    /**
     * itemPrice and price are separate ids, so a layout receives only the one whose name it
     * declares.
     */
    public static final int itemPrice = com.zenvetia.app.BR.itemPrice;
    public static final int itemSeq = com.zenvetia.app.BR.itemSeq;
    public static final int itemStyleType = com.zenvetia.app.BR.itemStyleType;
    public static final int lastOperateTime = com.zenvetia.app.BR.lastOperateTime;
    /**
     * level and levelVal are distinct variables; setting one leaves a layout bound to the other
     * unchanged.
     */
    public static final int level = com.zenvetia.app.BR.level;
    public static final int levelVal = com.zenvetia.app.BR.levelVal;
    /**
     * likeCount and likeIt are separate variables and are each set on their own.
     */
    public static final int likeCount = com.zenvetia.app.BR.likeCount;
    public static final int likeIt = com.zenvetia.app.BR.likeIt;
    /**
     * mobilePicUrl and pcPicUrl are different ids, as are imageUrl and teacherImageUrl.
     */
    public static final int mobilePicUrl = com.zenvetia.app.BR.mobilePicUrl;
    public static final int nickname = com.zenvetia.app.BR.nickname;
    public static final int packageId = com.zenvetia.app.BR.packageId;
    public static final int payGiftActivity = com.zenvetia.app.BR.payGiftActivity;
    public static final int pcPicUrl = com.zenvetia.app.BR.pcPicUrl;
    public static final int premium = com.zenvetia.app.BR.premium;
    public static final int price = com.zenvetia.app.BR.price;
    public static final int productNo = com.zenvetia.app.BR.productNo;
    public static final int questionContent = com.zenvetia.app.BR.questionContent;
    public static final int questionTime = com.zenvetia.app.BR.questionTime;
    public static final int reductionActivity = com.zenvetia.app.BR.reductionActivity;
    public static final int regionIds = com.zenvetia.app.BR.regionIds;
    public static final int replyAnswerList = com.zenvetia.app.BR.replyAnswerList;
    public static final int replyTime = com.zenvetia.app.BR.replyTime;
    public static final int reportCode = com.zenvetia.app.BR.reportCode;
    /**
     * sales and defaultSales are distinct binding variables.
     */
    public static final int sales = com.zenvetia.app.BR.sales;
    public static final int sort = com.zenvetia.app.BR.sort;
    public static final int status = com.zenvetia.app.BR.status;
    public static final int suitActivity = com.zenvetia.app.BR.suitActivity;
    public static final int supportInsurance = com.zenvetia.app.BR.supportInsurance;
    public static final int supportLoan = com.zenvetia.app.BR.supportLoan;
    public static final int teacherImageUrl = com.zenvetia.app.BR.teacherImageUrl;
    public static final int teacherName = com.zenvetia.app.BR.teacherName;
    public static final int thresholdTypeLabel = com.zenvetia.app.BR.thresholdTypeLabel;
    public static final int timeDiscountActivity = com.zenvetia.app.BR.timeDiscountActivity;
    public static final int topicQuestionId = com.zenvetia.app.BR.topicQuestionId;
    public static final int uid = com.zenvetia.app.BR.uid;
    public static final int videoUrl = com.zenvetia.app.BR.videoUrl;
}
