/*
 * Single callback that VideoGoBackDialog invokes after its confirm button closes it.
 */
package com.zenvetia.course.ui.video;

public interface VideoGoBackListener {

    void onConfirm();
}
