/*
 * Plain data holder for one teacher message entry: family, unread IM count, details of the last
 * message, order detail, teacher name and URL, and a message id. Each field has a getter and a
 * setter that store and return values unchanged, with no checks.
 */
package com.zenvetia.app.ui.web.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.IKeepEntity;

/**
 * An unset field reads as 0 for ints and null for Strings, so a getter cannot tell a missing value
 * from a real 0.
 */
public class TeacherMessagePageParam implements IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fields are package-private, so other classes in this package can change them without the
     * setters.
     */
    int familyId;
    String familyName;
    /**
     * No range check, so a negative count is stored and returned as given.
     */
    int imUnreadCount;
    /**
     * Held as a String, so sorting on it compares text unless the caller parses it first.
     */
    String last_message_create_ts;
    String last_message_data;
    int last_message_sender_id;
    int last_message_sender_identity;
    String last_message_type;
    /**
     * A String here but an int in VipCourseDetailBean, so matching an entry to a course needs a
     * conversion.
     */
    String orderDetailId;
    String orderDetailName;
    String teacherName;
    String teacherUrl;
    int unPulledMessageId;

    public int getFamilyId() {
        return this.familyId;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public int getImUnreadCount() {
        return this.imUnreadCount;
    }

    public String getLast_message_create_ts() {
        return this.last_message_create_ts;
    }

    public String getLast_message_data() {
        return this.last_message_data;
    }

    public int getLast_message_sender_id() {
        return this.last_message_sender_id;
    }

    public int getLast_message_sender_identity() {
        return this.last_message_sender_identity;
    }

    public String getLast_message_type() {
        return this.last_message_type;
    }

    public String getOrderDetailId() {
        return this.orderDetailId;
    }

    public String getOrderDetailName() {
        return this.orderDetailName;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public String getTeacherUrl() {
        return this.teacherUrl;
    }

    public int getUnPulledMessageId() {
        return this.unPulledMessageId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * Stores the value as given; nothing here keeps it in step with any other count.
     */
    public void setImUnreadCount(int imUnreadCount) {
        this.imUnreadCount = imUnreadCount;
    }

    public void setLast_message_create_ts(String last_message_create_ts) {
        this.last_message_create_ts = last_message_create_ts;
    }

    public void setLast_message_data(String last_message_data) {
        this.last_message_data = last_message_data;
    }

    public void setLast_message_sender_id(int last_message_sender_id) {
        this.last_message_sender_id = last_message_sender_id;
    }

    public void setLast_message_sender_identity(int last_message_sender_identity) {
        this.last_message_sender_identity = last_message_sender_identity;
    }

    public void setLast_message_type(String last_message_type) {
        this.last_message_type = last_message_type;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderDetailName(String orderDetailName) {
        this.orderDetailName = orderDetailName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public void setUnPulledMessageId(int unPulledMessageId) {
        this.unPulledMessageId = unPulledMessageId;
    }
}
