/*
 * Callback that ConfirmDialog invokes when its OK button is clicked, before the dialog cancels.
 */
package com.zenvetia.course.ui.video;

public interface ConfirmListener {

	void onConfirm();
}
