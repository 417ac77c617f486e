package com.zenvetia.core.greendao.entity;

/**
 * A row of a notice list (class, system or activity notices), bound by the list holders.
 */
public interface NotifyListEntityUIInterface extends NotifyReadInterface {
    String getTitle();

    String getContent();

    String getImage();

    String getTime();

    boolean isShowGotoDetail();
}
