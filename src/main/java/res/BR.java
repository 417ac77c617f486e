/*
 * Each field copies the int that data binding assigned to a variable of com.zenvetia.app.BR, read
 * when this class first loads. Code in res can then pass these ids to binding calls without
 * importing the app's BR. Most fields keep the name of the id they copy; one field does not.
 */
package res;


/** Binding variable ids, the app's one numbering (com.zenvetia.app.BR). */
public final class BR {
    /**
     * _all is the data binding id that stands for every property at once. Notifying it makes
     * bindings re-read all their expressions.
     */
    public static final int _all = com.zenvetia.app.BR._all;
    public static final int activityDesc = com.zenvetia.app.BR.activityDesc;
    public static final int adPic = com.zenvetia.app.BR.adPic;
    public static final int addTime = com.zenvetia.app.BR.addTime;
    public static final int answerContent = com.zenvetia.app.BR.answerContent;
    public static final int begin = com.zenvetia.app.BR.begin;
    public static final int classDetail = com.zenvetia.app.BR.classDetail;
    public static final int comment = com.zenvetia.app.BR.comment;
    public static final int content = com.zenvetia.app.BR.content;
    public static final int countThreshold = com.zenvetia.app.BR.countThreshold;
    public static final int coupon = com.zenvetia.app.BR.coupon;
    public static final int gift = com.zenvetia.app.BR.gift;
    public static final int giftEntity = com.zenvetia.app.BR.giftEntity;
    public static final int giftName = com.zenvetia.app.BR.giftName;
    public static final int homeKoViewModel = com.zenvetia.app.BR.homeKoViewModel;
    public static final int icon = com.zenvetia.app.BR.icon;
    public static final int imageUrl = com.zenvetia.app.BR.imageUrl;
    public static final int likeCount = com.zenvetia.app.BR.likeCount;
    public static final int name = com.zenvetia.app.BR.name;
    public static final int nickname = com.zenvetia.app.BR.nickname;
    public static final int originPrice = com.zenvetia.app.BR.originPrice;
    public static final int position = com.zenvetia.app.BR.position;
    public static final int price = com.zenvetia.app.BR.price;
    public static final int question = com.zenvetia.app.BR.question;
    public static final int questionContent = com.zenvetia.app.BR.questionContent;
    public static final int replyAnswerList = com.zenvetia.app.BR.replyAnswerList;
    public static final int replyCount = com.zenvetia.app.BR.replyCount;
    public static final int salePrice = com.zenvetia.app.BR.salePrice;
    public static final int selected = com.zenvetia.app.BR.selected;
    /**
     * The field's name and the id it holds differ: a change notified through selectedClassName
     * notifies currentThreshold.
     */
    public static final int selectedClassName = com.zenvetia.app.BR.currentThreshold;   // the order page's price block listens here for its currentThreshold
    public static final int stage = com.zenvetia.app.BR.stage;
    public static final int status = com.zenvetia.app.BR.status;
    public static final int viewModel = com.zenvetia.app.BR.viewModel;
}
