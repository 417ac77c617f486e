// Stand-in for the own live SDK's chat line (com.melsanor.live.entity, SDK not served): who sent it, in which role
// (1 teacher, 2 student, 3 assistant, 4 admin), the text, and for replayed lines the second they belong to.
package com.melsanor.live.entity;

public class ChatMessageEntity {
    private String name;
    private String msg;
    private String msgId;
    private String avatar;
    private Integer role;
    private Long start;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public Integer getRole() { return role; }
    public void setRole(Integer role) { this.role = role; }
    public Long getStart() { return start; }
    public void setStart(Long start) { this.start = start; }
}
