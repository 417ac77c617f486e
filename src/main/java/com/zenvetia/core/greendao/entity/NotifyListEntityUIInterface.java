package com.zenvetia.core.greendao.entity;

/**
 * A row of a notice list (class, system or activity notices), bound by the list holders.
 */
public interface NotifyListEntityUIInterface extends NotifyReadInterface {
}
