/*
 * Contract with two int-returning methods, layoutRes and modelBR, for item views.
 */
package com.zenvetia.bbs;

public interface ItemView {
    int layoutRes();

    int modelBR();
}
