package com.zenvetia.core.greendao.entity;

/**
 * A row of the notice lists that is read or unread (the rows show unread ones highlighted).
 */
public interface NotifyReadInterface {
    boolean isRead();
}
