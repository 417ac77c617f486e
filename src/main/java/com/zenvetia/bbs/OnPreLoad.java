/*
 * Single-method callback with no arguments, invoked through onLoad for preloading.
 */
package com.zenvetia.bbs;

public interface OnPreLoad {
    void onLoad();
}
