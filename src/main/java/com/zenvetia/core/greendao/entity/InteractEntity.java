/*
 * Holds one interaction message record and presents it through InteractEntityUIInterface, with
 * plain getters and setters for the raw fields and display getters derived from them. replyType
 * drives the derived values: types 1, 2, 3, 8 and 9 read the reply-side fields (replyUserId,
 * replyUserNickName, replyTime), and every other value reads the from-side fields.
 * getInteractTitleImg and getTimeSpan inherit that choice through getInteractUserId and getTime.
 * getInteractTitleDesc and getInteractContent pick localized labels and text per type, while
 * hasContentImg and hasQuestionTitle turn type 7 off. Several getters first ask PatchProxy, with
 * the shared changeQuickRedirect, whether to return a supplied result instead of running their own
 * body.
 */
package com.zenvetia.core.greendao.entity;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.AppContextHolder;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.UserPrefs;

import app.router.DrawableResources;
import app.router.StringRes2;

public class InteractEntity implements InteractEntityUIInterface{

    /**
     * Shared by all instances and handed to each PatchProxy.proxy call below; when the returned
     * PatchProxyResult reports isSupported, its result replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private long id;

    /**
     * Returned by both getContent and getQuestion; hasQuestionTitle checks it for emptiness.
     */
    private String content;
    /**
     * Returned by both getImageUrl and getContentImg.
     */
    private String imageUrl;


    private int userId; // 发送者id
    private String userNickName; // 发送者昵称

    /**
     * getInteractUserId returns this instead of fromUserId for types 1, 2, 3, 8 and 9.
     */
    private int replyUserId; // 回复者id
    private String replyUserNickName; // 回复者昵称

    /**
     * getIdentitydenRes maps only 1 and 2 to a drawable and returns 0 for anything else, while
     * hasIdentity reports true for any positive value.
     */
    private int isVip;// 身份(1 会员 2 老师)
    /**
     * Starts as true, so a record never passed to setRead reports itself as read.
     */
    private boolean isRead = true;

    private int messageId;
    private String oriTime;
    private String oriContent;
    private String oriPostSubject;
    private String oriPostMasterContent;
    private String toServiceContent;
    /**
     * The default branch of getInteractContent appends this for every type other than 1, 2, 3, 8
     * and 9.
     */
    private String fromServiceContent;

    /**
     * getTime returns this for the types not grouped with the reply side.
     */
    private String fromCreateTime;
    private String fromUserNickname;
    private String replyTime;
    private String replyContent;
    private String toCreateTime;
    private int fromUserId;

    private int toServiceId;
    private int fromServiceId;

    private int oriPostMasterId;
    private int oriPostSlaveUserId;
    private int oriPostReplyId;
    private int oriPostSlaveId;
    private int replyPostReplyId;
    private int replyPostSlaveId;
    private int replyPostSlaveUserId;
    /**
     * A value of exactly 1 makes getInteractContent start with the localized picture label; any
     * other value adds no prefix.
     */
    private int otherSlaveLinks;
    private int mySlaveLinks;
    /**
     * Read only by getInteractTitleDesc for type 7, and added to the text only when above 0.
     */
    private int scores;
    /**
     * 1. 评论帖子
     * 2. 回复评论
     * 3. 回复
     * 4. 回答问题
     * 5. 评论回答
     * 6. 回复评论
     * 7. 邀请回答
     * 8、9. @消息
     */
    private int replyType;


    public String getContent() {
        return content;
    }


    @Override
    public String getContentImg() {
        return imageUrl;
    }

    public String getFromCreateTime() {
        return fromCreateTime;
    }

    public String getFromServiceContent() {
        return fromServiceContent;
    }

    public int getFromServiceId() {
        return fromServiceId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public long getId() {
        return id;
    }

    /**
     * Example: isVip 2 gives DrawableResources.teacher, while isVip 0 or 3 gives 0, which callers
     * receive in place of a resource id.
     */
    @Override
    public int getIdentitydenRes() {
        if (isVip == 1){
            return DrawableResources.zenvetia_vip;
        }else if (isVip == 2){
            return DrawableResources.teacher;
        }
        return 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Builds the body text as an optional picture label followed by the type's content; for
     * example, otherSlaveLinks 1, replyType 2 and replyContent "ok" yield the picture label plus
     * "ok". Types 1, 2, 3 and 9 append replyContent, type 8 uses oriContent alone, and every other
     * type appends fromServiceContent; Java string concatenation appends a null field as the text
     * null.
     */
    @Override
    public String getInteractContent() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13881, new Class[]{}, String.class);

        if(patchProxyResult.isSupported){
            return (String)patchProxyResult.result;
        }
        String tagImg = "" ;
        if (otherSlaveLinks == 1) {
            tagImg = AppContextHolder.getInstance().getString(StringRes2.core_picture);
        }
        switch (replyType) {
            case 1:
            case 2:
            case 3:
                tagImg += replyContent;
                break;
            case 9:
                tagImg += replyContent;
                break;
            // Assignment rather than +=, so the picture label is dropped for type 8 even when
            // otherSlaveLinks is 1, and a null oriContent is returned as null.
            case 8:
                tagImg = oriContent;
                break;
            default:
                tagImg += fromServiceContent;
                break;
        }
        return tagImg;
    }

    /**
     * Picks whose user id the row is about: the reply-side id for types 1, 2, 3, 8 and 9, and
     * fromUserId otherwise. getInteractTitle and getTime use the same grouping, so a type moved
     * between sides has to move in all three to keep id, name and time from one side.
     */
    public int getInteractUserId() {
        switch (replyType) {
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
                return replyUserId;
            default:
                return fromUserId;
        }
    }

    /**
     * Returns the nickname matching getInteractUserId; for example, replyType 8 gives
     * replyUserNickName and replyType 4 gives fromUserNickname.
     */
    @Override
    public String getInteractTitle() {
        switch (replyType) {
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
                return replyUserNickName;
            default:
                return fromUserNickname;
        }
    }

    @Override
    public String getInteractTitleImg() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13879, new Class[]{}, String.class);

        if(patchProxyResult.isSupported){
            return (String)patchProxyResult.result;
        }

        // Builds the URL from getInteractUserId, so it follows the same side as the title; an id
        // left unset reaches buildUserUrlById as 0.
        return UserPrefs.buildUserUrlById(getInteractUserId());
    }

    @Override
    public String getInteractTitleDesc() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13880, new Class[]{}, String.class);

        if(patchProxyResult.isSupported){
            return (String)patchProxyResult.result;
        }

        // Types 1 to 9 each map to a localized label, with 2 and 6 sharing one and 8 and 9 sharing
        // another; replyType 0 or any value outside 1 to 9 falls out of the switch and gets null.
        switch (replyType) {
            case 4:
                return AppContextHolder.getInstance().getString(StringRes2.core_answer_your_questions);
            case 7:
                String inviteStr = AppContextHolder.getInstance().getString(StringRes2.core_invite_answer_questions);
                // Example: scores 30 gives the invite label, then the bounty label, then "30",
                // then the closing label; scores 0 or below leaves the invite label alone.
                if (scores > 0) {
                    inviteStr += AppContextHolder.getInstance().getString(StringRes2.core_bounty) + scores + AppContextHolder.getInstance().getString(StringRes2.core_sdy);
                }
                return inviteStr;
            case 1:
                return AppContextHolder.getInstance().getString(StringRes2.core_comment_your_post);
            case 5:
                return AppContextHolder.getInstance().getString(StringRes2.core_comment_your_answer);
            case 3:
                return AppContextHolder.getInstance().getString(StringRes2.core_reply);
            case 2:
            case 6:
                return AppContextHolder.getInstance().getString(StringRes2.core_reply_your_comment);
            case 8:
            case 9:
                return AppContextHolder.getInstance().getString(StringRes2.core_at_msg);
        }
        return null;
    }


    public int getIsVip() {
        return isVip;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMySlaveLinks() {
        return mySlaveLinks;
    }

    public String getOriContent() {
        return oriContent;
    }

    public String getOriPostMasterContent() {
        return oriPostMasterContent;
    }

    public int getOriPostMasterId() {
        return oriPostMasterId;
    }

    public int getOriPostReplyId() {
        return oriPostReplyId;
    }

    public int getOriPostSlaveId() {
        return oriPostSlaveId;
    }

    public int getOriPostSlaveUserId() {
        return oriPostSlaveUserId;
    }

    public String getOriPostSubject() {
        return oriPostSubject;
    }

    public String getOriTime() {
        return oriTime;
    }

    public int getOtherSlaveLinks() {
        return otherSlaveLinks;
    }

    @Override
    public String getQuestion() {
        return content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyPostReplyId() {
        return replyPostReplyId;
    }

    public int getReplyPostSlaveId() {
        return replyPostSlaveId;
    }

    public int getReplyPostSlaveUserId() {
        return replyPostSlaveUserId;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getReplyType() {
        return replyType;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserNickName() {
        return replyUserNickName;
    }

    public int getScores() {
        return scores;
    }

    /**
     * Chooses the raw time string on the same type grouping as getInteractUserId: replyTime for 1,
     * 2, 3, 8 and 9, and fromCreateTime otherwise.
     */
    public String getTime() {
        switch (replyType) {
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
                return replyTime;
            default:
                return fromCreateTime;
        }
    }

    @Override
    public String getTimeSpan() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13882, new Class[]{}, String.class);

        if(patchProxyResult.isSupported){
            return (String)patchProxyResult.result;
        }
        // The raw string from getTime goes unchanged to DateTimeUtils.formatSmartDateTime, so that
        // method's parsing rules decide the output.
        return DateTimeUtils.formatSmartDateTime(getTime());
    }

    public String getToCreateTime() {
        return toCreateTime;
    }

    public String getToServiceContent() {
        return toServiceContent;
    }

    public int getToServiceId() {
        return toServiceId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    @Override
    public boolean hasContentImg() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13884, new Class[]{}, boolean.class);

        if(patchProxyResult.isSupported){
            return (boolean)patchProxyResult.result;
        }
        // Type 7 never reports an image, even with imageUrl set; otherwise TextUtils.isEmpty
        // counts both null and "" as no image.
        if (replyType == 7) return false;
        return !TextUtils.isEmpty(imageUrl);
    }

    @Override
    public boolean hasIdentity() {
        // Any positive isVip counts, including values getIdentitydenRes has no drawable for.
        return isVip > 0;
    }

    @Override
    public boolean hasQuestionTitle() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13883, new Class[]{}, boolean.class);

        if(patchProxyResult.isSupported){
            return (boolean)patchProxyResult.result;
        }
        // Applies the same type 7 rule as hasContentImg, here to content, the text getQuestion
        // returns.
        if (replyType == 7) return false;
        return !TextUtils.isEmpty(content);
    }

    @Override
    public boolean isRead() {
        return isRead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromCreateTime(String fromCreateTime) {
        this.fromCreateTime = fromCreateTime;
    }

    public void setFromServiceContent(String fromServiceContent) {
        this.fromServiceContent = fromServiceContent;
    }

    public void setFromServiceId(int fromServiceId) {
        this.fromServiceId = fromServiceId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMySlaveLinks(int mySlaveLinks) {
        this.mySlaveLinks = mySlaveLinks;
    }

    public void setOriContent(String oriContent) {
        this.oriContent = oriContent;
    }

    public void setOriPostMasterContent(String oriPostMasterContent) {
        this.oriPostMasterContent = oriPostMasterContent;
    }

    public void setOriPostMasterId(int oriPostMasterId) {
        this.oriPostMasterId = oriPostMasterId;
    }

    public void setOriPostReplyId(int oriPostReplyId) {
        this.oriPostReplyId = oriPostReplyId;
    }

    public void setOriPostSlaveId(int oriPostSlaveId) {
        this.oriPostSlaveId = oriPostSlaveId;
    }

    public void setOriPostSlaveUserId(int oriPostSlaveUserId) {
        this.oriPostSlaveUserId = oriPostSlaveUserId;
    }

    public void setOriPostSubject(String oriPostSubject) {
        this.oriPostSubject = oriPostSubject;
    }

    public void setOriTime(String oriTime) {
        this.oriTime = oriTime;
    }

    public void setOtherSlaveLinks(int otherSlaveLinks) {
        this.otherSlaveLinks = otherSlaveLinks;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyPostReplyId(int replyPostReplyId) {
        this.replyPostReplyId = replyPostReplyId;
    }

    public void setReplyPostSlaveId(int replyPostSlaveId) {
        this.replyPostSlaveId = replyPostSlaveId;
    }

    public void setReplyPostSlaveUserId(int replyPostSlaveUserId) {
        this.replyPostSlaveUserId = replyPostSlaveUserId;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    /**
     * Changing the type after creation changes which side every derived getter reads and which
     * label and content text are chosen.
     */
    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserNickName(String replyUserNickName) {
        this.replyUserNickName = replyUserNickName;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public void setToCreateTime(String toCreateTime) {
        this.toCreateTime = toCreateTime;
    }

    public void setToServiceContent(String toServiceContent) {
        this.toServiceContent = toServiceContent;
    }

    public void setToServiceId(int toServiceId) {
        this.toServiceId = toServiceId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
