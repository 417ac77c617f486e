package com.zenvetia.core.greendao.dao;

public class ReplyMessageEntity {

    /**
     * Long rather than long, so a record can exist with no id yet.
     */
    private Long id;
    private String oriContent;
    /**
     * These boxed getters return the Integer as stored, so a null value passes straight through to
     * callers, unlike the four int getters further down.
     */
    private Integer oriPostMasterId;
    private Integer oriPostReplyId;
    private Integer oriPostSlaveId;
    private Integer oriPostSlaveUserId;
    private String oriPostSubject;
    /**
     * Times here and in the other groups are kept as Strings with no parsing, so their format and
     * ordering are whatever the caller supplies.
     */
    private String oriTime;
    private String replyContent;
    private Integer replyId;
    private Integer replyPostReplyId;
    private Integer replyPostSlaveId;
    private String replySubject;
    private String replyTime;
    private Integer replyType;
    private Integer replyUserId;
    private String replyUserNickName;
    private Integer userId;
    private String userNickName;
    private Integer isVip;
    private Integer fromUserId;
    private String fromUserNickName;
    private Integer fromServiceId;
    private String fromServiceContent;
    private String fromCreateTime;
    private Integer toServiceId;
    private String toServiceContent;
    private String toCreateTime;
    /**
     * The two byte fields are primitives. They start at 0, no constructor sets them, and only
     * their setters change them.
     */
    private byte mySlaveLinks;
    private byte otherSlaveLinks;

    /**
     * Leaves every reference field null and both byte fields 0.
     */
    public ReplyMessageEntity() {
    }

    /**
     * Sets only the id; all other fields stay null or 0 until the setters fill them.
     */
    public ReplyMessageEntity(Long id) {
        this.id = id;
    }

    /**
     * Parameters run in field declaration order from id to toCreateTime, leaving out the two byte
     * fields. Arguments given in the wrong order still compile when the types match, as with
     * replyId and replyPostReplyId, and land in the wrong fields.
     */
    public ReplyMessageEntity(Long id, String oriContent, Integer oriPostMasterId, Integer oriPostReplyId, Integer oriPostSlaveId, Integer oriPostSlaveUserId, String oriPostSubject, String oriTime, String replyContent, Integer replyId, Integer replyPostReplyId, Integer replyPostSlaveId, String replySubject, String replyTime, Integer replyType, Integer replyUserId, String replyUserNickName, Integer userId, String userNickName, Integer isVip, Integer fromUserId, String fromUserNickName, Integer fromServiceId, String fromServiceContent, String fromCreateTime, Integer toServiceId, String toServiceContent, String toCreateTime) {
        this.id = id;
        this.oriContent = oriContent;
        this.oriPostMasterId = oriPostMasterId;
        this.oriPostReplyId = oriPostReplyId;
        this.oriPostSlaveId = oriPostSlaveId;
        this.oriPostSlaveUserId = oriPostSlaveUserId;
        this.oriPostSubject = oriPostSubject;
        this.oriTime = oriTime;
        this.replyContent = replyContent;
        this.replyId = replyId;
        this.replyPostReplyId = replyPostReplyId;
        this.replyPostSlaveId = replyPostSlaveId;
        this.replySubject = replySubject;
        this.replyTime = replyTime;
        this.replyType = replyType;
        this.replyUserId = replyUserId;
        this.replyUserNickName = replyUserNickName;
        this.userId = userId;
        this.userNickName = userNickName;
        this.isVip = isVip;
        this.fromUserId = fromUserId;
        this.fromUserNickName = fromUserNickName;
        this.fromServiceId = fromServiceId;
        this.fromServiceContent = fromServiceContent;
        this.fromCreateTime = fromCreateTime;
        this.toServiceId = toServiceId;
        this.toServiceContent = toServiceContent;
        this.toCreateTime = toCreateTime;
    }
    

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOriContent() {
        return oriContent;
    }

    public void setOriContent(String oriContent) {
        this.oriContent = oriContent;
    }

    public Integer getOriPostMasterId() {
        return oriPostMasterId;
    }

    public void setOriPostMasterId(Integer oriPostMasterId) {
        this.oriPostMasterId = oriPostMasterId;
    }

    public Integer getOriPostReplyId() {
        return oriPostReplyId;
    }

    public void setOriPostReplyId(Integer oriPostReplyId) {
        this.oriPostReplyId = oriPostReplyId;
    }

    public Integer getOriPostSlaveId() {
        return oriPostSlaveId;
    }

    public void setOriPostSlaveId(Integer oriPostSlaveId) {
        this.oriPostSlaveId = oriPostSlaveId;
    }

    public Integer getOriPostSlaveUserId() {
        return oriPostSlaveUserId;
    }

    public void setOriPostSlaveUserId(Integer oriPostSlaveUserId) {
        this.oriPostSlaveUserId = oriPostSlaveUserId;
    }

    public String getOriPostSubject() {
        return oriPostSubject;
    }

    public void setOriPostSubject(String oriPostSubject) {
        this.oriPostSubject = oriPostSubject;
    }

    public String getOriTime() {
        return oriTime;
    }

    public void setOriTime(String oriTime) {
        this.oriTime = oriTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public Integer getReplyId() {
        return replyId;
    }

    public void setReplyId(Integer replyId) {
        this.replyId = replyId;
    }

    public Integer getReplyPostReplyId() {
        return replyPostReplyId;
    }

    public void setReplyPostReplyId(Integer replyPostReplyId) {
        this.replyPostReplyId = replyPostReplyId;
    }

    public Integer getReplyPostSlaveId() {
        return replyPostSlaveId;
    }

    public void setReplyPostSlaveId(Integer replyPostSlaveId) {
        this.replyPostSlaveId = replyPostSlaveId;
    }

    public String getReplySubject() {
        return replySubject;
    }

    public void setReplySubject(String replySubject) {
        this.replySubject = replySubject;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public Integer getReplyType() {
        return replyType;
    }

    public void setReplyType(Integer replyType) {
        this.replyType = replyType;
    }

    public Integer getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Integer replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyUserNickName() {
        return replyUserNickName;
    }

    public void setReplyUserNickName(String replyUserNickName) {
        this.replyUserNickName = replyUserNickName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * The null guard means a record whose isVip was never set returns 0 instead of throwing a
     * NullPointerException on unboxing.
     */
    public int getIsVip() {
        return isVip == null ? 0 : isVip;
    }

    /**
     * Takes a primitive, so this setter can change isVip to another number but never back to null.
     */
    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    /**
     * The return type is a primitive int while the field is a boxed Integer, so a null value
     * reads as 0.
     */
    public int getFromUserId() {
        return fromUserId == null ? 0 : fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public void setFromUserNickName(String fromUserNickName) {
        this.fromUserNickName = fromUserNickName;
    }

    /**
     * Same null-to-0 rule as the other int getters: a null fromServiceId yields 0 and a stored 5
     * yields 5, so callers cannot tell 0 from an absent value.
     */
    public int getFromServiceId() {
        return fromServiceId == null ? 0 : fromServiceId;
    }

    /**
     * Primitive parameter, so no setter can make this field null again; only the full constructor
     * can.
     */
    public void setFromServiceId(int fromServiceId) {
        this.fromServiceId = fromServiceId;
    }

    public String getFromServiceContent() {
        return fromServiceContent;
    }

    public void setFromServiceContent(String fromServiceContent) {
        this.fromServiceContent = fromServiceContent;
    }

    public String getFromCreateTime() {
        return fromCreateTime;
    }

    public void setFromCreateTime(String fromCreateTime) {
        this.fromCreateTime = fromCreateTime;
    }

    /**
     * toServiceId follows the same rule, so null reads as 0.
     */
    public int getToServiceId() {
        return toServiceId == null ? 0 : toServiceId;
    }

    public void setToServiceId(int toServiceId) {
        this.toServiceId = toServiceId;
    }

    public String getToServiceContent() {
        return toServiceContent;
    }

    public void setToServiceContent(String toServiceContent) {
        this.toServiceContent = toServiceContent;
    }

    public String getToCreateTime() {
        return toCreateTime;
    }

    public void setToCreateTime(String toCreateTime) {
        this.toCreateTime = toCreateTime;
    }

    /**
     * Returns 0 unless setMySlaveLinks has been called, since no constructor touches this
     * primitive field.
     */
    public byte getMySlaveLinks() {
        return mySlaveLinks;
    }

    public void setMySlaveLinks(byte mySlaveLinks) {
        this.mySlaveLinks = mySlaveLinks;
    }

    /**
     * Returns 0 unless setOtherSlaveLinks has been called, the same as mySlaveLinks.
     */
    public byte getOtherSlaveLinks() {
        return otherSlaveLinks;
    }

    public void setOtherSlaveLinks(byte otherSlaveLinks) {
        this.otherSlaveLinks = otherSlaveLinks;
    }
}
