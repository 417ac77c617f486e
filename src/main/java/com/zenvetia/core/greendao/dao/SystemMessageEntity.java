/*
 * Holds one system message record with its content, link, title and related ids. Identity for
 * equals and hashCode rests only on messageId. Two instances with the same messageId compare equal
 * and share a hash bucket, whatever their id, content or other fields. getRelId, getType and
 * getServiceId turn a null boxed value into 0.
 */
package com.zenvetia.core.greendao.dao;

public class SystemMessageEntity {

    private Long id;
    /**
     * Primitive int, so it is 0 in objects built with the no-argument or id-only constructor, and
     * all such objects equal one another.
     */
    private int messageId;
    private String content;
    private Integer postMasterId;
    private String modifyTime;
    private Integer postReplyId;
    private Integer postSlaveId;
    private String messageType;
    private String linkUrl;
    private String title;
    private Integer relId;
    private Integer type;
    private Integer serviceId;

    public SystemMessageEntity() {
    }

    public SystemMessageEntity(Long id) {
        this.id = id;
    }

    public SystemMessageEntity(Long id, int messageId, String content, Integer postMasterId, String modifyTime, Integer postReplyId, Integer postSlaveId, String messageType, String linkUrl, String title, Integer relId, Integer type, Integer serviceId) {
        this.id = id;
        this.messageId = messageId;
        this.content = content;
        this.postMasterId = postMasterId;
        this.modifyTime = modifyTime;
        this.postReplyId = postReplyId;
        this.postSlaveId = postSlaveId;
        this.messageType = messageType;
        this.linkUrl = linkUrl;
        this.title = title;
        this.relId = relId;
        this.type = type;
        this.serviceId = serviceId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getPostMasterId() {
        return postMasterId;
    }

    public void setPostMasterId(Integer postMasterId) {
        this.postMasterId = postMasterId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Integer getPostReplyId() {
        return postReplyId;
    }

    public void setPostReplyId(Integer postReplyId) {
        this.postReplyId = postReplyId;
    }

    public Integer getPostSlaveId() {
        return postSlaveId;
    }

    public void setPostSlaveId(Integer postSlaveId) {
        this.postSlaveId = postSlaveId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared to return Integer yet never returns null: a null relId gives 0, and any other value
     * passes through.
     */
    public Integer getRelId() {
        return relId == null ? 0 : relId;
    }

    /**
     * Accepts null, unlike setType and setServiceId, so relId can be cleared while getRelId still
     * reports 0.
     */
    public void setRelId(Integer relId) {
        this.relId = relId;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getServiceId() {
        return serviceId == null ? 0 : serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SystemMessageEntity systemMessageEntity = (SystemMessageEntity) o;

        if (messageId != systemMessageEntity.messageId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Returning messageId keeps hashCode consistent with equals, since equal objects have the
        // same messageId and so the same hash.
        return messageId;
    }

    @Override
    public String toString() {
        // Reads the raw fields rather than the getters, so a null relId, type or serviceId prints
        // as null rather than 0, and null strings appear as 'null' inside quotes.
        return "SystemMessageEntity{" +
                "id=" + id +
                ", messageId=" + messageId +
                ", content='" + content + '\'' +
                ", postMasterId=" + postMasterId +
                ", modifyTime='" + modifyTime + '\'' +
                ", postReplyId=" + postReplyId +
                ", postSlaveId=" + postSlaveId +
                ", messageType='" + messageType + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", title='" + title + '\'' +
                ", relId=" + relId +
                ", type=" + type +
                ", serviceId=" + serviceId +
                '}';
    }
}
