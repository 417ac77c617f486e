/*
 * Line-picker callbacks; the dialog calls only onLineSelected, with a zero-based index.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

public interface LineSelectListener {
    
    void onLineMenuOpened();

    void onLineSelected(int whichLine);

    void onLineDialogDismissed();

    void onLineChanged(int index);
}
