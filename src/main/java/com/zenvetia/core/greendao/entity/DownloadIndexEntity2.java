package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

/**
 * The list copy of a stored DownloadIndexEntity (a package resource file): the same fields plus
 * whether the row is checked for batch download.
 */
public class DownloadIndexEntity2 extends DownloadIndexEntity {

    private boolean checkout;

    public boolean isCheckout() {
        return checkout;
    }

    public void setCheckout(boolean checkout) {
        this.checkout = checkout;
    }
}
