package com.zenvetia.core.greendao.entity;

/** The duty teacher's welcome line and the time it was given, shown first in the duty chat. */
public class TeacherDutyFaqWelEntity {
    private String time;
    private String welcomeMessage;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
