/*
 * Plain mutable holder in which each field has one getter and one setter with no checks, so ints
 * read 0 and strings read null until they are set.
 */
package com.zenvetia.core.greendao.entity;

/**
 * The VIP consultant the server assigns to a student who asks for advice: both sides of the chat the course
 * recommendation page opens (AdviceChatEntityUtil parses it).
 */
public class AdviceChatEntity {
    /**
     * The three chatUser fields describe one participant and the three user fields the other, each
     * as id, account and nickname.
     */
    private int chatUserId;
    private String chatUserAccount;
    private String chatUserNickName;
    private int userId;
    private String userAccount;
    private String userNickName;
    /**
     * packageID and teacherID end in upper-case ID, unlike packageId and teacherId in
     * TeacherChatMessageEntityDao's properties, so copying between the two types has to map them
     * by hand.
     */
    private int packageID;
    private String packageName;
    /**
     * role is stored as free text; nothing here limits its values.
     */
    private String role;
    private int teacherID;

    public int getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(int chatUserId) {
        this.chatUserId = chatUserId;
    }

    public String getChatUserAccount() {
        return chatUserAccount;
    }

    public void setChatUserAccount(String chatUserAccount) {
        this.chatUserAccount = chatUserAccount;
    }

    public String getChatUserNickName() {
        return chatUserNickName;
    }

    public void setChatUserNickName(String chatUserNickName) {
        this.chatUserNickName = chatUserNickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getPackageID() {
        return packageID;
    }

    public void setPackageID(int packageID) {
        this.packageID = packageID;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(int teacherID) {
        this.teacherID = teacherID;
    }
}
