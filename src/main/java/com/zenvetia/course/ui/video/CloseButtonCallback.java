package com.zenvetia.course.ui.video;

/** A replay screen's close buttons: leave the screen, or show the close button of a small video for a while. */
public interface CloseButtonCallback {
    void closeActivity();

    void showSubVideoCloseButton();

    void showTeacherCloseButton();
}
