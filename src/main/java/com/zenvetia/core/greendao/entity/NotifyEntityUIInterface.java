package com.zenvetia.core.greendao.entity;

/**
 * What a notification row shows: its name and icon resources, text, unread count and state.
 */
public interface NotifyEntityUIInterface {
    int getDivisionStatus();

    boolean isRead();

    int getNotifyName();

    int getNotifyImageRes();

    String getNotifyContent();

    int getNotifyCount();
}
