/*
 * Single-method callback interface in this package; implementers provide firmlyOnBack.
 */
package com.zenvetia.course.ui.video;

interface VideoOnBackListener {
    public void firmlyOnBack();

}
