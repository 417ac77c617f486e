/*
 * Lists the three pin-to-top states; each carries the integer id that TopStatusConverter stores in
 * place of the constant.
 */
package com.zenvetia.core.greendao.conver;

import com.meituan.robust.ChangeQuickRedirect;

public enum TopStatus {
    /**
     * 待置顶
     */
    ON_TOP(2),
    /**
     * 取消置顶
     */
    CANCEL_ON_TOP(1),
    /**
     * 固定置顶
     */
    FIXED_ON_TOP(3);


    public static ChangeQuickRedirect changeQuickRedirect;
    final int id;

    TopStatus(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
